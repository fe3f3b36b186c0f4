/*
 * Feign request interceptor that sets an X-Access-Token header on outgoing calls to the srm API.
 * The token is cached in Redis under "srm:sso:token:" plus the session's OneId user id. On a cache
 * miss, obtainToken logs in through the srm single-sign-on endpoint, and a non-empty result is
 * cached for ten minutes. If neither the cache nor the login attempts yield a token, the request
 * goes out without the header.
 */
package com.alnelia.platform.common.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.els.common.util.HttpUtil;
import com.alnelia.platform.common.multitenant.redis.template.QQTStringRedisTemplate;
import com.alnelia.platform.common.mybank.api.internal.util.StringUtils;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.utils.AESUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 远程调用，默认添加X-Access-Token
 *
 */
@Component
public class SrmFeignClientInterceptor implements RequestInterceptor {
    private final Logger log = LoggerFactory.getLogger(SrmFeignClientInterceptor.class);

    private static final String AUTHORIZATION_HEADER = "X-Access-Token";
    private static final String BEARER = "Bearer";

    /**
     * Base URL of the srm API; obtainToken appends the login path to it.
     */
    @Value("${srm.api.url}")
    private String srmUrl;

    /**
     * Key used to encrypt the login account before it is sent; the annotation supplies a fallback
     * when the property is not set.
     */
    @Value("${srm.api.aesKey:change_me_aeskey}")
    private String aesKey;

    @Autowired
    private SessionService sessionService;

    @Autowired
    private QQTStringRedisTemplate redisTemplate;

    /**
     * Cache key prefix; the full key appends the login account, e.g. account u1 gives
     * "srm:sso:token:u1".
     */
    private final String srmToken = "srm:sso:token:";

    @Override
    public void apply(RequestTemplate template) {
        // els is read only for the log line; the login calls below pass a fixed els argument
        // instead.
        String els = sessionService.getElsAccount();
        String loginAccount = sessionService.getOneIdUserId();
        log.info("获取用户信息：els:{},loginAccount:{}",els,loginAccount);
        //1.注入token
        String token = null;

        // 从缓存中获取token
        token = redisTemplate.opsForValueGet(srmToken + loginAccount);
        if (!StringUtils.isEmpty(token)) {
            template.header(AUTHORIZATION_HEADER, token);
        } else {
            // On a cache miss the login endpoint is called; if that yields nothing, one more
            // identical attempt is made before giving up.
            token = obtainToken(loginAccount,"134712");
            if (!StringUtils.isEmpty(token)) {
                template.header(AUTHORIZATION_HEADER, token);

                // 调用srm token接口获取token ，缓存
                redisTemplate.opsForValueSet(srmToken + loginAccount, token, 10L, TimeUnit.MINUTES);
            } else{
                token = obtainToken(loginAccount,"134712");
                if (!StringUtils.isEmpty(token)) {
                    template.header(AUTHORIZATION_HEADER, token);
                    redisTemplate.opsForValueSet(srmToken + loginAccount, token, 10L, TimeUnit.MINUTES);
                }
            }
        }
    }

    /**
     * @Title:obtainToken
     * @Description: 调用srm接口获取accessToken
     * @Param:: loginAccount
     * @return: java.lang.String
     */
    private String obtainToken(String loginAccount,String els) {
        // Encrypts the login account with aesKey and sends a GET to srmUrl plus
        // /account/mallLoginSso, with the encrypted account and els as query parameters. It
        // returns "" when the reply is empty or any step throws, since exceptions are only logged.
        String token = "";
        try {
            loginAccount = AESUtils.AESEncrypt(loginAccount, aesKey);
            String result = HttpUtil.sendHttpGet(srmUrl + "/account/mallLoginSso?loginAccount=" + loginAccount + "&els="+els);
            if(!StringUtils.isEmpty(result)) {
                JSONObject obj = JSON.parseObject(result);
                if (Objects.nonNull(obj)) {
                    // The token is the "result" field of the JSON reply.
                    token = obj.getString("result");
                }
            }
        } catch (Exception e) {
            log.error("获取srm系统token失败：" + e);
        }
        return token;
    }
}
