/*
 * Base for MapStruct mappers between auditing entities and DTOs: subclasses declare the single,
 * List and Set conversions, and the generated code calls the two hook methods around each entity
 * mapping. Before mapping, it first reads a data-permission flag from Redis. When that flag is
 * true and a user is logged in, it clears each entity field the admin service does not list for
 * that entity class, so the field reaches the DTO as null or its zero value. After mapping,
 * creator and modifier ids become cached user names, and company id, code and name come from the
 * company cache.
 */
package com.alnelia.platform.common.facade.mapper;

import com.alnelia.platform.common.domain.AbstractCompanyEntity;
import com.alnelia.platform.common.domain.IAuditingEntity;
import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.multitenant.redis.template.QQTRedisTemplate;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.service.dto.AbstractAuditingDTO;
import com.alnelia.platform.common.utils.AdminEntityCacheUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.mapstruct.AfterMapping;
import org.mapstruct.BeforeMapping;
import org.mapstruct.MappingTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ReflectionUtils;

public abstract class AuditingDTOMapper<DTO extends AbstractAuditingDTO, Entity extends IAuditingEntity> {
    private static final Logger logger = LoggerFactory.getLogger(AuditingDTOMapper.class);

    @Autowired
    private AdminFeignService adminFeignService;
    @Autowired
    private AdminEntityCacheUtils adminEntityCacheUtils;
    @Autowired
    private QQTRedisTemplate qqtRedisTemplate;

    public abstract Entity toEntity(DTO auditingDTO);

    @AfterMapping
    protected void fillAuditing(Entity auditingEntity, @MappingTarget DTO auditingDTO) {
        //审计字段<创建人、修改人>
        String createdBy = auditingEntity.getCreatedBy();
        auditingDTO.setCreatedName(createdBy);
        String lastModifiedBy = auditingEntity.getLastModifiedBy();
        auditingDTO.setLastModifiedName(lastModifiedBy);
        // Set only when the modifier equals the creator and the creator was found, so one lookup
        // serves both: createdBy "42" with lastModifiedBy "42" fills both names, while "43" runs
        // the second lookup below.
        Boolean lastModifiedSetted = Boolean.FALSE;
        try {
            // isNumeric rejects null and empty text, so such ids stay as copied above; a digit
            // string too long for a long makes parseLong throw, and the catch keeps the raw id.
            if (StringUtils.isNumeric(createdBy)) {
                UserDetailDO userDetailDO = this.adminEntityCacheUtils.getUserDO(Long.parseLong(createdBy));
                if (userDetailDO != null) {
                    auditingDTO.setCreatedName(userDetailDO.getNameCn());
                    if (StringUtils.isNumeric(lastModifiedBy) && lastModifiedBy.equals(createdBy)) {
                        auditingDTO.setLastModifiedName(userDetailDO.getNameCn());
                        lastModifiedSetted = Boolean.TRUE;
                    }
                }
            }
        } catch (Exception e) {
            logger.error("getUserDetailByCode CreatedBy error,auditingDTO:{},error:{}", auditingDTO, e);
        }
        if (!lastModifiedSetted) {
            try {
                if (StringUtils.isNumeric(lastModifiedBy)) {
                    UserDetailDO userDetailDO = adminEntityCacheUtils.getUserDO(Long.parseLong(lastModifiedBy));
                    if (userDetailDO != null) {
                        auditingDTO.setLastModifiedName(userDetailDO.getNameCn());
                    }
                }
            } catch (Exception e) {
                logger.error("getUserDetailByCode LastModifiedBy error,auditingDTO:{},error:{}", auditingDTO, e);
            }
        }

        //公司ID<Entity无公司ID时取DTO的公司ID>
        Long companyId = null;//公司ID
        //公司信息
        if (auditingEntity instanceof AbstractCompanyEntity) {
            AbstractCompanyEntity companyEntity = (AbstractCompanyEntity) auditingEntity;
            if (companyEntity.getCompanyId() != null && companyEntity.getCompanyId() > 0) {
                companyId = companyEntity.getCompanyId();
            }
        } else if (null != auditingDTO.getCompanyId()) {
            companyId = auditingDTO.getCompanyId();
        }
        if (null != companyId) {
            try {
                // A found company overwrites the DTO's id, code and name; a missing company or a
                // failed lookup leaves them as mapped.
                CompanyDO companyDO = this.adminEntityCacheUtils.getCompanyDO(companyId);
                if (companyDO != null) {
                    auditingDTO.setCompanyId(companyDO.getId());
                    auditingDTO.setCompanyCode(companyDO.getCode());
                    auditingDTO.setCompanyName(companyDO.getName());
                }
            } catch (Exception e) {
                logger.error("getCompanyById error,auditingDTO:{},error:{}", auditingDTO, e);
            }
        }
    }

