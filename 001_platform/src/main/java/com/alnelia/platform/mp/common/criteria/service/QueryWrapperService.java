/*
 * Turns a Criteria into a MyBatis-Plus QueryWrapper and runs paged queries with it, bridging
 * Spring Data Pageable and Page to the MyBatis-Plus Page. The injected QueryCriteriaParser turns
 * criteria into parameters, and builders looked up in QueryWrapperAdapter by each parameter's
 * condition write them into the wrapper. Query methods build the wrapper, append ORDER BY from the
 * pageable's sort and convert the zero-based Spring page number to a one-based MyBatis-Plus page.
 * They then call selectPage on the mapper that subclasses return from getBaseMapper. The DTO
 * helpers only repackage records that are already mapped, together with page numbers and totals.
 */
package com.alnelia.platform.mp.common.criteria.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.base.CaseFormat;
import com.alnelia.platform.mp.common.criteria.Criteria;
import com.alnelia.platform.common.criteria.wrapper.QueryCriteriaParser;
import com.alnelia.platform.common.criteria.wrapper.QueryWrapperAdapter;
import com.alnelia.platform.common.criteria.wrapper.QueryWrapperBuilder;
import com.alnelia.platform.common.criteria.wrapper.QueryWrapperParam;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.CollectionUtils;

public abstract class QueryWrapperService<ENTITY, DTO> {

    @Autowired
    private QueryCriteriaParser queryCriteriaParser;

    @Autowired
    private QueryWrapperAdapter queryWrapperAdapter;

    protected abstract BaseMapper<ENTITY> getBaseMapper();

    /**
     * 创建构建器
     *
     * @param criteria 当前查询条件
     * @return QueryWrapper
     */
    protected QueryWrapper<ENTITY> buildQueryWrapper(Criteria criteria) {
        // With a null criteria the wrapper comes back empty, so a query using it has no
        // conditions.
        QueryWrapper<ENTITY> queryWrapper = new QueryWrapper<>();
        buildQueryWrapper(queryWrapper, criteria);
        return queryWrapper;
    }

    /**
     * 初始化
     *
     * @param queryWrapper queryWrapper
     * @param criteria     当前查询条件
     */
    protected void buildQueryWrapper(QueryWrapper<ENTITY> queryWrapper, Criteria criteria) {
        if (isNullParam(queryWrapper, criteria)) {
            return;
        }
        List<QueryWrapperParam> params = queryCriteriaParser.parserCriteria(criteria);
        // Parameters are split by type; one whose type is neither AND nor OR is dropped.
        List<QueryWrapperParam> specifications = params.stream().filter(item -> item.getType().equals(SqlKeyword.AND)).collect(Collectors.toList());
        List<QueryWrapperParam> ext = params.stream().filter(item -> item.getType().equals(SqlKeyword.OR)).collect(Collectors.toList());
        // AND-typed parameters are written straight into the outer wrapper, in the parser's order.
        if (!CollectionUtils.isEmpty(specifications)) {
            specifications.stream().forEach(queryWrapperParam -> {
                QueryWrapperBuilder queryWrapperBuilder = queryWrapperAdapter.getQueryWrapperBuilder().get(queryWrapperParam.getCondition());
                queryWrapperBuilder.build(queryWrapper, queryWrapperParam);
            });
        }
        if (!CollectionUtils.isEmpty(ext)) {
            // OR-typed parameters are all built into one nested wrapper that is joined to the
            // outer conditions with AND, so they stay grouped in their own parentheses.
            queryWrapper.and(wrapper -> {
                ext.stream().forEach(queryWrapperParam -> {
                    QueryWrapperBuilder queryWrapperBuilder = queryWrapperAdapter.getQueryWrapperBuilder().get(queryWrapperParam.getCondition());
                    queryWrapperBuilder.build(wrapper, queryWrapperParam);
                });
            });
        }
    }

    /**
     * 初始化 Pageable
     *
     * @param queryWrapper queryWrapper
     * @param criteria     当前查询条件
     * @param pageable     分页信息
     * @return mybatis page
     */
    protected Page<ENTITY> buildQueryWrapperPageable(QueryWrapper<ENTITY> queryWrapper, Criteria criteria, Pageable pageable) {
        // Null wrapper or criteria returns null without touching the wrapper.
        if (isNullParam(queryWrapper, criteria)) {
            return null;
        }
        buildQueryWrapper(queryWrapper, criteria);
        buildQueryWrapperOrderBy(queryWrapper, pageable);
        // The wrapper is filled in place; the caller runs the query with it and the returned page,
        // e.g. Spring page 0 of size 10 becomes current 1, size 10.
        return new Page<>(pageable.getPageNumber() + 1, pageable.getPageSize());
    }

