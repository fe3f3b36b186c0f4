/*
 * Resolves message codes to text with Spring's MessageSource in the locale that LocaleService
 * supplies, and falls back to the code itself when resolution throws.
 */
package com.alnelia.platform.common.service.impl;

import com.alnelia.platform.common.service.I18NMsgService;
import com.alnelia.platform.common.service.LocaleService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class I18NMsgServiceImpl implements I18NMsgService {
    private static final Logger LOG = LoggerFactory.getLogger(I18NMsgServiceImpl.class);

    @Autowired
    private MessageSource messageSource;
    @Autowired
    private LocaleService localeService;

    @Override
    public String getMsg(String code) {
        // Passes null arguments, so no {0}-style placeholders in the message are filled.
        return this.getMsg(code, null);
    }

    @Override
    public String getMsg(String code, Object[] params) {
        try {
            return messageSource.getMessage(code, params, localeService.getLocale());
        } catch (Exception e) {
            LOG.error("getMsg error,code:" + code, e);
            return code;
        }
    }
}