    public abstract DTO toDto(Entity auditingEntity);

    public abstract List<Entity> toEntity(List<DTO> auditingDTO);

    public abstract List<DTO> toDto(List<Entity> auditingEntity);

    public abstract List<DTO> toDto(Set<Entity> auditingEntity);

    /**
     * Names of the fields declared directly on AbstractAuditingDTO, filled by init and read by
     * before to exempt those names from clearing.
     */
    private List<String> defaultFields = new ArrayList<>();

    @PostConstruct
    public void init() {
        // Clearing first keeps a repeated init from adding duplicates; getDeclaredFields gives
        // only that class's own fields, not inherited ones.
        defaultFields.clear();
        Field[] fields = AbstractAuditingDTO.class.getDeclaredFields();
        for (Field field : fields) {
            defaultFields.add(field.getName());
        }
    }

    @BeforeMapping
    public void before(Entity entity) {
        Object object = qqtRedisTemplate.opsForValueGet("systemConfig:dataPermission");
        logger.debug("是否开启数据权限:{}", object);
        // The cached value is cast to boolean, so the flag is expected to be stored as a Boolean;
        // absent or false means no filtering.
        if (null == object || !(boolean) object) {
            return;
        }
        // 获取当前登录用户
        Optional<String> login = SecurityUtils.getCurrentUserLogin();
        if (!login.isPresent()) {
            return;
        }
        Class clazz = entity.getClass();
        // Allowed field names are keyed by the runtime class's simple name; a null response, null
        // data or empty list leaves the entity untouched.
        ResultDTO<List<String>> resultDTO = adminFeignService.getByEntity(clazz.getSimpleName());
        List<String> accessList = null;
        if (resultDTO != null) {
            accessList = resultDTO.getData();
        }
        if (CollectionUtils.isEmpty(accessList)) {
            return;
        }
        // Only fields declared on the entity's own class are checked, so inherited fields are not
        // cleared here.
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            if (defaultFields.contains(fieldName)) {
                continue;
            }
            if (!accessList.contains(fieldName)) {
                // Builds the setter name, e.g. field price gives setPrice; getMethod finds only
                // public setters whose parameter type matches the field type exactly.
                String methodName = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                try {
                    Class[] types = new Class[]{field.getType()};
                    Method method = clazz.getMethod(methodName, types);
                    Object[] args = new Object[]{null};
                    method.invoke(entity, args);
                } catch (NoSuchMethodException e) {
                    // With no such setter (isOpen has setOpen) the field itself is cleared.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        ReflectionUtils.makeAccessible(field);
                        // Static fields are skipped; for a primitive type a one-element array of
                        // that type yields its default, e.g. 0 for int or false for boolean, since
                        // null cannot be set on a primitive.
                        ReflectionUtils.setField(field, entity, field.getType().isPrimitive() ? Array.get(Array.newInstance(field.getType(), 1), 0) : null);
                    }
                } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                    // A failure while invoking the setter is printed and that field keeps its
                    // value.
                    e.printStackTrace();
                }
            }
        }
    }
}
