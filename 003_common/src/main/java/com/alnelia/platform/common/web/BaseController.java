/*
 * Gives controllers localized message lookup by passing a message code, with optional parameters,
 * to the injected I18NMsgService.
 */
package com.alnelia.platform.common.web;

import com.alnelia.platform.common.service.I18NMsgService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BaseController {

    @Autowired
    private I18NMsgService i18NMsgService;

    public String getMsg(String msgCode, Object[] params) {
        return i18NMsgService.getMsg(msgCode, params);
    }

    public String getMsg(String msgCode) {
        // Passes null as the parameter array, for messages that have no placeholders.
        return i18NMsgService.getMsg(msgCode, null);
    }
}
