/*
 * Turns a Criteria into MyBatis-Plus query conditions, then runs paged or sorted queries through
 * the subclass mapper. QueryCriteriaParser yields params. Each param's condition string selects a
 * builder from QueryWrapperAdapter, which adds the predicate. AND params go straight onto the
 * wrapper, while OR params are built inside one nested and(...) group. Sort orders from a Spring
 * Pageable become snake_case columns, filtered by a name pattern. Spring's zero-based page number
 * becomes MyBatis's one-based current page. Results come back as a MyBatis Page or wrapped in a
 * Spring PageImpl.
 */
package com.alnelia.platform.common.criteria.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.base.CaseFormat;
import com.alnelia.platform.common.criteria.Criteria;
import com.alnelia.platform.common.criteria.wrapper.QueryCriteriaParser;
import com.alnelia.platform.common.criteria.wrapper.QueryWrapperAdapter;
import com.alnelia.platform.common.criteria.wrapper.QueryWrapperBuilder;
import com.alnelia.platform.common.criteria.wrapper.QueryWrapperParam;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.CollectionUtils;

/**
 * 公共查询条件wrapper
 *
 */
public abstract class QueryWrapperService<ENTITY, DTO> {

    /**
     * 排序列名只允许字母、数字、下划线和点, 防止SQL注入
     */
    private static final Pattern SAFE_COLUMN = Pattern.compile("^[A-Za-z0-9_.]+$");

    @Autowired
    private QueryCriteriaParser queryCriteriaParser;

    @Autowired
    private QueryWrapperAdapter queryWrapperAdapter;


    /**
     * mapper操作数据库
     */
    protected abstract BaseMapper<ENTITY> getBaseMapper();


    /**
     * 构建queryWrapper
     * @param criteria
     * @return
     */
    protected QueryWrapper<ENTITY> buildQueryWrapper(Criteria criteria) {
        QueryWrapper<ENTITY> queryWrapper = new QueryWrapper<>();
        buildQueryWrapper(queryWrapper, criteria);
        return queryWrapper;
    }

    /**
     * 构建queryWrapper
     * @param queryWrapper
     * @param criteria
     */
    protected void buildQueryWrapper(QueryWrapper<ENTITY> queryWrapper, Criteria criteria) {
        // With a null wrapper or criteria nothing is added and the method simply returns, so the
        // query runs unfiltered.
        if (isNullParam(queryWrapper, criteria)) {
            return;
        }

        // 查询条件
        List<QueryWrapperParam> params = queryCriteriaParser.parserCriteria(criteria);

        // Params are split by type. A param whose type is neither AND nor OR is dropped.
        List<QueryWrapperParam> specifications = params.stream().filter(item-> item.getType().equals(SqlKeyword.AND)).collect(Collectors.toList());
        List<QueryWrapperParam> ext = params.stream().filter(item-> item.getType().equals(SqlKeyword.OR)).collect(Collectors.toList());

        if(!CollectionUtils.isEmpty(specifications)) {
            // The builder is looked up by the param's condition string, for example "equals", and
            // appends its predicate directly to the outer wrapper.
            specifications.stream().forEach(queryWrapperParam-> ((QueryWrapperBuilder) queryWrapperAdapter.getQueryWrapperBuilder().get(queryWrapperParam.getCondition())).build(queryWrapper, queryWrapperParam));
        }
        if(!CollectionUtils.isEmpty(ext)) {
            // All OR-typed params are built on the nested wrapper, so they stay in one
            // parenthesised group joined to the AND conditions.
            queryWrapper.and(wrapper-> ext.stream().forEach(queryWrapperParam-> ((QueryWrapperBuilder) queryWrapperAdapter.getQueryWrapperBuilder().get(queryWrapperParam.getCondition())).build(wrapper, queryWrapperParam)));
        }

    }


    /**
     * 获取mybatis page
     * @param criteria
     * @param pageable
     * @return
     */
    protected Page<ENTITY> buildQueryWrapperPageable(QueryWrapper<ENTITY> queryWrapper, Criteria criteria, Pageable pageable) {
        // Unlike buildQueryWrapper, this returns null on null input, so callers must check before
        // using the page.
        if (isNullParam(queryWrapper, criteria)) {
            return null;
        }
        // 查询条件
        buildQueryWrapper(queryWrapper, criteria);

        // 排序
        buildQueryWrapperOrderBy(queryWrapper, pageable);
        // page 默认值
        return new Page<>(pageable.getPageNumber() + 1, pageable.getPageSize());
    }

