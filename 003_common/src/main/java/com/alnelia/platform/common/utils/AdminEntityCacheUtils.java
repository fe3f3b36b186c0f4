/*
 * Resolves admin entities (company, user, site, store, user group, address) by id. Each getter
 * reads first from the Redis map cache through EntityCacheUtils and, on a miss, falls back to an
 * AdminFeignService call. Cached entries come back as raw maps that hold foreign keys under names
 * like "company" or "site". Each getter copies these to the "...Id" keys the DTO expects before
 * ObjectMapper converts the map. A null or non-positive id returns null without touching the cache
 * or the remote service.
 */
package com.alnelia.platform.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alnelia.platform.common.dto.AddressDO;
import com.alnelia.platform.common.dto.CityDO;
import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.dto.CountryDO;
import com.alnelia.platform.common.dto.DistrictDO;
import com.alnelia.platform.common.dto.ProvinceDO;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SiteDO;
import com.alnelia.platform.common.dto.StoreDO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.dto.UserGroupDO;
import com.alnelia.platform.common.feign.AdminFeignService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class AdminEntityCacheUtils {
    /**
     * Region names of the Redisson map caches that hold each entity; EntityCacheUtils passes them
     * to getMapCache, so a name that differs from the one the entities were cached under only
     * produces cache misses.
     */
    public static final String COMPANY_CLASS = "com.alnelia.platform.admin.domain.Company";
    public static final String USER_CLASS = "com.alnelia.platform.admin.domain.User";
    public static final String SITE_CLASS = "com.alnelia.platform.admin.domain.Site";
    public static final String STORE_CLASS = "com.alnelia.platform.admin.domain.Store";
    public static final String USERGROUP_CLASS = "com.alnelia.platform.admin.domain.UserGroup";
    public static final String ADDRESS_CLASS = "com.alnelia.platform.admin.domain.Address";
    public static final String COUNTRY_CLASS = "com.alnelia.platform.admin.domain.Country";
    public static final String PROVINCE_CLASS = "com.alnelia.platform.admin.domain.Province";
    public static final String CITY_CLASS = "com.alnelia.platform.admin.domain.City";
    public static final String DISTRICT_CLASS = "com.alnelia.platform.admin.domain.District";
    @Autowired
    private EntityCacheUtils entityCacheUtils;
    @Autowired
    private AdminFeignService adminFeignService;
    @Autowired
    private ObjectMapper objectMapper;

    public CompanyDO getCompanyDO(Long companyId) {
        if (companyId != null && companyId > 0) {
            // A hit is converted locally; only a miss (null map) reaches the remote service.
            Map map = entityCacheUtils.getFromCache(COMPANY_CLASS, companyId);
            if (map == null) {
                ResponseEntity<ResultDTO<CompanyDO>> resp = adminFeignService.getCompanyById(companyId);
                // Company and user endpoints wrap data in ResultDTO, so the body must also report
                // success; a failed or empty response yields null rather than partial data.
                if (resp != null && resp.getBody() != null && resp.getBody().isSuccess()) {
                    return resp.getBody().getData();
                }
                return null;
            } else {
                return objectMapper.convertValue(map, CompanyDO.class);
            }
        } else {
            return null;
        }

    }

    public UserDetailDO getUserDO(Long userId) {
        if (userId != null && userId > 0) {
            Map map = entityCacheUtils.getFromCache(USER_CLASS, userId);
            if (map == null) {
                // The user lookup goes to the detail endpoint with the "basic" argument, and only
                // on a cache miss.
                ResponseEntity<ResultDTO<UserDetailDO>> responseEntity = adminFeignService.getUserDetailById(userId, "basic");
                if (responseEntity != null && responseEntity.getBody() != null && responseEntity.getBody().isSuccess()) {
                    return responseEntity.getBody().getData();
                }
                return null;
            } else {
                // The cache holds the company under "company", while UserDetailDO reads
                // "companyId", so the value is copied before conversion.
                map.put("companyId", map.get("company"));
                return objectMapper.convertValue(map, UserDetailDO.class);
            }
        } else {
            return null;
        }

    }

    public SiteDO getSiteDO(Long id) {
        if (id != null && id > 0) {
            Map map = entityCacheUtils.getFromCache(SITE_CLASS, id);
            if (map == null) {
                // Site, store, group and address endpoints return the DTO directly, so only a
                // non-null response and body are checked.
                ResponseEntity<SiteDO> responseEntity = adminFeignService.getSiteDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    return responseEntity.getBody();
                }
                return null;
            } else {
                map.put("companyId", map.get("company"));
                return objectMapper.convertValue(map, SiteDO.class);
            }
        } else {
            return null;
        }

    }

    public StoreDO getStoreDO(Long id) {
        if (id != null && id > 0) {
            Map map = entityCacheUtils.getFromCache(STORE_CLASS, id);
            if (map == null) {
                ResponseEntity<StoreDO> responseEntity = adminFeignService.getStoreDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    return responseEntity.getBody();
                }
                return null;
            } else {
                map.put("companyId", map.get("company"));
                // Stores reference both a company and a site, so both keys are remapped.
                map.put("siteId", map.get("site"));
                return objectMapper.convertValue(map, StoreDO.class);
            }
        } else {
            return null;
        }

    }

    public UserGroupDO getUserGroupDO(Long id) {
        if (id != null && id > 0) {
            Map map = entityCacheUtils.getFromCache(USERGROUP_CLASS, id);
            if (map == null) {
                ResponseEntity<UserGroupDO> responseEntity = adminFeignService.getUserGroupById(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    return responseEntity.getBody();
                }
                return null;
            } else {
                map.put("companyId", map.get("company"));
                // Groups carry their parent group under "parent", remapped to "parentId" for
                // UserGroupDO.
                map.put("parentId", map.get("parent"));
                return objectMapper.convertValue(map, UserGroupDO.class);
            }
        } else {
            return null;
        }

    }

    /**
     * companyId is used only by the remote fallback; the cache key is id alone, and a null
     * companyId does not short-circuit the lookup.
     */
    public AddressDO getAddressDO(Long companyId, Long id) {
        if (id != null && id > 0) {
            Map map = entityCacheUtils.getFromCache(ADDRESS_CLASS, id);
            if (map == null) {
                ResponseEntity<AddressDO> responseEntity = adminFeignService.getAddressDO(companyId, id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    return responseEntity.getBody();
                }
                return null;
            } else {
                map.put("companyId", map.get("company"));
                map.put("userId", map.get("user"));
                // The base address is converted before region enrichment, so the method still
                // returns it if the enrichment below fails.
                AddressDO addressDO = objectMapper.convertValue(map, AddressDO.class);
                try {
                    // Region ids are read from the address map and each region is fetched from its
                    // own cache; a region absent from its cache yields a null map, which
                    // convertValue turns into a null DO.
                    Long company = (Long) map.get("country");
                    Long province = (Long) map.get("province");
                    Long city = (Long) map.get("city");
                    Long district = (Long) map.get("district");
                    Map countryMap = entityCacheUtils.getFromCache(COUNTRY_CLASS, company);
                    Map provinceMap = entityCacheUtils.getFromCache(PROVINCE_CLASS, province);
                    Map cityMap = entityCacheUtils.getFromCache(CITY_CLASS, city);
                    Map districtMap = entityCacheUtils.getFromCache(DISTRICT_CLASS, district);
                    CountryDO countryDO = objectMapper.convertValue(countryMap, CountryDO.class);
                    ProvinceDO provinceDO = objectMapper.convertValue(provinceMap, ProvinceDO.class);
                    CityDO cityDO = objectMapper.convertValue(cityMap, CityDO.class);
                    DistrictDO districtDO = objectMapper.convertValue(districtMap, DistrictDO.class);
                    addressDO.setCountryDO(countryDO);
                    addressDO.setProvinceDO(provinceDO);
                    addressDO.setCityDO(cityDO);
                    addressDO.setDistrictDO(districtDO);
                    addressDO.setCountryId(company);
                    addressDO.setProvinceId(province);
                    addressDO.setCityId(city);
                    addressDO.setDistrictId(district);
                } catch (Exception e) {
                    // Any exception here skips the remaining setters; the stack trace is printed
                    // and the partly filled addressDO is still returned.
                    e.printStackTrace();
                }
                return addressDO;
            }
        } else {
            return null;
        }

    }

}