    /**
     * 获取实体-Mybatis-分页抓取数据
     *
     * @param criteria 当前查询条件
     * @param pageable 当前请求分页参数
     * @return mybatis page
     */
    protected Page<ENTITY> queryMybatisPageable(Criteria criteria, Pageable pageable) {
        QueryWrapper<ENTITY> queryWrapper = buildQueryWrapper(criteria);
        buildQueryWrapperOrderBy(queryWrapper, pageable);
        // The pageable must not be null here, although the ORDER BY step tolerates it.
        Page<ENTITY> page = new Page<>(pageable.getPageNumber() + 1, pageable.getPageSize());
        Page<ENTITY> entityPage = getBaseMapper().selectPage(page, queryWrapper);
        return entityPage;
    }

    /**
     * 获取实体-Mybatis-分页抓取数据
     *
     * @param criteria 当前查询条件
     * @param pageable 当前请求分页参数
     * @return mybatis page
     */
    protected Page<ENTITY> queryMybatisPageable(QueryWrapper<ENTITY> queryWrapper, Criteria criteria, Pageable pageable) {
        // The caller's wrapper is extended, so conditions it already holds are kept and combined
        // with the criteria.
        buildQueryWrapper(queryWrapper, criteria);
        buildQueryWrapperOrderBy(queryWrapper, pageable);
        Page<ENTITY> page = new Page<>(pageable.getPageNumber() + 1, pageable.getPageSize());
        Page<ENTITY> entityPage = getBaseMapper().selectPage(page, queryWrapper);
        return entityPage;
    }

    /**
     * 获取实体-Spring-分页抓取数据
     *
     * @param criteria 当前查询条件
     * @param pageable 分页信息
     * @return spring page
     */
    protected org.springframework.data.domain.Page<ENTITY> querySpringPageable(Criteria criteria, Pageable pageable) {
        Page<ENTITY> mybatisPage = queryMybatisPageable(criteria, pageable);
        // Records and total come from the MyBatis-Plus page, while the caller's pageable is kept
        // as the Spring page metadata.
        return new PageImpl<>(mybatisPage.getRecords(), pageable, mybatisPage.getTotal());
    }

    /**
     * 获取实体-Spring-分页抓取数据
     *
     * @param criteria     当前查询条件
     * @param queryWrapper 查询条件
     * @param pageable     分页信息
     * @return spring page
     */
    protected org.springframework.data.domain.Page<ENTITY> querySpringPageable(QueryWrapper<ENTITY> queryWrapper, Criteria criteria, Pageable pageable) {
        Page<ENTITY> mybatisPage = queryMybatisPageable(queryWrapper, criteria, pageable);
        return new PageImpl<>(mybatisPage.getRecords(), pageable, mybatisPage.getTotal());
    }

    /**
     * 自定义Page-Mybatis
     *
     * @param current 起始页
     * @param size    当前条数
     * @param total   总记录数
     * @param data    返回值
     * @return mybatis page
     */
    protected Page<DTO> toPageDTO(long current, long size, long total, List<DTO> data) {
        Page<DTO> dtoPage = new Page<>(current, size, total);
        dtoPage.setRecords(data);
        return dtoPage;
    }

    /**
     * 自定义Page-Mybatis
     *
     * @param page 抓取的ENTITY-MybatisPage
     * @param data 返回值
     * @return mybatis page
     */
    protected Page<DTO> buildMybatisPageDTO(Page<ENTITY> page, List<DTO> data) {
        // Current page, size and total are copied from the entity page, so DTO paging matches the
        // query that produced the data.
        return toPageDTO(page.getCurrent(), page.getSize(), page.getTotal(), data);

    }

    /**
     * 自定义Page-Spring
     *
     * @param data     返回值
     * @param pageable 当前起始页
     * @param total    总记录数
     * @return spring page
     */
    protected org.springframework.data.domain.Page<DTO> buildSpringPageDTO(List<DTO> data, Pageable pageable, long total) {
        return new PageImpl<>(data, pageable, total);
    }

    private boolean isColumnName(String column) {
        // Accepts names such as created_date or t.created_date and rejects anything with spaces,
        // quotes or other symbols.
        return column != null && column.matches("\\w+(\\.\\w+)*");
    }

    private boolean isNullParam(QueryWrapper<ENTITY> queryWrapper, Criteria criteria) {
        return Objects.isNull(queryWrapper) || Objects.isNull(criteria) ? true : false;
    }

    private void buildQueryWrapperOrderBy(QueryWrapper<ENTITY> queryWrapper, Pageable pageable) {
        if (Objects.nonNull(pageable) && Objects.nonNull(pageable.getSort())) {
            // Orders are appended in sort order after camel-to-underscore conversion, e.g.
            // Sort.by(DESC, "createdDate") adds ORDER BY created_date DESC.
            pageable.getSort().get().forEach(order -> {
                String column = CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, order.getProperty());
                if (!isColumnName(column)) {
                    return;
                }
                if (Sort.Direction.ASC.equals(order.getDirection())) {
                    queryWrapper.orderByAsc(column);
                } else if (Sort.Direction.DESC.equals(order.getDirection())) {
                    queryWrapper.orderByDesc(column);
                }
            });
        }
    }
}
