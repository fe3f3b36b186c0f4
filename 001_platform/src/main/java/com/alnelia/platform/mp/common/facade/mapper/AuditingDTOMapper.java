/*
 * Base MapStruct mapper between auditing DTOs and entities, whose abstract methods are implemented
 * by generated code that runs the two @AfterMapping hooks once fields are copied. Entity-to-DTO
 * mapping turns numeric creator and modifier ids into display names, and expands a company id into
 * id, code and name through the injected AdminEntityCacheUtils. DTO-to-entity mapping carries the
 * non-persisted multipleFields map across. Lookup failures are logged and swallowed, so they never
 * abort a mapping and the DTO keeps its raw values.
 */
package com.alnelia.platform.mp.common.facade.mapper;

import com.alnelia.platform.common.dto.CompanyDO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.utils.AdminEntityCacheUtils;
import com.alnelia.platform.mp.common.domain.AbstractAuditingEntity;
import com.alnelia.platform.mp.common.domain.AbstractCompanyEntity;
import com.alnelia.platform.mp.common.domain.AbstractMpAuditingEntity;
import com.alnelia.platform.mp.common.domain.AbstractMpCompanyEntity;
import com.alnelia.platform.mp.common.domain.IAuditingEntity;
import com.alnelia.platform.mp.common.dto.IAuditingDTO;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.AfterMapping;
import org.mapstruct.MappingTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 修改人信息mapper
 */
public abstract class AuditingDTOMapper<DTO extends IAuditingDTO, Entity extends IAuditingEntity> {
    private static final Logger logger = LoggerFactory.getLogger(AuditingDTOMapper.class);

    @Autowired
    private AdminEntityCacheUtils adminEntityCacheUtils;

    public abstract Entity toEntity(DTO dto);

    @AfterMapping
    protected void fillAuditingEntity(DTO auditingDTO, @MappingTarget Entity auditingEntity) {
        if( auditingEntity instanceof AbstractAuditingEntity){
            ((AbstractAuditingEntity) auditingEntity).setMultipleFields(auditingDTO.getMultipleFields());
        }else if( auditingEntity instanceof AbstractMpAuditingEntity){
            ((AbstractMpAuditingEntity) auditingEntity).setMultipleFields(auditingDTO.getMultipleFields());
        }else if( auditingEntity instanceof AbstractCompanyEntity){
            ((AbstractCompanyEntity) auditingEntity).setMultipleFields(auditingDTO.getMultipleFields());
        }else if( auditingEntity instanceof AbstractMpCompanyEntity){
            ((AbstractMpCompanyEntity) auditingEntity).setMultipleFields(auditingDTO.getMultipleFields());
        }
    }

    /**
     * 填充修改人
     */
    @AfterMapping
    protected void fillAuditing(Entity auditingEntity, @MappingTarget DTO auditingDTO) {
        //设置新增者姓名
        String createdBy = auditingEntity.getCreatedBy();
        // Raw ids are written first, so the names fall back to them when the id is not numeric,
        // the user is not cached or the lookup throws.
        auditingDTO.setCreatedName(createdBy);
        String lastModifiedBy = auditingEntity.getLastModifiedBy();
        auditingDTO.setLastModifiedName(lastModifiedBy);
        Boolean lastModifiedSetted = Boolean.FALSE;
        try{
            // isNumeric rejects null and empty strings. A digit string too long for a long, such
            // as twenty nines, makes parseLong throw, and the catch below handles it.
            if(StringUtils.isNumeric(createdBy) ){
                UserDetailDO userDO = adminEntityCacheUtils.getUserDO(Long.parseLong(createdBy));
                if(userDO!=null){
                    String userName = userDO.getNameCn();
                    auditingDTO.setCreatedName(userName);

                    // When the modifier is the same numeric user, the name is reused and the flag
                    // skips the second lookup.
                    if( StringUtils.isNumeric(lastModifiedBy) && lastModifiedBy.equals(createdBy)){
                        auditingDTO.setLastModifiedName(userName);
                        lastModifiedSetted  = Boolean.TRUE;
                    }
                }
            }
        }catch ( Exception e){
            logger.error("getUserDetailByCode CreatedBy error,auditingDTO:{},error:{}",auditingDTO,e);
        }
        if(!lastModifiedSetted){
            try{
                if( StringUtils.isNumeric(lastModifiedBy)){
                    UserDetailDO userDO = adminEntityCacheUtils.getUserDO(Long.parseLong(lastModifiedBy));
                    if(userDO!=null){
                        String userName = userDO.getNameCn();
                        auditingDTO.setLastModifiedName(userName);
                    }
                }

            }catch ( Exception e){
                logger.error("getUserDetailByCode LastModifiedBy error,auditingDTO:{},error:{}",auditingDTO,e);
            }
        }
        // 填充企业ID
        Long companyId = null;
        // A company entity contributes only a positive companyId, so 0 means no lookup, and it
        // never falls back to the DTO's value. Other entities use whatever companyId the DTO
        // already holds after field mapping.
        if(auditingEntity instanceof AbstractCompanyEntity){
            AbstractCompanyEntity companyEntity =  (AbstractCompanyEntity)auditingEntity;
            if(companyEntity.getCompanyId()!=null && companyEntity.getCompanyId()>0){
                companyId = companyEntity.getCompanyId();
            }
        }else if(null != auditingDTO.getCompanyId()){
            companyId = auditingDTO.getCompanyId();
        }
        if(null != companyId){
            try {
                CompanyDO companyDO = adminEntityCacheUtils.getCompanyDO(companyId);
                if (companyDO != null) {
                    // The DTO's companyId is overwritten with the cached record's id, alongside
                    // its code and name.
                    auditingDTO.setCompanyId(companyDO.getId());
                    auditingDTO.setCompanyCode(companyDO.getCode());
                    auditingDTO.setCompanyName(companyDO.getName());
                }
            }catch (Exception e){
                logger.error("getCompanyById error,auditingDTO:{},error:{}",auditingDTO,e);
            }
        }
    }
    public abstract DTO toDto(Entity entity);
    public abstract List<Entity> toEntity(List<DTO> dtoList);
    public abstract List<DTO> toDto(List<Entity> entityList);
    public abstract List<DTO> toDto(Set<Entity> entitySet);
}
