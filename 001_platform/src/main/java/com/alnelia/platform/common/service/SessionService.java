/*
 * Serves the logged-in user's session attributes. They live in a Redis hash keyed by
 * "JWT_TOKEN_DATA:" plus the hash code of the JWT, with a local in-process cache in front of it.
 * Reads try the local cache first and then Redis. A Redis hit is written back through
 * putSessionLocalCache, which also publishes a Kafka notice naming the key and this application.
 * Any key matching SESSION_ADDRESS_FIELDS goes to SessionAddressService instead, for reads and
 * writes alike. getSessionInfo copies the whole hash into a UserSession, the typed getters fetch
 * one key each for the current request's JWT, and the setters either only keep a field or also
 * write one entry back.
 */
package com.alnelia.platform.common.service;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.config.CommonConstants;
import com.alnelia.platform.common.config.KafkaMessage;
import com.alnelia.platform.common.config.SessionCacheTemplate;
import com.alnelia.platform.common.dto.DataPermissionDO;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.security.TokenProvider;
import com.alnelia.platform.common.service.dto.UserSession;
import com.alnelia.platform.common.utils.KafkaProduceUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 存储用户在redis里面存储信息的地方
 */

@Component
public class SessionService {

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;
    /**
     * Local cache checked before Redis; its entries use the same JWT_TOKEN_DATA key as the Redis
     * hash, so one key names both copies.
     */
    @Autowired
    private SessionCacheTemplate sessionCacheTemplate;
    @Autowired
    private KafkaProduceUtil kafkaProduceUtil;
    /**
     * Active profile, used as the suffix of the Kafka channel in putSessionLocalCache; for
     * example, profile prod gives channel b2b_session_cache_prod.
     */
    @Value("${spring.profiles.active}")
    private String env;
    /**
     * Placed in the appName field of every cache notice published by putSessionLocalCache.
     */
    @Value("${spring.application.name}")
    private String appName;
    @Autowired
    private TokenProvider tokenProvider;
    /**
     * Owns every key matching SESSION_ADDRESS_FIELDS: getInfo, setInfo and updateAddress hand
     * those keys to it instead of touching the token hash.
     */
    @Autowired
    private SessionAddressService sessionAddressService;

    private Logger logger = LoggerFactory.getLogger(SessionService.class);

    /**
     * 需要同步地址的字段
     */
    public static final String SESSION_ADDRESS_FIELDS = "storeFrontId|province|provinceId|provinceName|city|cityId|cityName|district|districtId|districtName|street|streetId|streetName";

    /**
     * Instance fields written by the setters below. A Spring component is a singleton by default,
     * so these values are shared by all requests and threads, while the getters read from the
     * session store rather than from these fields.
     */
    private Long userId;
    private String userCode;
    private String userName;
    private String siteCode;
    private String siteElsAccount;
    private Long siteId;
    private Long storeId;
    private Long companyId;
    private Long currencyId;
    private Long languageId;
    private String storeCode;
    private String languageCode;
    private String companyCode;
    private String companyType;
    private String companyName;
    private Long departmentId;
    private String elsAccount;
    private Long provinceId;
    private String province;
    private String provinceName;
    private Long cityId;
    private String city;
    private String cityName;
    private Long districtId;
    private String district;
    private String districtName;
    private Long streetId;
    private String street;
    private String streetName;
    private Boolean isPlatform;
    private Boolean isPurchaser;
    private String subCompanyCode;
    private Long subCompanyId;
    private String subCompanyName;
    private Boolean anonymous;
    private Long siteCompanyId;
    private String storeCompanyCode;
    private String siteType;
    private Long platformCompanyId;
    private Long platformCompanySiteId;
    private Long proxyUserId;
    private String proxyUserToken;
    private String dataPermission;
    private String tenantCompanyName;
    private String oneIdUserId;
    private String oneSessionId;

