/*
 * Base for MapStruct mappers that, besides the abstract entity and DTO conversions, filter data
 * before a mapping and enrich it after. Before a mapping, before() may null out entity fields the
 * user may not view, when a Redis flag turns data permission on and the admin service returns a
 * field list for the entity's class name. After a mapping, fillAuditing turns the creator id,
 * modifier id and company id into display names. It reads a JCache cache first, falls back to the
 * admin Feign service, then writes the result back. init, run by the container after injection,
 * collects the audit field names that before() never clears.
 */
package com.alnelia.platform.common.facade.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.alnelia.platform.common.domain.AbstractCompanyEntity;
import com.alnelia.platform.common.domain.IAuditingEntity;
import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.service.dto.AbstractAuditingDTO;
import com.alnelia.platform.common.component.JCacheManagerUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.PostConstruct;
import javax.cache.Cache;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.AfterMapping;
import org.mapstruct.BeforeMapping;
import org.mapstruct.MappingTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;

/**
 * DTO must offer the audit name and company setters used below, and Entity supplies the creator
 * and modifier ids.
 */
public abstract class AuditingDTOMapper<DTO extends AbstractAuditingDTO, Entity extends IAuditingEntity> {

	private static final Logger logger = LoggerFactory.getLogger(AuditingDTOMapper.class);
	/**
	 * Used for user and company lookups on a cache miss, and for the permitted-field list.
	 */
	@Autowired
	private AdminFeignService adminFeignService;
	/**
	 * Supplies the JCache caches by name; a null cache sends each lookup to the remote service and
	 * stores nothing.
	 */
	@Autowired
	private JCacheManagerUtils jCacheManagerUtils;
	/**
	 * Read only for the data-permission switch in before().
	 */
	@Autowired
	private RedisTemplate redisTemplate;

	public abstract Entity toEntity(DTO dt);

