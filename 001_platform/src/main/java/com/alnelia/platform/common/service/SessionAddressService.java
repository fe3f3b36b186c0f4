/*
 * Stores and reads the current user's address selection in a Redis hash tied to their JWT session.
 * Every path except initAddress derives the session key as "JWT_TOKEN_DATA:" plus the token
 * string's hashCode. It then checks that this key still exists and works on a sibling hash whose
 * key adds "_ADDRESS". initAddress seeds that hash from full session data, the typed getters and
 * setters read or write one field at a time through getInfo and setInfo, and updateAddress merges
 * several fields at once. When the request has no JWT or the session key is gone, nothing is
 * written and getters return null.
 */
package com.alnelia.platform.common.service;

import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.security.TokenProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class SessionAddressService {

    private Logger logger = LoggerFactory.getLogger(SessionAddressService.class);

    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    @Autowired
    private TokenProvider tokenProvider;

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

    /**
     * Returns the value under key in the current request's address hash. It returns null when
     * there is no JWT, the session key has expired, the hash is null, or the hash lacks key. The
     * cast to T is unchecked, so a stored value of another type fails only where the caller uses
     * it as T.
     */
    public <T> T getInfo(String key) {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        T info = null;
        if (jwtOpt.isPresent()) {
            // String.hashCode of the raw token gives the same key for the same token, matching the
            // key setInfo and updateAddress build.
            String tokenKey = "JWT_TOKEN_DATA:" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            Map<String, Object> sessionDataMap = null;
            // Presence is checked on the base session key, not on the _ADDRESS hash, so an address
            // is served only while the session key itself exists.
            boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                sessionDataMap = qqtRedisTemplate.opsForHashEntries(tokenKey + "_ADDRESS", true);
                if (sessionDataMap != null && sessionDataMap.containsKey(key)) {
                    return (T) sessionDataMap.get(key);
                }
            }
        }
        return info;
    }

    /**
     * Same lookup as getInfo(key), but for a token passed in by the caller rather than taken from
     * SecurityUtils; a null or empty token gives null.
     */
    public <T> T getInfo(String token, String key) {
        T info = null;
        if (!StringUtils.isEmpty(token)) {
            // Stripping the prefix makes "Bearer abc" and "abc" hash to the same session key.
            token = token.replace("Bearer ", "");
            String tokenKey = "JWT_TOKEN_DATA:" + token.hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            Map<String, Object> sessionDataMap = null;
            boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                sessionDataMap = qqtRedisTemplate.opsForHashEntries(tokenKey + "_ADDRESS", true);
                if (sessionDataMap != null && sessionDataMap.containsKey(key)) {
                    return (T) sessionDataMap.get(key);
                }
            }
        }
        return info;
    }

    /**
     * Writes only the one field into the hash, leaving the others as stored. Does nothing, without error,
     * when there is no JWT or the session key has expired.
     */
    public void setInfo(String key, Object value) {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA:" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                qqtRedisTemplate.opsForHashPut(tokenKey + "_ADDRESS", key, value, true);
            }
        }
    }

    public String getProvince() {
        return getInfo("province");
    }

    public void setProvince(String province) {
        this.province = province;
        setInfo("province", province);
    }

    public String getCity() {
        return getInfo("city");
    }

    public void setCity(String city) {
        this.city = city;
        setInfo("city",city);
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

    /**
     * T is inferred as Long here, so a stored value that is not a Long makes this method throw
     * ClassCastException instead of returning null.
     */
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
     * Copies only address fields from sessionDataMap into the tokenKey + "_ADDRESS" hash. tokenKey
     * is used exactly as given, and no check is made that the session key exists.
     */
    public void initAddress(String tokenKey, Map<String, Object> sessionDataMap) {
        Map<String, Object> addressMap = new HashMap<>();
        // String.matches needs the whole key to equal one alternative, so "cityId" is copied while
        // "cityIds" or "myCity" are not; storeFrontId is kept too.
        String fields = "storeFrontId|province|provinceId|provinceName|city|cityId|cityName|district|districtId|districtName|street|streetId|streetName";
        for (String key : sessionDataMap.keySet()) {
            if (key.matches(fields)) {
                addressMap.put(key, sessionDataMap.get(key));
            }
        }
        qqtRedisTemplate.opsForHashPutAll(tokenKey + "_ADDRESS", addressMap, true);
    }

    /**
     * Reads the current address hash, overlays every entry of data with data winning on duplicate
     * keys, and writes the result back. For example, stored {city=A, cityId=1} plus data {city=B}
     * gives {city=B, cityId=1}. Unlike initAddress, keys are not filtered against the address
     * field list.
     */
    public void updateAddress(Map data) {
        Optional<String> jwtOpt = SecurityUtils.getCurrentUserJWT();
        if (jwtOpt.isPresent()) {
            String tokenKey = "JWT_TOKEN_DATA:" + jwtOpt.get().hashCode();
            logger.debug("getSessionInfo ==>check tokenKey:{}", tokenKey);
            boolean hasJwtToken = qqtRedisTemplate.hasKey(tokenKey, true);
            if (hasJwtToken) {
                logger.debug("checkExpired ==> begin get Jwt Token from redis.tokenKey:{}", tokenKey);
                Map<String, Object> sessionDataMap = qqtRedisTemplate.opsForHashEntries(tokenKey + "_ADDRESS", true);
                sessionDataMap.putAll(data);
                qqtRedisTemplate.opsForHashPutAll(tokenKey + "_ADDRESS", sessionDataMap, true);
            }
        }
    }
}
