/*
 * Builds LogUsualDTO records and publishes them through UsualLogPublisher, filtered by the level
 * set in saveLog.usual.level. Each public method parses that setting on every call, checks it
 * against its own level and, if allowed, goes through getLogUsual, which formats the message with
 * SLF4J placeholders and fills user and company fields looked up in SessionService by the
 * request's Authorization header. info, debug and trace publish only when the setting equals their
 * level, while warn and error publish when the setting is at or below theirs. Nothing goes to an
 * SLF4J logger except the startup line.
 */
package com.alnelia.platform.common.aop;

import com.alnelia.platform.common.dto.LogUsualDTO;
import com.alnelia.platform.common.event.UsualLogPublisher;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.WebUtil;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.slf4j.helpers.MessageFormatter;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class UsualLogger implements InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(UsualLogger.class);

    @Value("${spring.application.name}")
    private String serviceId;

    /**
     * Read as text and turned into an SLF4J Level with Level.valueOf on the upper-cased value, so
     * "info" and "WARN" both work, while a name outside TRACE, DEBUG, INFO, WARN and ERROR makes
     * every logging call throw IllegalArgumentException.
     */
    @Value("${saveLog.usual.level:info}")
    private String level;

    @Autowired
    private SessionService sessionService;

    private void doLog(Level level, String template, Object... arguments) {
        LogUsualDTO logUsual = getLogUsual(level, template, arguments);
        UsualLogPublisher.publishEvent(logUsual);
    }

    private LogUsualDTO getLogUsual(Level level, String template, Object... arguments) {
        LogUsualDTO logUsual = new LogUsualDTO();
        logUsual.setLogLevel(level.name());
        // The thread name is the default log id; the logId overloads replace it only when given a
        // non-empty value.
        logUsual.setLogId(Thread.currentThread().getName());
        MessageFormatter messageFormatter = new MessageFormatter();
        // Placeholders {} are filled in order, e.g. the template "order {} saved" with the
        // argument 42 gives "order 42 saved".
        String message = messageFormatter.arrayFormat(template, arguments).getMessage();
        logUsual.setLogData(message);

        // User and company fields come from SessionService, keyed by the Authorization header of
        // the request WebUtil returns; the casts require the stored values to be Long or String.
        HttpServletRequest request = WebUtil.getRequest();
        String token = request.getHeader("Authorization");
        Long userId = (Long) sessionService.getInfo(token, "userId");
        Long companyId = (Long) sessionService.getInfo(token, "companyId");
        String siteCode = (String) sessionService.getInfo(token, "siteCode");
        String login = (String) sessionService.getInfo(token, "userCode");
        String elsAccount = (String) sessionService.getInfo(token, "elsAccount");
        String companyName = (String) sessionService.getInfo(token, "companyName");
        logUsual.setUserId(userId);
        logUsual.setCompanyName(companyName);
        logUsual.setLogin(login);
        logUsual.setElsAccount(elsAccount);
        logUsual.setSiteCode(siteCode);
        logUsual.setCompanyId(companyId);
        return logUsual;
    }

    public void info(String template, Object arg) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        // Exact equality: with the setting "debug" an info call publishes nothing, and with "info"
        // only info calls publish among info, debug and trace.
        if (logLevel.equals(Level.INFO)) {
            doLog(logLevel, template, arg);
        }
    }

    public void info(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            doLog(logLevel, template, arg1, arg2);
        }
    }

    public void info(String template, Object... arguments) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            doLog(logLevel, template, arguments);
        }
    }

    /**
     * A null or empty logId keeps the thread name. A call with exactly three arguments, such as
     * info(id, template, x), binds to the two-argument template overload above, because Java
     * prefers a non-varargs match, so id is then used as the template.
     */
    public void info(String logId, String template, Object... arguments) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            LogUsualDTO logUsual =  getLogUsual(logLevel, template, arguments);
            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            UsualLogPublisher.publishEvent(logUsual);
        }
    }

    public void info(String logId, String businessId, String template, Object... arguments) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            LogUsualDTO logUsual =  getLogUsual(logLevel, template, arguments);
            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            // businessId is set only when non-empty; getLogUsual never sets it, so otherwise it
            // stays unset.
            if (!StringUtils.isEmpty(businessId)) {
                logUsual.setBusinessId(businessId);
            }
            UsualLogPublisher.publishEvent(logUsual);
        }
    }

    public void debug(String template, Object arg) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.DEBUG)) {
            doLog(logLevel, template, arg);
        }
    }

    public void debug(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.DEBUG)) {
            doLog(logLevel, template, arg1, arg2);
        }
    }

    public void debug(String template, Object... arguments) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.DEBUG)) {
            doLog(logLevel, template, arguments);
        }
    }

    public void warn(String template, Object arg) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        // Compares SLF4J's numeric levels (TRACE 0, DEBUG 10, INFO 20, WARN 30, ERROR 40): with
        // "info", 20 <= 30 so warn publishes, while with "error", 40 > 30 so it does not. The
        // record is tagged WARN, not the configured level.
        if (logLevel.toInt() <= Level.WARN.toInt()) {
            doLog(Level.WARN, template, arg);
        }
    }

    public void warn(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.toInt() <= Level.WARN.toInt()) {
            doLog(Level.WARN, template, arg1, arg2);
        }
    }

    public void warn(String template, Object... arguments) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.toInt() <= Level.WARN.toInt()) {
            doLog(Level.WARN, template, arguments);
        }
    }

    public void error(String template, Object arg) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        // ERROR has the highest number, so any valid setting lets error calls publish.
        if (logLevel.toInt() <= Level.ERROR.toInt()) {
            doLog(Level.ERROR, template, arg);
        }
    }

    public void error(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.toInt() <= Level.ERROR.toInt()) {
            doLog(Level.ERROR, template, arg1, arg2);
        }
    }

    public void error(String template, Object... arguments) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.toInt() <= Level.ERROR.toInt()) {
            doLog(Level.ERROR, template, arguments);
        }
    }

    public void trace(String template, Object arg) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.TRACE)) {
            doLog(logLevel, template, arg);
        }
    }

    public void trace(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.TRACE)) {
            doLog(logLevel, template, arg1, arg2);
        }
    }

    public void trace(String template, Object... arguments) {
        Level logLevel = Level.valueOf(level.toUpperCase());
        if (logLevel.equals(Level.TRACE)) {
            doLog(logLevel, template, arguments);
        }
    }

    @Override
    public void afterPropertiesSet() {
        // Writes only to the SLF4J logger at startup and does not go through UsualLogPublisher.
        log.info("{}: UsualLogger init success!", serviceId);
    }
}