	/**
	 * Runs after MapStruct fills the DTO, so the DTO's own companyId is already copied when it is
	 * read below. Each of the three lookups has its own try, so a failure for the creator still
	 * lets the modifier and company names be filled.
	 */
	@AfterMapping
	protected void fillAuditing(Entity auditingEntity, @MappingTarget DTO auditingDTO) {
		try {
			// A blank or null creator id is skipped, leaving createdName as mapped.
			if (StringUtils.isNoneBlank(auditingEntity.getCreatedBy())) {
				String userId = auditingEntity.getCreatedBy();
				Cache<Object, Object> userDataCache = jCacheManagerUtils.getCacheByKey("com.alnelia.platform.admin.domain.User");
				ObjectMapper objectMapper = new ObjectMapper();
				UserDTO userDTO = null;
				if (userDataCache != null) {
					// convertValue turns whatever the cache holds into a UserDTO, and the time
					// module lets java.time fields convert; a miss yields null.
					objectMapper.registerModule(new JavaTimeModule());
					userDTO = objectMapper.convertValue(userDataCache.get(userId), UserDTO.class);
				}
				if (userDTO != null) {
					auditingDTO.setCreatedName(userDTO.getNameCn());
				} else {
					// Only numeric ids are sent to the admin service: "1001" is fetched as user
					// 1001, while "admin" becomes its own display name with no remote call.
					try {
						// 通过feign得到用户信息
						if (StringUtils.isNumeric(userId)) {
							ResponseEntity<ResultDTO<UserDTO>> userEntity = adminFeignService.getUserById(Long.parseLong(userId));
							// An empty response still yields a placeholder named with the raw id,
							// so the id is shown and cached rather than requested again.
							if (userEntity == null || userEntity.getBody() == null || userEntity.getBody().getData() == null) {
								userDTO = new UserDTO();
								userDTO.setNameCn(userId);
							} else {
								ResultDTO<UserDTO> resultDTO = userEntity.getBody();
								if (resultDTO.getData() != null) {
									userDTO = resultDTO.getData();
								}
							}
						} else {
							userDTO = new UserDTO();
							userDTO.setNameCn(userId);

						}
					} catch (Exception e) {
						// Any remote failure is logged and handled like an empty response.
						logger.error("getUserDetailByCode CreatedBy error,auditingDTO:{},error:{}", auditingDTO, e);
						userDTO = new UserDTO();
						userDTO.setNameCn(userId);
					}
					if(userDTO != null) {
						auditingDTO.setCreatedName(userDTO.getNameCn());
					}
					// The fetched user or placeholder is stored under the string id, so later
					// mappings hit the cache.
					if (userDataCache != null) {
						userDataCache.put(userId, userDTO);
					}
				}
			}
		} catch (Exception e) {
			logger.error("getUserDetailByCode CreatedBy error,auditingDTO:{},error:{}", auditingDTO, e);

		}
		try {
			// Same cache-then-remote lookup as for the creator, filling lastModifiedName instead.
			if (StringUtils.isNoneBlank(auditingEntity.getLastModifiedBy())) {
				String userId = auditingEntity.getLastModifiedBy();
				Cache<Object, Object> userDataCache = jCacheManagerUtils.getCacheByKey("com.alnelia.platform.admin.domain.User");
				ObjectMapper objectMapper = new ObjectMapper();
				UserDTO userDTO = null;
				if (userDataCache != null) {
					objectMapper.registerModule(new JavaTimeModule());
					userDTO = objectMapper.convertValue(userDataCache.get(userId), UserDTO.class);
				}
				if (userDTO != null) {
					auditingDTO.setLastModifiedName(userDTO.getNameCn());
				} else {
					try {
						// 通过feign得到用户信息
						if (StringUtils.isNumeric(userId)) {
							ResponseEntity<ResultDTO<UserDTO>> userEntity = adminFeignService.getUserById(Long.parseLong(userId));
							if (userEntity == null || userEntity.getBody() == null || userEntity.getBody().getData() == null) {
								userDTO = new UserDTO();
								userDTO.setNameCn(userId);
							} else {
								ResultDTO<UserDTO> resultDTO = userEntity.getBody();
								if (resultDTO.getData() != null) {
									userDTO = resultDTO.getData();
								}
							}
						} else {
							userDTO = new UserDTO();
							userDTO.setNameCn(userId);

						}
					} catch (Exception e) {
						logger.error("getUserDetailByCode CreatedBy error,auditingDTO:{},error:{}", auditingDTO, e);
						userDTO = new UserDTO();
						userDTO.setNameCn(userId);
					}
					if(userDTO != null) {
						auditingDTO.setLastModifiedName(userDTO.getNameCn());
					}
					if (userDataCache != null) {
						userDataCache.put(userId, userDTO);
					}

				}
			}
		} catch (Exception e) {
			logger.error("getUserDetailByCode LastModifiedBy error,auditingDTO:{},error:{}", auditingDTO, e);
		}

		// A company entity supplies its own id, kept only when positive, so an id of 0 means no
		// company lookup. Any other entity falls back to the companyId already on the DTO.
		Long companyId = null;
		if (auditingEntity instanceof AbstractCompanyEntity) {
			AbstractCompanyEntity companyEntity = (AbstractCompanyEntity) auditingEntity;
			if(companyEntity.getCompanyId() != null && companyEntity.getCompanyId() > 0L) {
				companyId = companyEntity.getCompanyId();
			}
		} else {
			if(null != auditingDTO.getCompanyId()) {
				companyId = auditingDTO.getCompanyId();
			}
		}

		if(null != companyId) {
			try {
				// 得到公司信息
				Cache<Object, Object> companyDataCache = jCacheManagerUtils.getCacheByKey("com.alnelia.platform.admin.domain.Company");
				ObjectMapper objectMapper = new ObjectMapper();
				CompanyDO companyDO = null;

				if (companyDataCache != null) {
					objectMapper.registerModule(new JavaTimeModule());
					// The company cache is keyed by the Long id, not by a string.
					companyDO = objectMapper.convertValue(companyDataCache.get(companyId), CompanyDO.class);
				}
				if (companyDO != null) {
					// A cache hit overwrites id, code and name on the DTO from the cached record.
					auditingDTO.setCompanyId(companyDO.getId());
					auditingDTO.setCompanyCode(companyDO.getCode());
					auditingDTO.setCompanyName(companyDO.getName());
				} else {
					try {
						ResponseEntity<ResultDTO<CompanyDO>> companyDOEntity = adminFeignService.getCompanyById(companyId);
						if (companyDOEntity != null && companyDOEntity.getBody() != null) {
							ResultDTO<CompanyDO> resultDO = companyDOEntity.getBody();
							if (resultDO.getData() != null) {
								CompanyDO companyDOData = resultDO.getData();
								// Only id, code and name are copied into a fresh CompanyDO before
								// it is cached.
								companyDO = new CompanyDO();
								companyDO.setId(companyDOData.getId());
								companyDO.setCode(companyDOData.getCode());
								companyDO.setName(companyDOData.getName());
								logger.debug("companyDO,Code:{},Name:{}", companyDO.getCode(), companyDO.getName());
							}

						}
					} catch (Exception e) {
						logger.error("getCompanyById error,auditingDTO:{},error:{}", auditingDTO, e);
						// On failure, company 42 is shown with code "42" and name "42".
						companyDO = new CompanyDO();
						companyDO.setId(companyId);
						companyDO.setCode(String.valueOf(companyId));
						companyDO.setName(String.valueOf(companyId));

					}
					if(companyDO != null) {
						auditingDTO.setCompanyId(companyDO.getId());
						auditingDTO.setCompanyCode(companyDO.getCode());
						auditingDTO.setCompanyName(companyDO.getName());
					}
					// Whatever was resolved, including the failure placeholder, is cached under
					// the company id.
					if(companyDataCache != null) {
						companyDataCache.put(companyId, companyDO);
					}
				}
			} catch (Exception e) {
				logger.error("getCompanyById error,auditingDTO:{},error:{}", auditingDTO, e);
			}
		}
	}

