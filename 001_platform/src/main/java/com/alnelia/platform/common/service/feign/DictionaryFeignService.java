/*
 * Feign client that fetches the dictionary entries of one type from the b2b-admin service under
 * /services/admin, with requests passing through CommonFeignClientInterceptor.
 */
package com.alnelia.platform.common.service.feign;

import com.alnelia.platform.common.client.CommonFeignClientInterceptor;
import com.alnelia.platform.common.dto.DictionaryDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The contextId keeps this client's bean separate from other Feign clients that target the same
 * b2b-admin service, such as UserFeignService.
 */
@FeignClient(value = "b2b-admin", contextId = "dictionaryFeignService", path = "/services/admin", configuration = CommonFeignClientInterceptor.class)
public interface DictionaryFeignService {
    /**
     * 根据字典类型查数据字典
     * @param type
     * @return
     */
    @RequestMapping(value = "/api/dictionaries/type/{type}", method = RequestMethod.GET)
    ResponseEntity<List<DictionaryDTO>> getDictionaryByType(@PathVariable(name = "type") String type);

}
