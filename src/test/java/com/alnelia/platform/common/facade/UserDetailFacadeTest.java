/*
 * Checks the user look-ups of UserDetailFacade against the users seeded in the shared integration
 * context: by numeric id, by login code and for a name alone. It also checks the BusinessException
 * that an unknown id or code raises. The error test pins the thread's locale to English so the
 * message text can be matched, and resetLocale puts the default back after each test.
 */
package com.alnelia.platform.common.facade;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.exception.BusinessException;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;

/** UserDetailFacade: a user by id and by code, a user's name; an unknown id gives the localised error. */
class UserDetailFacadeTest extends IntegrationTest {

    @Autowired
    private UserDetailFacade userDetailFacade;

    @AfterEach
    void resetLocale() {
        // LocaleContextHolder keeps the English locale on the thread, so without this reset it
        // would carry over into whatever test runs next on that thread.
        LocaleContextHolder.resetLocaleContext();
    }

    @Test
    void findsUsersByIdAndCodeAndTheirNames() {
        UserDetailDO byId = userDetailFacade.getUserDetailById(1L);
        UserDetailDO byCode = userDetailFacade.getUserDetailByCode("buyer");

        assertThat(byId.getLogin()).isEqualTo("admin");
        assertThat(byId.getCompanyDO().getCode()).isEqualTo("C001");
        assertThat(byCode.getId()).isEqualTo(2L);
        assertThat(byCode.getCompanyDO().getId()).isEqualTo(1L);
        assertThat(userDetailFacade.getUserNameById(3L)).isEqualTo("销售员");
    }

    @Test
    void anUnknownUserGivesTheLocalisedError() {
        LocaleContextHolder.setLocale(Locale.ENGLISH);
        assertThatThrownBy(() -> userDetailFacade.getUserDetailById(99L))
            .isInstanceOf(BusinessException.class).hasMessageContaining("User [99] does not exist");
        assertThatThrownBy(() -> userDetailFacade.getUserDetailByCode("s8-nobody"))
            .isInstanceOf(BusinessException.class).hasMessageContaining("User [s8-nobody] does not exist");
    }
}
