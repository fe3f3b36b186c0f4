/*
 * A read-through cache for admin-service entities: companies, users, sites, stores, user groups,
 * addresses and provinces. Each get method first looks in a Redis hash named after the entity
 * class's simple name, with the id as a string field. On a miss it calls AdminFeignService, stores
 * the result in that hash and makes sure the hash has an expiry. The sync methods delete one field
 * so the next get reloads it. Ids that are null or not positive return null without touching
 * Redis.
 */
package com.alnelia.platform.common.component;

import cn.hutool.core.util.RandomUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alnelia.platform.common.dto.AddressDO;
import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.dto.ProvinceDO;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SiteDO;
import com.alnelia.platform.common.dto.StoreDO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.dto.UserGroupDO;
import com.alnelia.platform.common.dto.UserSimpleDO;
import com.alnelia.platform.common.feign.AdminFeignService;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component("componentAdminEntityCacheUtils")
public class AdminEntityCacheUtils {
	/**
	 * Prefix for per-user name keys, giving for example the key UserSimpleDO:42 for user 42.
	 */
	public static final String USER_NAME = UserSimpleDO.class.getSimpleName() + ":";
	/**
	 * 缓存过期时间(分钟)
	 */
	public static final long EXPIRE_TIME = 1380L;

	/**
	 * Hits are passed through objectMapper.convertValue, so whatever object this template
	 * deserialises is mapped into the requested DO type.
	 */
	@Resource(name = "redisTemplateForJson")
	private RedisTemplate<String, Object> redisTemplateForJson;
	@Autowired
	private AdminFeignService adminFeignService;
	@Autowired
	private ObjectMapper objectMapper;