    /**
     * 取session数据
     */
    public UserSession getSessionInfo() {
        // Empty when the current request carries no JWT; then no lookup happens and an empty
        // UserSession is returned.
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        UserSession userSession = new UserSession();
        Map<String, Object> sessionDataMap = null;
        if (jwtOpt.isPresent()) {
            // Only the String hashCode of the whole token goes into the key, so a token whose
            // hashCode() is -42 maps to JWT_TOKEN_DATA:-42. Both getInfo methods and setInfo build
            // the key the same way and must keep agreeing with it.
            String tokenKey = "JWT_TOKEN_DATA:" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            sessionDataMap = querySessionLocalCache(tokenKey);
            // A non-empty local entry is used as is, without asking Redis; only an absent or empty
            // entry falls through to Redis.
            if (CollectionUtils.isEmpty(sessionDataMap)) {
                // The existence check comes first, so a missing session leaves sessionDataMap as
                // it was instead of reading a hash that is not there.
                boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
                if (hasJwtToken) {
                    logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                    sessionDataMap = qqtRedisTemplate.opsForHashEntries(tokenKey, true);
                    // A null result is neither cached nor used, and the returned UserSession then
                    // stays empty.
                    if (sessionDataMap != null) {
                        putSessionLocalCache(tokenKey, sessionDataMap);
                    }
                }
            }

        }
        // Each entry is copied only if its key exists, so absent keys leave the UserSession's
        // defaults. The casts need the map to hold exactly Long for ids, String for codes and
        // names, and Boolean for flags; any other type throws ClassCastException here. Address
        // keys are read from this hash directly, not through sessionAddressService.
        if (sessionDataMap != null) {
            if (sessionDataMap.containsKey("userId")) {
                userSession.setUserId((Long) sessionDataMap.get("userId"));
            }
            if (sessionDataMap.containsKey("userCode")) {
                userSession.setUserCode((String) sessionDataMap.get("userCode"));
            }
            if (sessionDataMap.containsKey("userName")) {
                userSession.setUserName((String) sessionDataMap.get("userName"));
            }
            if (sessionDataMap.containsKey("companyId")) {
                userSession.setCompanyId((Long) sessionDataMap.get("companyId"));
            }
            if (sessionDataMap.containsKey("companyCode")) {
                userSession.setCompanyCode((String) sessionDataMap.get("companyCode"));
            }
            if (sessionDataMap.containsKey("companyType")) {
                userSession.setCompanyType((String) sessionDataMap.get("companyType"));
            }
            if (sessionDataMap.containsKey("companyName")) {
                userSession.setCompanyName((String) sessionDataMap.get("companyName"));
            }
            if (sessionDataMap.containsKey("languageCode")) {
                userSession.setLanguageCode((String) sessionDataMap.get("languageCode"));
            }
            if (sessionDataMap.containsKey("storeId")) {
                userSession.setStoreId((Long) sessionDataMap.get("storeId"));
            }
            if (sessionDataMap.containsKey("storeCode")) {
                userSession.setStoreCode((String) sessionDataMap.get("storeCode"));
            }
            if (sessionDataMap.containsKey("storeCompanyCode")) {
                userSession.setStoreCompanyCode((String) sessionDataMap.get("storeCompanyCode"));
            }
            if (sessionDataMap.containsKey("siteId")) {
                userSession.setSiteId((Long) sessionDataMap.get("siteId"));
            }
            if (sessionDataMap.containsKey("siteType")) {
                userSession.setSiteType((String) sessionDataMap.get("siteType"));
            }
            if (sessionDataMap.containsKey("siteCode")) {
                userSession.setSiteCode((String) sessionDataMap.get("siteCode"));
            }
            if (sessionDataMap.containsKey("siteElsAccount")) {
                userSession.setSiteElsAccount((String) sessionDataMap.get("siteElsAccount"));
            }
            if (sessionDataMap.containsKey("siteCompanyId")) {
                userSession.setSiteCompanyId((Long) sessionDataMap.get("siteCompanyId"));
            }
            if (sessionDataMap.containsKey("currencyId")) {
                userSession.setCurrencyId((Long) sessionDataMap.get("currencyId"));
            }
            if (sessionDataMap.containsKey("languageId")) {
                userSession.setLanguageId((Long) sessionDataMap.get("languageId"));
            }
            if (sessionDataMap.containsKey("departmentId")) {
                userSession.setDepartmentId((Long) sessionDataMap.get("departmentId"));
            }
            if (sessionDataMap.containsKey("elsAccount")) {
                userSession.setElsAccount((String) sessionDataMap.get("elsAccount"));
            }
            if (sessionDataMap.containsKey("province")) {
                userSession.setProvince((String) sessionDataMap.get("province"));
            }
            if (sessionDataMap.containsKey("provinceId")) {
                userSession.setProvinceId((Long) sessionDataMap.get("provinceId"));
            }
            if (sessionDataMap.containsKey("provinceName")) {
                userSession.setProvinceName((String) sessionDataMap.get("provinceName"));
            }
            if (sessionDataMap.containsKey("city")) {
                userSession.setCity((String) sessionDataMap.get("city"));
            }
            if (sessionDataMap.containsKey("cityId")) {
                userSession.setCityId((Long) sessionDataMap.get("cityId"));
            }
            if (sessionDataMap.containsKey("cityName")) {
                userSession.setCityName((String) sessionDataMap.get("cityName"));
            }
            if (sessionDataMap.containsKey("district")) {
                userSession.setDistrict((String) sessionDataMap.get("district"));
            }
            if (sessionDataMap.containsKey("districtId")) {
                userSession.setDistrictId((Long) sessionDataMap.get("districtId"));
            }
            if (sessionDataMap.containsKey("districtName")) {
                userSession.setDistrictName((String) sessionDataMap.get("districtName"));
            }
            if (sessionDataMap.containsKey("platformCompanyId")) {
                userSession.setPlatformCompanyId((Long) sessionDataMap.get("platformCompanyId"));
            }
            if (sessionDataMap.containsKey("platformCompanySiteId")) {
                userSession.setPlatformCompanySiteId((Long) sessionDataMap.get("platformCompanySiteId"));
            }
            if (sessionDataMap.containsKey("proxyUserId")) {
                userSession.setProxyUserId((Long) sessionDataMap.get("proxyUserId"));
            }
            if (sessionDataMap.containsKey("proxyUserToken")) {
                userSession.setProxyUserToken((String) sessionDataMap.get("proxyUserToken"));
            }
            if (sessionDataMap.containsKey("streetId")) {
                userSession.setStreetId((Long) sessionDataMap.get("streetId"));
            }
            if (sessionDataMap.containsKey("streetName")) {
                userSession.setStreetName((String) sessionDataMap.get("streetName"));
            }
            if (sessionDataMap.containsKey("street")) {
                userSession.setStreet((String) sessionDataMap.get("street"));
            }
            if (sessionDataMap.containsKey("isPlatform")) {
                userSession.setPlatform((Boolean) sessionDataMap.get("isPlatform"));
            }
            if (sessionDataMap.containsKey("isPurchaser")) {
                userSession.setPurchaser((Boolean) sessionDataMap.get("isPurchaser"));
            }
            if (sessionDataMap.containsKey("subCompanyCode")) {
                userSession.setSubCompanyCode((String) sessionDataMap.get("subCompanyCode"));
            }
            if (sessionDataMap.containsKey("subCompanyId")) {
                userSession.setSubCompanyId((Long) sessionDataMap.get("subCompanyId"));
            }
            if (sessionDataMap.containsKey("subCompanyName")) {
                userSession.setSubCompanyName((String) sessionDataMap.get("subCompanyName"));
            }
            if (sessionDataMap.containsKey("tenantCompanyName")) {
                userSession.setTenantCompanyName((String) sessionDataMap.get("tenantCompanyName"));
            }
            if (sessionDataMap.containsKey("supplierSiteId")) {
                userSession.setSupplierSiteId((Long) sessionDataMap.get("supplierSiteId"));
            }
            if (sessionDataMap.containsKey("storeFrontId")) {
                userSession.setStoreFrontId((Long) sessionDataMap.get("storeFrontId"));
            }
            if (sessionDataMap.containsKey("matrlSupplier")) {
                userSession.setMatrlSupplier((Boolean) sessionDataMap.get("matrlSupplier"));
            }
            if (sessionDataMap.containsKey("projectSupplier")) {
                userSession.setProjectSupplier((Boolean) sessionDataMap.get("projectSupplier"));
            }
            if (sessionDataMap.containsKey("designSupplier")) {
                userSession.setDesignSupplier((Boolean) sessionDataMap.get("designSupplier"));
            }
            if (sessionDataMap.containsKey("storeProjectSupplier")) {
                userSession.setStoreProjectSupplier((Boolean) sessionDataMap.get("storeProjectSupplier"));
            }
            if (sessionDataMap.containsKey("oneIdUserId")) {
                userSession.setOneIdUserId((String) sessionDataMap.get("oneIdUserId"));
            }
            if (sessionDataMap.containsKey("oneSessionId")) {
                userSession.setOneSessionId((String) sessionDataMap.get("oneSessionId"));
            }
        }
        // Never null; with no JWT or no session every field is left unset.
        return userSession;
    }

