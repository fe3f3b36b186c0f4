/*
 * Fills the fields of a LogAbstract from an HTTP request and from service and server settings.
 * addRequestInfoToLog copies the client IP, user agent, path, method and, unless already set, the
 * request content. The addOtherInfoToLog overloads differ only in where the service id comes from,
 * and both add the service id and host details. Call order matters: both methods set createTime,
 * so the time from the later call stays. addOtherInfoToLog also turns null params into an empty
 * string, after which addRequestInfoToLog no longer reads the request content.
 */
package com.alnelia.platform.common.utils;

import cn.hutool.core.util.ObjectUtil;

import com.alnelia.platform.common.config.ServerConfiguration;
import com.alnelia.platform.common.dto.LogAbstract;

import io.github.jhipster.config.JHipsterProperties;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component
public class LogAbstractUtil {
    public static void addRequestInfoToLog(HttpServletRequest request, LogAbstract logAbstract) {
        // For a null request nothing is set, not even createTime.
        if (ObjectUtil.isNotEmpty(request)) {
            logAbstract.setRemoteIp(WebUtil.getIP(request));
            logAbstract.setUserAgent(request.getHeader("user-agent"));
            logAbstract.setRequestUri(UrlUtil.getPath(request.getRequestURI()));
            logAbstract.setMethod(request.getMethod());
            if (logAbstract.getParams() == null) {
                logAbstract.setParams(WebUtil.getRequestContent(request));
            }
            logAbstract.setCreateTime(new Date());
        }
    }

    public static void addOtherInfoToLog(LogAbstract logAbstract, JHipsterProperties jhipsterProperties, ServerConfiguration serverConfiguration) {
        logAbstract.setServiceId(jhipsterProperties.getClientApp().getName());
        logAbstract.setServerHost(serverConfiguration.getHostName());
        logAbstract.setServerIp(serverConfiguration.getIpWithPort());
        logAbstract.setCreateTime(new Date());
        // After this call params is never null.
        if (logAbstract.getParams() == null) {
            logAbstract.setParams("");
        }
    }

    /**
     * Same as above, with the service id given by name (spring.application.name).
     */
    public static void addOtherInfoToLog(LogAbstract logAbstract, String serviceId, ServerConfiguration serverConfiguration) {
        logAbstract.setServiceId(serviceId);
        logAbstract.setServerHost(serverConfiguration.getHostName());
        logAbstract.setServerIp(serverConfiguration.getIpWithPort());
        logAbstract.setCreateTime(new Date());
        if (logAbstract.getParams() == null) {
            logAbstract.setParams("");
        }
    }
}
