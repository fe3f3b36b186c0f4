/*
 * Declares a Spring Cloud OpenFeign client for the service registered as b2b-admin. At runtime
 * Spring builds a proxy for this interface, and each method call becomes one HTTP request under
 * the /services/admin prefix. Path variables are expanded into the URL, request parameters are
 * added to the query string, and @RequestBody or unannotated arguments are encoded as the body.
 * The methods share no state and need no call order; each is an independent remote call. Every
 * request uses the CommonFeignClientInterceptor configuration, and the contextId lets this client
 * sit beside other clients for the same service name.
 */
package com.alnelia.platform.common.feign;

import com.alnelia.platform.common.client.CommonFeignClientInterceptor;
import com.alnelia.platform.common.dto.ActivitiAssigmentDO;
import com.alnelia.platform.common.dto.AddressDO;
import com.alnelia.platform.common.dto.AreaDO;
import com.alnelia.platform.common.dto.CMSContentDO;
import com.alnelia.platform.common.dto.CertConfigDO;
import com.alnelia.platform.common.dto.CertPaperDO;
import com.alnelia.platform.common.dto.CertTypeDO;
import com.alnelia.platform.common.dto.CityDO;
import com.alnelia.platform.common.dto.CmsPageVersionDO;
import com.alnelia.platform.common.dto.CompanyApnDO;
import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.dto.CompanyGroupDO;
import com.alnelia.platform.common.dto.CompanyRelationDO;
import com.alnelia.platform.common.dto.CountryDO;
import com.alnelia.platform.common.dto.CurrenPlatformDO;
import com.alnelia.platform.common.dto.CustomerDO;
import com.alnelia.platform.common.dto.CustomerLevelDO;
import com.alnelia.platform.common.dto.DataPermissionConfigDO;
import com.alnelia.platform.common.dto.DataPermissionDO;
import com.alnelia.platform.common.dto.DeductConfigDO;
import com.alnelia.platform.common.dto.DepositDO;
import com.alnelia.platform.common.dto.DepositFlowDO;
import com.alnelia.platform.common.dto.DictionaryDO;
import com.alnelia.platform.common.dto.FileRelationDO;
import com.alnelia.platform.common.dto.InvoiceInfoDO;
import com.alnelia.platform.common.dto.LogoConfigDO;
import com.alnelia.platform.common.dto.LogoConfigDTO;
import com.alnelia.platform.common.dto.MailInfoDO;
import com.alnelia.platform.common.dto.MerchantDO;
import com.alnelia.platform.common.dto.PageContentDO;
import com.alnelia.platform.common.dto.ProductGroupVisibleDO;
import com.alnelia.platform.common.dto.ProjectDo;
import com.alnelia.platform.common.dto.ProvinceDO;
import com.alnelia.platform.common.dto.QueryDefaultMerchantSubAccountRequestDo;
import com.alnelia.platform.common.dto.QueryDefaultMerchantSubAccountResponseDo;
import com.alnelia.platform.common.dto.QuerySpecifiedSubAccountBalanceRequestDo;
import com.alnelia.platform.common.dto.QuerySpecifiedSubAccountBalanceResponseDo;
import com.alnelia.platform.common.dto.QuerySubAccountBalanceRequestDo;
import com.alnelia.platform.common.dto.QuerySubAccountBalanceResponseDo;
import com.alnelia.platform.common.dto.QuerySubAccountInfoRequestDo;
import com.alnelia.platform.common.dto.QuerySubAccountInfoResponseDo;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SaveFileRelationDO;
import com.alnelia.platform.common.dto.SerialNumGeneratorDO;
import com.alnelia.platform.common.dto.SessionAddressDO;
import com.alnelia.platform.common.dto.SiteDO;
import com.alnelia.platform.common.dto.SmsDO;
import com.alnelia.platform.common.dto.StoreDO;
import com.alnelia.platform.common.dto.StoreFreightRuleDO;
import com.alnelia.platform.common.dto.StoreFrontInfoDO;
import com.alnelia.platform.common.dto.StoreFrontInfoListDO;
import com.alnelia.platform.common.dto.StoreFrontInfoParams;
import com.alnelia.platform.common.dto.StoreFrontInfoSimpleDO;
import com.alnelia.platform.common.dto.SysOptItemValTwoDTO;
import com.alnelia.platform.common.dto.SystemConfigDO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.dto.UserGroupDO;
import com.alnelia.platform.common.dto.flow.FlowConfigDO;
import com.alnelia.platform.common.dto.tenant.TenantConfigMallDO;
import com.alnelia.platform.common.mybank.domain.MerchantprodMerchNotifyModel;
import com.alnelia.platform.common.mybank.domain.account.AccountBalanceInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 调用admin服务的接口
 */
@FeignClient(name = "b2b-admin", contextId = "adminFeignService", path = "/services/admin", configuration = CommonFeignClientInterceptor.class)
@Component
public interface AdminFeignService {

