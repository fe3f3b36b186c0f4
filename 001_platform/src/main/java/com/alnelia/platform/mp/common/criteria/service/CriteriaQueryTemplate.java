/*
 * Runs criteria-based queries for one entity type and converts the rows to DTOs through the mapper
 * a subclass supplies. Each query builds a QueryWrapper from the criteria in the parent
 * QueryWrapperService and runs it on the parent's base mapper. It then maps the entity rows to
 * DTOs. The paged variants return either a Spring page or a MyBatis-Plus page that keeps the
 * source page's number, size and total.
 */
package com.alnelia.platform.mp.common.criteria.service;

import com.alnelia.platform.mp.common.criteria.Criteria;
import com.alnelia.platform.mp.common.domain.IAuditingEntity;
import com.alnelia.platform.mp.common.dto.IAuditingDTO;
import com.alnelia.platform.mp.common.facade.mapper.AuditingDTOMapper;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * 基于Criteria的数据查询
 *
 * @param <ENTITY> 数据对象
 */
public abstract class CriteriaQueryTemplate<ENTITY extends IAuditingEntity, DTO extends IAuditingDTO> extends QueryWrapperService<ENTITY, DTO> {

    private final Logger log = LoggerFactory.getLogger(CriteriaQueryTemplate.class);

    protected Class<?> clazz;

    protected abstract AuditingDTOMapper<DTO, ENTITY> getBaseModelMapper();

    /**
     * Reads the first type argument of the direct generic superclass; here it serves only for log
     * text. A subclass must extend this class directly with concrete type arguments, or the cast
     * or the Class cast fails.
     */
    public CriteriaQueryTemplate() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        this.clazz = (Class<?>) type.getActualTypeArguments()[0];
    }

    public List<DTO> findByCriteria(Criteria criteria) {
        log.debug(clazz.getName() + " findByCriteria criteria:{}", criteria);
        return getBaseModelMapper().toDto(
                getBaseMapper().selectList(buildQueryWrapper(criteria)));
    }

    public Page<DTO> findByCriteria(Criteria criteria, Pageable page) {
        log.debug(clazz.getName() + " findByCriteriaPage criteria:{}", criteria);
        Page<ENTITY> pageResult = querySpringPageable(criteria, page);
        // Content is mapped to DTOs while the request pageable and the total from the entity query
        // are reused.
        return buildSpringPageDTO(
                getBaseModelMapper().toDto(pageResult.getContent()), page, pageResult.getTotalElements());
    }

    public com.baomidou.mybatisplus.extension.plugins.pagination.Page<DTO> findMybatisPageByCriteria(Criteria criteria, Pageable page) {
        log.debug(clazz.getName() + " findMybatisPageByCriteria criteria:{}", criteria);
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<ENTITY> pageResult = queryMybatisPageable(criteria, page);
        return buildMybatisPageDTO(pageResult, getBaseModelMapper().toDto(pageResult.getRecords()));
    }

    public long countByCriteria(Criteria criteria) {
        log.debug(clazz.getName() + " countByCriteria criteria:{}", criteria);
        // selectCount uses the same wrapper as the list query, so count and list agree for equal
        // criteria.
        return getBaseMapper().selectCount(buildQueryWrapper(criteria));
    }

}