    /**
     * 获取mybatis page
     * @param criteria
     * @param pageable
     * @return
     */
    protected Page<ENTITY> queryMybatisPageable(Criteria criteria, Pageable pageable) {
        QueryWrapper<ENTITY> queryWrapper = buildQueryWrapper(criteria);

        buildQueryWrapperOrderBy(queryWrapper, pageable);
        // Spring pages start at 0 and MyBatis pages at 1. For example, Pageable page 0 with size
        // 20 becomes current 1 with size 20. A null pageable fails here even though sorting
        // tolerates it.
        Page<ENTITY> page = new Page<>(pageable.getPageNumber() + 1, pageable.getPageSize());
        // selectPage fills records and total into the page object passed in, and that filled page
        // is returned.
        Page<ENTITY> entityPage = (Page<ENTITY>) getBaseMapper().selectPage(page, queryWrapper);
        return entityPage;
    }


    /**
     * 获取mybatis page
     * @param criteria
     * @param pageable
     * @return
     */
    protected Page<ENTITY> queryMybatisPageable(QueryWrapper<ENTITY> queryWrapper, Criteria criteria, Pageable pageable) {
        // 查询条件
        buildQueryWrapper(queryWrapper, criteria);

        // 排序
        buildQueryWrapperOrderBy(queryWrapper, pageable);
        // page 默认值
        Page<ENTITY> page = new Page<>(pageable.getPageNumber() + 1, pageable.getPageSize());
        // This overload adds to the caller's wrapper, so conditions already on it are kept
        // alongside the criteria filters.
        Page<ENTITY> entityPage = (Page<ENTITY>) getBaseMapper().selectPage(page, queryWrapper);
        return entityPage;
    }



    /**
     * 获取spring page
     * @param criteria
     * @param pageable
     * @return
     */
    protected org.springframework.data.domain.Page<ENTITY> querySpringPageable(Criteria criteria, Pageable pageable) {
        // The MyBatis records and total are rewrapped with the original pageable, so the Spring
        // page numbering stays zero-based.
        Page<ENTITY> mybatisPage = queryMybatisPageable(criteria, pageable);
        // 转成spring page
        return new PageImpl<>(mybatisPage.getRecords(), pageable, mybatisPage.getTotal());
    }


    /**
     * 获取spring page
     * @param criteria
     * @param pageable
     * @return
     */
    protected org.springframework.data.domain.Page<ENTITY> querySpringPageable(QueryWrapper<ENTITY> queryWrapper, Criteria criteria,  Pageable pageable) {
        Page<ENTITY> mybatisPage = queryMybatisPageable(queryWrapper, criteria, pageable);
        // 转成spring page
        return new PageImpl<>(mybatisPage.getRecords(), pageable, mybatisPage.getTotal());
    }


    /**
     *
     * @param current   当前页
     * @param size      每页记录数
     * @param total     总记录数
     * @param data      data
     * @return
     */
    protected Page<DTO> toPageDTO(long current, long size, long total, List<DTO> data) {
        // The three-argument constructor sets current, size and total, and the records are
        // attached separately.
        Page<DTO> dtoPage = new Page<>(current, size, total);
        dtoPage.setRecords(data);
        return dtoPage;
    }

    /**
     * 构建mybatis page
     * @param page
     * @param data
     * @return
     */
    protected Page<DTO> buildMybatisPageDTO(Page<ENTITY> page, List<DTO> data) {
        return toPageDTO(page.getCurrent(), page.getSize(), page.getTotal(), data);
    }

    protected org.springframework.data.domain.Page<DTO> buildSpringPageDTO(List<DTO> data, Pageable pageable, long total) {
        // Spring's PageImpl derives total pages from total and the pageable's size.
        return  new PageImpl<>(data, pageable, total);
    }


    /**
     * 查询条件是否为空
     * @param queryWrapper
     * @param criteria
     * @return
     */
    private boolean isNullParam(QueryWrapper<ENTITY> queryWrapper, Criteria criteria) {
        if (Objects.isNull(queryWrapper) || Objects.isNull(criteria)) {
            return true;
        }
        return false;
    }


    /**
     * 构建排序条件
     * @param queryWrapper
     * @param pageable
     */
    private void buildQueryWrapperOrderBy(QueryWrapper<ENTITY> queryWrapper, Pageable pageable) {
        // Without a pageable nothing is sorted. Orders are applied in the sequence the Sort lists
        // them.
        if (Objects.nonNull(pageable) && Objects.nonNull(pageable.getSort())) {

            pageable.getSort().get().forEach(order -> {
                // A property such as "createdDate" becomes the column "created_date".
                String column = CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, order.getProperty());
                // A column with any character other than letters, digits, underscore or dot, such
                // as "name desc", is skipped silently; the other orders are still applied.
                if (!SAFE_COLUMN.matcher(column).matches()) {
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
