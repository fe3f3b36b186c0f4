/*
 * Publishes application log records as events through UsualLogPublisher, filtered by the
 * saveLog.usual.level setting. Each public info, debug, warn, error and trace overload parses the
 * configured level and decides whether to publish. If it does, it calls getLogUsual, which formats
 * the message with SLF4J placeholders and attaches user and company details looked up in the
 * session by the request's Authorization header. The info overloads that take extra string
 * parameters can override the log id and set a business id and memo before publishing.
 */
package com.alnelia.platform.common.aop;

import com.alnelia.platform.common.component.SessionService;
import com.alnelia.platform.common.dto.LogUsualDTO;
import com.alnelia.platform.common.event.UsualLogPublisher;
import com.alnelia.platform.common.utils.WebUtil;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class UsualLogger implements InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(UsualLogger.class);

    /**
     * Used only in the startup message written by afterPropertiesSet.
     */
    @Value("${spring.application.name}")
    private String serviceId;
    /**
     * Info, debug and trace publish only when this setting equals their own level exactly; warn
     * and error publish whenever this setting is at or below their level.
     */
    @Value("${saveLog.usual.level:info}")
    private String level;

    /**
     * Supplies the user and company attributes for every published record.
     */
    @Autowired
    private SessionService sessionService;


    /**
     * Shared by the overloads that set no extra fields; it builds the record and publishes it in
     * one step.
     */
    private void doLog(Level level, String template, Object... arguments) {

        LogUsualDTO logUsual = getLogUsual(level, template, arguments);
        UsualLogPublisher.publishEvent(logUsual);
    }

    private LogUsualDTO getLogUsual(Level level, String template, Object... arguments) {

        LogUsualDTO logUsual = new LogUsualDTO();
        logUsual.setLogLevel(level.name());
        // The thread name is the default log id; the info overloads that take a logId replace it
        // when that value is non-empty.
        logUsual.setLogId(Thread.currentThread().getName());
        // Placeholders are filled in order: template "order {} has {} items" with arguments 42 and
        // 3 yields "order 42 has 3 items", and surplus arguments are ignored.
        FormattingTuple message = MessageFormatter.arrayFormat(template, arguments);
        logUsual.setLogData(message.getMessage());

        // Every session field is read through this header, so a current HTTP request must be
        // available. The casts below expect userId and companyId as Long and the rest as String.
        HttpServletRequest request = WebUtil.getRequest();
        String token = request.getHeader("Authorization");

        Long userId = (Long) sessionService.getInfo(token, "userId");
        String userName = (String) sessionService.getInfo(token, "userName");
        Long companyId = (Long) sessionService.getInfo(token, "companyId");
        String siteCode = (String) sessionService.getInfo(token, "siteCode");
        String login = (String) sessionService.getInfo(token, "userCode");
        String elsAccount = (String) sessionService.getInfo(token, "elsAccount");
        String companyName = (String) sessionService.getInfo(token, "companyName");

        logUsual.setUserId(userId);
        logUsual.setUserName(userName);
        logUsual.setCompanyName(companyName);
        logUsual.setLogin(login);
        logUsual.setElsAccount(elsAccount);
        logUsual.setSiteCode(siteCode);
        logUsual.setCompanyId(companyId);
        return logUsual;
    }


    public void info(String template, Object arg) {
        // The setting is parsed on every call. A value that is not an SLF4J level name, such as
        // "verbose", makes each logging method throw IllegalArgumentException; toUpperCase lets
        // "info" and "INFO" both work.
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        // This is exact equality, so with the setting at debug or at warn, info calls are dropped.
        if (logLevel.equals(Level.INFO)) {
            doLog(logLevel, template, arg);
        }

    }

    public void info(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            doLog(logLevel, template, arg1, arg2);
        }

    }

    public void info(String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            doLog(logLevel, template, arguments);
        }
    }

    /**
     * The record is built first and the logId swapped in afterward; a null or empty logId keeps
     * the thread name.
     */
    public void info(String logId, String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            LogUsualDTO logUsual = getLogUsual(logLevel, template, arguments);
            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            /**
             * 发布调用日志
             */
            UsualLogPublisher.publishEvent(logUsual);
        }
    }

    public void info(String logId, String businessId, String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {
            LogUsualDTO logUsual = getLogUsual(logLevel, template, arguments);

            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            // The business id is set only when non-empty, otherwise the record leaves it unset.
            if (!StringUtils.isEmpty(businessId)) {
                logUsual.setBusinessId(businessId);
            }

            /**
             * 发布调用日志
             */
            UsualLogPublisher.publishEvent(logUsual);
        }
    }

    public void info(String logId, String businessId, String memo, String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.INFO)) {

            LogUsualDTO logUsual = getLogUsual(logLevel, template, arguments);

            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            if (!StringUtils.isEmpty(businessId)) {
                logUsual.setBusinessId(businessId);
            }
            // The memo follows the same rule: it is set only when non-empty.
            if (!StringUtils.isEmpty(memo)) {
                logUsual.setMemo(memo);
            }
            /**
             * 发布调用日志
             */
            UsualLogPublisher.publishEvent(logUsual);

        }
    }

    public void debug(String template, Object arg) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        // Debug publishes only when the setting is exactly debug, so an info or trace setting
        // suppresses it.
        if (logLevel.equals(Level.DEBUG)) {
            doLog(logLevel, template, arg);
        }

    }

    public void debug(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.DEBUG)) {
            doLog(logLevel, template, arg1, arg2);
        }

    }

    public void debug(String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.DEBUG)) {
            doLog(logLevel, template, arguments);
        }

    }

    public void warn(String template, Object arg) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        // This is a threshold on SLF4J level integers (TRACE 0, DEBUG 10, INFO 20, WARN 30, ERROR
        // 40). A setting of info gives 20 ≤ 30 and publishes; a setting of error gives 40 > 30 and
        // drops. Whatever the setting, the record is stamped WARN.
        if (logLevel.toInt() <= Level.WARN.toInt()) {
            doLog(Level.WARN, template, arg);
        }

    }

    public void warn(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.toInt() <= Level.WARN.toInt()) {
            doLog(Level.WARN, template, arg1, arg2);
        }

    }

    public void warn(String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.toInt() <= Level.WARN.toInt()) {
            doLog(Level.WARN, template, arguments);
        }
    }

    public void error(String template, Object arg) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        // Every valid setting is at most ERROR's 40, so error records are published whenever the
        // level parses.
        if (logLevel.toInt() <= Level.ERROR.toInt()) {
            doLog(Level.ERROR, template, arg);
        }
    }

    public void error(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.toInt() <= Level.ERROR.toInt()) {
            doLog(Level.ERROR, template, arg1, arg2);
        }
    }

    public void error(String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.toInt() <= Level.ERROR.toInt()) {
            doLog(Level.ERROR, template, arguments);
        }
    }

    public void trace(String template, Object arg) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        // Trace publishes only when the setting is exactly trace. At that setting, info and debug
        // calls are suppressed, while warn and error still pass.
        if (logLevel.equals(Level.TRACE)) {
            doLog(logLevel, template, arg);
        }
    }

    public void trace(String template, Object arg1, Object arg2) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.TRACE)) {
            doLog(logLevel, template, arg1, arg2);
        }
    }

    public void trace(String template, Object... arguments) {
        Level logLevel = Level.valueOf(this.level.toUpperCase());
        if (logLevel.equals(Level.TRACE)) {
            doLog(logLevel, template, arguments);
        }
    }

    @Override
    public void afterPropertiesSet() {
        // Runs once after the properties are injected.
        log.info("{}: UsualLogger init success!", serviceId);
    }
}