    /**
     * 获取企业信息
     * @param usertId 用户id
     * @param options 企业信息中外映射关系
     * @return
     */
    @RequestMapping(value = "/api/getUserDetailById/{id}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<UserDetailDO>> getUserDetailById(@PathVariable(name = "id") Long usertId, @RequestParam("options") String... options);


    /**
     * 获取企业信息
     * @param userCode 用户code
     * @param options 企业信息中外映射关系
     * @return
     */
    @RequestMapping(value = "/api/getUserDetailByCode/{code}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<UserDetailDO>> getUserDetailByCode(@PathVariable(name = "code") String userCode, @RequestParam("options") String[] options);

    /**
     * 获取UserDTO
     * @param id
     * @return
     */
    @RequestMapping(value = "/api/userInfo/{id}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<UserDTO>> getUserById(@PathVariable(name = "id") Long id);

    /**
     * 校验地址
     * @param addressId
     */
    @RequestMapping(value = "/api/address/validate/{addressId}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO> validateAddress(@PathVariable(name = "addressId") Long addressId);
    /**
     * 获取公司当前登录地址
     * */
    @RequestMapping(value = "/api/address/getCompanyAddress",method = RequestMethod.GET)
    ResponseEntity<List<AddressDO>> getCompanyAddress();

    /**
     * 获取公司默认地址
     */
    @GetMapping("/api/addresses/defaultCompanyAddress")
    ResponseEntity<AddressDO> getDefaultCompanyAddress(@RequestParam("userId") Long userId, @RequestParam("companyId") Long companyId);

    /**
     * 获取门店信息
     * @param storeId
     * @return
     */
    @RequestMapping(value = "/api/store/getStoreDO/{storeId}",method = RequestMethod.GET)
    ResponseEntity<StoreDO> getStoreDO(@PathVariable(name = "storeId") Long storeId);

    /**
     * The Long parameter named storageId is bound to the {storageId} path segment of
     * /api/getUserGroups/, so whatever id the caller passes is sent as that segment. The response
     * body is decoded into a single UserGroupDO.
     */
    @RequestMapping(value = "/api/getUserGroups/{storageId}",method = RequestMethod.GET)
    ResponseEntity<UserGroupDO> getUserGroupDO(@PathVariable(name = "storageId") Long storageId);

    /**
     * 根据企业id获取企业信息
     * @param id 企业id
     * @param options 企业信息外映射关系
     * @return return
     */
    @RequestMapping(value = "/api/getCompanyById/{id}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<CompanyDO>> getCompanyById(@PathVariable(name = "id") Long id, @RequestParam("options") String... options);

    /**
     * 通过地址id克隆
     * @param id 地址id
     * @return return
     */
    @RequestMapping(value = "/api/address/clone/{addressId}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<Long>> clone(@PathVariable(name = "addressId") Long id);

    /**
     * 根据用户id列表获取对应的用户组信息
     * @param userIdList 用户id列表
     * @return return
     */
    @RequestMapping(value = "/api/user-group-name-map/{idList}", method = RequestMethod.GET)
    ResponseEntity<Map<Long, String>> getUserGroupNameMap(@PathVariable(name = "idList") Long[] userIdList);

    /**
     * 根据用户Id获取用户信息
     * @param userId 用户id
     * @return return
     */
    @RequestMapping(value = "/api/getUserDetailDOById/{id}", method = RequestMethod.GET)
    ResponseEntity<ActivitiAssigmentDO> getUserDetailDOById(@PathVariable(name = "id") Long userId);

    /**
     * 根据用户id和组织类型获取User-name映射
     * @param userId userID
     * @param orgType orgType
     * @return return
     */
    @RequestMapping(value = "/api/userGroup/findAllByCondition/{userId}/{orgType}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> findAllByCondition(@PathVariable("userId") Long userId,@PathVariable("orgType") String orgType);

    /**
     * 根据用户id和组织类型获取User-name映射
     * @param userId userID
     * @param orgType orgType
     * @return return
     */
    @RequestMapping(value = "/api/userGroup/findAllDemandGroupByCondition/{userId}/{orgType}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> findAllDemandGroupByCondition(@PathVariable("userId") Long userId,@PathVariable("orgType") String orgType);

    /**
     * 根据用户组织类型获取User-name映射
     * @param ungType uniType
     * @return return
     */
    @RequestMapping(value = "/api/usergroups/getByType/{type}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> getAllGroupsByType(@PathVariable(name = "type") String ungType);
    /**
     * 根据用户组织类型获取User-name映射
     *
     * @param ungType uniType
     * @return return
     */
    @RequestMapping(value = "/api/usergroups/getBusinessOrgByType/{type}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> getBusinessOrgByType(@PathVariable(name = "type") String ungType);

    /**
     * 根据采购组id和企业id 获取销售组织信息
     * @param userGroupId userGroupId
     * @param companyId companyId
     * @return return
     */
    @RequestMapping(value = "/api/usergroups/querySaleOrgById", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> querySaleOrgById(@RequestParam("userGroupId") Long userGroupId,
                                                       @RequestParam("companyId") Long companyId);

    /**
     * 根据用户code 获取用户组id列表
     * @param code code
     * @return return
     */
    @RequestMapping(value = "/api/getGroupByUserCode/{code}", method = RequestMethod.GET)
    ResponseEntity<List<String>> getGroupByUserCode(@PathVariable(name = "code") String code);

    /**
     * 调用admin邮件发送接口
     * @param mailInfo mailInfo
     * @return return
     */
    @RequestMapping(value = "/api/mail-send-auto", method = RequestMethod.POST)
    ResponseEntity<Void> sendMailAuto(MailInfoDO mailInfo);

    /**
     * 根据公司id和供应商id获取门店信息
     * @param companyId  companyId
     * @param supplierId supplierId
     * @return return
     */
    @RequestMapping(value = "/api/store/getStoreDOByRelation", method = RequestMethod.GET)
    ResponseEntity<StoreDO> getStoreDOByRelation(@RequestParam("companyId") Long companyId,
                                                 @RequestParam("supplierId") Long supplierId);

    /**
     * 获取cms页面内容
     * @param code code
     * @param type type
     * @return return
     */
    @RequestMapping(value = "/api/cms/page/{code}/{type}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<PageContentDO>> getCmsPage(@PathVariable(name = "code") String code,
                                                        @PathVariable(name = "type") String type);

    /**
     * 根据key获取配置信息
     * @param key key
     * @return return
     */
    @RequestMapping(value = "/api/systemConfig/getSysValue", method = RequestMethod.GET)
    ResponseEntity<String> getSysValue(@RequestParam(name = "sysKey") String key);

    /**
     * 保存key value值
     * @param sysKey sysKey
     * @param sysValue sysValue
     * @return return
     */
    @RequestMapping(value = "/api/systemConfig/modifyValueByKey", method = RequestMethod.PUT)
    ResponseEntity<Void> modifyValueByKey(@RequestParam(name = "sysKey") String sysKey,
                                          @RequestParam(name = "sysValue") String sysValue);

    /**
     * 获取站点详情
     * @param siteId siteId
     * @return return
     */
    @RequestMapping(value = "/api/site/getSiteDO/{siteId}", method = RequestMethod.GET)
    ResponseEntity<SiteDO> getSiteDO(@PathVariable(name = "siteId") Long siteId);

    /**
     * Looks up a site by its code string in the path, while getSiteDO keys by numeric id. Both put
     * SiteDO directly in the ResponseEntity body with no ResultDTO wrapper, so callers check the
     * status and a possibly null body.
     */
    @RequestMapping(value = "/api/site/getSiteDOByCode/{siteCode}", method = RequestMethod.GET)
    ResponseEntity<SiteDO> getSiteDOByCode(@PathVariable(name = "siteCode") String siteCode);

    /**
     * This is one of two getAddressDO overloads. This form sends both companyId and addressId as
     * path segments, in that order. The single-argument form further down sends only the address
     * id under a different path.
     */
    @RequestMapping(value = "/api/address/{companyId}/{addressId}", method = RequestMethod.GET)
    ResponseEntity<AddressDO> getAddressDO(@PathVariable(name = "companyId") Long companyId,
                                           @PathVariable(name = "addressId") Long addressId);

    /**
     * The list is sent as a query parameter named addressIds. Spring Cloud OpenFeign repeats that
     * name once per element, so a long id list lengthens the GET URL accordingly.
     */
    @RequestMapping(value = "/api/address/getByAddressIds", method = RequestMethod.GET)
    ResponseEntity<List<AddressDO>> getAddressDOs(@RequestParam("addressIds") List<Long> addressIds);

    /**
     * Takes no arguments, so the request carries only the path plus whatever the
     * CommonFeignClientInterceptor configuration adds. The returned address list depends on that
     * request context rather than on any value passed here.
     */
    @RequestMapping(value = "/api/address/getCompanyInvoiceAddress", method = RequestMethod.GET)
    ResponseEntity<List<AddressDO>> getCompanyInvoiceAddress();

    /**
     * Sends the group id as a path segment and decodes the body straight into a Long. An empty
     * response yields a null body that the caller must handle before unboxing.
     */
    @RequestMapping(value = "/api/getFirstGroupUser/{groupId}", method = RequestMethod.GET)
    ResponseEntity<Long> getFirstGroupUser(@PathVariable(name = "groupId") Long groupId);

    /**
     * This is one of two getInvoiceInfo overloads. This one addresses a single invoice record by
     * company id and invoice id in the path. The other overload takes a string of ids as a query
     * parameter and returns a list.
     */
    @RequestMapping(value = "/api/invoiceInfo/{companyId}/{invoiceInfoId}", method = RequestMethod.GET)
    ResponseEntity<InvoiceInfoDO> getInvoiceInfo(@PathVariable(name = "companyId") Long companyId,
                                                 @PathVariable(name = "invoiceInfoId") Long invoiceInfoId);

    /**
     * Fetches one InvoiceInfoDO for the company id placed in the path. Compare
     * getInvoiceInfoByCompanyId, which sends the id as a query parameter and returns a list
     * instead.
     */
    @RequestMapping(value = "/api/companyInvoiceInfo/{companyId}/", method = RequestMethod.GET)
    ResponseEntity<InvoiceInfoDO> getCompanyInvoiceInfo(@PathVariable(name = "companyId") Long companyId);

    /**
     * invoiceInfoIds is a single String query parameter, not a List, so the caller builds the
     * combined id text itself in whatever format the admin side reads. The result is a list of
     * InvoiceInfoDO.
     */
    @RequestMapping(value = "/api/companyInvoiceInfo", method = RequestMethod.GET)
    ResponseEntity<List<InvoiceInfoDO>> getInvoiceInfo(@RequestParam(name = "invoiceInfoIds") String invoiceInfoIds);

    @GetMapping("/api/dictionaries/getByType/{type}")
    ResponseEntity<List<DictionaryDO>> getDictionariesByType(@PathVariable(name = "type") String type);

    /**
     * Has the same request shape as getSysValue(String), a sysKey query parameter returning a
     * plain String, but targets the separate workFlow path. Choosing between the two methods
     * decides which admin endpoint answers.
     */
    @RequestMapping(value = "/api/systemConfig/workFlow/getSysValue", method = RequestMethod.GET)
     ResponseEntity<String> getSysValueInWorkFlow(@RequestParam(name = "sysKey") String key);

    /**
     * 按类型获取cms内容列表
     * @param type
     */
    @GetMapping("/api/getAllCMSContentsByType/{type}")
    ResponseEntity<List<CMSContentDO>> getAllCMSContentsByType(@PathVariable("type") String type, Pageable page);

    /**
     * Fetches a single CMS content record by numeric id. The ResponseEntity body is the
     * CMSContentDO itself, with no ResultDTO wrapper to carry an error message.
     */
    @GetMapping("/api/cms-contents/{id}")
    ResponseEntity<CMSContentDO> getCMSContent(@PathVariable(name = "id") Long id);

    /**
     * Has the same return shape as getCMSContent but is keyed by a code string placed in the path.
     */
    @GetMapping("/api/getCmsContentByCode/{code}")
    ResponseEntity<CMSContentDO> getCMSContentByCode(@PathVariable(name = "code") String code);

    /**
     * Differs from getCMSContentByCode only in its path, b2b-getCmsContentByCode. The arguments
     * and return type are identical, so the method chosen only decides which admin endpoint serves
     * the lookup.
     */
    @GetMapping("/api/b2b-getCmsContentByCode/{code}")
    ResponseEntity<CMSContentDO> b2bGetCMSContentByCode(@PathVariable(name = "code") String code);

    /**
     * The id path segment is the only argument, and the response is decoded into one Long. No user
     * id is passed as an argument, so the request holds that segment plus whatever the client
     * configuration adds.
     */
    @RequestMapping(value = "/api/usergroups/getPurchaseGroupByOrg/{id}", method = RequestMethod.GET)
    ResponseEntity<Long> getPurchaseGroupByPurchaseOrgAndUserId(@PathVariable(name = "id") Long id);

    /**
     * Both companyId and type are sent as path segments, in that order. The result is the list of
     * UserGroupDO records the admin side returns for that pair.
     */
    @RequestMapping(value = "/api/usergroups/getCompanyLeafGroupsByType/{companyId}/{type}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> getCompanyLeafGroupsByType(@PathVariable(name = "companyId") Long companyId,
                                                                 @PathVariable("type") String type);

    /**
     * Shaped like getCompanyLeafGroupsByType, but the second segment is orgClass under a different
     * path. The same list type comes back from a different endpoint.
     */
    @RequestMapping(value = "/api/usergroups/getCompanyLeafGroupsByClass/{companyId}/{orgClass}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> getCompanyLeafGroupsByClass(@PathVariable(name = "companyId") Long companyId,
                                                                 @PathVariable("orgClass") String orgClass);

    /**
     * Callers must pass companyId first and the group id second. Both are Long, so the compiler
     * cannot catch swapped arguments, and a swap would put the values into the wrong path
     * segments.
     */
    @RequestMapping(value = "/api/usergroups/getHrOrgsByPurchaseOrg/{companyId}/{id}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> getHrOrgsByPurchaseOrg(@PathVariable(name = "companyId") Long companyId,
                                                             @PathVariable(name = "id") Long id);
    /**
     * Three path segments identify the lookup: the creating company, the target company and the
     * relation type. The body is decoded into one CompanyRelationDO, not a list.
     */
    @RequestMapping(value = "/api/company-relations/getCompanyRelationByType/{createdCompanyId}/{targetCompanyId}/{type}", method = RequestMethod.GET)
    ResponseEntity<CompanyRelationDO> getCompanyRelationByType(@PathVariable(name = "createdCompanyId") Long createdCompanyId,
                                                                   @PathVariable(name = "targetCompanyId") Long targetCompanyId,
                                                                   @PathVariable(name = "type") String type);

    /**
     * Returns the CMS page version wrapped twice, ResultDTO inside ResponseEntity. Callers read
     * the HTTP status first and then the ResultDTO payload.
     */
    @RequestMapping(value = "/api/cms-pages/{code}/{type}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<CmsPageVersionDO>> getCmsPageVersion(@PathVariable(name = "code") String code,
                                                         @PathVariable(name = "type") String type);

    /**
     * Unlike getCmsPageVersion, this returns ResultDTO directly without a ResponseEntity. The
     * caller gets only the decoded body, not the HTTP status or headers.
     */
    @GetMapping(value = "/api/cms-pages/activity/{code}/{type}")
    ResultDTO<CmsPageVersionDO> getActivityCmsPageVersion(@PathVariable(name = "code") String code,
                                                                  @PathVariable(name = "type") String type);

    /**
     * Has the same argument order and types as getHrOrgsByPurchaseOrg: companyId then id, both in
     * the path. Its own path segment selects the endpoint.
     */
    @RequestMapping(value = "/api/usergroups/getBudgetOrgsByPurchaseOrg/{companyId}/{id}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> getBudgetOrgsByPurchaseOrg(@PathVariable(name = "companyId") Long companyId,
                                                                                            @PathVariable(name = "id") Long id);

    /**
     * The path starts at /usergroups without the /api segment that most methods here use. The full
     * request URL is therefore
     * /services/admin/usergroups/getCostCenterByDepartment/{companyId}/{id}.
     */
    @RequestMapping(value = "/usergroups/getCostCenterByDepartment/{companyId}/{id}", method = RequestMethod.GET)
   ResponseEntity<List<UserGroupDO>> getCostCenterByDepartment(@PathVariable(name = "companyId") Long companyId,
                                                                                         @PathVariable(name = "id") Long id);

    /**
     * The StoreDO argument carries no annotation, and Feign encodes a lone unannotated argument as
     * the request body. The store is sent as the POST body, and a StoreDO is decoded from the
     * response.
     */
    @RequestMapping(value = "/api/stores", method = RequestMethod.POST)
    ResponseEntity<StoreDO> saveStore(StoreDO storeDO);

    /**
     * A GET carrying companyId and companyCode as query parameters. The returned StoreDO is
     * whatever store record the admin side sends back for that pair.
     */
    @GetMapping("/api/createDefaultStore")
    ResponseEntity<StoreDO> createDefaultStore(@RequestParam("companyId") Long companyId, @RequestParam("companyCode") String companyCode);

    /**
     * Takes no arguments and returns AddressDO lists grouped under String keys. The admin service
     * chooses the keys, and the grouping reflects only the request context.
     */
    @RequestMapping(value = "/api/address/getCheckoutAddress", method = RequestMethod.GET)
    ResponseEntity<Map<String, List<AddressDO>>> getCheckoutAddress();

    /**
     * Takes companyId and addressId as path segments, like getAddressDO. The response is decoded
     * into a map from String keys to AreaDO instead of a single address.
     */
    @RequestMapping(value = "/api/address-sn/{companyId}/{addressId}", method = RequestMethod.GET)
    ResponseEntity<Map<String, AreaDO>> getSnAddressDO(@PathVariable(name = "companyId") Long companyId,
                                                       @PathVariable(name = "addressId") Long addressId);

    /**
     * Takes no arguments. The map values are single AddressDO objects keyed by String, unlike
     * getCheckoutAddress, whose map values are lists.
     */
    @RequestMapping(value = "/api/address/getSnCheckoutAddress", method = RequestMethod.GET)
    ResponseEntity<Map<String, AddressDO>> getSnCheckoutAddress();

    /**
     * Sends the account string as the account query parameter and decodes the response straight
     * into a CompanyDO.
     */
    @RequestMapping(value = "/api/getCheckCompanyByAccount", method = RequestMethod.GET)
    ResponseEntity<CompanyDO> getCheckCompanyByAccount(@RequestParam("account") String account);

    /**
     * Takes no arguments and returns the user id as a String rather than a Long, so callers
     * convert it themselves. The value can only derive from the request context the call carries.
     */
    @RequestMapping(value = "/api/getUserIdBySession", method = RequestMethod.GET)
    ResponseEntity<String> getUserIdBySession();


    /**
     * Declared void, with the SystemConfigDO encoded as the JSON request body. A successful call
     * returns nothing to inspect, and a failed one surfaces only through Feign's error handling.
     */
    @RequestMapping(value = "/api/system-configs", method = RequestMethod.POST)
    void createSystemConfig(@RequestBody SystemConfigDO systemConfigDO);

    /**
     * Posts the whole customer list as one JSON array body and gets back an empty ResponseEntity.
     * The caller learns the outcome only from the status code.
     */
    @RequestMapping(value = "/api/company/handleCompanyData", method = RequestMethod.POST)
    ResponseEntity<Void> handleCompanyData(@RequestBody List<CustomerDO> customers);

    /**
     * Looks up a company by the elsAccount query parameter. Compare getCheckCompanyByAccount,
     * which sends a parameter named account to a different endpoint.
     */
    @RequestMapping(value = "/api/getCompanyByElsAccount", method = RequestMethod.GET)
    ResponseEntity<CompanyDO> getCompanyByElsAccount(@RequestParam("elsAccount") String elsAccount);

    /**
     * Looks up a single group by the id in the path. For several ids at once, findUserGroupByIds
     * posts the whole list in one body instead of making one call per id.
     */
    @RequestMapping(value = "/api/findUserGroupById/{id}", method = RequestMethod.GET)
    ResponseEntity<UserGroupDO> getUserGroupById(@PathVariable(name = "id") Long id);

    /**
     * Both values travel as query parameters, groupCode and companyId. Every request sends the
     * company alongside the code.
     */
    @RequestMapping(value = "/api/usergroups/queryByGroupCodeAndCompanyId", method = RequestMethod.GET)
    ResponseEntity<UserGroupDO> queryUserGroupByGroupCodeAndCompanyId(@RequestParam("groupCode") String groupCode,
                                                                      @RequestParam("companyId") Long companyId);

    /**
     * Returns a bare Boolean decoded from the response body, with no ResponseEntity or ResultDTO
     * around it. It answers for the userGroupId and userId pair given in the path.
     */
    @RequestMapping(value = "/api/user-group-users/{userGroupId}/{userId}", method = RequestMethod.GET)
    Boolean findOneByCondition(@PathVariable(name = "userGroupId") Long userGroupId,
                                   @PathVariable(name = "userId") Long userId);


    /**
     * userId is a path segment, and the response is a list of UserGroupDO records.
     * findAllCostCenterByUserId below has the same shape.
     */
    @RequestMapping(value = "/api/findAllPurchaseOrgsByUserId/{userId}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> findAllPurchaseOrgsByUserId(@PathVariable(name = "userId") Long userId);
    /**
     * 根据用户id获取成本中心
     * @param userId
     * @return
     */
    @RequestMapping(value = "/api/findAllCostCenterByUserId/{userId}", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> findAllCostCenterByUserId(@PathVariable(name = "userId") Long userId);

    /**
     * Returns ResultDTO directly. type and code are both String path segments in that order, so
     * swapped arguments still compile.
     */
    @GetMapping(value = "/api/company-apns/{type}/{code}")
    ResultDTO<CompanyApnDO> getCompanyApnByTypeAndCode(@PathVariable("type") String type,@PathVariable("code") String code);

    /**
     * Takes one demandGroupId path value and returns a list of Long ids, not full group records.
     */
    @RequestMapping(value = "/api/getPurchaseOrgByAdminOrg/{demandGroupId}",method = RequestMethod.GET)
    ResponseEntity<List<Long>> getPurchaseOrgByAdminOrg(@PathVariable(name = "demandGroupId") Long demandGroupId);

    /**
     * Mixes two binding styles. companyId goes into the path, while purchaseOrgIds becomes a query
     * parameter repeated once per list element.
     */
    @RequestMapping(value = "/api/findAllAdminGroupByPurchaseOrgs/{companyId}",method = RequestMethod.GET)
    ResponseEntity<List<Long>> findAllAdminGroupByPurchaseOrgs(@PathVariable(name = "companyId") Long companyId,@RequestParam("purchaseOrgIds") List<Long> purchaseOrgIds);

    /**
     * Batch counterpart of getUserGroupById. The id list is posted as a JSON array in the request
     * body, so long lists do not lengthen the URL.
     */
    @RequestMapping(value = "/api/findUserGroupByIds", method = RequestMethod.POST)
    ResponseEntity<List<UserGroupDO>> findUserGroupByIds(@RequestBody  List<Long> list);

    /**
     * Takes no arguments and returns a single Long inside ResultDTO. getPlatformDO returns the
     * full CompanyDO instead.
     */
    @GetMapping(value = "/api/company/platform/one")
    ResultDTO<Long> getPlatformCompanyIdOne();

    /**
     * Full-record variant of getPlatformCompanyIdOne, decoding a CompanyDO inside ResultDTO with
     * no arguments sent.
     */
    @GetMapping(value = "/api/company/platformDO")
    ResultDTO<CompanyDO> getPlatformDO();

    /**
     * Sends all three query parameters, name, orgType and companyId, on every call, and decodes
     * one UserGroupDO.
     */
    @GetMapping(value = "/api/userGroup/findByNameAndType")
    ResponseEntity<UserGroupDO> findByNameAndType(@RequestParam("name") String name,
                                                          @RequestParam("orgType") String orgType,
                                                          @RequestParam("companyId") Long companyId);

    /**
     * Sends companyId as a query parameter with GET. getInvoiceInfosByCompanyId takes the same
     * parameter name but sends it with POST to another path.
     */
    @RequestMapping(value = "/api/getInvoiceInfoByCompanyId", method = RequestMethod.GET)
    ResponseEntity<List<InvoiceInfoDO>> getInvoiceInfoByCompanyId(@RequestParam("companyId") Long companyId);

    /**
     * Unlike getCompanyById, this sends no options parameter, only the id in the path. It returns
     * a ResponseEntity around ResultDTO.
     */
    @RequestMapping(value = "/api/getOneCompanyById/{id}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<CompanyDO>> getOneCompanyById(@PathVariable(name = "id") Long id);

    /**
     * Looks up a company by the code as a path segment, with the CompanyDO decoded straight into
     * the ResponseEntity body.
     */
    @RequestMapping(value = "/api/company/getOneCompany/{code}", method = RequestMethod.GET)
    ResponseEntity<CompanyDO> getOneCompanyByCode(@PathVariable("code") String code);

    /**
     * companyCode is sent as a query parameter, and the result is a list of CompanyDO records.
     */
    @RequestMapping(value = "/api/company/getCustomerByCompanyCode", method = RequestMethod.GET)
    ResponseEntity<List<CompanyDO>> getCustomerByCompanyCode(@RequestParam("companyCode") String companyCode);

    /**
     * Takes no arguments, so unlike getCompanyApnByTypeAndCode the request contains no type or
     * code. The result depends on the request context only.
     */
    @GetMapping(value = "/api/company-apns/info")
    ResultDTO<CompanyApnDO> getCompanyApnByCode();

    /**
     * A GET with purchaseCompanyId as its query parameter, returning a list of Long ids inside
     * ResultDTO.
     */
    @GetMapping(value = "/api/company-relations/buildPurchase-suppliers")
    ResultDTO<List<Long>> buildPurchaseSuppliers(@RequestParam("purchaseCompanyId") Long purchaseCompanyId);

    /**
     * The codes go in a POST body as a JSON array, and a list of Long ids comes back in ResultDTO.
     * This interface does not fix whether the output order matches the input order.
     */
    @PostMapping(value = "/api/getUserIdsByCodes")
    ResultDTO<List<Long>> getUserIdsByCodes(@RequestBody List<String> list);

    /**
     * This path has no /api segment, so the request resolves to
     * /services/admin/address-warehouse/getId/{code}. The code is a path segment, and the result
     * is a single Long.
     */
    @GetMapping(value = "/address-warehouse/getId/{code}")
    ResultDTO<Long> getWarehouseAddressByCode(@PathVariable("code") String code);

    /**
     * Takes no arguments and returns a list of CompanyDO directly in the ResponseEntity body.
     */
    @GetMapping("/api/findAllSuppliers")
    ResponseEntity<List<CompanyDO>> findAllSuppliers();

    /**
     * Sent as a POST with companyId as a query parameter rather than in a body. The path contains
     * the literal segment APPROVED.
     */
    @PostMapping(value = "/api/APPROVED/getInvoiceInfosByCompanyId")
    ResponseEntity<List<InvoiceInfoDO>>  getInvoiceInfosByCompanyId(@RequestParam(name = "companyId") Long companyId);
    /**
     * 根据部门id查询公司id
     */
    @GetMapping(value = "/api/userGroup/getSubCompanyByDept/{deptId}")
    ResultDTO<Long> getSubCompanyByDept(@PathVariable("deptId") Long deptId);

    /**
     * 根据公司id和公司code查询子公司
     */
    @GetMapping(value = "/api/company/getSubCompanyByIdAndCode/{companyId}/{companyCode}")
    ResultDTO<CompanyDO> getSubCompanyByIdAndCode(@PathVariable("companyId") Long companyId, @PathVariable("companyCode") String companyCode);
    /**
     * 根据公司id查询发票信息 以及 审批状态
     * @param companyId
     * @return
     */
    @GetMapping(value = "/api/getInvoiceInfosByCompanyIdAndAuditState")
    ResponseEntity<List<InvoiceInfoDO>> getInvoiceInfosByCompanyIdAndAuditState(
            @RequestParam(name = "companyId") Long companyId,@RequestParam(name = "auditState") String auditState);

    /**
     * 获取当前采购商所拥有的企业组
     * @param createdCompanyId 采购商id
     * @return 企业组
     */
    @GetMapping("/api/getCurrentCompanyGroups/{createdCompanyId}")
    ResultDTO<List<CompanyGroupDO>> getCurrentCompanyGroups(@PathVariable("createdCompanyId") Long createdCompanyId);

    /**
     * Takes no arguments. ResultDTO wraps a Boolean whose subject can only be the caller
     * identified by the request context.
     */
    @GetMapping(value = "/api/userGroup/existWarehouseGroupForUserId")
    ResultDTO<Boolean> existWarehouseGroupForUserId();
    /**
     * 保存文件关系
     * @param saveFileRelationDO 参数实体
     * @return true and false
     */
    @PostMapping(value = "/api/file-relation/fileRelationAllByOrder")
    ResultDTO<Boolean> saveFileRelationDateByOrder(@RequestBody SaveFileRelationDO saveFileRelationDO);

    /**
     * 查询文件关系
     * @param ids 业务id
     * @param type 文件类型
     * @return 附件关系
     */
    @GetMapping(value = "/api/file-relation/findFileRelationByOrder")
    ResultDTO<List<FileRelationDO>> findFileRelationByOrder(@RequestParam("ids") List<Long> ids,
                                                                       @RequestParam("type") String type);

    /**
     * companyId is a query parameter, and the response is a list of StoreDO.
     */
    @GetMapping("/api/getSupplierStoresByCompanyId")
    ResponseEntity<List<StoreDO>> getSupplierStoresByCompanyId(@RequestParam(name = "companyId") Long companyId);

    /**
     * The store id is a path segment, and the answer is a single Long inside ResultDTO.
     */
    @GetMapping("/api/store/getSubCompanyByStoreId/{storeId}")
    ResultDTO<Long> getSubCompanyByStoreId(@PathVariable("storeId") Long storeId);

    /**
     * entityName is a path segment, and the response is a list of Strings inside ResultDTO.
     */
    @GetMapping("/api/data-access/getByEntity/{entityName}")
    ResultDTO<List<String>> getByEntity(@PathVariable("entityName") String entityName);

    /**
     * Overload of getSysValue. Adding companyId switches the request to the getSysValueByCompId
     * path and sends both companyId and sysKey as query parameters. The one-argument form sends
     * only sysKey.
     */
    @RequestMapping(value = "/api/systemConfig/getSysValueByCompId", method = RequestMethod.GET)
    ResponseEntity<String> getSysValue(@RequestParam(name = "companyId") Long companyId,
                                       @RequestParam(name = "sysKey") String key);

    /**
     * Takes companyId as a path segment and returns one CustomerLevelDO in ResultDTO.
     * getCustomerLevelById returns the same type keyed by the level id instead.
     */
    @GetMapping("/api/customer-levels/getByCompanyId/{companyId}")
    ResultDTO<CustomerLevelDO> getCustomerLevelByCompanyId(@PathVariable(name = "companyId") Long companyId);

    /**
     * The company id list goes in the POST body while certObject stays a query parameter, so one
     * request carries both.
     */
    @RequestMapping(value = "/api/CertConfig/findByCompanyIdListAndCertObject", method = RequestMethod.POST)
    ResponseEntity<List<CertConfigDO>> findByCompanyIdListAndCertObject(@RequestBody List<Long> companyIdList, @RequestParam("certObject") String certObject);

    /**
     * 获取证件信息
     * @param companyId
     * @return
     */
    @GetMapping("/api/certPaper/getCertPaperByCompanyId/{companyId}")
    ResponseEntity<List<CertPaperDO>> getCertPaperByCompanyId(@PathVariable("companyId") Long companyId);

    /**
     * The Java parameter certTypeId is bound to the {id} path segment through its annotation name.
     * The response is a single CertTypeDO.
     */
    @GetMapping("/api/certType/getCertPaperByCompanyId/{id}")
    ResponseEntity<CertTypeDO> getCertTypeDoById(@PathVariable("id") Long certTypeId);


    /**
     * Takes two path segments, targetCompanyId and type, and decodes one CompanyRelationDO.
     */
    @RequestMapping(value = "/api/company-relations/getCompanyRelationByTargetCompanyId/{targetCompanyId}/{type}", method = RequestMethod.GET)
    ResponseEntity<CompanyRelationDO> getCompanyRelationByTargetCompanyId(@PathVariable(name = "targetCompanyId") Long targetCompanyId,
                                                               @PathVariable(name = "type") String type);
    /**
     * Keyed by the creating company and type. Unlike the target-company lookup above, it returns a
     * list of relations.
     */
    @RequestMapping(value = "/api/company-relations/getCompanyRelationByCreatedCompanyIdAndType/{createdCompanyId}/{type}", method = RequestMethod.GET)
    ResponseEntity<List<CompanyRelationDO>> getCompanyRelationByCreatedCompanyIdAndType(@PathVariable(name = "createdCompanyId") Long createdCompanyId,
                                                               @PathVariable(name = "type") String type);

    /**
     * Returns untyped Map objects, so callers read fields by key and cast values themselves. No
     * DTO fixes their shape.
     */
    @RequestMapping(value = "/api/paysetting/typeList/{companyId}", method = RequestMethod.GET)
    ResponseEntity<List<Map>> findByCompanyPayTypeList(@PathVariable("companyId") Long companyId);

    /**
     * Returns a raw Map body for the company id and type given in the path. As with
     * findByCompanyPayTypeList, field names and value types are not checked at compile time.
     */
    @RequestMapping(value = "/api/paysetting/entity/{companyId}/{type}", method = RequestMethod.GET)
    ResponseEntity<Map> findByCompanyPayDO(@PathVariable("companyId") Long companyId,
                                        @PathVariable("type") String type);

    /**
     * Single-argument overload of getAddressDO. Only addressId is sent, under the /api/addressDO
     * path, whereas the two-argument form also sends companyId.
     */
    @GetMapping(value = "/api/addressDO/{addressId}")
    ResponseEntity<AddressDO> getAddressDO(@PathVariable("addressId") Long addressId);

    /**
     * The department ids go in the POST body as a JSON array, and the result is a list of
     * UserGroupDO inside ResultDTO.
     */
    @PostMapping(value = "/api/getCostcenterByDeptIds")
    ResultDTO<List<UserGroupDO>> getCostcenterByDeptIds(@RequestBody List<Long> deptIdList);

    /**
     * companyId goes in the path while the purchase org ids go in the POST body as a JSON array.
     */
    @RequestMapping(value = "/api/usergroups/getDeptOrgsAndBudgetOrgsByPurchaseOrgIds/{companyId}", method = RequestMethod.POST)
    ResultDTO<List<UserGroupDO>> getDeptOrgsAndBudgetOrgsByPurchaseOrgIds(@PathVariable(name = "companyId") Long companyId,
                                                                          @RequestBody List<Long> purchaseOrgIdList);
    /**
     * 创建导出任务实体
     * @param name 任务名称
     * @param type 任务类型
     * @return 任务id
     */
    @PostMapping(value = "/api/saveExporttasks")
    ResponseEntity<Long> createExportTaskInfo(@RequestParam("name") String name, @RequestParam("type") String type);

    /**
     * 更新导出任务实体
     * @param id 任务id
     * @param status  任务状态
     * @param cause 原因
     * @param url   文件地址
     * @return  任务id
     */
    @PostMapping(value = "/api/updateExporttasks")
    ResponseEntity<Long> updateExporttask(@RequestParam("id") Long id,
                                                        @RequestParam("status") String status,
                                                        @RequestParam("cause") String cause,
                                                        @RequestParam("url") String url);

    /**
     * 上传文件
     * @param file 文件
     * @return 返回结果
     */
    @PostMapping(value = "/api/uploadAttachmentFileNoToken", consumes = {
            MediaType.MULTIPART_FORM_DATA_VALUE})
    ResultDTO uploadAttachmentFileNoToken(@RequestPart("file")  MultipartFile file);

    /**
     * Returns untyped Map rows, like findByCompanyPayTypeList, for the company id in the path.
     */
    @GetMapping(value = "/api/offlinepay/paysetting/{companyId}")
    ResponseEntity<List<Map>> getOfflineSettingList(@PathVariable("companyId") Long companyId);

    /**
     * Takes storeId as a path segment and returns a Boolean in the ResponseEntity body. That body
     * is null if the service sends an empty response.
     */
    @GetMapping(value = "/api/store/isAgentStore/{storeId}")
    ResponseEntity<Boolean> isAgentStore(@PathVariable("storeId") Long storeId);

    /**
     * Returns a bare list of Long, with no ResponseEntity or ResultDTO, for companyId and type
     * sent as query parameters.
     */
    @GetMapping(value = "/api/company-relations/getStoreIdByCompanyIdAndType")
    List<Long> getStoreIdByCompanyIdAndType(@RequestParam(name = "companyId") Long companyId,@RequestParam(name = "type") String type);

    /**
     * Sends three query parameters, companyId, type and storeId, and gets the relation list back
     * without any wrapper type.
     */
    @GetMapping(value = "/api/company-relations/getCompanyRelationByTargetStore")
    List<CompanyRelationDO> getCompanyRelationByTargetStore(@RequestParam(name = "companyId") Long companyId,@RequestParam(name = "type") String type,@RequestParam(name = "storeId") Long storeId);

    /**
     * Takes the same parameters as getCompanyRelationByTargetStore, but its path, CreatedStore
     * instead of TargetStore, selects a different endpoint.
     */
    @GetMapping(value = "/api/company-relations/getCompanyRelationByCreatedStore")
    List<CompanyRelationDO> getCompanyRelationByCreatedStore(@RequestParam(name = "companyId") Long companyId,@RequestParam(name = "type") String type,@RequestParam(name = "storeId") Long storeId);

    /**
     * createdCompanyId and targetCompanyId are both Long query parameters, so the compiler does
     * not catch them being swapped.
     */
    @RequestMapping(value = "/api/company-relations/querySaleOrgByCompanyId", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> querySaleOrgByCompanyId(@RequestParam("createdCompanyId") Long createdCompanyId,
                                                              @RequestParam("targetCompanyId") Long targetCompanyId);

    /**
     * Takes no arguments and returns the CurrenPlatformDO inside ResultDTO.
     */
    @GetMapping("/api/company/getCurrentPlatfrom")
    ResultDTO<CurrenPlatformDO> getCurrentPlatfrom();

    /** 根据key值 获取 boolean 值，（不会传企业id） */
    @GetMapping(value = "/api/system-option-items/get-val-boolean/{key}")
    ResultDTO<Boolean> getSystemOptionItemValForBoolean(@PathVariable("key") String key);
    /** 根据key值 获取 boolean 值 */
    @GetMapping(value = "/api/system-option-items/get-val-boolean/{key}/{companyId}")
    ResultDTO<Boolean> getSystemOptionItemValForBoolean(@PathVariable("key") String key, @PathVariable("companyId") Long companyId);
    /** 根据key值 获取 String 值 */
    @GetMapping(value = "/api/system-option-items/get-val-string/{key}/{companyId}")
    ResultDTO<String> getSystemOptionItemValForString(@PathVariable("key") String key, @PathVariable("companyId") Long companyId);

    /**
     * Takes no arguments, so the list of InvoiceInfoDO depends only on the request context.
     */
    @GetMapping(value = "/api/invoiceInfo/list")
    ResponseEntity<List<InvoiceInfoDO>> getInvoiceInfoList();

    /**
     * Takes no arguments and returns a list of AddressDO in the ResponseEntity body.
     */
    @GetMapping(value = "/api/addresses/getInvoiceList")
    ResponseEntity<List<AddressDO>> getInvoiceAddressList();

    /**
     * This path has no /api segment, so the request goes to
     * /services/admin/getStoreByCatalogIdAndCompanyId. catalogId and companyId are sent as query
     * parameters.
     */
    @GetMapping(value = "/getStoreByCatalogIdAndCompanyId")
    ResponseEntity<List<StoreDO>> getStoreByCatalogIdAndCompanyId(@RequestParam("catalogId") Long catalogId, @RequestParam("companyId")Long companyId);

    /**
     * Also outside the /api segment. elsAccount is a query parameter, and the body is decoded as a
     * plain String.
     */
    @GetMapping(value = "/getsiteCodeByElsAccount")
    ResponseEntity<String> getsiteCodeByElsAccount(@RequestParam("elsAccount") String elsAccount);

    /**
     * 查找指定门店可见得商品类目
     */
    @GetMapping(value = "/api/company-relations/findVisibleProductGroups/{storeId}")
    ResultDTO<ProductGroupVisibleDO> findVisibleProductGroups(@PathVariable(name = "storeId") Long storeId);
    /**
     * 查找指定门店可见得商品类目
     */
    @GetMapping(value = "/api/company-relations/findVisibleProductGroupsWithCache/{storeId}")
    ResultDTO<ProductGroupVisibleDO> findVisibleProductGroupsWithCache(@PathVariable(name = "storeId") Long storeId);

    /**
     * 获取供应商渠道组id与采购商渠道列表
     */
    @GetMapping(value = "/api/company-groups/getCompanyGroupIds/{supplierCompanyId}/{customerCompanyId}")
    ResultDTO<List<Long>> getCompanyGroupIds(@PathVariable(name = "supplierCompanyId")Long supplierCompanyId,@PathVariable(name = "customerCompanyId") Long customerCompanyId);

    /**
     * 获取采购商的渠道组列表
     */
    @GetMapping(value = "/api/company-groups/getCompanyGroupIdsByCustomerId/{customerId}")
    ResultDTO<List<Long>> getCompanyGroupIdsByCustomerId(@PathVariable(name = "customerId")Long customerId);

    /**
     * Takes siteId as a path segment and returns a list of Long ids inside ResultDTO.
     */
    @GetMapping(value = "/api/stores/getCatalogIdListBySiteId/{siteId}")
    ResultDTO<List<Long>> getCatalogIdListBySiteId(@PathVariable(name = "siteId")Long siteId);
    /**
     * 返回用于搜索的供应商关系
     */
    @RequestMapping(value = "/api/company-relations/getAllSupplierRelationsForSearch", method = RequestMethod.GET)
    ResultDTO<List<CompanyRelationDO>> getAllSupplierRelationsForSearch();
    /**
     * 根据id查询登陆名
     */
    @GetMapping(value = "/api/users/userName/{id}")
    ResponseEntity<String> getUserNameById(@PathVariable("id") Long userId);

    /**
     * GET on /api/file-relation/fileRelationAll. saveFileRelationAll uses the same path with POST,
     * so the HTTP method alone decides which endpoint answers.
     */
    @GetMapping(value = "/api/file-relation/fileRelationAll")
    ResponseEntity<List<FileRelationDO>> getFileRelationAll(@RequestParam("businessId") Long businessId,
                                                            @RequestParam("type") String type);

    /**
     * Returns one CompanyDO for the name. getCompanyByNameLike sends the same parameter name but
     * returns a list.
     */
    @GetMapping(value = "/api/company/getCompanyByName")
    ResponseEntity<CompanyDO> getCompanyByName(@RequestParam("companyName") String companyName);

    /**
     * Sends the same companyName query parameter as getCompanyByName but returns a list of
     * CompanyDO.
     */
    @GetMapping(value = "/api/company/getCompanyByNameLike")
    ResponseEntity<List<CompanyDO>> getCompanyByNameLike(@RequestParam("companyName") String companyName);


    /**
     * Takes customerCompanyId as a path segment and returns a list of Long ids inside ResultDTO.
     */
    @GetMapping("/api/getAllCompanyGroupByCustomerId/{customerCompanyId}")
    ResultDTO<List<Long>> getAllCompanyGroupByCustomerId(@PathVariable("customerCompanyId") Long customerCompanyId);

    /**
     * A GET with the id list as a repeated query parameter. companyListv2 sends the same list in a
     * POST body, which keeps the URL short for large lists.
     */
    @RequestMapping(value = "/api/company/get/companyList",method = RequestMethod.GET)
    ResultDTO<List<CompanyDO>> getCompanyList(@RequestParam("companyIdList") List<Long> companyIdList);

    /**
     * POST form of getCompanyList, with the company ids in the request body as a JSON array.
     */
    @PostMapping(value = "/api/company/get/companyListv2")
    ResultDTO<List<CompanyDO>> companyListv2(@RequestBody List<Long> companyIdList);

    /**
     * 批量获取门店信息
     * @param ids
     * @return
     */
    @GetMapping(value = "/api/getStoresByIds")
    ResultDTO<List<StoreDO>> getStoresByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 根据id批量获取用户信息
     * @param ids
     * @return
     */
    @GetMapping(value = "/api/getUserByIds")
    ResultDTO<List<UserDetailDO>> getUserByIds(@RequestParam("ids") List<Long> ids);


    /**
     * 根据门店id获取门店数据
     * @param storeIds
     * @return
     */
    @PostMapping(value = "/api/getStoreList")
    ResultDTO<List<StoreDO>> getStoreList(@RequestBody Set<Long> storeIds);

    /**
     * 获取指定类目相关的门店信息
     */
    @PostMapping(value = "/api/store/getByCatalogIdList")
    ResultDTO<List<StoreDO>> getByCatalogIdList(@RequestBody Set<Long> catalogIds);


    /**
     *
     * 获取用户信息
     * @param userIds
     * @return
     */
    @PostMapping(value = "/api/getUserList")
    ResultDTO<List<UserDetailDO>> getUserList(@RequestBody Set<Long> userIds);
    /**
     * 获取采购商用户信息
     * @param nameCn
     * @param phone
     * @return
     */
    @GetMapping(value = "/api/getUserByNameAndPhone")
    ResultDTO<List<UserGroupDO>> getUserByNameAndPhone(@RequestParam("nameCn") String nameCn,
                                                       @RequestParam("phone") String phone);
    /**
     * 获取采购商用户姓名记录
     * @return
     */
    @GetMapping(value = "/api/getUserByName")
    ResultDTO<List<UserGroupDO>> getUserByName(@RequestParam("nameCn") String nameCn);

    /**
     * 获取采购商用户手机号记录
     * @return
     */
    @GetMapping(value = "/api/getUserByPhone")
    ResultDTO<List<UserGroupDO>> getUserByPhone(@RequestParam("phone") String phone);


    /**
     * 同步租户信息
     * @return
     */
    @PostMapping(value = "/api/tenant/sync")
    ResultDTO syncTenantInfo(@RequestBody ResultDTO tenantDO);

    /**
     * 根据货币id 获取货币名称
     * @param currenId
     * @return
     */
    @GetMapping("/api/currencyName/{id}")
    ResponseEntity<String> getCurrencyName(@PathVariable("id") Long currenId);

    /**
     *  根据客户层级ID 获取层级详情
     * @param id
     * @return
     */
    @GetMapping("/api/customer-levels/getCustomerLevelById/{id}")
    ResultDTO<CustomerLevelDO> getCustomerLevelById(@PathVariable("id") Long id);

    /**
     *  获取所有的客户层级ID 和对应的客户ID
     * @param companyId
     * @param customerLevelId
     * @return
     */
    @GetMapping("/api/company-relations/findAllCompanyIdByCustomerLevelId/{companyId}/{customerLevelId}")
    ResultDTO<List<Long>> findAllCompanyIdByCustomerLevelId(@PathVariable("companyId") Long companyId,
                                                            @PathVariable("customerLevelId") Long customerLevelId);

    /**
     * 发送短信
     */
    @PostMapping(value = "/api/sms/sendSms")
    ResponseEntity<ResultDTO> sendSms(@RequestBody SmsDO smsDO);

    /**
     * 获取采购组织下面的业务经理或业务员
     * @param companyId companyId
     * @param userGroupType userGroupType
     * @return 客户
     */
    @GetMapping("/api/getUserByCompanyIdAndUserType")
    ResultDTO<List<UserDTO>> getUserByCompanyIdAndUserType(@RequestParam("companyId") Long companyId,
                                                           @RequestParam("userType") String userGroupType);
    /**
     * 同步流水号参数
     */
    @PostMapping(value = "/api/serialNumGenerator/sync")
    ResultDTO syncSerialNumberGenerator(@RequestBody SerialNumGeneratorDO serialNumGeneratorDO);

    /**
     * 获取唯一流水号
     * @param prefix
     * @param datePattern
     * @param serialLength
     * @return
     */
    @GetMapping(value = "/api/serialNumGenerator/getUnique/{prefix}/{datePattern}/{serialLength}")
    ResultDTO<SerialNumGeneratorDO> getUniqueSerialNumberGenerator(@PathVariable("prefix") String prefix, @PathVariable("datePattern") String datePattern, @PathVariable("serialLength") Integer serialLength);


    /**
     * Takes two Long path segments, the created company id then the target company id, and returns
     * a list of Long store ids.
     */
    @RequestMapping(value = "/api/getCustomerRelationRelatedStoreIds/{createdCompanyId}/{targetCompanyId}", method = RequestMethod.GET)
    ResponseEntity<List<Long>> getCustomerRelationRelatedStoreIds(@PathVariable(name = "createdCompanyId") Long createdCompanyId,
                                                            @PathVariable(name = "targetCompanyId") Long targetCompanyId);

    /**
     * 获取指定用户的数据权限
     * @param userId
     * @param clazz
     * @return
     */
    @GetMapping("/api/getDataPermissionByUser")
    ResponseEntity<List<DataPermissionConfigDO>> getDataPermissionByUser(@RequestParam("userId") Long userId,@RequestParam("clazz") String clazz);
    /**
     * 同步角色信息至商城
     * @param tenantConfigDO
     * @param tenantCode
     * @return
     */
    @PostMapping(value = "/api/tenant/syncRolePermissions/{elsAccount}")
    Boolean syncRolePermissions(@RequestBody List<TenantConfigMallDO> tenantConfigDO, @PathVariable(name = "elsAccount") String tenantCode);

    /**
     * Takes a single Long id and returns a list of Long ids inside a ResponseEntity.
     */
    @GetMapping(value = "/api/b2b2b-register-request/getCategoryByRegisterRequestId/{id}")
    ResponseEntity<List<Long>> getCategoryByRegisterRequestId(@RequestParam("id") Long id);

    /**
     * Takes no arguments and returns one LogoConfigDO. findPlatformLogoBySiteCode returns a
     * LogoConfigDTO keyed by site code instead.
     */
    @GetMapping(value = "/api/logo-configs/findPlatformLogoDO")
    ResponseEntity<LogoConfigDO> findPlatformLogoDO();

    /**
     * 商城端 添加GET任务
     * @return
     */
    @GetMapping("/api/xxlJob/addGetJob")
    ResponseEntity<String> addGetJob(@RequestParam("elsAccount") String elsAccount, @RequestParam("siteCode") String siteCode,
                                     @RequestParam("jobDesc") String businessName, @RequestParam("businessUrl") String businessUrl);

    /**
     * 商城端 添加Post任务
     *
     * @return
     */
    @GetMapping("/api/xxlJob/addPostJob")
    ResponseEntity<String> addPostJob(@RequestParam("elsAccount") String elsAccount,
                                      @RequestParam("siteCode") String siteCode, @RequestParam("jobDesc") String businessName,
                                      @RequestParam("businessUrl") String businessUrl);

    /**
     * 查询业务员创建关系
     * @param salerIds 业务员id
     * @return 客户Id
     */
    @GetMapping("/api/company-relations/findCustomerCompanyIdBySalerId")
    ResultDTO<List<Long>> findCustomerCompanyIdBySalerId(@RequestParam("salerIds")List<Long> salerIds);

    /**
     * Takes no arguments and returns full StoreDO records, while getPlatformSaleStoreIds returns
     * only ids.
     */
    @GetMapping("/api/stores/getPlatformSaleStores")
    ResultDTO<List<StoreDO>> getPlatformSaleStores();

    /**
     * 商城存储数据源信息
     * @param tenantSiteDO
     * @return
     */
    @PostMapping(value = "/api/tenant/addTenantSite")
    ResultDTO addTenantSite(@RequestBody ResultDTO tenantSiteDO);

    /**
     * Looks up a company group by the id in the path and returns CompanyGroupDO inside ResultDTO.
     */
    @GetMapping("/api/company-groups/getCompanyGroupDOById/{id}")
    ResultDTO<CompanyGroupDO> getCompanyGroupDOById(@PathVariable("id") Long id);
    /**
     * 调整数据源
     * @return
     */
    @PostMapping(value = "/management/multitenantds")
    Map updateAppDatasource();
    /**
     * 根据供应商组织名称找到父公司信息
     * @param vendormangCode 财务凭证信息中的供应商组织名称
     * @return
     */
    @GetMapping("/api/company/findCompanyByVendormangCode")
    ResponseEntity<List<CompanyDO>> findCompanyByVendormangCode(@RequestParam("vendormangCode")String vendormangCode);

    /**查询项目详情
     * @param projectId 项目id
     * @return 项目详情
     */
    @GetMapping("/api/projectInfo/{projectId}")
    ResultDTO<ProjectDo> findProjectInfo(@PathVariable(name = "projectId") Long projectId);

    /**
     * The DeductConfigDO is sent as the POST body and is the only input. A list of DeductConfigDO
     * comes back in the ResponseEntity body.
     */
    @PostMapping(value = "/api/deduct-configs-approved")
    ResponseEntity<List<DeductConfigDO>> getDeductConfigApprovedBySupplierCompanyId(@RequestBody DeductConfigDO deductConfigDO);
    /**
     * 支付回调
     * @param notifyBody
     * @return
     */
    @PostMapping(value = "/api/payment/notify/mybank")
    ResultDTO<String> payCallback(@RequestBody Object notifyBody, @RequestParam("clazz")String clazz);

    /**
     * Takes companyId as a query parameter and returns a Boolean in the ResponseEntity body.
     */
    @GetMapping(value = "/api/paysetting/isExistPaySetting")
    ResponseEntity<Boolean> isExistPaySetting(@RequestParam("companyId")Long companyId);

    /**
     * 模糊查询
     */
    @RequestMapping(value = "/api/usergroups/queryByOrgLabel", method = RequestMethod.GET)
    ResponseEntity<List<UserGroupDO>> queryUserGroupsByOrgLabel(@RequestParam("orgLabel") String orgLabel,
                                                                @RequestParam("companyId") Long companyId);

    /**
     * POST counterpart of getFileRelationAll on the same path. The SaveFileRelationDO is the JSON
     * body, and a Boolean body comes back.
     */
    @PostMapping("/api/file-relation/fileRelationAll")
    ResponseEntity<Boolean> saveFileRelationAll(@RequestBody SaveFileRelationDO saveFileRelationDO);

    /**
     * 根据业务ID及类型删除附件
     */
    @DeleteMapping(value = "/api/file-relation/deleteFileByBusinessIdAndType")
    ResultDTO<Void> deleteFileByBusinessIdAndType(@RequestParam("businessIds") List<Long> businessIds,
                                                  @RequestParam("type") String type);

    /**
     * The MerchantDO goes in the POST body. ResultDTO<Void> carries only status information and no
     * data.
     */
    @PostMapping("/api/updateArrangementInfo")
    ResultDTO<Void> updateArrangementInfo(@RequestBody MerchantDO merchant);

    /**
     * Takes no arguments and returns the merchant id as a String, which depends on the request
     * context.
     */
    @GetMapping("/api/getCurrentCompanyMerchantId")
    ResponseEntity<String> getCurrentCompanyMerchantId();

    /**
     * Sends the DepositFlowDO as the JSON body of a POST, and ResultDTO wraps the Boolean result.
     * Each call issues its own request.
     */
    @PostMapping("/api/deposit/reduce")
    ResultDTO<Boolean> reduce(@RequestBody DepositFlowDO depositFlowDO);

    /**
     * Takes companyId as a query parameter and returns one DepositDO in the ResponseEntity body.
     */
    @GetMapping(value = "/api/getDepositDoByCompanyId")
    ResponseEntity<DepositDO> getDepositDoByCompanyId(@RequestParam("companyId") Long companyId);

    /**
     * 根据key 获取value 是一个值
     * @param key
     */
    @GetMapping(value = "/api/system-option-items/get-val-two/{key}")
    ResultDTO<SysOptItemValTwoDTO> getSystemOptionItemTwoVal(@PathVariable("key") String key);

    /**
     * 根据key和公司id 获取value 是一个公司的值
     * @param key
     */
    @GetMapping(value = "/api/system-option-items/get-val-two/{key}/{companyId}")
    ResultDTO<SysOptItemValTwoDTO> getSystemOptionItemTwoVal(@PathVariable("key") String key, @PathVariable("companyId") Long companyId);
    /**
     * 根据id删除文件关系
     * @param ids
     * @return
     */
    @DeleteMapping(value = "/api/file-relation/deleteAllFileRelations")
    ResponseEntity<Boolean> deleteAllFileRelations(@RequestParam("ids") String ids);

    /**
     * 调用银行查余额
     * @param companyId 公司ID
     * @return 余额
     */
    @GetMapping("/api/get-mybank-fund-balance/{companyId}")
    ResultDTO<AccountBalanceInfo> getMybankFundBalance(@PathVariable(name = "companyId") Long companyId);


    /**
     * 判断当前用户是否是业务员
     * @return
     */
    @GetMapping("/api/isCurrentUserSaler")
    ResultDTO<Boolean> isCurrentUserSaler();

    /**
     * 更新申请单保质期状态
     * @param id
     * @param status
     * @return
     */
    @RequestMapping("/api/updateGuaranteePeriodStatus")
    public ResultDTO updateGuaranteePeriodStatus(@RequestParam("id") Long id, @RequestParam("status") String status);


    /**
     * Looks up a province by the id path segment. getCityDO and getCountryDO below follow the same
     * shape for their own types.
     */
    @GetMapping("/api/address/getProvinceDO/{id}")
    ResponseEntity<ProvinceDO> getProvinceDO(@PathVariable(name = "id")  Long id);

    /**
     * Has the same shape as getProvinceDO and decodes a CityDO.
     */
    @GetMapping("/api/address/getCityDO/{id}")
    ResponseEntity<CityDO> getCityDO(@PathVariable(name = "id") Long id);

    /**
     * Has the same shape as getProvinceDO and decodes a CountryDO.
     */
    @GetMapping("/api/address/getCountryDO/{id}")
    ResponseEntity<CountryDO> getCountryDO(@PathVariable(name = "id") Long id);

    /**
     * 根据渠道组id查询该渠道组及其子孙渠道组内的所有客户（企业）id
     * @param platFormCompanyId 平台公司id
     * @param id 渠道组id
     * @return
     */
    @GetMapping("/api/company-groups/findAllCompanyIdByCompanyGroupId/{platformCompanyId}/{companyGroupId}")
    ResultDTO<List<Long>> findAllCompanyIdByCompanyGroupId(@PathVariable("platformCompanyId")Long platFormCompanyId,
                                                           @PathVariable("companyGroupId")Long id);

    /**
     * 更新临时地址信息
     * @param sessionAddressDO
     * @return
     */
    @PutMapping("/api/updateSessionAddress")
    ResponseEntity<SessionAddressDO> updateSessionAddress(@RequestBody SessionAddressDO sessionAddressDO);


    /**
     * 获取商城自营门店
     */
    @GetMapping("/api/stores/getPlatformSaleStoreIds")
    ResultDTO<List<Long>> getPlatformSaleStoreIds();

    /**
     * 根据siteCode查找平台logo
     */
    @GetMapping("/api/findPlatformLogoBySiteCode")
    ResponseEntity<LogoConfigDTO> findPlatformLogoBySiteCode(@RequestParam("siteCode") String siteCode);
    /**
     * 查询该门店是否为自营采购门店
     */
    @GetMapping("/api/stores/isPurchaseStore/{storeId}")
    ResultDTO<Boolean> isPlatformPurchaseStore(@PathVariable("storeId") Long storeId);
    /**
     * 根据key和公司id 获取value
     */
    @GetMapping("/api/system-option-items/get-val-one/{key}/{companyId}")
    ResultDTO<String> getSystemOptionItemOneVal(@PathVariable("key") String key,@PathVariable("companyId") Long companyId);
    /**
     * 获取分组的商城自营门店id
     */
    @GetMapping("/api/stores/getGroupedPlatformSaleStoreIds")
    ResultDTO<Map<Long,List<Long>>> getGroupedPlatformSaleStoreIds();
    /**
     * 根据Url 获取站点信息
     */
    @GetMapping("/api/site/getSiteDoByUrl")
    ResultDTO<SiteDO> getSiteDoByUrl(@RequestParam("url")String url);
    /**
     * 获取当前门店下得类目树集合
     */
    @GetMapping("/api/store/getCatalogIdListByCompanyIdAndType/{companyId}/{type}")
    ResultDTO<List<Long>> getCatalogIdListByCompanyIdAndType(@PathVariable("companyId") Long companyId,@PathVariable("type") String type);
    /**
     * 获取站点下门店的商品组集合
     */
    @GetMapping("/api/stores/getStoreCatalogIdsBySiteId/{siteId}")
    ResultDTO<List<Long>> getStoreCatalogIdsBySiteId(@PathVariable("siteId") Long siteId);

    /**
     * 调用商城功能，主动发起注册
     */
    @PostMapping(value = "/api/payment/notify/mybank/registerActive")
    ResultDTO<Void> registerActive(@RequestBody MerchantprodMerchNotifyModel merchantprodMerchNotifyModel);
    /**
     * 根据用户组ID找到门店信息
     */
    @GetMapping("/api/store-front-infos/getStoreFrontDOByUserGroupId/{userGroupId}")
    ResultDTO<StoreFrontInfoDO> getStoreFrontDOByUserGroupId(@PathVariable("userGroupId")Long userGroupId);
    /**
     *
     * 获取所有门店
     * @return List<StoreFrontInfoSimpleDO>
     */
    @PostMapping(value = "/api/store-front-infos/getAllStoreFronts")
    ResultDTO<List<StoreFrontInfoSimpleDO>> getAllStoreFronts(@RequestBody StoreFrontInfoParams param);

    /**
     * The request object is posted as the JSON body, and a list of balance records comes back in
     * ResultDTO. The next three methods follow the same POST-body pattern under
     * /api/pingAnAccount.
     */
    @PostMapping("/api/pingAnAccount/queryListSubAccountBalance")
    ResultDTO<List<QuerySubAccountBalanceResponseDo>> queryListSubAccountBalance(@RequestBody QuerySubAccountBalanceRequestDo request);
    /**
     * Sends one request DTO in the body and gets one response DTO inside ResultDTO, not a list.
     */
    @PostMapping("/api/pingAnAccount/querySpecifiedSubAccountBalance")
    ResultDTO<QuerySpecifiedSubAccountBalanceResponseDo> querySpecifiedSubAccountBalance(@RequestBody QuerySpecifiedSubAccountBalanceRequestDo requestDo);
    /**
     * Follows the same POST-body pattern with its own request and response types.
     */
    @PostMapping("/api/pingAnAccount/queryDefaultMerchantSubAccount")
    ResultDTO<QueryDefaultMerchantSubAccountResponseDo> queryDefaultMerchantSubAccount(@RequestBody QueryDefaultMerchantSubAccountRequestDo requestDo);
    /**
     * Follows the same POST-body pattern with its own request and response types.
     */
    @PostMapping("/api/pingAnAccount/querySubAccountInfo")
    ResultDTO<QuerySubAccountInfoResponseDo> querySubAccountInfo(@RequestBody QuerySubAccountInfoRequestDo requestDo);
    /**
     * 分页获取
     * @param param
     * @return StoreFrontInfoListDO
     */
    @PostMapping(value = "/api/store-front-infos/getAllStoreFrontInfoList")
    ResultDTO<StoreFrontInfoListDO> getAllStoreFrontInfoList(@RequestBody StoreFrontInfoDO param, @RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize);

    /**
     * 根据门店id，获取门店pos及pms运费规则配置
     * @param storeId
     * @param ids
     * @return
     */
    @PostMapping(value = "/api/getDeliveryRule/{storeId}")
    ResultDTO<StoreFreightRuleDO>  getDeliveryRule(@PathVariable(name = "storeId") Long storeId,@RequestBody Set<Long> ids);

    /**
     *  获取门店信息
     * @param id
     * @return StoreFrontInfoDO
     */
    @GetMapping(value = "/api/store-front-infos/getStoreFrontInfoById")
    ResultDTO<StoreFrontInfoDO> getStoreFrontInfoById(@RequestParam("id") Long id);

    /**
     * 获取门店信息，根据hotelId
     * @param hotelId
     * @return
     */
    @GetMapping(value = "/api/store-front-infos/getStoreFrontInfoByHotelId")
    ResultDTO<StoreFrontInfoDO> getStoreFrontInfoByHotelId(@RequestParam("hotelId") String hotelId);

    /**
     * 获取指定用户对某张表的数据权限规则
     * @param userId 用户id
     * @param tableName 表名
     * @return 数据权限规则
     */
    @GetMapping("/api/getDataPermission")
    ResponseEntity<List<DataPermissionDO>> getDataPermission(@RequestParam("userId") Long userId, @RequestParam("tableName") String tableName);

    /**
     * 获取公司某业务类型的流程配置
     * @param companyId 公司id
     * @param businessType 业务类型
     * @return 流程配置
     */
    @GetMapping("/api/flow-configs/getFlowConfig")
    ResultDTO<FlowConfigDO> getFlowConfig(@RequestParam("companyId") Long companyId, @RequestParam("businessType") String businessType);
    }