	public abstract DTO toDto(Entity entity);

	public abstract List<Entity> toEntity(List<DTO> dtoList);

	public abstract List<DTO> toDto(List<Entity> entityList);

	/** 默认字段 */
	private List<String> defaultFields = new ArrayList<>();

	/**
	 * Collects the names of fields declared directly on AbstractAuditingDTO, which before() never
	 * clears. Clearing the list first keeps repeated calls from adding duplicates.
	 */
	@PostConstruct
	public void init() {
		defaultFields.clear();
		Field[] fields = AbstractAuditingDTO.class.getDeclaredFields();
		for (Field field : fields) {
			defaultFields.add(field.getName());
		}
	}

	/** 查询字段拦截处理方法 */
	@BeforeMapping
	public void before(Entity entity) {
		// The permission switch lives in Redis. A missing key or a false value leaves the entity
		// untouched, so every field is mapped.
		Object object = redisTemplate.opsForValue().get("systemConfig:dataPermission");
		logger.info("是否开启数据权限:{}",object);
		if (null==object||!(boolean)object) {
			return;
		}

		// Without a logged-in user no filtering is done.
		Optional<String> login = SecurityUtils.getCurrentUserLogin();
		if (!login.isPresent()) {
			return;
		}
		Class<?> clazz = entity.getClass();
		// The admin service is asked for the permitted field names by the entity's simple class
		// name.
		ResultDTO<List<String>> resultDTO = adminFeignService.getByEntity(clazz.getSimpleName());
		List<String> accessList = null;
		if (resultDTO != null) {
			accessList = resultDTO.getData();
		}

		// 如果当前用户配置的查看字段不受限则退出
		if (CollectionUtils.isEmpty(accessList)) {
			return;
		}

		// 没有查询权限的字段设置为空
		Field[] fields = entity.getClass().getDeclaredFields();
		// Only fields declared directly on the entity class are checked. Each field outside both
		// lists is set to null through its public setter on the entity passed in, e.g. "price" →
		// setPrice(null). A field with no such setter (isOpen → setOpen) is cleared directly.
		for (Field field : fields) {
			String fieldName = field.getName();
			if (!defaultFields.contains(fieldName) && !accessList.contains(fieldName)) {
				String methodName = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
				// Primitives cannot take null, so their default comes from a one-element array: an
				// int field gets 0, a boolean false, and any object field gets null.
				Object[] args = {field.getType().isPrimitive() ? Array.get(Array.newInstance(field.getType(), 1), 0) : null};
				try {
					Class[] types = {field.getType()};
					// getMethod finds only public setters, inherited ones included, whose
					// parameter type equals the field type exactly.
					Method method = clazz.getMethod(methodName, types);
					method.invoke(entity, args);
				} catch (NoSuchMethodException e) {
					// A static field without a setter is left alone, so clearing one entity cannot
					// change class-wide state.
					if (!Modifier.isStatic(field.getModifiers())) {
						ReflectionUtils.makeAccessible(field);
						ReflectionUtils.setField(field, entity, args[0]);
					}
				} catch (IllegalAccessException | InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
