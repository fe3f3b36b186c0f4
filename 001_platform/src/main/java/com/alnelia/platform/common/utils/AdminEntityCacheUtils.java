/*
 * Resolves company, user, site, store, user group, address, region, customer level and company
 * group records by numeric id into DTOs, trying a shared entity cache first. Each getter maps its
 * entity name through EntityClassEnum to a class name for the service chosen by getFixedAppName,
 * then asks EntityCacheUtils for a map of fields. On a hit, reference keys such as company are
 * copied to their Id-suffixed names and the map is converted with Jackson. On a miss, b2b-admin
 * and tenant publish a LoadDataEvent and read the entity back from it, while any other service
 * calls AdminFeignService. Address hits also resolve their country, province, city and district
 * through the same cache.
 */
package com.alnelia.platform.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alnelia.platform.common.dto.AddressDO;
import com.alnelia.platform.common.dto.CityDO;
import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.dto.CompanyGroupDO;
import com.alnelia.platform.common.dto.CountryDO;
import com.alnelia.platform.common.dto.CustomerLevelDO;
import com.alnelia.platform.common.dto.DistrictDO;
import com.alnelia.platform.common.dto.ProvinceDO;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SiteDO;
import com.alnelia.platform.common.dto.StoreDO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.dto.UserGroupDO;
import com.alnelia.platform.common.event.LoadDataEvent;
import com.alnelia.platform.common.feign.AdminFeignService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/**
 * 根据ID获取对应的实例值
 */
@Component
public class AdminEntityCacheUtils {

    /**
     * 服务ID b2b-admin
     */
    public static final String APP_NAME_ADMIN = "b2b-admin";

    /**
     * 服务ID tenant
     */
    public static final String APP_NAME_TENANT = "tenant";

    /**
     * 实体名称常量 Company
     */
    public static final String COMPANY_NAME = "Company";

    /**
     * 实体名称常量 User
     */
    public static final String USER_NAME = "User";

    /**
     * 实体名称常量 Site
     */
    public static final String SITE_NAME = "Site";

    /**
     * 实体名称常量 Store
     */
    public static final String STORE_NAME = "Store";

    /**
     * 实体名称常量 UserGroup
     */
    public static final String USERGROUP_NAME = "UserGroup";

    /**
     * 实体名称常量 Address
     */
    public static final String ADDRESS_NAME = "Address";

    /**
     * 实体名称常量 Country
     */
    public static final String COUNTRY_NAME = "Country";

    /**
     * 实体名称常量 Province
     */
    public static final String PROVINCE_NAME = "Province";

    /**
     * 实体名称常量 City
     */
    public static final String CITY_NAME = "City";

    /**
     * 实体名称常量 District
     */
    public static final String DISTRICT_NAME = "District";

    /**
     * 实体名称常量 CustomerLevel
     */
    public static final String CUSTOMERLEVEL_NAME = "CustomerLevel";

    /**
     * 实体名称常量 CompanyGroup
     */
    public static final String COMPANYGROUP_NAME = "CompanyGroup";

    /**
     * Source of the cached field maps, keyed by entity class name and id; every getter asks it
     * before anything else.
     */
    @Autowired
    private EntityCacheUtils entityCacheUtils;

    /**
     * Remote client used only by services other than b2b-admin and tenant, and only when the cache
     * has no entry.
     */
    @Autowired
    private AdminFeignService adminFeignService;

    /**
     * Converts cached field maps into DTO classes; getters rename map keys before calling it so
     * that Id-suffixed properties get filled.
     */
    @Autowired
    private ObjectMapper objectMapper;

    /**
     * 当前服务名
     */
    @Value("${spring.application.name}")
    private String appName;

    /**
     * Publishes the LoadDataEvent that b2b-admin and tenant use to load an entity in-process on a
     * cache miss.
     */
    @Autowired
    private ApplicationEventPublisher applicationEventPublisher;

