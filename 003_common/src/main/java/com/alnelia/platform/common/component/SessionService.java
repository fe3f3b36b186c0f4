/*
 * Reads and writes the current user's session attributes, which are kept as a Redis hash under a
 * key built from the hash code of the JWT string. Reads check the local cache in
 * SessionCacheTemplate first and fall back to Redis, copying the whole Redis hash into the local
 * cache when it is found. The typed getters all go through the private getInfo(key), which takes
 * the token from SecurityUtils. Setters that call setInfo write one field to Redis and refresh the
 * local copy, while the other setters only assign an instance field that no getter reads.
 * getUserInfo reads Redis directly and skips the local cache.
 */
package com.alnelia.platform.common.component;

import com.alnelia.platform.common.config.CommonConstants;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.service.dto.UserSession;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Registered under this explicit bean name, so it must be injected by "componentSessionService"
 * rather than the default name derived from the class.
 */
@Component("componentSessionService")
public class SessionService {
    private final Logger logger = LoggerFactory.getLogger(SessionService.class);
    /**
     * Raw-typed template, so the hash entries come back untyped and each read below casts them;
     * the runtime types of the values depend on how the template's serializers are configured.
     */
    @Autowired
    private RedisTemplate redisTemplate;
    /**
     * Local cache in front of Redis, keyed by the same "JWT_TOKEN_DATA_" string, so a hit here
     * avoids a Redis round trip.
     */
    @Autowired
    private SessionCacheTemplate sessionCacheTemplate;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户代码
     */
    private String userCode;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 站点CODE
     */
    private String siteCode;
    /**
     * 站点ID
     */
    private Long siteId;
    /**
     * 店铺ID
     */
    private Long storeId;
    /**
     * 公司ID
     */
    private Long companyId;
    /**
     * 当前币种ID
     */
    private Long currencyId;
    /**
     * 当前语言ID
     */
    private Long languageId;
    /**
     * 店铺CODE
     */
    private String storeCode;
    /**
     * 语言简称
     */
    private String languageCode;
    /**
     * 公司编码
     */
    private String companyCode;
    /**
     * 公司类型
     */
    private String companyType;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 部门id
     */
    private Long departmentId;
    /**
     * Els子账号
     */
    private String elsAccount;
    /** 省份ID */
    private Long provinceId;
    /** 所在省 */
    private String province;
    /** 省份名称 */
    private String provinceName;
    /** 所在城市Id */
    private Long cityId;
    /** 所在城市 */
    private String city;
    /** 城市名称 */
    private String cityName;
    /** 所在区县Id */
    private Long districtId;
    /** 所在区县 */
    private String district;
    /** 区县名称 */
    private String districtName;
    /** 所在街道Id */
    private Long streetId;
    /** 所在街道 */
    private String street;
    /** 街道名称 */
    private String streetName;
    /**
     * 是否是平台
     */
    private Boolean isPlatform;

    /**
     * 是否采购
     */
    private Boolean isPurchaser;
    /**
     * 子公司编码
     */
    private String subCompanyCode;
    /**
     * 子公司ID
     */
    private Long subCompanyId;
    /**
     * 子公司名称
     */
    private String subCompanyName;

    /**
     * Like the other instance fields, this is only assigned by a setter; getAnonymous reads the
     * session store, never this field.
     */
    private Boolean anonymous;

    /** 用户所在公司的包含下级的子公司列表 */
    private List<Long> subCompanyIdList;

    private String groupCode;
    /** 店铺目录 */
    private Long catalogId;

