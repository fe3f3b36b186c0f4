/*
 * Feign client that reads user data from the b2b-admin service under /services/admin. It fetches
 * one user by login through a path variable, a batch of users by posting a list of logins as the
 * request body, and a price group id for a supplierCompanyId and companyId pair. Every call goes
 * through CommonFeignClientInterceptor.
 */
package com.alnelia.platform.common.service.feign;

import com.alnelia.platform.common.client.CommonFeignClientInterceptor;
import com.alnelia.platform.common.dto.UserDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 用户信息调用
 */
@FeignClient(value = "b2b-admin", contextId = "userFeignService", path = "/services/admin", configuration = CommonFeignClientInterceptor.class)
public interface UserFeignService {

    /**
     * 根据userLogin查用户信息
     *
     * @param userLogin
     * @return
     */
    @RequestMapping(value = "/api/users/{login}", method = RequestMethod.GET)
    ResponseEntity<UserDTO> getUser(@PathVariable(name = "login") String userLogin);

    /**
     * 批量查用户
     *
     * @param userLogins
     * @return
     */
    @RequestMapping(value = "/api/getAllUsersByLoginNoPage", method = RequestMethod.POST)
    ResponseEntity<List<UserDTO>> getUsers(@RequestBody List<String> userLogins);

    /**
     * Both ids travel as query parameters, for example
     * /services/admin/api/companyGroup/getPriceGroupId?supplierCompanyId=5&companyId=9, and the
     * response body is read as a single Long.
     */
    @RequestMapping(value = "/api/companyGroup/getPriceGroupId", method = RequestMethod.GET)
    ResponseEntity<Long> getPriceGroupId(@RequestParam(name = "supplierCompanyId") Long supplierCompanyId,
                                         @RequestParam(name = "companyId") Long companyId);
}
