/*
 * Exposes the current user's session data, which is kept in Redis as a hash under
 * "JWT_TOKEN_DATA_" plus the hash code of the JWT. Most getters go through getInfo(key), which
 * takes the JWT from SecurityUtils, checks that the hash exists and returns one entry cast to the
 * caller's type, or null. Setters either change only an in-memory field, or also write the entry
 * back through setInfo, which updates an existing hash but never creates one. The getNew* methods
 * derive site roles from the stored site code, and getUserInfo returns the whole hash.
 */
package com.alnelia.platform.common.service;

import com.alnelia.platform.common.config.CommonConstants;
import com.alnelia.platform.common.security.SecurityUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * No scope is set here, so Spring keeps a single instance and the fields below are shared by every
 * caller rather than held per request.
 */
@Component
public class SessionService {

    private final Logger logger = LoggerFactory.getLogger(SessionService.class);

    /**
     * Used without type arguments, so hash keys and values come back as Object and every getter
     * relies on a cast.
     */
    @Autowired
    private RedisTemplate redisTemplate;

    /**
     * These fields are written by the setters and by getSessionInfo, but no getter in this class
     * reads them; every getter reads the Redis hash instead.
     */
    private Long userId;
    private String userCode;
    private String userName;

    private String siteCode;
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

    /**
     * 分公司的code、Id、名称、分公司列表
     */
    private String subCompanyCode;
    private Long subCompanyId;
    private String subCompanyName;
    private Boolean anonymous;
    private List<Long> subCompanyIdList;

    private String groupCode;

