/*
 * Public level methods compare their own slf4j level with the configured saveLog.usual.level and
 * build a LogUsualDTO through one of two getLogUsual overloads. They then pass it to publish,
 * which sends it to UsualLogPublisher only when saveLog.usual.enabled is exactly "true". Every
 * build reads the Authorization header of the current request and looks up user and company fields
 * through SessionService, so these methods expect a bound web request. The logId and businessId
 * variants overwrite those fields on the built DTO before publishing, and infoByNotToken lets the
 * caller supply userName and elsAccount in place of the session values.
 */
package com.alnelia.platform.common.aop;

import com.alnelia.platform.common.dto.LogUsualDTO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.event.UsualLogPublisher;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.AdminEntityCacheUtils;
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

/**
 * Builds a LogUsualDTO from a slf4j-style template and the caller's session data, then publishes
 * it. Each level method publishes when its level is at or above the configured level.
 */
@Component
public class UsualLogger implements InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(UsualLogger.class);

    @Value("${spring.application.name}")
    private String serviceId;

    /**
     * Parsed on every call. With the default info, the info, warn and error methods publish. A value that is
     * not a slf4j Level name makes Level.valueOf throw IllegalArgumentException on each call.
     */
    @Value("${saveLog.usual.level:info}") // 默认info
    private String level;

    @Autowired
    private SessionService sessionService;

    /**
     * Compared to "true" with equals, so any other value, including "TRUE", turns publishing off.
     */
    @Value("${saveLog.usual.enabled:true}")// 默认开启
    private String enabled;

    @Autowired
    private AdminEntityCacheUtils adminEntityCacheUtils;

    /**
     * Used by the plain level methods; the DTO keeps the thread name as logId and has no
     * businessId, operateType or remarks.
     */
    private void doLog(Level level, String template, Object... arguments) {
        LogUsualDTO logUsual = getLogUsual(level, template, arguments);
        publish(logUsual);
    }

    /**
     * The enabled check happens only here, after the DTO is built, so with publishing off each
     * call still performs its session and cache lookups.
     */
    private void publish(LogUsualDTO logUsual) {
        if ("true".equals(enabled)) {
            UsualLogPublisher.publishEvent(logUsual);
        }
    }

    /**
     * Formats the message slf4j-style, so template "saved {} rows" with argument 3 gives "saved 3
     * rows". It then fills user and company fields from the session, keyed by the Authorization
     * header.
     */
    private LogUsualDTO getLogUsual(Level level, String template, Object... arguments) {
        LogUsualDTO logUsual = new LogUsualDTO();
        logUsual.setLogLevel(level.name());
        logUsual.setLogId(Thread.currentThread().getName());
        String message = MessageFormatter.arrayFormat(template, arguments).getMessage();
        logUsual.setLogData(message);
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
        // 填充 实体名称
        UserDetailDO userDO = adminEntityCacheUtils.getUserDO(userId);
        if (userDO != null){
            logUsual.setUserName(userDO.getNameCn());
        }
        return logUsual;
    }

    /**
     * Unlike the other overload, userName and elsAccount come from the arguments when non-empty
     * and fall back to the session's userName and elsAccount entries. No cache lookup is made, and
     * operateType and remarks are set.
     */
    private LogUsualDTO getLogUsual(Level level, String template,String operateType,String remarks, String userName, String elsAccount, Object... arguments) {
        LogUsualDTO logUsual = new LogUsualDTO();
        logUsual.setLogLevel(level.name());
        logUsual.setLogId(Thread.currentThread().getName());
        String message = MessageFormatter.arrayFormat(template, arguments).getMessage();
        logUsual.setLogData(message);
        HttpServletRequest request = WebUtil.getRequest();
        String token = request.getHeader("Authorization");
        Long userId = (Long) sessionService.getInfo(token, "userId");
        Long companyId = (Long) sessionService.getInfo(token, "companyId");
        String siteCode = (String) sessionService.getInfo(token, "siteCode");
        String login = (String) sessionService.getInfo(token, "userCode");
        String companyName = (String) sessionService.getInfo(token, "companyName");
        if (StringUtils.isEmpty(userName)){
            userName =(String) sessionService.getInfo(token, "userName");
        }
        if (StringUtils.isEmpty(elsAccount)){
            elsAccount = (String) sessionService.getInfo(token, "elsAccount");
        }
        logUsual.setUserId(userId);
        logUsual.setUserName(userName);
        logUsual.setCompanyName(companyName);
        logUsual.setLogin(login);
        logUsual.setElsAccount(elsAccount);
        logUsual.setSiteCode(siteCode);
        logUsual.setCompanyId(companyId);
        logUsual.setOperateType(operateType);
        logUsual.setRemarks(remarks);
        return logUsual;
    }


    public void info(String template, Object arg) {
        Level logLevel = Level.INFO;
        // Level.toInt gives TRACE 0, DEBUG 10, INFO 20, WARN 30, ERROR 40, and toUpperCase lets
        // the property be written in lower case. With saveLog.usual.level=warn the threshold is
        // 30, so this INFO call (20) is skipped.
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg);
        }
    }


    public void info(String template, Object arg1, Object arg2) {
        Level logLevel = Level.INFO;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg1, arg2);
        }
    }


    public void info(String template, Object... arguments) {
        Level logLevel = Level.INFO;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arguments);
        }
    }


    public void info(String logId, String template, Object... arguments) {
        // A three-argument call such as info(id, template, value) binds to the fixed-arity
        // info(String, Object, Object) above, since Java tries fixed-arity overloads before
        // varargs ones. In that case id becomes the template.
        Level logLevel = Level.INFO;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            LogUsualDTO logUsual = getLogUsual(logLevel, template, arguments);
            // An empty or null logId keeps the thread name set by getLogUsual.
            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            publish(logUsual);
        }
    }


    public void info(String logId, String businessId, String template, Object... arguments) {
        Level logLevel = Level.INFO;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            LogUsualDTO logUsual = getLogUsual(logLevel, template, arguments);
            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            // Set only when non-empty; otherwise businessId stays unset on the DTO.
            if (!StringUtils.isEmpty(businessId)) {
                logUsual.setBusinessId(businessId);
            }
            publish(logUsual);
        }
    }

    /**
     * 需要入参 操作类型和备注
     * @param logId  日志id
     * @param businessId  业务id
     * @param template 日志模板
     * @param operateType 操作类型
     * @param remarks 备注
     * @param arguments 日志参数
     */
    public void info(String logId, String businessId, String template,String operateType,String remarks, Object... arguments) {
        // Five or more String arguments select this overload over the businessId one, because it
        // is more specific. The fourth and fifth strings then become operateType and remarks
        // rather than template arguments.
        Level logLevel = Level.INFO;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            // Passing null for userName and elsAccount makes both come from the session.
            LogUsualDTO logUsual = getLogUsual(logLevel, template,operateType,remarks,null,null, arguments);
            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            if (!StringUtils.isEmpty(businessId)) {
                logUsual.setBusinessId(businessId);
            }
            publish(logUsual);
        }
    }

    public void infoByNotToken(String logId, String businessId, String template,String operateType,String remarks,String userName,String elsAccount, Object... arguments) {
        // Only userName and elsAccount can come from the caller; every other field is still read
        // from the session by the request's token, so a request must be bound.
        Level logLevel = Level.INFO;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            LogUsualDTO logUsual = getLogUsual(logLevel,template,operateType,remarks,userName,elsAccount,arguments);
            if (!StringUtils.isEmpty(logId)) {
                logUsual.setLogId(logId);
            }
            if (!StringUtils.isEmpty(businessId)) {
                logUsual.setBusinessId(businessId);
            }
            publish(logUsual);
        }
    }

    
    /**
     * The debug, warn, error and trace methods follow the info rule: each publishes when its own
     * level is at or above the configured level.
     */
    public void debug(String template, Object arg) {
        // With the default info level, debug calls are skipped because DEBUG's value 10 is below
        // INFO's 20.
        Level logLevel = Level.DEBUG;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg);
        }
    }

    
    public void debug(String template, Object arg1, Object arg2) {
        Level logLevel = Level.DEBUG;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg1, arg2);
        }
    }

    
    public void debug(String template, Object... arguments) {
        Level logLevel = Level.DEBUG;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arguments);
        }
    }

    
    public void warn(String template, Object arg) {
        Level logLevel = Level.WARN;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg);
        }
    }

    
    public void warn(String template, Object arg1, Object arg2) {
        Level logLevel = Level.WARN;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg1, arg2);
        }
    }

    
    public void warn(String template, Object... arguments) {
        Level logLevel = Level.WARN;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arguments);
        }
    }

    
    public void error(String template, Object arg) {
        // ERROR has the highest value, 40, so error calls publish under every valid configured
        // level.
        Level logLevel = Level.ERROR;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg);
        }
    }


    public void error(String template, Object arg1, Object arg2) {
        Level logLevel = Level.ERROR;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg1, arg2);
        }
    }


    public void error(String template, Object... arguments) {
        Level logLevel = Level.ERROR;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arguments);
        }
    }


    public void trace(String template, Object arg) {
        // TRACE has the lowest value, 0, so trace calls publish only when the configured level is
        // trace.
        Level logLevel = Level.TRACE;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg);
        }
    }


    public void trace(String template, Object arg1, Object arg2) {
        Level logLevel = Level.TRACE;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arg1, arg2);
        }
    }


    public void trace(String template, Object... arguments) {
        Level logLevel = Level.TRACE;
        if (logLevel.toInt() >= Level.valueOf(level.toUpperCase()).toInt()) {
            doLog(logLevel, template, arguments);
        }
    }


    /**
     * Runs once after Spring has injected the properties, and only logs the service name taken
     * from spring.application.name.
     */
    public void afterPropertiesSet() {
        log.info("{}: UsualLogger init success!", serviceId);
    }
}
