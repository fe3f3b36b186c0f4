/*
 * Runs AuditProbeMapper in the shared integration context to see what AuditingDTOMapper adds to a
 * plain copy. It adds display names for the creator and modifier ids and the company id, code and
 * name. It also masks fields when the data-permission switch in Redis is on and a user is signed
 * in. The Redis switch and the security context both outlive a test, so cleanUp removes them after
 * each one.
 */
package com.alnelia.platform.common.facade.mapper;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/** AuditingDTOMapper fills creator, modifier and company names and masks the fields the user may not see. */
class AuditingDTOMapperTest extends IntegrationTest {

    /**
     * Redis key of the data-permission switch. The masking test sets it to true, and cleanUp
     * deletes it.
     */
    private static final String SWITCH = "systemConfig:dataPermission";

    @Autowired
    private AuditProbeMapper mapper;

    @Autowired
    @SuppressWarnings("rawtypes")
    private RedisTemplate redisTemplate;

    @AfterEach
    @SuppressWarnings("unchecked")
    void cleanUp() {
        redisTemplate.delete(SWITCH);
        SecurityContextHolder.clearContext();
    }

    @Test
    void namesAreFilledFromTheAdminService() {
        AuditProbeDTO dto = mapper.toDto(probe("1", "2", 1L));

        assertThat(dto.getCreatedName()).isEqualTo("管理员");
        assertThat(dto.getLastModifiedName()).isEqualTo("采购员");
        assertThat(dto.getCompanyId()).isEqualTo(1L);
        assertThat(dto.getCompanyCode()).isEqualTo("C001");
        assertThat(dto.getCompanyName()).isEqualTo("示例采购公司");

        // A creator that is not a numeric id is kept as its own display name, and company id 0
        // gives no company name.
        AuditProbeDTO notNumeric = mapper.toDto(probe("s8-login", null, 0L));
        assertThat(notNumeric.getCreatedName()).isEqualTo("s8-login");
        assertThat(notNumeric.getCompanyName()).isNull();
    }

    @Test
    @SuppressWarnings("unchecked")
    void fieldsOutsideTheUsersListAreMaskedOnlyWhenSwitchedOnAndSignedIn() {
        // Switch absent: nothing is masked.
        assertThat(mapper.toDto(probe("1", "1", 1L)).getPrice()).isEqualTo(42L);

        redisTemplate.opsForValue().set(SWITCH, true);
        // Switch on but no authentication: the price is still there.
        assertThat(mapper.toDto(probe("1", "1", 1L)).getPrice()).isEqualTo(42L);

        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("admin", "s8-jwt"));
        AuditProbe probe = probe("1", "1", 1L);
        // Signed in as admin with the switch on, the price is cleared and the name stays. The
        // auditing names are still filled, so masking does not skip fillAuditing.
        AuditProbeDTO masked = mapper.toDto(probe);
        assertThat(masked.getPrice()).isNull();
        assertThat(masked.getName()).isEqualTo("probe");
        assertThat(masked.getCreatedName()).isEqualTo("管理员");
        // isOpen has the setter setOpen, not setIsOpen
        assertThat(probe.isOpen()).isFalse();
    }

    /**
     * Sets every mapped field (price 42, isOpen true), so a cleared value can only come from the
     * mapper.
     */
    private static AuditProbe probe(String createdBy, String modifiedBy, Long companyId) {
        AuditProbe probe = new AuditProbe();
        probe.setId(7L);
        probe.setName("probe");
        probe.setPrice(42L);
        probe.setOpen(true);
        probe.setCreatedBy(createdBy);
        probe.setLastModifiedBy(modifiedBy);
        probe.setCompanyId(companyId);
        return probe;
    }
}
