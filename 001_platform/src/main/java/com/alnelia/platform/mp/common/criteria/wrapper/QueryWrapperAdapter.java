/*
 * Maps each condition string from CriteriaConditionKeyword to a method that appends the matching
 * MyBatis-Plus comparison to a QueryWrapper. Spring fills the map in afterPropertiesSet, so it is
 * empty until the bean is initialized; callers fetch it with getQueryWrapperBuilder and dispatch a
 * QueryWrapperParam by its condition. Every builder first checks that wrapper and param are
 * non-null, then calls or() before the comparison when the param's type is OR; otherwise the
 * comparison joins earlier ones with the wrapper's default AND.
 */
package com.alnelia.platform.mp.common.criteria.wrapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.enums.SqlKeyword;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

@Component
public class QueryWrapperAdapter implements InitializingBean {

    /**
     * Keyed by condition string such as greaterThan; iteration order follows the registration
     * order in afterPropertiesSet, and each key holds one builder.
     */
    private final Map<String, QueryWrapperBuilder> queryWrapperBuilderMap = new LinkedHashMap<>();


    /**
     * 大于
     */
    private void buildGT(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        // Example: params age greaterThan 18 (AND) then status equals 1 (OR) give roughly age > 18
        // OR status = 1, since or() only changes how the next comparison joins the previous one.
        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            queryWrapper.or().gt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            queryWrapper.gt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }
    }


    /**
     * 大于等于
     */
    private void buildGE(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            queryWrapper.or().ge(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            queryWrapper.ge(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }
    }


    /**
     * 小于
     */
    private void buildLT(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            queryWrapper.or().lt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            queryWrapper.lt(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }
    }


    /**
     * 小于等于
     */
    private void buildLE(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            queryWrapper.or().le(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            queryWrapper.le(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }
    }


    /**
     * 等于
     */
    private void buildEQ(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            // A null value is passed straight to MyBatis-Plus here; only buildIsNULL treats a null
            // value as a reason to add nothing.
            queryWrapper.or().eq(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            queryWrapper.eq(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }

    }

    /**
     * 为空或者不为空
     */
    private void buildIsNULL(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }
        // A null value adds nothing, so an unset specified flag leaves the column unconstrained;
        // any other value must be a Boolean or the cast below throws.
        if (null == queryWrapperParam.getValue()) {
            return;
        }
        Boolean specified = (Boolean) queryWrapperParam.getValue();
        // true means the column must be specified, giving IS NOT NULL; false gives IS NULL.
        if (specified) {
            if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
                queryWrapper.or().isNotNull(queryWrapperParam.getColumn());
            } else {
                queryWrapper.isNotNull(queryWrapperParam.getColumn());
            }
        } else {
            if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
                queryWrapper.or().isNull(queryWrapperParam.getColumn());
            } else {
                queryWrapper.isNull(queryWrapperParam.getColumn());
            }
        }
    }


    /**
     * 不等于
     */
    private void buildNE(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            queryWrapper.or().ne(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            queryWrapper.ne(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }

    }


    /**
     * in
     */
    private void buildIN(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            // The value must be a List, as the parser supplies for JSON arrays; its elements are
            // passed to in() as an array through toArray.
            queryWrapper.or().in(queryWrapperParam.getColumn(), ((List) queryWrapperParam.getValue()).toArray());
        } else {
            queryWrapper.in(queryWrapperParam.getColumn(), ((List) queryWrapperParam.getValue()).toArray());
        }

    }


    /**
     * not in
     */
    private void buildNotIN(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            // Same List precondition as buildIN; a null value throws a NullPointerException at
            // toArray before notIn runs.
            queryWrapper.or().notIn(queryWrapperParam.getColumn(), ((List) queryWrapperParam.getValue()).toArray());
        } else {
            queryWrapper.notIn(queryWrapperParam.getColumn(), ((List) queryWrapperParam.getValue()).toArray());
        }

    }


    /**
     * like
     */
    private void buildLike(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            // The value is passed unchanged; MyBatis-Plus like wraps it in wildcards on both
            // sides, so contains matches the value anywhere in the column.
            queryWrapper.or().like(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            queryWrapper.like(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }

    }


    /**
     * not like
     */
    private void buildNotLike(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        if (!needParam(queryWrapper, queryWrapperParam)) {
            return;
        }

        if (SqlKeyword.OR.equals(queryWrapperParam.getType())) {
            queryWrapper.or().notLike(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        } else {
            // notLike wraps the value the same way, excluding rows whose column contains it.
            queryWrapper.notLike(queryWrapperParam.getColumn(), queryWrapperParam.getValue());
        }

    }


    /**
     * Guard used by every builder: a null wrapper or param makes the builder return without
     * touching the wrapper.
     */
    private boolean needParam(final QueryWrapper<?> queryWrapper, final QueryWrapperParam queryWrapperParam) {
        return Objects.nonNull(queryWrapper) && Objects.nonNull(queryWrapperParam);
    }


    /**
     * Returns the live map rather than a copy, so entries a caller adds or removes change what
     * every later lookup sees.
     */
    public Map<String, QueryWrapperBuilder> getQueryWrapperBuilder() {
        return queryWrapperBuilderMap;
    }


    @Override
    public void afterPropertiesSet() throws Exception {
        // Each key is the enum's condition string, so adding a keyword needs a matching put here
        // or its condition has no entry in the map.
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
        // specified maps to the null-check builder, whose value is a Boolean flag rather than a
        // comparison operand.
        queryWrapperBuilderMap.put(CriteriaConditionKeyword.SPECIFIED_EQ.getCondition(), this::buildIsNULL);
    }
}