    /**
     * Copies selected hash entries into the fields above. A key absent from the hash leaves its
     * field as it was. Each cast assumes the serializer returns Long or String values; any other
     * type throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private void getSessionInfo() {

        String tokenKey = "JWT_TOKEN_DATA_" + SecurityUtils.getCurrentUserJWT();
        logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
        boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
        if (hasJwtToken) {
            logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
            // entries reads the whole hash in one call, so every field copied below comes from the
            // same snapshot.
            Map<Object, Object> sessionDataMap = redisTemplate.opsForHash().entries(tokenKey);
            if (sessionDataMap != null) {
                if (sessionDataMap.containsKey("userId")) {
                    this.userId = (Long) sessionDataMap.get("userId");
                }

                if (sessionDataMap.containsKey("userCode")) {
                    this.userCode = (String) sessionDataMap.get("userCode");
                }

                if (sessionDataMap.containsKey("userName")) {
                    this.userName = (String) sessionDataMap.get("userName");
                }

                if (sessionDataMap.containsKey("siteCode")) {
                    this.siteCode = (String) sessionDataMap.get("siteCode");
                }

                if (sessionDataMap.containsKey("companyCode")) {
                    this.companyCode = (String) sessionDataMap.get("companyCode");
                }

                if (sessionDataMap.containsKey("companyType")) {
                    this.companyType = (String) sessionDataMap.get("companyType");
                }

                if (sessionDataMap.containsKey("companyName")) {
                    this.companyName = (String) sessionDataMap.get("companyName");
                }

                if (sessionDataMap.containsKey("languageCode")) {
                    this.languageCode = (String) sessionDataMap.get("languageCode");
                }

                if (sessionDataMap.containsKey("storeCode")) {
                    this.storeCode = (String) sessionDataMap.get("storeCode");
                }

                if (sessionDataMap.containsKey("siteId")) {
                    this.siteId = (Long) sessionDataMap.get("siteId");
                }

                if (sessionDataMap.containsKey("storeId")) {
                    this.storeId = (Long) sessionDataMap.get("storeId");
                }

                if (sessionDataMap.containsKey("companyId")) {
                    this.companyId = (Long) sessionDataMap.get("companyId");
                }

                if (sessionDataMap.containsKey("currencyId")) {
                    this.currencyId = (Long) sessionDataMap.get("currencyId");
                }

                if (sessionDataMap.containsKey("languageId")) {
                    this.languageId = (Long) sessionDataMap.get("languageId");
                }

                if (sessionDataMap.containsKey("departmentId")) {
                    this.departmentId = (Long) sessionDataMap.get("departmentId");
                }

                if (sessionDataMap.containsKey("elsAccount")) {
                    this.elsAccount = (String) sessionDataMap.get("elsAccount");
                }

                if (sessionDataMap.containsKey("province")) {
                    this.province = (String) sessionDataMap.get("province");
                }

                if (sessionDataMap.containsKey("city")) {
                    this.city = (String) sessionDataMap.get("city");
                }

                if (sessionDataMap.containsKey("district")) {
                    this.district = (String) sessionDataMap.get("district");
                }

                // The list is cast unchecked; its elements are whatever the serializer produced
                // and are only checked when read as Long.
                if (sessionDataMap.containsKey("subCompanyIdList")) {
                    this.subCompanyIdList = (List<Long>) sessionDataMap.get("subCompanyIdList");
                }

            }
        }
    }

    /**
     * Looks up one entry for an explicitly given token instead of the current one. Every "Bearer "
     * occurrence is removed before the key is built from String.hashCode. For example, "Bearer
     * abc" becomes "abc", whose hash code is 96354, giving "JWT_TOKEN_DATA_96354". A negative hash
     * code puts a minus sign in the key.
     */
    public <T> T getInfo(String token, String key) {
        T info = null;
        // Spring's isEmpty treats both null and "" as empty, so either returns null without
        // touching Redis.
        if (!StringUtils.isEmpty(token)) {
            token = token.replace("Bearer ", "");
            String tokenKey = "JWT_TOKEN_DATA_" + token.hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                Map<Object, Object> sessionDataMap = redisTemplate.opsForHash().entries(tokenKey);
                // The cast to T is erased at run time, so a stored value of the wrong type fails
                // with ClassCastException at the caller's assignment, not here.
                if (sessionDataMap != null && sessionDataMap.containsKey(key)) {
                    info = (T) sessionDataMap.get(key);
                }
            }
        }
        return info;
    }

    /**
     * Same lookup as getInfo(token, key), but keyed from the current user's JWT with no "Bearer "
     * stripping. A missing JWT, a missing hash and a missing entry all give null.
     */
    private <T> T getInfo(String key) {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        T info = null;
        if (jwtOpt.isPresent()) {
            // Keys are per token, not per user: two different JWTs for the same user read two
            // different hashes unless their hash codes collide.
            String tokenKey = "JWT_TOKEN_DATA_" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                Map<Object, Object> sessionDataMap = redisTemplate.opsForHash().entries(tokenKey);
                if (sessionDataMap != null && sessionDataMap.containsKey(key)) {
                    info = (T) sessionDataMap.get(key);
                }
            }
        }
        return info;
    }

    /**
     * Writes only the one entry into the hash, leaving other entries untouched. Nothing is written when
     * there is no JWT or no hash yet, so this never creates a session entry.
     */
    private void setInfo(String key, Object value) {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA_" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                // put sets one hash field, so setters for different keys do not overwrite each
                // other. The field assignment in each setter still happens when this write is
                // skipped.
                redisTemplate.opsForHash().put(tokenKey, key, value);
            }
        }
    }

    /**
     * Like every get* method here, this reads Redis on each call (hasKey, then entries); the
     * userId field set by setUserId is not consulted.
     */
    public Long getCurrentUserId() {
        return getInfo("userId");
    }

    /**
     * Changes only the field. Unlike setElsAccount and the setters after it, nothing is written to
     * Redis, so getCurrentUserId keeps returning the stored value.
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

    /**
     * getCurrentSiteCode is also the input for the four getNew* role checks below.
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
     * Returns false when isPlatform is missing. getPlatform
     * returns the Boolean, null included.
     */
    public boolean isPlatform() {
        return Boolean.TRUE.equals(getInfo("isPlatform"));
    }

    public String getElsAccount() {
        return getInfo("elsAccount");
    }

    /**
     * From here on, setters update the field and the hash entry together, so a later get* call in
     * the same session sees the new value when the hash exists.
     */
    public void setElsAccount(String elsAccount) {
        this.elsAccount = elsAccount;
        this.setInfo("elsAccount", elsAccount);
    }

    public String getProvince() {
        return getInfo("province");
    }

    public void setProvince(String province) {
        this.province = province;
        this.setInfo("province", province);
    }

    //region 是否平台、供应商相关
    /**
     * 是否平台站点
     */
    public Boolean getNewIsPlatform() {
        // SiteCodeEnum.getSiteCode maps the stored site code. A null or empty result returns
        // FALSE; otherwise the result must equal the enum name QQTMANAGER, ignoring case.
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) &&
                CommonConstants.SiteCodeEnum.QQTMANAGER.name().equalsIgnoreCase(siteCode)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
    /**
     * 是否平台采购员
     */
    public Boolean getNewIsPurchaseManager() {
        // Same pattern as getNewIsPlatform, matched against QQTPURCHASERMANAGER. The four getNew*
        // checks each compare a different enum name, so at most one of them is TRUE for a given
        // site code.
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) &&
                CommonConstants.SiteCodeEnum.QQTPURCHASERMANAGER.name().equalsIgnoreCase(siteCode)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
    /**
     * 是否采购商站点
     */
    public Boolean getNewIsPurchaser() {
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) &&
                CommonConstants.SiteCodeEnum.QQTPURCHASE.name().equalsIgnoreCase(siteCode)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
    /**
     * 是否供应商站点
     */
    public Boolean getNewIsSupplierManager() {
        // Matched against QQTSUPPLIERMANAGER. Each getNew* call reads the site code from Redis
        // again, so calling several in a row costs two Redis calls apiece.
        String siteCode = CommonConstants.SiteCodeEnum.getSiteCode(getCurrentSiteCode());
        if (!StringUtils.isEmpty(siteCode) &&
                CommonConstants.SiteCodeEnum.QQTSUPPLIERMANAGER.name().equalsIgnoreCase(siteCode)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
    //endregion

    public String getCity() {
        return getInfo("city");
    }

    public void setCity(String city) {
        this.city = city;
        this.setInfo("city", city);
    }

    public String getDistrict() {
        return getInfo("district");
    }

    public void setDistrict(String district) {
        this.district = district;
        this.setInfo("district", district);
    }

    /**
     * getSessionInfo does not copy provinceName or the other *Name, *Id and street entries, so
     * those fields change only through these setters.
     */
    public String getProvinceName() {
        return getInfo("provinceName");
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        this.setInfo("provinceName", provinceName);
    }

    public String getCityName() {
        return getInfo("cityName");
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        this.setInfo("cityName", cityName);
    }

    public String getDistrictName() {
        return getInfo("districtName");
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
        this.setInfo("districtName", districtName);
    }

    public String getStreet() {
        return getInfo("street");
    }

    public void setStreet(String street) {
        this.street = street;
        this.setInfo("street", street);
    }

    public String getStreetName() {
        return getInfo("streetName");
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
        this.setInfo("streetName", streetName);
    }

    public Long getProvinceId() {
        return getInfo("provinceId");
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
        this.setInfo("provinceId", provinceId);
    }

    public Long getCityId() {
        return getInfo("cityId");
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
        this.setInfo("cityId", cityId);
    }

    public Long getDistrictId() {
        return getInfo("districtId");
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
        this.setInfo("districtId", districtId);
    }

    public Long getStreetId() {
        return getInfo("streetId");
    }

    public void setStreetId(Long streetId) {
        this.streetId = streetId;
        this.setInfo("streetId", streetId);
    }

    public Boolean getPlatform() {
        return getInfo("isPlatform");
    }

    /**
     * Stores the flag both in the field and in the hash entry isPlatform, which is what
     * isPlatform() and getPlatform() read.
     */
    public void setPlatform(Boolean platform) {
        isPlatform = platform;
        this.setInfo("isPlatform", platform);
    }

    /**
     * Reads the hash only; the isPurchaser field written by setPurchaser is not read anywhere in
     * this class.
     */
    public Boolean getPurchaser() {
        return getInfo("isPurchaser");
    }

    public void setPurchaser(Boolean purchaser) {
        isPurchaser = purchaser;
        this.setInfo("isPurchaser", purchaser);
    }

    public String getSubCompanyCode() {
        return getInfo("subCompanyCode");
    }

    public void setSubCompanyCode(String subCompanyCode) {
        this.subCompanyCode = subCompanyCode;
        this.setInfo("subCompanyCode", subCompanyCode);
    }

    public Long getSubCompanyId() {
        return getInfo("subCompanyId");
    }

    public void setSubCompanyId(Long subCompanyId) {
        this.subCompanyId = subCompanyId;
        this.setInfo("subCompanyId", subCompanyId);
    }

    public List<Long> getSubCompanyIdList() {
        // Never returns null. A missing entry gives Collections.emptyList(), which is immutable,
        // so callers must copy it before adding.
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
        this.setInfo("subCompanyName", subCompanyName);
    }

    public Boolean getAnonymous() {
        // A missing entry counts as not anonymous.
        Boolean anonymous = getInfo("anonymous");
        if (anonymous == null) {
            return Boolean.FALSE;
        }
        return anonymous;
    }

    public String getGroupCode() {
        return getInfo("groupCode");
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        this.setInfo("groupCode", groupCode);
    }

    /**
     * 当前用户的会话信息Map<String, Object>
     */
    @SuppressWarnings("unchecked")
    public Optional<Map<String, Object>> getUserInfo() {
        // Returns the whole hash rather than one entry. Keys are cast to String unchecked, so
        // their real type depends on the RedisTemplate hash-key serializer. The result is empty
        // when there is no JWT or no hash.
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA_" + jwtOpt.get().hashCode();
            // Logged at info level, unlike the other lookups, which log this key at debug.
            logger.info("getSessionInfo ==>check tokenKey:{}", tokenKey);
            boolean hasJwtToken = redisTemplate.hasKey(tokenKey);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                return Optional.of((Map<String, Object>) redisTemplate.opsForHash().entries(tokenKey));
            }
        }
        return Optional.empty();
    }

}