    /**
     * 根据传入的token获取session中的值
     */
    public <T> T getInfo(String token, String key) {
        // Address keys are handed to sessionAddressService with the raw token before the emptiness
        // check below, so the "Bearer " prefix is not stripped for them here.
        if (isSessionAddressKey(key)) {
            return sessionAddressService.getInfo(token, key);
        }
        // Stays null when the token is empty, no session hash exists, or the hash lacks the key.
        T info = null;
        if (!StringUtils.isEmpty(token)) {
            // Removes every "Bearer " occurrence, so a header value and a bare token give the same
            // key; for example, "Bearer abc" becomes "abc" before hashing.
            token = token.replace("Bearer ", "");
            String tokenKey = "JWT_TOKEN_DATA:" + token.hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            Map<String, Object> sessionDataMap = null;
            sessionDataMap = querySessionLocalCache(tokenKey);
            // Unlike getSessionInfo, a cached map that lacks this key still falls through to
            // Redis, so a key added to the hash after caching can still be found.
            if (!CollectionUtils.isEmpty(sessionDataMap) && sessionDataMap.containsKey(key)) {
                // Unchecked cast: the value's real type is checked only where the caller assigns
                // the result, so a wrong T fails there with ClassCastException.
                return (T) sessionDataMap.get(key);
            }
            // A missing hash means there is no session for this token; the method then returns
            // null without touching the local cache.
            boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                sessionDataMap = qqtRedisTemplate.opsForHashEntries(tokenKey, true);
                if (sessionDataMap != null) {
                    // Cached and broadcast even when the requested key is absent, so every Redis
                    // read that finds the hash refreshes the local copy.
                    putSessionLocalCache(tokenKey, sessionDataMap);
                    if (sessionDataMap.containsKey(key)) {
                        return (T) sessionDataMap.get(key);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Same lookup order as getInfo(token, key), but it takes the JWT of the current request from
     * SecurityUtils, so no "Bearer " stripping is done. Every typed getter in this class goes
     * through here.
     */
    private <T> T getInfo(String key) {
        // Address keys use sessionAddressService's own lookup for the current request.
        if (isSessionAddressKey(key)) {
            return sessionAddressService.getInfo(key);
        }
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        T info = null;
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA:" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            Map<String, Object> sessionDataMap = null;
            sessionDataMap = querySessionLocalCache(tokenKey);
            if (!CollectionUtils.isEmpty(sessionDataMap) && sessionDataMap.containsKey(key)) {
                return (T) sessionDataMap.get(key);
            }
            boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                sessionDataMap = qqtRedisTemplate.opsForHashEntries(tokenKey, true);
                if (sessionDataMap != null) {
                    putSessionLocalCache(tokenKey, sessionDataMap);
                    if (sessionDataMap.containsKey(key)) {
                        return (T) sessionDataMap.get(key);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Writes one entry into the current request's session hash, or passes it to
     * sessionAddressService for address keys.
     */
    private void setInfo(String key, Object value) {
        if (isSessionAddressKey(key)) {
            sessionAddressService.setInfo(key, value);
            return;
        }
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA:" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            // A write never creates a session: with no JWT or no existing hash the call does
            // nothing and reports nothing, though the calling setter has already changed its
            // field.
            boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                // Only this field is written, then the whole hash is read back for the local cache.
                qqtRedisTemplate.opsForHashPut(tokenKey, key, value, true);
                Map<String, Object> sessionDataMap = qqtRedisTemplate.opsForHashEntries(tokenKey, true);
                // The re-read hash replaces the local entry and triggers the Kafka notice, so
                // later reads in this process see the new value instead of the cached old one.
                putSessionLocalCache(tokenKey, sessionDataMap);
            }
        }
    }

    /**
     * May return null or an empty map; every caller treats both as a miss.
     */
    private Map<String, Object> querySessionLocalCache(String key) {
        return sessionCacheTemplate.getCacheByKey(key);
    }

    /**
     * Removes and then puts, so an existing entry for the key is replaced whole rather than merged
     * with the new data.
     */
    public void putSessionLocalCache(String key, Map<String, Object> data) {
        sessionCacheTemplate.removeCacheByKey(key);
        sessionCacheTemplate.putCacheByKey(key, data);
        // The notice is sent only after the local cache is updated. A send failure is logged and
        // swallowed, so the caller's read or write still completes, but no notice goes out for
        // that update.
        try {
            KafkaMessage kafkaMessage = new KafkaMessage();
            kafkaMessage.setChannel("b2b_session_cache_" + env);
            JSONObject jsonObject = new JSONObject();
            // The "token" field carries the cache key, JWT_TOKEN_DATA plus the hash code, not the
            // JWT itself.
            jsonObject.put("token", key);
            jsonObject.put("appName", appName);
            kafkaMessage.setMessage(jsonObject);
            kafkaProduceUtil.sendMessage(kafkaMessage);
        } catch (Exception e) {
            logger.error("kafkaProduceUtil.sendMessage error", e);
        }
    }

    /**
     * Drops only this process's entry; unlike putSessionLocalCache, nothing is published and Redis
     * is not changed.
     */
    public void removeSessionLocalCache(String key) {
        sessionCacheTemplate.removeCacheByKey(key);
    }

    /**
     * Returns null when there is no session or no userId entry, so a caller that unboxes the
     * result to long must check first.
     */
    public Long getCurrentUserId() {
        return getInfo("userId");
    }

    /**
     * Only sets the field; the session hash keeps its userId, and getCurrentUserId still reads
     * from there.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * 获取当前登录的userCode
     */
    public String getCurrentUserCode() {
        return getInfo("userCode");
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * 用户名
     */
    public String getCurrentUserName() {
        return getInfo("userName");
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 站点编码
     */
    public String getCurrentSiteCode() {
        return getInfo("siteCode");
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getCurrentStoreCode() {
        return getInfo("storeCode");
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCurrentLanguageCode() {
        return getInfo("languageCode");
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getCurrentCompanyCode() {
        return getInfo("companyCode");
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCurrentCompanyType() {
        return getInfo("companyType");
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCurrentCompanyName() {
        return getInfo("companyName");
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getSiteId() {
        return getInfo("siteId");
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public Long getSiteCompanyId() {
        return getInfo("siteCompanyId");
    }

    public void setSiteCompanyId(Long siteCompanyId) {
        this.siteCompanyId = siteCompanyId;
        // Unlike field-only setters such as setCompanyId, this one also writes to the current
        // session hash through setInfo, so getSiteCompanyId then returns the new value. With no
        // session the write is skipped, but the field still changes.
        setInfo("siteCompanyId", siteCompanyId);
    }

    public Long getStoreId() {
        return getInfo("storeId");
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getCompanyId() {
        return getInfo("companyId");
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getCurrencyId() {
        return getInfo("currencyId");
    }

    public void setCurrencyId(Long currencyId) {
        this.currencyId = currencyId;
    }

    public Long getLanguageId() {
        return getInfo("languageId");
    }

    public void setLanguageId(Long languageId) {
        this.languageId = languageId;
    }

    public Long getDepartmentId() {
        return getInfo("departmentId");
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public boolean isPlatform() {
        // A missing session or a missing "isPlatform" entry is reported as false. getPlatform()
        // returns null in that case.
        return Boolean.TRUE.equals(getInfo("isPlatform"));
    }

    public String getElsAccount() {
        return getInfo("elsAccount");
    }

    public void setElsAccount(String elsAccount) {
        this.elsAccount = elsAccount;
    }

    public String getProvince() {
        return getInfo("province");
    }

    public String getStoreCompanyCode() {
        return getInfo("storeCompanyCode");
    }

    /**
     * Reads the session siteCode, maps it through SiteCodeEnum.getSiteCode and compares the result
     * case-insensitively with the name of QQTMANAGER; an empty or null result gives false. For
     * example, if getSiteCode returns "qqtmanager", the comparison with "QQTMANAGER" gives true.
     * The three getNew* methods below follow the same pattern, each with a different constant.
     */
    public Boolean getNewIsPlatform() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(this.getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTMANAGER.name().equalsIgnoreCase(siteCode)) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean getNewIsPurchaseManager() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(this.getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTPURCHASERMANAGER.name().equalsIgnoreCase(siteCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The whole name must match, so a siteCode that maps to QQTPURCHASERMANAGER gives false here
     * even though it begins with QQTPURCHASE.
     */
    public Boolean getNewIsPurchaser() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(this.getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTPURCHASE.name().equalsIgnoreCase(siteCode)) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean getNewIsSupplierManager() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(this.getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTSUPPLIERMANAGER.name().equalsIgnoreCase(siteCode)) {
            return true;
        } else {
            return false;
        }
    }

    public void setProvince(String province) {
        this.province = province;
        // province is an address key, so setInfo passes it to sessionAddressService rather than
        // the token hash; the same holds for city, district, street and their Id and Name setters
        // below.
        setInfo("province", province);
    }

    public String getCity() {
        return getInfo("city");
    }

    public void setCity(String city) {
        this.city = city;
        setInfo("city", city);
    }

    public String getDistrict() {
        return getInfo("district");
    }

    public void setDistrict(String district) {
        this.district = district;
        setInfo("district", district);
    }

    public String getProvinceName() {
        return getInfo("provinceName");
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        setInfo("provinceName", provinceName);
    }

    public String getCityName() {
        return getInfo("cityName");
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        setInfo("cityName", cityName);
    }

    public String getDistrictName() {
        return getInfo("districtName");
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
        setInfo("districtName", districtName);
    }

    public String getStreet() {
        return getInfo("street");
    }

    public void setStreet(String street) {
        this.street = street;
        setInfo("street", street);
    }

    public String getStreetName() {
        return getInfo("streetName");
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
        setInfo("streetName", streetName);
    }

    public Long getProvinceId() {
        return getInfo("provinceId");
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
        setInfo("provinceId", provinceId);
    }

    public Long getCityId() {
        return getInfo("cityId");
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
        setInfo("cityId", cityId);
    }

    public Long getDistrictId() {
        return getInfo("districtId");
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
        setInfo("districtId", districtId);
    }

    public Long getStreetId() {
        return getInfo("streetId");
    }

    public void setStreetId(Long streetId) {
        this.streetId = streetId;
        setInfo("streetId", streetId);
    }

    public Boolean getPlatform() {
        return getInfo("isPlatform");
    }

    public void setPlatform(Boolean platform) {
        isPlatform = platform;
        // isPlatform is not an address key, so this writes directly into the session hash when one
        // exists.
        setInfo("isPlatform", platform);
    }

    public Boolean getPurchaser() {
        return getInfo("isPurchaser");
    }

    public void setPurchaser(Boolean purchaser) {
        isPurchaser = purchaser;
        setInfo("isPurchaser", purchaser);
    }

    public String getSubCompanyCode() {
        return getInfo("subCompanyCode");
    }

    public void setSubCompanyCode(String subCompanyCode) {
        this.subCompanyCode = subCompanyCode;
        // The subCompany keys are not address keys, so these three setters write into the token
        // hash itself.
        setInfo("subCompanyCode", subCompanyCode);
    }

    public Long getSubCompanyId() {
        return getInfo("subCompanyId");
    }

    public void setSubCompanyId(Long subCompanyId) {
        this.subCompanyId = subCompanyId;
        setInfo("subCompanyId", subCompanyId);
    }

    public String getSubCompanyName() {
        return getInfo("subCompanyName");
    }

    public void setSubCompanyName(String subCompanyName) {
        this.subCompanyName = subCompanyName;
        setInfo("subCompanyName", subCompanyName);
    }

    public Boolean getAnonymous() {
        // A missing entry or a missing session counts as not anonymous.
        Boolean anonymous = getInfo("anonymous");
        if (anonymous == null) {
            return false;
        }
        return anonymous;
    }

    public String getSiteType() {
        return getInfo("siteType");
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public Long getPlatformCompanyId() {
        return getInfo("platformCompanyId");
    }

    public void setPlatformCompanyId(Long platformCompanyId) {
        this.platformCompanyId = platformCompanyId;
    }

    public Long getPlatformCompanySiteId() {
        return getInfo("platformCompanySiteId");
    }

    public void setPlatformCompanySiteId(Long platformCompanySiteId) {
        this.platformCompanySiteId = platformCompanySiteId;
    }

    public Long getProxyUserId() {
        return getInfo("proxyUserId");
    }

    public void setProxyUserId(Long proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public String getProxyUserToken() {
        return getInfo("proxyUserToken");
    }

    public void setProxyUserToken(String proxyUserToken) {
        this.proxyUserToken = proxyUserToken;
    }

    public String getSiteElsAccount() {
        return getInfo("siteElsAccount");
    }

    public void setSiteElsAccount(String siteElsAccount) {
        this.siteElsAccount = siteElsAccount;
    }

    /**
     * The stored value is cast without any check, so its list elements are of whatever type the
     * session map holds.
     */
    public List<DataPermissionDO> getDataPermission() {
        return getInfo("dataPermission");
    }

    public String getTenantCompanyName() {
        return getInfo("tenantCompanyName");
    }

    public void setTenantCompanyName(String tenantCompanyName) {
        this.tenantCompanyName = tenantCompanyName;
    }

    public List<Long> getSubCompanyIdList() {
        List<Long> subCompanyIdList = getInfo("subCompanyIdList");
        if (subCompanyIdList == null) {
            // Collections.emptyList() cannot be modified, so a caller that wants to add ids must
            // copy the list first.
            subCompanyIdList = Collections.emptyList();
        }
        return subCompanyIdList;
    }


    /**
     * String.matches needs the whole key to equal one alternative of the pattern, so "cityId"
     * matches but "cityIdX" and "userId" do not. A null key throws NullPointerException, and every
     * getInfo and setInfo call runs this check first.
     */
    private boolean isSessionAddressKey(String key) {
        return key.matches(SESSION_ADDRESS_FIELDS);
    }

    /**
     * storeFrontId is an address key, so this reads through sessionAddressService and not the
     * token hash.
     */
    public Long getStoreFrontId() {
        return getInfo("storeFrontId");
    }

    public Boolean getMatrlSupplier() {
        return getInfo("matrlSupplier");
    }

    public Boolean getDesignSupplier() {
        return getInfo("designSupplier");
    }

    public Boolean getProjectSupplier() {
        return getInfo("projectSupplier");
    }

    public Boolean getStoreProjectSupplier() {
        return getInfo("storeProjectSupplier");
    }

    public void setStoreFrontId(Long storeFrontId) {
        // No field backs this value; setInfo only passes it on to sessionAddressService.
        setInfo("storeFrontId", storeFrontId);
    }

    public void updateAddress(Map sessionDataMap) {
        // The map is passed on unchanged; SessionAddressService decides which of its entries are
        // used.
        sessionAddressService.updateAddress(sessionDataMap);
    }

    public String getOneIdUserId() {
        return getInfo("oneIdUserId");
    }

    public void setOneIdUserId(String oneIdUserId) {
        this.oneIdUserId = oneIdUserId;
    }

    public String getOneSessionId() {
        return getInfo("oneSessionId");
    }

    public void setOneSessionId(String oneSessionId) {
        this.oneSessionId = oneSessionId;
    }
}
