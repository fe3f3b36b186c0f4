/*
 * Declares HTTP calls to the srm-package service under /els, each made with the
 * SrmFeignClientInterceptor configuration. Brand lookups pass lists of brand codes, brand-version
 * ids or brand-version codes as path variables and return lists wrapped in Result. Other calls
 * page through material heads, push organization and sub-account lists for synchronization, and
 * fetch dictionary items by code.
 */
package com.alnelia.platform.common.feign;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.els.common.api.vo.Result;
import com.els.modules.material.api.dto.PurchaseMaterialHeadDTO;
import com.alnelia.platform.common.client.SrmFeignClientInterceptor;
import com.alnelia.platform.common.dto.BrandDO;
import com.alnelia.platform.common.dto.HotelBrandDTO;
import com.alnelia.platform.common.dto.HotelBrandVersionDTO;
import com.alnelia.platform.common.dto.OrganizationDTO;
import com.alnelia.platform.common.dto.UserAccountDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every mapping below is relative to /els; material paging has two forms, one taking only pageSize
 * and returning a typed Page, the other requiring page and size, accepting an optional material
 * number and name, and returning an untyped Result.
 */
@FeignClient(name = "srm-package", path = "/els", configuration = SrmFeignClientInterceptor.class)
public interface SrmDataFeignService {
    /**
     * 根据品牌代码查询品牌信息列表
     *
     * @param brandCodes
     * @return
     */
    @GetMapping("/material/hotelBrand/queryHotelBrandListByCodes/{codes}")
    Result<List<HotelBrandDTO>> queryHotelBrandListByCodes(@PathVariable("codes") List<String> brandCodes);

    /**
     * 根据品牌版本ID查询品牌版本信息
     */
    @GetMapping("/material/hotelBrandVersion/queryHotelBrandVersionByHotelBrandVersionIds/{ids}")
    Result<List<HotelBrandVersionDTO>> queryHotelBrandVersionByHotelBrandVersionIds(@PathVariable("ids") List<String> ids);

    /**
     * 根据品牌版本代码查询品牌版本信息
     */
    @GetMapping("/material/hotelBrandVersion/queryHotelBrandVersionByHotelBrandVersionCodes/{codes}")
    Result<List<HotelBrandVersionDTO>> queryHotelBrandVersionByHotelBrandVersionCodes(@PathVariable("codes") List<String> codes);

    /**
     * 查询所有启用的品牌版本信息
     */
    @GetMapping("/material/hotelBrandVersion/queryAllEnableHotelBrandVersion")
    Result<List<BrandDO>> queryAllEnableHotelBrandVersion();


    /**
     * 批量查询所有物料主档
     */
    @GetMapping("/material/purchaseMaterialHead/page-list")
    Result<Page<PurchaseMaterialHeadDTO>> queryAllMaterialHead(@RequestParam(value = "pageSize") Long pageSize);

    /**
     * 同步组织信息
     *
     * @param organizations
     * @return
     */
    @PostMapping("/org/purchaseOrganizationInfo/syncOrganizationInfo")
    Result syncOrganizationInfo(@RequestBody List<OrganizationDTO> organizations);


    /**
     * 同步dc用户
     *
     * @param userAccounts
     * @return
     */
    @PostMapping("/account/elsSubAccount/syncDcUserData")
    Result syncDcUserData(@RequestBody List<UserAccountDTO> userAccounts);

    /**
     * 查询物料信息
     */
    @GetMapping("/material/purchaseMaterialHead/queryParamPageList")
    Result queryMaterialParamPage(@RequestParam(value = "materialNumber", required = false) String materialNumber,
                                  @RequestParam(value = "materialName", required = false) String materialName,
                                  @RequestParam(name = "page") Integer page,
                                  @RequestParam(name = "size") Integer size);


    /**
     * The path variable has no explicit name, so it is bound by the parameter name, which must
     * match the dictCode placeholder.
     */
    @GetMapping("/material/purchaseMaterialHead/queryDictItemsByCode/{dictCode}")
    Result queryDictItemsByCode(@PathVariable String dictCode);

}
