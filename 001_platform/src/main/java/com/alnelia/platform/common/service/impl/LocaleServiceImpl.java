/*
 * Resolves the Locale by preferring the session's language code and falling back to Spring's
 * LocaleContextHolder, which is request-bound, when that code is blank or yields no language.
 */
package com.alnelia.platform.common.service.impl;

import com.alnelia.platform.common.service.LocaleService;
import com.alnelia.platform.common.service.SessionService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 语言环境：取会话中的语言编码(如 zh-cn、en_US)，会话没有时取请求的语言(Accept-Language)
 */
@Service
public class LocaleServiceImpl implements LocaleService {

    @Autowired
    private SessionService sessionService;

    @Override
    public Locale getLocale() {
        String languageCode = sessionService.getCurrentLanguageCode();
        if (StringUtils.hasText(languageCode)) {
            // Trimming and turning underscores into hyphens lets forLanguageTag accept Java-style
            // codes: " en_US " becomes en-US.
            Locale locale = Locale.forLanguageTag(languageCode.trim().replace('_', '-'));
            // forLanguageTag drops ill-formed subtags instead of throwing, so a code with no valid
            // language leaves an empty language here and routes to the fallback.
            if (StringUtils.hasText(locale.getLanguage())) {
                return locale;
            }
        }
        return LocaleContextHolder.getLocale();
    }
}
