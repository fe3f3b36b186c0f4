/*
 * Calls each AdminFeignService endpoint once through the shared integration context and checks one
 * field of each reply. A wrong path, parameter or reply type therefore shows up as a binding
 * failure. Most calls return a ResponseEntity read through getBody. The customer-level,
 * company-group and users-by-type calls return a wrapper read through getData.
 */
package com.alnelia.platform.common.feign;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.AddressDO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The admin calls of the program's code that no other job's test goes through reach the stand-in server
 * (service id b2b-admin by discovery) and bind its reply.
 */
class AdminFeignServiceTest extends IntegrationTest {

    @Autowired
    private AdminFeignService admin;

    @Test
    void everyCalledEndpointBindsItsReply() {
        assertThat(admin.getSiteDO(100L).getBody().getCompanyId()).isEqualTo(1L);
        assertThat(admin.getStoreDO(200L).getBody().getSiteId()).isEqualTo(100L);
        assertThat(admin.getUserGroupById(10L).getBody().getCompanyId()).isEqualTo(1L);
        // The two-argument address look-up also binds the nested city object, checked by its id
        // 3101.
        AddressDO address = admin.getAddressDO(1L, 500L).getBody();
        assertThat(address.getCityDO().getId()).isEqualTo(3101L);
        assertThat(admin.getAddressDO(500L).getBody().getProvinceId()).isEqualTo(31L);
        // Two ids are asked for, but the reply lists only 500; containsExactly pins both its size
        // and its content.
        assertThat(admin.getAddressDOs(List.of(500L, 501L)).getBody()).extracting(AddressDO::getId).containsExactly(500L);
        assertThat(admin.getProvinceDO(31L).getBody().getId()).isEqualTo(31L);
        assertThat(admin.getCityDO(3101L).getBody().getId()).isEqualTo(3101L);
        assertThat(admin.getCountryDO(1L).getBody().getId()).isEqualTo(1L);
        assertThat(admin.getCustomerLevelById(1L).getData().getId()).isEqualTo(1L);
        assertThat(admin.getCompanyGroupDOById(1L).getData().getCompanyId()).isEqualTo(1L);
        assertThat(admin.getUserByCompanyIdAndUserType(1L, "BUYER").getData()).extracting(u -> u.getLogin()).containsExactly("buyer");
    }
}