    /**
     * Builds a UserSession from the session map and never returns null: with no JWT, or no data
     * locally or in Redis, it returns a UserSession that has nothing set.
     */
    private UserSession getSessionInfo() {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        UserSession userSession = new UserSession();
        Map<String, Object> sessionDataMap = null;
        if (jwtOpt.isPresent()) {
            // The key depends only on String.hashCode of the token, which can be negative, so a
            // token hashing to -12345 gives "JWT_TOKEN_DATA_-12345".
            String tokenKey = "JWT_TOKEN_DATA_" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            sessionDataMap = querySessionLocalCache(tokenKey);
            // CollectionUtils.isEmpty is true for null and for an empty map, so an empty cached
            // entry also falls through to Redis.
            if(CollectionUtils.isEmpty(sessionDataMap)){
                // Existence is checked first so that entries is only read, and the local cache
                // only filled, for a session hash that is present.
                boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
                if (hasJwtToken) {
                    logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                    sessionDataMap = (Map<String, Object>)redisTemplate.opsForHash().entries(tokenKey);
                    if(sessionDataMap!=null){
                        // Filling the local cache here lets later reads for the same token in this
                        // process skip Redis.
                        putSessionLocalCache(tokenKey, sessionDataMap);
                    }
                }
            }
        }


        // Each attribute is copied only when its key is present, so missing keys leave the
        // UserSession default; the casts throw ClassCastException if Redis returns another type,
        // for example an Integer under "userId".
        if (sessionDataMap != null) {
            if(sessionDataMap.containsKey("userId")) {
                userSession.setUserId((Long)sessionDataMap.get("userId"));
            }
            if(sessionDataMap.containsKey("userCode")) {
                userSession.setUserCode((String)sessionDataMap.get("userCode"));
            }
            if(sessionDataMap.containsKey("userName")) {
                userSession.setUserName((String)sessionDataMap.get("userName"));
            }
            if(sessionDataMap.containsKey("companyId")) {
                userSession.setCompanyId((Long)sessionDataMap.get("companyId"));
            }
            if(sessionDataMap.containsKey("companyCode")) {
                userSession.setCompanyCode((String)sessionDataMap.get("companyCode"));
            }
            if(sessionDataMap.containsKey("companyType")) {
                userSession.setCompanyType((String)sessionDataMap.get("companyType"));
            }
            if(sessionDataMap.containsKey("companyName")) {
                userSession.setCompanyName((String)sessionDataMap.get("companyName"));
            }
            if(sessionDataMap.containsKey("languageCode")) {
                userSession.setLanguageCode((String)sessionDataMap.get("languageCode"));
            }
            if(sessionDataMap.containsKey("storeId")) {
                userSession.setStoreId((Long)sessionDataMap.get("storeId"));
            }
            if(sessionDataMap.containsKey("storeCode")) {
                userSession.setStoreCode((String)sessionDataMap.get("storeCode"));
            }
            if(sessionDataMap.containsKey("siteId")) {
                userSession.setSiteId((Long)sessionDataMap.get("siteId"));
            }
            if(sessionDataMap.containsKey("siteCode")) {
                userSession.setSiteCode((String)sessionDataMap.get("siteCode"));
            }
            if(sessionDataMap.containsKey("currencyId")) {
                userSession.setCurrencyId((Long)sessionDataMap.get("currencyId"));
            }
            if(sessionDataMap.containsKey("languageId")) {
                userSession.setLanguageId((Long)sessionDataMap.get("languageId"));
            }
            if(sessionDataMap.containsKey("departmentId")) {
                userSession.setDepartmentId((Long)sessionDataMap.get("departmentId"));
            }
            if(sessionDataMap.containsKey("elsAccount")) {
                userSession.setElsAccount((String)sessionDataMap.get("elsAccount"));
            }
            if(sessionDataMap.containsKey("province")) {
                userSession.setProvince((String)sessionDataMap.get("province"));
            }
            if(sessionDataMap.containsKey("provinceId")) {
                userSession.setProvinceId((Long)sessionDataMap.get("provinceId"));
            }
            if(sessionDataMap.containsKey("provinceName")) {
                userSession.setProvinceName((String)sessionDataMap.get("provinceName"));
            }
            if(sessionDataMap.containsKey("city")) {
                userSession.setCity((String)sessionDataMap.get("city"));
            }
            if(sessionDataMap.containsKey("cityId")) {
                userSession.setCityId((Long)sessionDataMap.get("cityId"));
            }
            if(sessionDataMap.containsKey("cityName")) {
                userSession.setCityName((String)sessionDataMap.get("cityName"));
            }
            if(sessionDataMap.containsKey("district")) {
                userSession.setDistrict((String)sessionDataMap.get("district"));
            }
            if(sessionDataMap.containsKey("districtId")) {
                userSession.setDistrictId((Long)sessionDataMap.get("districtId"));
            }
            if(sessionDataMap.containsKey("districtName")) {
                userSession.setDistrictName((String)sessionDataMap.get("districtName"));
            }
            if(sessionDataMap.containsKey("streetId")) {
                userSession.setStreetId((Long)sessionDataMap.get("streetId"));
            }
            if(sessionDataMap.containsKey("streetName")) {
                userSession.setStreetName((String)sessionDataMap.get("streetName"));
            }
            if(sessionDataMap.containsKey("street")) {
                userSession.setStreet((String)sessionDataMap.get("street"));
            }
            // The map key is "isPlatform" but the UserSession setter is setPlatform; the same
            // pairing applies to "isPurchaser" and setPurchaser.
            if(sessionDataMap.containsKey("isPlatform")) {
                userSession.setPlatform((Boolean)sessionDataMap.get("isPlatform"));
            }
            if(sessionDataMap.containsKey("isPurchaser")) {
                userSession.setPurchaser((Boolean)sessionDataMap.get("isPurchaser"));
            }
            if(sessionDataMap.containsKey("subCompanyCode")) {
                userSession.setSubCompanyCode((String)sessionDataMap.get("subCompanyCode"));
            }
            if(sessionDataMap.containsKey("subCompanyId")) {
                userSession.setSubCompanyId((Long)sessionDataMap.get("subCompanyId"));
            }
            if(sessionDataMap.containsKey("subCompanyName")) {
                userSession.setSubCompanyName((String)sessionDataMap.get("subCompanyName"));
            }
            if(sessionDataMap.containsKey("subCompanyIdList")) {
                userSession.setSubCompanyIdList((List<Long>)sessionDataMap.get("subCompanyIdList"));
            }
            if(sessionDataMap.containsKey("anonymous")) {
                userSession.setAnonymous((Boolean) sessionDataMap.get("anonymous"));
            }
            if(sessionDataMap.containsKey("groupCode")) {
                userSession.setGroupCode((String) sessionDataMap.get("groupCode"));
            }
            if(sessionDataMap.containsKey("catalogId")) {
                userSession.setCatalogId((Long) sessionDataMap.get("catalogId"));
            }
        }
        return userSession;
    }

