/*
 * Base class for services that run Criteria queries and return DTOs. Each public method builds a
 * QueryWrapper through the inherited helpers, runs it on the subclass's getBaseMapper, and
 * converts the entities with the subclass's getBaseModelMapper. Subclasses must supply both
 * mappers. The entity class found in the constructor is used only to label debug logs.
 */
package com.alnelia.platform.common.criteria.service;

import com.alnelia.platform.common.criteria.Criteria;
import com.alnelia.platform.common.domain.IAuditingEntity;
import com.alnelia.platform.common.dto.AbstractAuditingDTO;
import com.alnelia.platform.common.facade.mapper.AuditingDTOMapper;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * criteria 查询模版
 *
 *
 * @param <ENTITY>  domain
 * @param <DTO>     dto
 */
public abstract class CriteriaQueryTemplate<ENTITY extends IAuditingEntity, DTO extends AbstractAuditingDTO> extends QueryWrapperService<ENTITY, DTO> {

    private final Logger log = LoggerFactory.getLogger(CriteriaQueryTemplate.class);


    /**
     * Holds the first type argument of the direct generic superclass, that is, the ENTITY class.
     */
    protected Class<?> clazz;

    public CriteriaQueryTemplate() {
        // The cast holds only when the concrete subclass directly extends this class with concrete
        // type arguments; otherwise getGenericSuperclass returns no ParameterizedType with ENTITY
        // first.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        clazz = (Class) type.getActualTypeArguments()[0];
    }

    protected abstract AuditingDTOMapper<DTO, ENTITY> getBaseModelMapper();


    public List<DTO> findByCriteria(Criteria criteria) {
        log.debug(clazz.getName() + " findByCriteria criteria:{}", criteria);
        // No sorting or paging is applied here. A null criteria leaves the wrapper empty, so every
        // row is selected.
        return getBaseModelMapper().toDto(getBaseMapper().selectList(buildQueryWrapper(criteria)));
    }


    public Page<DTO> findByCriteria(Criteria criteria, Pageable page) {
        log.debug(clazz.getName() + " findByCriteriaPage criteria:{}", criteria);
        org.springframework.data.domain.Page<ENTITY> pageResult = querySpringPageable(criteria, page);
        // Only the page content is converted; the total comes from the entity page, so page
        // metadata matches the database count.
        return buildSpringPageDTO(getBaseModelMapper().toDto(pageResult.getContent()), page, pageResult.getTotalElements());
    }


    public com.baomidou.mybatisplus.extension.plugins.pagination.Page<DTO> findMybatisPageByCriteria(Criteria criteria, Pageable page) {
        log.debug(clazz.getName() + " findMybatisPageByCriteria criteria:{}", criteria);
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<ENTITY> pageResult = queryMybatisPageable(criteria, page);
        // Current page, size and total are copied from the entity page, and only the records are
        // replaced with DTOs.
        return buildMybatisPageDTO(pageResult, getBaseModelMapper().toDto(pageResult.getRecords()));
    }


    public long countByCriteria(Criteria criteria) {
        log.debug(clazz.getName() + " countByCriteria criteria:{}", criteria);
        // Builds the same filters as findByCriteria but ignores any sort, since no Pageable is
        // taken.
        return getBaseMapper().selectCount(buildQueryWrapper(criteria));
    }



}
