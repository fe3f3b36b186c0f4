/*
 * Maps each criteria condition keyword string to a method that adds the matching MyBatis-Plus
 * predicate to a QueryWrapper. Spring calls afterPropertiesSet once the bean is built, and that
 * call fills the map, so getQueryWrapperBuilder returns an empty map before then. Callers look up
 * a builder by its condition string and call it with a wrapper and a param. Each builder does
 * nothing when either argument is null. It joins its predicate with OR when the param type is
 * SqlKeyword.OR; otherwise it joins with the wrapper's default AND chaining. The single map
 * instance is shared by everyone who reads it.
 */
package com.alnelia.platform.common.criteria.wrapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

/**
 * 条件适配器
 *
 */
@Component("commonQueryWrapperAdapter")
public class QueryWrapperAdapter implements InitializingBean {

    /**
     * Keyed by CriteriaConditionKeyword condition strings, with LinkedHashMap keeping registration
     * order; putting the same key twice would replace the earlier builder.
     */
    private final Map<String, QueryWrapperBuilder> queryWrapperBuilderMap = new LinkedHashMap<>();

    /**
     * Type OR prefixes the predicate with or(). For example, param a > 1 with AND followed by
     * param b > 2 with OR yields "a > 1 OR b > 2"; with both AND it yields "a > 1 AND b > 2".
     */
    private void buildGT(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().gt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.gt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    private void buildGE(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().ge(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.ge(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    private void buildLT(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().lt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.lt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    private void buildLE(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().le(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.le(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    /**
     * The value is passed through as is; only the wrapper and the param are null-checked, not the
     * column or the value.
     */
    private void buildEQ(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().eq(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.eq(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    /**
     * The value is read as a Boolean flag rather than a compared value: true adds IS NOT NULL,
     * false adds IS NULL, and null adds nothing.
     */
    private void buildIsNULL(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (null != queryWrapperParam.getValue()) {
            // A value that is not a Boolean throws ClassCastException here.
            Boolean specified = (Boolean) queryWrapperParam.getValue();
            if (specified) {
                if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
                    queryWrapper.or().isNotNull(queryWrapperParam.getColumn());
                else
                    queryWrapper.isNotNull(queryWrapperParam.getColumn());
            } else {
                if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
                    queryWrapper.or().isNull(queryWrapperParam.getColumn());
                else
                    queryWrapper.isNull(queryWrapperParam.getColumn());
            }
        }
    }

    private void buildNE(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().ne(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.ne(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    /**
     * The value must be a non-null List; it is turned into an array for the varargs in(). For
     * example, List [1, 2, 3] becomes "column IN (1,2,3)".
     */
    private void buildIN(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().in(queryWrapperParam.getColumn(), ((List<?>) queryWrapperParam.getValue()).toArray());
        else
            queryWrapper.in(queryWrapperParam.getColumn(), ((List<?>) queryWrapperParam.getValue()).toArray());
    }

    /**
     * Same List precondition as buildIN, producing NOT IN.
     */
    private void buildNotIN(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().notIn(queryWrapperParam.getColumn(), ((List<?>) queryWrapperParam.getValue()).toArray());
        else
            queryWrapper.notIn(queryWrapperParam.getColumn(), ((List<?>) queryWrapperParam.getValue()).toArray());
    }

    /**
     * MyBatis-Plus like() wraps the value in % on both sides, so "ab" matches any text containing
     * "ab".
     */
    private void buildLike(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().like(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.like(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    private void buildNotLike(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) return;
        if (SqlKeyword.OR.equals(queryWrapperParam.getType()))
            queryWrapper.or().notLike(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        else
            queryWrapper.notLike(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
    }

    /**
     * This is the shared guard for every builder; it checks only that the wrapper and the param
     * exist.
     */
    private boolean needParam(QueryWrapper<?> queryWrapper, QueryWrapperParam queryWrapperParam) {
        return Objects.nonNull(queryWrapper) && Objects.nonNull(queryWrapperParam);
    }

    /**
     * Returns the live map itself, so changes a caller makes are seen by every other caller.
     */
    public Map<String, QueryWrapperBuilder> getQueryWrapperBuilder() {
        return queryWrapperBuilderMap;
    }

    /**
     * Registers eleven builders. Each key comes from the keyword's getCondition string, so lookups
     * must use that same string.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.GT.getCondition(), this::buildGT);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.GE.getCondition(), this::buildGE);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.LT.getCondition(), this::buildLT);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.LE.getCondition(), this::buildLE);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.EQ.getCondition(), this::buildEQ);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.NE.getCondition(), this::buildNE);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.IN.getCondition(), this::buildIN);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.NOTIN.getCondition(), this::buildNotIN);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.LIKE.getCondition(), this::buildLike);
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.NOT_LIKE.getCondition(), this::buildNotLike);
        // SPECIFIED_EQ is routed to buildIsNULL, so params with this keyword carry a Boolean, not
        // a value to compare.
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.SPECIFIED_EQ.getCondition(), this::buildIsNULL);
    }
}