    /**
     * Public variant that takes the token explicitly instead of reading it from the security
     * context; a null or empty token returns null without touching either cache.
     */
    public <T> T getInfo(String token, String key) {
        T info = null;
        if (StringUtils.isEmpty(token)) {
        } else {
            // replace removes every occurrence of "Bearer ", so a header value "Bearer abc" and a
            // raw "abc" both hash to the same key.
            token = token.replace("Bearer ", "");
            String tokenKey = "JWT_TOKEN_DATA_" + token.hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            Map<String, Object> sessionDataMap = null;
            // get JWT from localcache
            sessionDataMap = querySessionLocalCache(tokenKey);
            // A local hit counts only if the key is present; a cached map that lacks the key goes
            // on to Redis, and the fresh hash then overwrites the local copy.
            if (!CollectionUtils.isEmpty(sessionDataMap) && sessionDataMap.containsKey(key)) {
                return (T) sessionDataMap.get(key);
            }
            // find from redis
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                sessionDataMap = (Map<String, Object>) redisTemplate.opsForHash().entries(tokenKey);
                if (sessionDataMap != null) {
                    putSessionLocalCache(tokenKey, sessionDataMap);
                    if (sessionDataMap.containsKey(key)) {
                        // T is inferred at the call site and the cast is unchecked, so a type
                        // mismatch surfaces as a ClassCastException where the caller assigns the
                        // result.
                        return (T) sessionDataMap.get(key);
                    }
                }
            }
        }
        // Reached when the key is in neither the local cache nor Redis, or when the session hash
        // does not exist; the result is then null.
        return info;
    }

    /**
     * Same lookup as the public getInfo, but the token comes from SecurityUtils and no "Bearer "
     * prefix is stripped. Every typed getter below delegates here.
     */
    private <T> T getInfo(String key) {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        T info = null;
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA_" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            Map<String, Object> sessionDataMap = null;
            // get JWT from localcache
            sessionDataMap = querySessionLocalCache(tokenKey);
            if (!CollectionUtils.isEmpty(sessionDataMap) && sessionDataMap.containsKey(key)) {
                return (T) sessionDataMap.get(key);
            }
            // find from redis
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                sessionDataMap = (Map<String, Object>) redisTemplate.opsForHash().entries(tokenKey);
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

    /** 将键值写入当前会话（redis 与本地缓存） */
    private void setInfo(String key, Object value) {
        // Without a JWT in the security context this method is a silent no-op.
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA_" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            // find from redis
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                // The full hash is read so that the local cache can be replaced with a complete,
                // updated map. Only the single field is written back to Redis.
                Map<String, Object> sessionDataMap = (Map<String, Object>) redisTemplate.opsForHash().entries(tokenKey);
                sessionDataMap.put(key, value);
                redisTemplate.opsForHash().put(tokenKey, key, value);
                // put JWT to localcache
                putSessionLocalCache(tokenKey, sessionDataMap);
            }
        }
    }

    private Map<String, Object> querySessionLocalCache(String key) {
        return sessionCacheTemplate.getCacheByKey(key);
    }

    /**
     * Public so that other code can place a session map under a token key in the local cache; the
     * map is stored as given.
     */
    public void putSessionLocalCache(String key, Map<String, Object> data) {
        sessionCacheTemplate.putCacheByKey(key, data);
    }

    /**
     * Evicts only the local copy; the Redis hash under the same key is left in place, so the next
     * read reloads it from Redis.
     */
    public void removeSessionLocalCache(String key) {
        sessionCacheTemplate.removeCacheByKey(key);
    }

    /**
     * Returns null when there is no JWT or no "userId" entry; like the other typed getters, it
     * never reads the userId field.
     */
    public Long getCurrentUserId() {
        return getInfo("userId");
    }
    /**
     * Only assigns the instance field; the session store is not updated, unlike setters such as
     * setElsAccount that also call setInfo.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCurrentUserCode() {
        return getInfo("userCode");
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCurrentUserName() {
        return getInfo("userName");
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    /**
     * Boolean.TRUE.equals gives false for a missing or null "isPlatform", whereas getPlatform
     * returns that null as is.
     */
    public boolean isPlatform() {
        return Boolean.TRUE.equals(getInfo("isPlatform"));

    }

    public String getElsAccount() {
        return getInfo("elsAccount");
    }

    /**
     * Updates the field and also writes "elsAccount" into the current session through setInfo, so
     * later getElsAccount calls see the new value.
     */
    public void setElsAccount(String elsAccount) {
        this.elsAccount = elsAccount;
        setInfo("elsAccount", elsAccount);
    }

    public String getProvince() {
        return getInfo("province");
    }

    public void setProvince(String province) {
        this.province = province;
        setInfo("province", province);
    }

    /**
     * Passes the current site code through SiteCodeEnum.getSiteCode and compares the result
     * case-insensitively with the QQTMANAGER constant name; a null or empty mapped code yields
     * false.
     */
    public Boolean getNewIsPlatform() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if(!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTMANAGER.name().equalsIgnoreCase(siteCode)){
            return true;
        }
        return false;
    }
    /**
     * Same check as getNewIsPlatform, matched against QQTPURCHASERMANAGER.
     */
    public Boolean getNewIsPurchaseManager() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if(!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTPURCHASERMANAGER.name().equalsIgnoreCase(siteCode)){
            return true;
        }
        return false;
    }
    /**
     * Same check, matched against QQTPURCHASE; it is unrelated to the "isPurchaser" value returned
     * by getPurchaser.
     */
    public Boolean getNewIsPurchaser() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if(!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTPURCHASE.name().equalsIgnoreCase(siteCode)){
            return true;
        }
        return false;
    }
    /**
     * Same check, matched against QQTSUPPLIERMANAGER.
     */
    public Boolean getNewIsSupplierManager() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if(!StringUtils.isEmpty(siteCode) && CommonConstants.SiteCodeEnum.QQTSUPPLIERMANAGER.name().equalsIgnoreCase(siteCode)){
            return true;
        }
        return false;
    }

    /**
     * Read only from the session store; the catalogId field is never assigned in this class.
     */
    public Long getCatalogId() {
        return getInfo("catalogId");

    }

    public String getCity() {
        return getInfo("city");
    }

    /**
     * Like the other address setters that follow, this writes the value to Redis and the local
     * cache only when a JWT is present and its session hash already exists.
     */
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

    /**
     * Returns the raw "isPlatform" value, which can be null, unlike isPlatform.
     */
    public Boolean getPlatform() {
        return getInfo("isPlatform");
    }

    /**
     * Stores the value under the key "isPlatform", the same key that getPlatform, isPlatform and
     * getSessionInfo read.
     */
    public void setPlatform(Boolean platform) {
        isPlatform = platform;
        setInfo("isPlatform", platform);
    }

    public Boolean getPurchaser() {
        return getInfo("isPurchaser");
    }

    /**
     * Stores the value under "isPurchaser", the key that getPurchaser reads.
     */
    public void setPurchaser(Boolean purchaser) {
        isPurchaser = purchaser;
        setInfo("isPurchaser", purchaser);
    }

    public String getSubCompanyCode() {
        return getInfo("subCompanyCode");
    }

    public void setSubCompanyCode(String subCompanyCode) {
        this.subCompanyCode = subCompanyCode;
        setInfo("subCompanyCode", subCompanyCode);
    }

    public Long getSubCompanyId() {
        return getInfo("subCompanyId");
    }

    public void setSubCompanyId(Long subCompanyId) {
        this.subCompanyId = subCompanyId;
        setInfo("subCompanyId", subCompanyId);
    }

    /**
     * Never returns null: a missing entry becomes Collections.emptyList(), which is immutable, so
     * callers must not add to the list they get back.
     */
    public List<Long> getSubCompanyIdList() {
        List<Long> subCompanyIdList = getInfo("subCompanyIdList");
        if (subCompanyIdList == null) {
            subCompanyIdList = Collections.emptyList();
        }
        return subCompanyIdList;
    }

    public String getSubCompanyName() {
        return getInfo("subCompanyName");
    }

    public void setSubCompanyName(String subCompanyName) {
        this.subCompanyName = subCompanyName;
        setInfo("subCompanyName", subCompanyName);
    }

    /**
     * A missing or null "anonymous" entry is reported as FALSE, so callers can unbox the result
     * without a null check.
     */
    public Boolean getAnonymous() {
        Boolean anonymous = getInfo("anonymous");
        if(anonymous == null) {
            return Boolean.FALSE;
        }
        return anonymous;
    }

    public String getGroupCode() {
        return getInfo("groupCode");
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        setInfo("groupCode", groupCode);
    }

    /**
     * Unlike getInfo, this skips the local cache and reads Redis on every call, and it does not
     * fill the local cache; the tokenKey is logged at info level rather than debug.
     */
    public Optional<Map<String, Object>> getUserInfo() {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();

        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA_" + jwtOpt.get().hashCode();
            logger.info("getSessionInfo ==>check tokenKey:{}", tokenKey);
            // find from redis
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                // Returns the whole hash as one map, including every attribute; an existing but
                // empty hash yields an Optional holding an empty map rather than Optional.empty().
                return Optional.of(redisTemplate.opsForHash().entries(tokenKey));
            }
        }
        // Returned when there is no JWT or no session hash in Redis.
        return Optional.empty();
    }
}
