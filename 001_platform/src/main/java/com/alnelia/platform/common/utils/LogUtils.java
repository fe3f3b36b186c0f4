/*
 * Puts tenant and user identifiers into the SLF4J MDC of the current thread so that log lines can
 * carry them. With a JWT, the three values come from the SessionService bean. Without one, only
 * siteElsAccount is set, taken from the Tenant-Els-Account header and only when that header is not
 * blank. Nothing here removes the keys.
 */
package com.alnelia.platform.common.utils;

import com.alnelia.platform.common.service.SessionService;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class LogUtils {

    private static final Logger log = LoggerFactory.getLogger(LogUtils.class);

    public static void initMDC(boolean hasJwt) {
        try {
            if (hasJwt) {
                SessionService sessionService = SpringUtils.getBean(SessionService.class);

                String siteElsAccount = sessionService.getSiteElsAccount();
                String elsAccount = sessionService.getElsAccount();
                String userAccount = sessionService.getCurrentUserCode();

                MDC.put("siteElsAccount", siteElsAccount);
                MDC.put("elsAccount", elsAccount);
                MDC.put("userAccount", userAccount);
            } else {
                // Null outside a bound web request; the resulting exception is caught below and
                // logged, and the MDC is left as it was.
                ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
                HttpServletRequest request = requestAttributes.getRequest();

                String elsAccount = request.getHeader("Tenant-Els-Account");
                if (StringUtils.isNotBlank(elsAccount)) {
                    MDC.put("siteElsAccount", elsAccount);
                }
            }
        } catch (Exception e) {
            log.error("initMDC error", e);
        }
    }
}
