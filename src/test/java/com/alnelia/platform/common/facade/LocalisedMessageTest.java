/*
 * Checks how message keys become text through BaseFacade, BaseController and I18NMsgService.
 * Without a signed-in user, the locale set on LocaleContextHolder decides the language. Once a
 * session hash in Redis names a language and the security context carries the matching token, that
 * language is used instead. cleanUp resets the security and locale holders and deletes the session
 * hash after each test.
 */
package com.alnelia.platform.common.facade;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.service.I18NMsgService;
import com.alnelia.platform.common.service.LocaleService;
import com.alnelia.platform.common.web.BaseController;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.NoSuchMessageException;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/** BaseController/BaseFacade/I18NMsgService give the text of a key in the current locale (LocaleService bean). */
class LocalisedMessageTest extends IntegrationTest {

    /**
     * Selects the bean named baseFacade.
     */
    @Autowired
    @Qualifier("baseFacade")
    private BaseFacade baseFacade;

    @Autowired
    private BaseController baseController;

    @Autowired
    private I18NMsgService i18NMsgService;

    @Autowired
    private LocaleService localeService;

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    /**
     * Random per test instance, so the Redis key built from its hashCode does not collide with
     * other runs.
     */
    private final String jwt = "locale-" + UUID.randomUUID();

    @AfterEach
    void cleanUp() {
        SecurityContextHolder.clearContext();
        LocaleContextHolder.resetLocaleContext();
        // Deletes the session hash the first test writes, keyed by the token's hashCode.
        qqtRedisTemplate.delete("JWT_TOKEN_DATA:" + jwt.hashCode(), true);
    }

    @Test
    void theSessionLanguageWinsOverTheRequestLocale() {
        LocaleContextHolder.setLocale(Locale.CHINESE);
        // With only the Chinese locale set, the argument u1 is placed into the Chinese text.
        assertThat(baseFacade.getMsg("user.query.userisnull", new Object[] {"u1"})).isEqualTo("用户[u1]不存在");

        Map<String, Object> session = new HashMap<>();
        session.put("languageCode", "en_US");
        // The session language en_US is stored under the token's key; the authentication below
        // carries that token as its credentials.
        qqtRedisTemplate.opsForHashPutAll("JWT_TOKEN_DATA:" + jwt.hashCode(), session, true);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("probe-user", jwt));

        // en_US becomes Locale.US although LocaleContextHolder still holds Chinese, so the session
        // language takes precedence.
        assertThat(localeService.getLocale()).isEqualTo(Locale.US);
        // All three entry points now return English text, with and without arguments.
        assertThat(baseFacade.getMsg("user.query.idisnull")).isEqualTo("User id must not be empty");
        assertThat(baseController.getMsg("user.query.userisnull", new Object[] {"u1"})).isEqualTo("User [u1] does not exist");
        assertThat(i18NMsgService.getMsg("user.query.codeisnull")).isEqualTo("User code must not be empty");
    }

    @Test
    void anUnknownKeyIsReturnedAsItIsByTheMessageServiceButThrownByTheFacade() {
        // The service falls back to the key itself, while the facade lets Spring's
        // NoSuchMessageException through.
        assertThat(i18NMsgService.getMsg("probe.no.such.key")).isEqualTo("probe.no.such.key");
        assertThatThrownBy(() -> baseFacade.getMsg("probe.no.such.key")).isInstanceOf(NoSuchMessageException.class);
    }
}