    /**
     * 获取公司对应值
     *
     * @param id
     * @return
     */
    public CompanyDO getCompanyDO(Long id) {
        // Null, zero and negative ids count as absent and return null without touching the cache,
        // the event or the remote service; every getter starts with this same guard.
        if (id == null || id <= 0) {
            return null;
        }
        // For b2b-admin this looks up com.alnelia.platform.admin.domain.Company, for tenant the
        // tenant.domain class, and for any other service the admin class; a null map means the
        // entry is not cached.
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.COMPANY_NAME), id);
        if (map == null) {
            // On a miss the fallback depends on the running service: an in-process event for
            // b2b-admin and tenant, a Feign call for all others.
            if (this.isTargetApp()) {
                // The event carries the id and the tag COMPANY; the other getters pass their own
                // upper-case tags such as USER, SITE or ADDRESS.
                LoadDataEvent<CompanyDO> loadDataEvent = new LoadDataEvent(id, "COMPANY");
                applicationEventPublisher.publishEvent(loadDataEvent);
                // The entity is read back from the same event object, so this relies on a listener
                // having set it before publishEvent returned.
                return loadDataEvent.getEntity();
            } else {
                ResponseEntity<ResultDTO<CompanyDO>> companyResp = adminFeignService.getCompanyById(id);
                // Data is taken only from a non-null response whose body is non-null and reports
                // success; anything else returns null instead of throwing.
                if (companyResp != null && companyResp.getBody() != null && companyResp.getBody().isSuccess()) {
                    CompanyDO companyDO = companyResp.getBody().getData();
                    return companyDO;
                } else {
                    return null;
                }
            }
        } else {
            // Cached companies hold categoryIds as one comma-separated value, which is split into
            // a list before conversion; for example "3,7,12" becomes ["3", "7", "12"], strings
            // rather than numbers.
            if (null != map.get("categoryIds")) {
                String categoryIds = map.get("categoryIds").toString();
                List<String> categoryIdList = Arrays.asList(categoryIds.split(","));
                // The split list replaces the original entry in the map returned by the cache.
                map.put("categoryIds", categoryIdList);
            }
            return this.objectMapper.convertValue(map, CompanyDO.class);
        }
    }

    /**
     * 获取用户对应值
     *
     * @param id
     * @return
     */
    public UserDetailDO getUserDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.USER_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<UserDetailDO> loadDataEvent = new LoadDataEvent(id, "USER");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                // The second argument "basic" is passed unchanged to the user detail endpoint.
                ResponseEntity<ResultDTO<UserDetailDO>> responseEntity = adminFeignService.getUserDetailById(id, "basic");
                // As for companies, data is taken only when the body reports success.
                if (responseEntity != null && responseEntity.getBody() != null
                        && responseEntity.getBody().isSuccess()) {
                    UserDetailDO userDetailDO = responseEntity.getBody().getData();
                    return userDetailDO;
                } else {
                    return null;
                }
            }
        } else {
            // The cache stores the owning company under the key company; copying it to companyId
            // lets conversion fill that property, and the original key stays in the map.
            map.put("companyId", map.get("company"));
            return this.objectMapper.convertValue(map, UserDetailDO.class);
        }
    }

    /**
     * 获取站点对应值
     *
     * @param id
     * @return
     */
    public SiteDO getSiteDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.SITE_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<SiteDO> loadDataEvent = new LoadDataEvent(id, "SITE");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                // This endpoint returns the DTO itself as the body, so only a non-null body is
                // checked and there is no success flag; the store, user group, address, country,
                // province and city calls work the same way.
                ResponseEntity<SiteDO> responseEntity = adminFeignService.getSiteDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    SiteDO siteDO = responseEntity.getBody();
                    return siteDO;
                } else {
                    return null;
                }
            }
        } else {
            // Same company-to-companyId copy as for users.
            map.put("companyId", map.get("company"));
            return this.objectMapper.convertValue(map, SiteDO.class);
        }
    }

    /**
     * 获取门店对应值
     *
     * @param id
     * @return
     */
    public StoreDO getStoreDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.STORE_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<StoreDO> loadDataEvent = new LoadDataEvent(id, "STORE");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                ResponseEntity<StoreDO> responseEntity = adminFeignService.getStoreDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    StoreDO storeDO = responseEntity.getBody();
                    return storeDO;
                } else {
                    return null;
                }
            }
        } else {
            // Stores carry both a company and a site reference, and each is copied to its
            // Id-suffixed key; for example {company: 5, site: 9} also gains companyId 5 and siteId
            // 9 before conversion.
            map.put("companyId", map.get("company"));
            map.put("siteId", map.get("site"));
            return this.objectMapper.convertValue(map, StoreDO.class);
        }
    }

    /**
     * 获取用户客户群
     *
     * @param id
     * @return
     */
    public UserGroupDO getUserGroupDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.USERGROUP_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<UserGroupDO> loadDataEvent = new LoadDataEvent(id, "USERGROUP");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                ResponseEntity<UserGroupDO> responseEntity = adminFeignService.getUserGroupById(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    UserGroupDO userGroupDO = responseEntity.getBody();
                    return responseEntity.getBody();
                } else {
                    return null;
                }
            }
        } else {
            // Both the company and the parent group references are copied, to companyId and
            // parentId, before conversion; the original keys remain.
            map.put("companyId", map.get("company"));
            map.put("parentId", map.get("parent"));
            return this.objectMapper.convertValue(map, UserGroupDO.class);
        }
    }

    /**
     * 获取地址对应值
     *
     * @param companyId
     * @param id
     * @return
     */
    public AddressDO getAddressDO(Long companyId,Long id) {
        // Only id is checked; companyId may be null and is used only in the remote call, never in
        // the cache lookup.
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.ADDRESS_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<AddressDO> loadDataEvent = new LoadDataEvent(id, "ADDRESS");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                // Sends companyId along with the id; the one-argument overload calls a different
                // endpoint with the id alone.
                ResponseEntity<AddressDO> responseEntity = adminFeignService.getAddressDO(companyId,id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    AddressDO addressDO = responseEntity.getBody();
                    return addressDO;
                } else {
                    return null;
                }
            }
        } else {
            // The owning company and user references are copied to companyId and userId before
            // conversion.
            map.put("companyId", map.get("company"));
            map.put("userId", map.get("user"));
            AddressDO addressDO = this.objectMapper.convertValue(map, AddressDO.class);
            // Region references are resolved only on this cache-hit path; addresses from the event
            // or the remote call are returned as received.
            fillAddressDO(map, addressDO);
            return addressDO;
        }
    }

    /**
     * 获取地址对应值
     *
     * @param id
     * @return
     */
    public AddressDO getAddressDO(Long id) {
        // Same as the two-argument overload except that the remote call takes only the id.
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(getFixedAppName(),
                AdminEntityCacheUtils.ADDRESS_NAME), id);
        if (map == null) {
            if (isTargetApp()) {
                LoadDataEvent<AddressDO> loadDataEvent = new LoadDataEvent(id, "ADDRESS");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                ResponseEntity<AddressDO> responseEntity = adminFeignService.getAddressDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    AddressDO addressDO = responseEntity.getBody();
                    return addressDO;
                } else {
                    return null;
                }
            }
        } else {
            map.put("companyId", map.get("company"));
            map.put("userId", map.get("user"));
            AddressDO addressDO = objectMapper.convertValue(map, AddressDO.class);
            fillAddressDO(map, addressDO);
            return addressDO;
        }
    }

    /**
     * Looks up each region id present in the address map (country, province, city, district) in
     * the cache and sets both the nested DTO and the id on addressDO. A missing key leaves that
     * pair untouched. A region not in the cache gives a null nested DTO but still sets the id,
     * since Jackson's convertValue returns null for null input. It never falls back to the event
     * or the remote service.
     */
    private void fillAddressDO(Map map, AddressDO addressDO) {
        // An exception stops the remaining steps, so regions handled earlier stay set and later
        // ones stay empty; the error is only printed and the caller still gets the address.
        try {
            //国家 Long country, 省 Long province, 市 Long city, 区 Long district;
            if (null != map.get("country")) {
                // A cached value that is not a Long makes this cast throw, which the catch below
                // handles.
                Long country = (Long)map.get("country");
                Map countryMap = entityCacheUtils.getFromCache(EntityClassEnum.getEntityClass(this.getFixedAppName(),
                        AdminEntityCacheUtils.COUNTRY_NAME), country);
                CountryDO countryDO = objectMapper.convertValue(countryMap, CountryDO.class);
                addressDO.setCountryDO(countryDO);
                addressDO.setCountryId(country);
            }
            if (null != map.get("province")) {
                Long province = (Long)map.get("province");
                Map provinceMap = entityCacheUtils.getFromCache(EntityClassEnum.getEntityClass(this.getFixedAppName(),
                        AdminEntityCacheUtils.PROVINCE_NAME), province);
                ProvinceDO provinceDO = objectMapper.convertValue(provinceMap, ProvinceDO.class);
                addressDO.setProvinceDO(provinceDO);
                addressDO.setProvinceId(province);
            }
            if (null != map.get("city")) {
                Long city = (Long)map.get("city");
                Map cityMap = entityCacheUtils.getFromCache(EntityClassEnum.getEntityClass(this.getFixedAppName(),
                        AdminEntityCacheUtils.CITY_NAME), city);
                CityDO cityDO = objectMapper.convertValue(cityMap, CityDO.class);
                addressDO.setCityDO(cityDO);
                addressDO.setCityId(city);
            }
            if (null != map.get("district")) {
                Long district = (Long)map.get("district");
                Map districtMap = entityCacheUtils.getFromCache(EntityClassEnum.getEntityClass(this.getFixedAppName(),
                        AdminEntityCacheUtils.DISTRICT_NAME), district);
                DistrictDO districtDO = objectMapper.convertValue(districtMap,DistrictDO.class);
                addressDO.setDistrictDO(districtDO);
                addressDO.setDistrictId(district);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取客户等级对应值
     *
     * @param id
     * @return
     */
    public CustomerLevelDO getCustomerLevelDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(EntityClassEnum.getEntityClass(this.getFixedAppName(), CUSTOMERLEVEL_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<CustomerLevelDO> loadDataEvent = new LoadDataEvent(id, "CUSTOMERLEVEL");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                // This endpoint returns a ResultDTO directly rather than a ResponseEntity, so its
                // success flag is read without unwrapping a body.
                ResultDTO<CustomerLevelDO> responseEntity = adminFeignService.getCustomerLevelById(id);
                if (responseEntity != null && responseEntity.isSuccess()) {
                    return responseEntity.getData();
                } else {
                    return null;
                }
            }
        } else {
            // Cached customer levels are converted with no key renaming.
            return this.objectMapper.convertValue(map, CustomerLevelDO.class);
        }
    }

    /**
     * 获取国家对应值
     *
     * @param id
     * @return
     */
    public CountryDO getCountryDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.COUNTRY_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<CountryDO> loadDataEvent = new LoadDataEvent(id, "COUNTRY");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                ResponseEntity<CountryDO> responseEntity = adminFeignService.getCountryDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    CountryDO countryDO = responseEntity.getBody();
                    return countryDO;
                } else {
                    return null;
                }
            }
        } else {
            // Countries have no reference keys to rename, so the cached map is converted as is;
            // provinces and cities are handled the same way.
            CountryDO countryDO = this.objectMapper.convertValue(map, CountryDO.class);
            return countryDO;
        }
    }

    /**
     * 获取省份对应值
     *
     * @param id
     * @return
     */
    public ProvinceDO getProvinceDO(Long id) {
        // Unlike the lookups in fillAddressDO, this and the other region getters fall back to the
        // event or remote call on a miss.
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.PROVINCE_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<ProvinceDO> loadDataEvent = new LoadDataEvent(id, "PROVINCE");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                ResponseEntity<ProvinceDO> responseEntity = adminFeignService.getProvinceDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    ProvinceDO provinceDO = responseEntity.getBody();
                    return provinceDO;
                } else {
                    return null;
                }
            }
        } else {
            ProvinceDO provinceDO = this.objectMapper.convertValue(map, ProvinceDO.class);
            return provinceDO;
        }
    }

    /**
     * 获取城市对应值
     *
     * @param id
     * @return
     */
    public CityDO getCityDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(AdminEntityCacheUtils.EntityClassEnum.getEntityClass(this.getFixedAppName(),
                AdminEntityCacheUtils.CITY_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<CityDO> loadDataEvent = new LoadDataEvent(id, "CITY");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                ResponseEntity<CityDO> responseEntity = adminFeignService.getCityDO(id);
                if (responseEntity != null && responseEntity.getBody() != null) {
                    CityDO cityDO = responseEntity.getBody();
                    return cityDO;
                } else {
                    return null;
                }
            }
        } else {
            CityDO cityDO = this.objectMapper.convertValue(map, CityDO.class);
            return cityDO;
        }
    }

    public boolean isTargetApp() {
        // True only when spring.application.name is exactly b2b-admin or tenant, case-sensitive; a
        // null appName gives false. It chooses between the event and Feign fallbacks and, through
        // getFixedAppName, which domain class names key the cache.
        return APP_NAME_ADMIN.equals(appName) || APP_NAME_TENANT.equals(appName);
    }

    /**
     * Services other than b2b-admin and tenant read the cache under b2b-admin's entity classes, so
     * getEntityClass always receives either "b2b-admin" or "tenant". For example, appName "order"
     * gives "b2b-admin", and Company then resolves to "com.alnelia.platform.admin.domain.Company".
     */
    private String getFixedAppName() {
        if (this.isTargetApp()) {
            return appName;
        }
        return APP_NAME_ADMIN;
    }

    /**
     * 获取公司群对应值
     *
     * @param id
     * @return
     */
    public CompanyGroupDO getCompanyGroupDO(Long id) {
        if (id == null || id <= 0) {
            return null;
        }
        Map map = entityCacheUtils.getFromCache(EntityClassEnum.getEntityClass(this.getFixedAppName(), COMPANYGROUP_NAME), id);
        if (map == null) {
            if (this.isTargetApp()) {
                LoadDataEvent<CompanyGroupDO> loadDataEvent = new LoadDataEvent(id, "COMPANYGROUP");
                applicationEventPublisher.publishEvent(loadDataEvent);
                return loadDataEvent.getEntity();
            } else {
                // As with customer levels, the result arrives as a ResultDTO and must report
                // success.
                ResultDTO<CompanyGroupDO> responseEntity = adminFeignService.getCompanyGroupDOById(id);
                if (responseEntity != null && responseEntity.isSuccess()) {
                    return responseEntity.getData();
                } else {
                    return null;
                }
            }
        } else {
            // Unlike the other getters, an existing companyId is kept and company is copied only
            // when that key is absent; for example {companyId: 4, company: 8} still converts with
            // companyId 4.
            if (!map.containsKey("companyId")) {
                map.put("companyId", map.get("company"));
            }
            return this.objectMapper.convertValue(map, CompanyGroupDO.class);
        }
    }

    /**
     * Table of 24 constants, one for each pair of service name and entity name, giving the fully
     * qualified class name that keys the cache. Each of the 12 entity names appears once for
     * b2b-admin and once for tenant, so every lookup this class makes finds a match.
     */
    enum EntityClassEnum {
        //公司
        ADMIN_COMPANY_CLASS(APP_NAME_ADMIN, COMPANY_NAME, "com.alnelia.platform.admin.domain.Company"),
        //用户
        ADMIN_USER_CLASS(APP_NAME_ADMIN, USER_NAME, "com.alnelia.platform.admin.domain.User"),
        //站点
        ADMIN_SITE_CLASS(APP_NAME_ADMIN, SITE_NAME, "com.alnelia.platform.admin.domain.Site"),
        //门店
        ADMIN_STORE_CLASS(APP_NAME_ADMIN, STORE_NAME, "com.alnelia.platform.admin.domain.Store"),
        //用户客户群
        ADMIN_USERGROUP_CLASS(APP_NAME_ADMIN, USERGROUP_NAME, "com.alnelia.platform.admin.domain.UserGroup"),
        //地址
        ADMIN_ADDRESS_CLASS(APP_NAME_ADMIN, ADDRESS_NAME, "com.alnelia.platform.admin.domain.Address"),
        //国家
        ADMIN_COUNTRY_CLASS(APP_NAME_ADMIN, COUNTRY_NAME, "com.alnelia.platform.admin.domain.Country"),
        //省份
        ADMIN_PROVINCE_CLASS(APP_NAME_ADMIN, PROVINCE_NAME, "com.alnelia.platform.admin.domain.Province"),
        //城市
        ADMIN_CITY_CLASS(APP_NAME_ADMIN, CITY_NAME, "com.alnelia.platform.admin.domain.City"),
        //区县
        ADMIN_DISTRICT_CLASS(APP_NAME_ADMIN, DISTRICT_NAME, "com.alnelia.platform.admin.domain.District"),
        //客户等级
        ADMIN_CUSTOMERLEVEL_CLASS(APP_NAME_ADMIN, CUSTOMERLEVEL_NAME, "com.alnelia.platform.admin.domain.CustomerLevel"),
        //公司群
        ADMIN_COMPANYGROUP_CLASS(APP_NAME_ADMIN, COMPANYGROUP_NAME, "com.alnelia.platform.admin.domain.CompanyGroup"),


        //公司
        TENANT_COMPANY_CLASS(APP_NAME_TENANT, COMPANY_NAME, "com.alnelia.platform.tenant.domain.Company"),
        //用户
        TENANT_USER_CLASS(APP_NAME_TENANT, USER_NAME, "com.alnelia.platform.tenant.domain.User"),
        //站点
        TENANT_SITE_CLASS(APP_NAME_TENANT, SITE_NAME, "com.alnelia.platform.tenant.domain.Site"),
        //门店
        TENANT_STORE_CLASS(APP_NAME_TENANT, STORE_NAME, "com.alnelia.platform.tenant.domain.Store"),
        //用户客户群
        TENANT_USERGROUP_CLASS(APP_NAME_TENANT, USERGROUP_NAME, "com.alnelia.platform.tenant.domain.UserGroup"),
        //地址
        TENANT_ADDRESS_CLASS(APP_NAME_TENANT, ADDRESS_NAME, "com.alnelia.platform.tenant.domain.Address"),
        //国家
        TENANT_COUNTRY_CLASS(APP_NAME_TENANT, COUNTRY_NAME, "com.alnelia.platform.tenant.domain.Country"),
        //省份
        TENANT_PROVINCE_CLASS(APP_NAME_TENANT, PROVINCE_NAME, "com.alnelia.platform.tenant.domain.Province"),
        //城市
        TENANT_CITY_CLASS(APP_NAME_TENANT, CITY_NAME, "com.alnelia.platform.tenant.domain.City"),
        //区县
        TENANT_DISTRICT_CLASS(APP_NAME_TENANT, DISTRICT_NAME, "com.alnelia.platform.tenant.domain.District"),
        //客户等级
        TENANT_CUSTOMERLEVEL_CLASS(APP_NAME_TENANT, CUSTOMERLEVEL_NAME, "com.alnelia.platform.tenant.domain.CustomerLevel"),
        //公司群
        TENANT_COMPANYGROUP_CLASS(APP_NAME_TENANT, COMPANYGROUP_NAME, "com.alnelia.platform.tenant.domain.CompanyGroup");


        /**
         * Service name this constant applies to; compared exactly against the argument of
         * getEntityClass.
         */
        private String appName;

        private String entityName;

        /**
         * Fully qualified domain class name handed to EntityCacheUtils as the cache key.
         */
        private String className;

        EntityClassEnum(String appName, String entityName, String className) {
            this.appName = appName;
            this.entityName = entityName;
            this.className = className;
        }

        /**
         * Scans values() in declaration order and returns the first constant matching both names
         * exactly; for example (tenant, City) yields com.alnelia.platform.tenant.domain.City. An
         * unknown pair returns null, which callers pass on to getFromCache unchanged.
         */
        public static String getEntityClass(String appName, String entityName) {
            for (EntityClassEnum entityClassEnum : EntityClassEnum.values()) {
                if (entityClassEnum.getAppName().equals(appName) && entityClassEnum.getEntityName().equals(entityName)) {
                    return entityClassEnum.getClassName();
                }
            }
            return null;
        }

        public String getAppName() {
            return appName;
        }

        public String getEntityName() {
            return entityName;
        }

        public String getClassName() {
            return className;
        }
    }
}