	public CompanyDO getCompanyDO(Long companyId) {
		if (companyId == null || companyId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(CompanyDO.class.getSimpleName());
		Object obj = hashOperations.get(companyId + "");
		ResponseEntity<ResultDTO<CompanyDO>> companyResp;
		if (obj == null) {
			companyResp = adminFeignService.getCompanyById(companyId);

			// The company endpoint wraps its data in ResultDTO, so a missing response, a missing
			// body or a reported failure all yield null and nothing is cached.
			if (companyResp == null || companyResp.getBody() == null
					|| !companyResp.getBody().getSuccess()) {
				return null;
			}
			CompanyDO companyDO = companyResp.getBody().getData();
			hashOperations.put(companyId + "", companyDO);
			setHashExpireTime(hashOperations);
			return companyDO;
		} else {
			// A hit never calls the remote service, so changes made in the admin service show up
			// here only after the matching sync call or after the hash expires.
			CompanyDO companyDO = objectMapper.convertValue(obj, CompanyDO.class);
			return companyDO;
		}
	}

	public void syncCompanyDO(Long companyId) {
		try {
			if (companyId == null || companyId <= 0) {
				return;
			}
			BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(CompanyDO.class.getSimpleName());
			hashOperations.delete(companyId + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public UserDetailDO getUserDO(Long userId) {
		if (userId == null || userId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(UserDetailDO.class.getSimpleName());
		Object obj = hashOperations.get(userId + "");
		ResponseEntity<ResultDTO<UserDetailDO>> responseEntity;
		if (obj == null) {
			// Requests the "basic" detail level; getUserName asks for "simple" and uses its own
			// key, so the two caches are independent of each other.
			responseEntity = adminFeignService.getUserDetailById(userId, "basic");
			if (responseEntity == null || responseEntity.getBody() == null
					|| !responseEntity.getBody().getSuccess()) {
				return null;
			}
			UserDetailDO userDO = responseEntity.getBody().getData();
			hashOperations.put(userId + "", userDO);
			setHashExpireTime(hashOperations);
			return userDO;
		} else {
			UserDetailDO userDO = objectMapper.convertValue(obj, UserDetailDO.class);
			return userDO;
		}
	}


	public SiteDO getSiteDO(Long siteId) {
		if (siteId == null || siteId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(SiteDO.class.getSimpleName());
		Object obj = hashOperations.get(siteId + "");
		ResponseEntity<SiteDO> responseEntity;
		if (obj == null) {
			responseEntity = adminFeignService.getSiteDO(siteId);
			// Unlike the company and user lookups, this endpoint returns the entity directly, so
			// only a null response or a null body counts as a miss.
			if (responseEntity == null || responseEntity.getBody() == null) {
				return null;
			}
			SiteDO siteDO = responseEntity.getBody();
			hashOperations.put(siteId + "", siteDO);
			setHashExpireTime(hashOperations);
			return siteDO;
		} else {
			SiteDO siteDO = objectMapper.convertValue(obj, SiteDO.class);
			return siteDO;
		}
	}


	public StoreDO getStoreDO(Long storeId) {
		if (storeId == null || storeId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(StoreDO.class.getSimpleName());
		Object obj = hashOperations.get(storeId + "");
		ResponseEntity<StoreDO> responseEntity;
		if (obj == null) {
			responseEntity = adminFeignService.getStoreDO(storeId);
			if (responseEntity == null || responseEntity.getBody() == null) {
				return null;
			}
			StoreDO storeDO = responseEntity.getBody();
			hashOperations.put(storeId + "", storeDO);
			setHashExpireTime(hashOperations);
			return storeDO;
		} else {
			StoreDO storeDO = objectMapper.convertValue(obj, StoreDO.class);
			return storeDO;
		}
	}


	public UserGroupDO getUserGroupDO(Long userGroupId) {
		if (userGroupId == null || userGroupId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(UserGroupDO.class.getSimpleName());
		Object obj = hashOperations.get(userGroupId + "");
		ResponseEntity<UserGroupDO> responseEntity;
		if (obj == null) {
			responseEntity = adminFeignService.getUserGroupById(userGroupId);
			if (responseEntity == null || responseEntity.getBody() == null) {
				return null;
			}
			UserGroupDO userGroupDO = responseEntity.getBody();
			hashOperations.put(userGroupId + "", userGroupDO);
			setHashExpireTime(hashOperations);
			return userGroupDO;
		} else {
			UserGroupDO userGroupDO = objectMapper.convertValue(obj, UserGroupDO.class);
			return userGroupDO;
		}
	}

	public void syncUserGroupDO(Long userGroupId) {
		if (userGroupId == null || userGroupId <= 0) {
			return;
		}

		try {
			BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(UserGroupDO.class.getSimpleName());
			hashOperations.delete(userGroupId + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * companyId is passed only to the remote call. The cache field is addressId alone, shared with
	 * the single-argument overload, so both overloads return whatever was cached first for that
	 * address.
	 */
	public AddressDO getAddressDO(Long companyId, Long addressId) {
		if (addressId == null || addressId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(AddressDO.class.getSimpleName());
		Object obj = hashOperations.get(addressId + "");
		ResponseEntity<AddressDO> responseEntity;
		if (obj == null) {
			responseEntity = adminFeignService.getAddressDO(companyId, addressId);
			if (responseEntity == null || responseEntity.getBody() == null) {
				return null;
			}
			AddressDO addressDO = responseEntity.getBody();
			hashOperations.put(addressId + "", addressDO);
			setHashExpireTime(hashOperations);
			return addressDO;
		} else {
			AddressDO addressDO = objectMapper.convertValue(obj, AddressDO.class);
			return addressDO;
		}
	}

	public AddressDO getAddressDO(Long addressId) {
		if (addressId == null || addressId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(AddressDO.class.getSimpleName());
		Object obj = hashOperations.get(addressId + "");
		ResponseEntity<List<AddressDO>> responseEntity;
		if (obj == null) {

			try {
				// Uses the batch endpoint with a single id and takes the first element. An empty
				// list returns null, and any exception from the call is printed and turns into
				// null.
				responseEntity = adminFeignService.getAddressDOs(Arrays.asList(addressId));

				if (responseEntity == null || !CollectionUtils.isNotEmpty(responseEntity.getBody())) {
					return null;
				}
				AddressDO addressDO = responseEntity.getBody().get(0);
				hashOperations.put(addressId + "", addressDO);
				setHashExpireTime(hashOperations);
				return addressDO;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			AddressDO addressDO = objectMapper.convertValue(obj, AddressDO.class);
			return addressDO;
		}
		return null;
	}

	public void syncAddressDO(Long addressId) {
		if (addressId == null || addressId <= 0) {
			return;
		}
		try {
			BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(AddressDO.class.getSimpleName());
			hashOperations.delete(addressId + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getUserName(Long userId) {
		if (userId == null || userId <= 0) {
			return null;
		}
		// Stored as a plain value with its own TTL rather than in a hash, so each user name
		// expires independently of the entity hashes.
		Object obj = redisTemplateForJson.opsForValue().get(USER_NAME + userId);
		ResponseEntity<ResultDTO<UserDetailDO>> responseEntity;
		String userName = null;
		if (null == obj) {
			responseEntity = adminFeignService.getUserDetailById(userId, "simple");
			if (responseEntity == null || responseEntity.getBody() == null
					|| !responseEntity.getBody().getSuccess()) {
				return userName;
			}
			UserDetailDO userDO = responseEntity.getBody().getData();
			// The TTL is 1380 minutes plus 0 to 59 random minutes, that is between 23 hours and 23
			// hours 59 minutes.
			redisTemplateForJson.opsForValue().set(USER_NAME + userId, userDO.getNameCn(), EXPIRE_TIME + getRandomNum(), TimeUnit.MINUTES);
			userName = userDO.getNameCn();
		} else {
			userName = obj.toString();
		}
		return userName;
	}

	public ProvinceDO getProvinceDO(Long provinceId) {
		if (provinceId == null || provinceId <= 0) {
			return null;
		}
		BoundHashOperations<String, String, Object> hashOperations = redisTemplateForJson.boundHashOps(ProvinceDO.class.getSimpleName());
		Object obj = hashOperations.get(provinceId + "");
		ResponseEntity<ProvinceDO> responseEntity;
		if (obj == null) {
			responseEntity = adminFeignService.getProvinceDO(provinceId);
			if (responseEntity == null || responseEntity.getBody() == null) {
				return null;
			}
			ProvinceDO provinceDO = responseEntity.getBody();
			hashOperations.put(provinceId + "", provinceDO);
			setHashExpireTime(hashOperations);
			return provinceDO;
		} else {
			ProvinceDO provinceDO = objectMapper.convertValue(obj, ProvinceDO.class);
			return provinceDO;
		}
	}

	/**
	 * RandomUtil.randomLong(60) returns a value from 0 to 59, which adds jitter to expiry times.
	 */
	private long getRandomNum() {
		return RandomUtil.randomLong(60);
	}

	/**
	 * The expiry covers the whole hash, not single fields. It is set only when the hash has none
	 * (null, or -1 or -2 from Redis TTL), so later puts do not extend it and all entries of one
	 * type vanish together. Example: the first company cached at 10:00 with jitter 7 makes the
	 * CompanyDO hash expire 23 h 7 min later, and companies added at 20:00 go with it.
	 */
	private void setHashExpireTime(BoundHashOperations<String, String, Object> hashOperations) {

		//查询当前key的过期时间
		Long expire = hashOperations.getExpire();
		if (expire == null || expire <= 0L) {
			//设置新的过期时间
			hashOperations.expire(EXPIRE_TIME + getRandomNum(), TimeUnit.MINUTES);
		}

	}

}
