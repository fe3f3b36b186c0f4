/*
 * Mirrors language-specific column values into a companion table named after the entity table plus
 * "_ln", one row per record id and language, whenever MyBatis runs an insert, update or delete on
 * a configured table. For each write, the interceptor first resolves the table: from MyBatis-Plus
 * metadata of the entity for inserts and updates, or by parsing the DELETE SQL. It then looks up
 * the multilingual column definitions for that table in Redis. Only after the main statement has
 * run does it issue the companion INSERT, UPDATE or DELETE, using the executor's own connection.
 * The per-language values come from the entity's map of field to language to value.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.domain.AbstractAuditingEntity;
import com.alnelia.platform.common.domain.AbstractCompanyEntity;
import com.alnelia.platform.common.domain.AbstractMpAuditingEntity;
import com.alnelia.platform.common.domain.AbstractMpCompanyEntity;
import com.alnelia.platform.common.dto.SystemLanguageDefineDO;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.JdbcParameter;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.parser.CCJSqlParserManager;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.delete.Delete;
import net.sf.jsqlparser.statement.update.Update;
import net.sf.jsqlparser.statement.update.UpdateSet;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.ibatis.binding.MapperMethod;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * MyBatis routes inserts, updates and deletes through Executor.update(MappedStatement, Object), so
 * this one signature sees every write statement.
 */
@Intercepts(value = {@Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class})})
@Component
public class MultiLanguageInterceptor implements Interceptor {
    @Autowired
    private RedisTemplate redisTemplate;
    @Autowired
    private SessionService sessionService;
    // Defaults to false, so unless the property is set, every call goes straight to
    // invocation.proceed().
    @Value("${permission.multiLanguage.enabled:false}")
    private Boolean multiLanguageEnabled;
    // Used as the field name inside the Redis hash to pick this application's column definitions.
    @Value("${spring.application.name}")
    private String appName;
    // Companion rows are identified by pk_id, which holds the main row's id, together with the
    // language code.
    private static final String COLUMN_LANG = "language";
    private static final String COLUMN_PK_ID = "pk_id";
    private static final String TABLE_SUFFIX = "_ln";
    private static final Logger logger = LoggerFactory.getLogger(MultiLanguageInterceptor.class);

    public MultiLanguageInterceptor() {
    }

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        if (this.multiLanguageEnabled) {
            Object target = invocation.getTarget();
            Object parameter = invocation.getArgs()[1];
            MappedStatement statement = (MappedStatement) invocation.getArgs()[0];
            String tableName = null;
            boolean deleteByKey = false;
            logger.debug("statement=>{}", statement.getId());
            // Insert statements whose id contains "batch" in any case run without companion rows.
            if (statement.getSqlCommandType().equals(SqlCommandType.INSERT)) {
                if (statement.getId().toLowerCase().contains("batch")) {
                    return invocation.proceed();
                }
                tableName = getTableName(parameter);
            } else if (statement.getSqlCommandType().equals(SqlCommandType.UPDATE)) {
                // Only ParamMap parameters are handled, taking the entity from "param1", the first
                // positional argument; any other parameter leaves tableName null, so the update
                // proceeds alone.
                if (parameter instanceof MapperMethod.ParamMap) {
                    parameter = ((MapperMethod.ParamMap) parameter).get("param1");
                    tableName = getTableName(parameter);
                }
            } else {
                if (!statement.getSqlCommandType().equals(SqlCommandType.DELETE)) {
                    return invocation.proceed();
                }
                // A delete's parameter is often just a key, so the table name comes from parsing
                // the bound SQL instead; the cast to Delete relies on the command type checked
                // above.
                String sql = statement.getBoundSql(parameter).getSql();
                CCJSqlParserManager parserManager = new CCJSqlParserManager();
                Delete delete = (Delete) parserManager.parse(new StringReader(sql));
                Table table = delete.getTable();
                tableName = table.getName();
                deleteByKey = isKeyEquality(delete.getWhere());
            }

            // No resolvable table, or no multilingual columns configured for it, means the
            // statement runs with no companion work.
            if (StringUtils.isEmpty(tableName)) {
                return invocation.proceed();
            } else {
                List<SystemLanguageDefineDO> multiples = this.getMultiLanguageColumns(tableName);
                if (CollectionUtils.isEmpty(multiples)) {
                    return invocation.proceed();
                }

                // The main statement runs first, and the companion statements use the connection
                // of the same executor transaction, so they commit or roll back together with it.
                Object obj = invocation.proceed();
                Executor executor = (Executor) target;
                Connection connection = executor.getTransaction().getConnection();
                switch (statement.getSqlCommandType()) {
                    case INSERT:
                        doInsert(tableName, parameter, connection, multiples);
                        break;
                    case UPDATE:
                        // The UPDATE SQL is parsed again so that only the columns this statement
                        // actually sets are copied into the companion table.
                        doUpdate(tableName, parameter, connection, multiples, getColumns(invocation.getArgs()));
                        break;
                    case DELETE:
                        // The raw statement parameter is bound as pk_id, so this only runs when
                        // the delete's WHERE is a single "id = ?"; control then falls into
                        // the empty default.
                        if (deleteByKey) {
                            doDelete(tableName, parameter, connection);
                        }
                    default:
                }
                return obj;
            }
        } else {
            return invocation.proceed();
        }
    }

    // A parameter that is not a MyBatis-Plus entity (a Map, a DTO, a plain value) has no table,
    // so the statement proceeds untouched.
    private static String getTableName(Object parameter) {
        TableInfo tableInfo = parameter == null ? null : TableInfoHelper.getTableInfo(parameter.getClass());
        return tableInfo == null ? null : tableInfo.getTableName();
    }

    // True only when the whole WHERE is a single "<column> = ?" whose column name is id in any
    // case. "WHERE id = ?" and "WHERE t.ID = ?" pass. "WHERE id = ? AND x = ?" is an AND
    // expression, and "WHERE id IN (?)" is not an EqualsTo, so both fail.
    private static boolean isKeyEquality(Expression where) {
        if (!(where instanceof EqualsTo)) {
            return false;
        }
        EqualsTo equalsTo = (EqualsTo) where;
        return equalsTo.getLeftExpression() instanceof Column
            && equalsTo.getRightExpression() instanceof JdbcParameter
            && "id".equalsIgnoreCase(((Column) equalsTo.getLeftExpression()).getColumnName());
    }

    // Reads the whole "MULTIPLE_LANGUAGE_TABLES" hash from Redis on every intercepted write. It
    // takes the list stored under appName and keeps the entries whose tableCode equals the table
    // name exactly, case included. Each miss returns null rather than an empty list, and the
    // caller checks for both with isEmpty.
    private List<SystemLanguageDefineDO> getMultiLanguageColumns(String tableName) {
        String language = this.sessionService.getCurrentLanguageCode();
        if (StringUtils.isEmpty(language)) {
            language = "zh-cn";
        }

        Map<String, Object> dataMap = this.redisTemplate.opsForHash().entries("MULTIPLE_LANGUAGE_TABLES");
        if (dataMap == null) {
            return null;
        } else if (!dataMap.containsKey(this.appName)) {
            return null;
        } else {
            List<SystemLanguageDefineDO> allList = (List) dataMap.get(this.appName);
            if (CollectionUtils.isEmpty(allList)) {
                return null;
            } else {
                List<SystemLanguageDefineDO> list = allList.stream().filter((item) -> {
                    return item.getTableCode().equals(tableName);
                }).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(list)) {
                    return null;
                } else {
                    return list;
                }
            }
        }
    }

    @Override
    public Object plugin(Object target) {
        // Only Executor instances are proxied; other MyBatis components (handlers, statement
        // objects) pass through unwrapped.
        if (target instanceof Executor) {
            return Plugin.wrap(target, this);
        } else {
            return target;
        }
    }

    @Override
    public void setProperties(Properties properties) {
    }

    //执行删除操作，删除对应多语言数据
    private void doDelete(String tableName, Object object, Connection connection) {
        // Removes every language row of the record. For table "item" the SQL is "DELETE FROM
        // item_ln WHERE pk_id = ?", and the statement parameter is bound as the key.
        List<Object> values = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        keys.add("pk_id = ?");
        values.add(object);
        String sql = new StringBuilder()
            .append("DELETE FROM ")
            .append(tableName)
            .append("_ln")
            .append(" WHERE ")
            .append(join(keys, " AND "))
            .toString();
        executeSql(connection, sql, values);
    }

    // Writes one companion row for each language found anywhere in the entity's map. With columns
    // name and remark and languages en and zh, it runs two INSERTs of four columns each: pk_id,
    // language, name and remark.
    private void doInsert(String tableName, Object object, Connection connection, List<SystemLanguageDefineDO> multiples) {
        Map<String, Map<String, String>> fieldLangValueMap = this.getMultipleFields(object);
        if (StringUtils.isEmpty(tableName) || CollectionUtils.isEmpty(fieldLangValueMap)) {
            return;
        }
        Map<String, Object> columnMap = new HashMap<>();
        // One placeholder per configured column, plus pk_id and language. This matches columnMap's
        // size only while the configured column names are distinct from each other and from
        // "pk_id" and "language".
        String placeholders = this.buildPlaceholders(multiples.size() + 2);
        String sql = new StringBuilder()
            .append("INSERT INTO ")
            .append(tableName)
            .append("_ln")
            .append("(")
            .toString();
        // pk_id stays fixed across the loop, while language and the column entries are overwritten
        // for each language, so the key set keeps the same size.
        columnMap.put(COLUMN_PK_ID, getValueByField("id", object));
        List<String> languages = getLanguages(fieldLangValueMap);
        for (String language : languages) {
            StringBuilder sb = new StringBuilder(sql);
            columnMap.remove(COLUMN_LANG);
            columnMap.put(COLUMN_LANG, language);
            for (SystemLanguageDefineDO column : multiples) {
                columnMap.remove(column.getColumnName());
                // When the entity has no non-blank value for this field in this language, the
                // fallback reads the field through getValueByField instead.
                columnMap.put(column.getColumnName(), getValue(fieldLangValueMap, column.getFieldName(),
                    language, () -> getValueByField(column.getFieldName(), object)));
            }
            // keySet() and values() of the same unmodified HashMap iterate in matching order, so
            // the column list and the bound parameters line up even though HashMap order is
            // unspecified.
            sb.append(join(columnMap.keySet(), ","));
            sb.append(") VALUES (").append(placeholders).append(")");
            executeSql(connection, sb.toString(), columnMap.values());
        }
    }


    // Inserts a single row for one language; doUpdate uses it when an UPDATE matched no row. The
    // column order is fixed: pk_id, then each configured column, then language. With one column
    // "name" this gives "INSERT INTO item_ln (pk_id,name,language) VALUES (?,?,?)".
    private void doInsert(String tableName, String lang, Object parameter, Connection connection,
                          Map<String, Map<String, String>> fieldLangValueMap, List<SystemLanguageDefineDO> multiples) {
        if (StringUtils.isEmpty(tableName) || CollectionUtils.isEmpty(fieldLangValueMap)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        List<Object> values = new ArrayList<>();
        List<Object> keys = new ArrayList<>();
        List<String> placeholders = new ArrayList<>();
        values.add(getValueByField("id", parameter));
        keys.add(COLUMN_PK_ID);
        placeholders.add("?");
        for (SystemLanguageDefineDO column : multiples) {
            values.add(getValue(fieldLangValueMap, column.getFieldName(), lang,
                    () -> getValueByField(column.getFieldName(), parameter)
            ));
            keys.add(column.getColumnName());
            placeholders.add("?");
        }
        keys.add(COLUMN_LANG);
        values.add(lang);
        placeholders.add("?");
        builder.append("INSERT INTO ")
                .append(tableName + "_ln")
                .append(" (");
        builder.append(join(keys, ","));
        builder.append(") VALUES (");
        builder.append(join(placeholders, ","));
        builder.append(")");
        logger.debug("Insert missing multi language record {} ,parameters {}", builder, values);
        executeSql(connection, builder.toString(), values);
    }

    // For each language in the entity's map, it runs "UPDATE <table>_ln SET ... WHERE pk_id = ?
    // AND language = ?". A configured column is included only if the main UPDATE set it and, in
    // addition, the entity carries a value for that field in that language or that language is the
    // session's current one. If name was updated and the entity has name in en only, while the
    // session language is zh, only the en row receives name.
    private void doUpdate(String tableName, Object object, Connection connection, List<SystemLanguageDefineDO> multiples, Set<String> updateColumnSet) {
        Map<String, Map<String, String>> fieldLangValueMap = this.getMultipleFields(object);
        if (StringUtils.isEmpty(tableName) || CollectionUtils.isEmpty(fieldLangValueMap)) {
            return;
        }
        // Insertion order matters here: SET entries are added first and WHERE entries are appended
        // by putAll, so values() yields parameters in placeholder order.
        Map<String, Object> whereColumnMap = new LinkedHashMap<>(1);
        Map<String, Object> setColumnMap = new LinkedHashMap<>(multiples.size() + 2);
        //先取当前对象含多语言值的字段语言集合,map key为字段，value为语言集合
        Map<String, Set<String>> updateLanguageSet = this.getUpdateLanguage(fieldLangValueMap);
        String sql = new StringBuilder()
            .append("UPDATE ")
            .append(tableName)
            .append("_ln")
            .append(" SET ")
            .toString();
        whereColumnMap.put("pk_id = ?", getValueByField("id", object));
        List<String> languages = getLanguages(fieldLangValueMap);
        for (String language : languages) {
            // Cleared for each language so that columns chosen for one language do not carry into
            // the next statement.
            setColumnMap.clear();
            whereColumnMap.remove("language = ?");
            whereColumnMap.put("language = ?", language);
            for (SystemLanguageDefineDO column : multiples) {
                //当前字段包含在update sql中 && ((当前字段更新语言集合包含当前语言) || (当前请求语言代码等于当前语言))
                if (updateColumnSet.contains(column.getColumnName().toLowerCase()) &&
                    (updateLanguageSet.containsKey(column.getFieldName()) && updateLanguageSet.get(column.getFieldName()).contains(language) ||
                        Objects.equals(sessionService.getCurrentLanguageCode(), language))
                ) {
                    setColumnMap.put(column.getColumnName() + " = ? ",
                        getValue(fieldLangValueMap, column.getFieldName(), language,
                            () -> getValueByField(column.getFieldName(), object)
                        ));
                }
            }
            // No qualifying column for this language means no statement is sent.
            if (CollectionUtils.isEmpty(setColumnMap)) {
                continue;
            }
            String placeholderSql = sql + join(setColumnMap.keySet(), ",") + " WHERE " + join(whereColumnMap.keySet(), " AND ");
            setColumnMap.putAll(whereColumnMap);
            int updateCount = executeSql(connection, placeholderSql, setColumnMap.values());
            // Zero rows means the language row does not exist yet, or the statement failed, since
            // executeSql reports an SQLException as 0. Either way the full row for this language
            // is inserted instead.
            if (updateCount < 1) {
                logger.warn("Update multi language failed. update count {}", updateCount);
                this.doInsert(tableName, language, object, connection, fieldLangValueMap, multiples);
            }
        }
    }

    // Maps each field to the set of languages it carries values in. The set is the inner map's own
    // key view, not a separate set.
    private Map<String, Set<String>> getUpdateLanguage(Map<String, Map<String, String>> fieldLangValueMap) {
        Map<String, Set<String>> fieldUpdateLanguageSet = new HashMap<>();
        if (!CollectionUtils.isEmpty(fieldLangValueMap)) {
            fieldLangValueMap.forEach((field, langValue) -> {
                fieldUpdateLanguageSet.put(field, langValue.keySet());
            });
        }
        return fieldUpdateLanguageSet;
    }

    // Binds the parameters 1-based in the collection's iteration order and returns the update
    // count. An SQLException is logged and returned as 0, so callers cannot tell a failed
    // statement from one that matched nothing.
    private int executeSql(Connection connection, String sql, Collection<Object> params) {
        logger.debug("Preparing==>{}", sql);
        logger.debug("Parameters==>{}", params);
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            int i = 1;
            for (Object obj : params) {
                ps.setObject(i++, obj);
            }
            ps.execute();
            int updateCount = ps.getUpdateCount();
            logger.debug("Total==>{}", updateCount);
            return updateCount;
        } catch (SQLException e) {
            logger.error("Error execute sql, {}", ExceptionUtils.getStackTrace(e));
            return 0;
        }
    }

    // Collects the union of language keys across all fields. With {name:{en,zh}, remark:{en,fr}}
    // it yields en, zh and fr once each, in HashSet order, which is unspecified.
    private List<String> getLanguages(Map<String, Map<String, String>> fieldLangValueMap) {
        Set<String> set = new HashSet<>();
        for (Map.Entry entry : fieldLangValueMap.entrySet()) {
            Map<?, ?> map = (Map) entry.getValue();
            for (Map.Entry<String, Object> object : ((Map<String, Object>) map).entrySet()) {
                set.add(object.getKey().toString());
            }
        }
        return new ArrayList<>(set);
    }

    // Returns the stored string only when it has non-whitespace text; a missing field, a missing
    // language, or a blank value all fall back. The supplier runs only on fallback, so the
    // reflective lookup is skipped when a value exists.
    private Object getValue(Map<String, Map<String, String>> fieldLangValueMap, String field, String lang, DefaultValue defaultValue) {
        if (fieldLangValueMap != null && fieldLangValueMap.containsKey(field)) {
            Map<String, String> fieldValue = fieldLangValueMap.get(field);
            if (fieldValue != null && fieldValue.containsKey(lang)) {
                String value = fieldValue.get(lang);
                return StringUtils.hasText(value) ? value : defaultValue.getDefaultValue();
            }
        }
        return defaultValue.getDefaultValue();
    }

    // The pre-decrement gives exactly n placeholders for n >= 1: buildPlaceholders(3) returns "?,
    // ?, ?". Zero or a negative count still yields a single "?".
    private String buildPlaceholders(int placeholderCnt) {
        StringBuilder sb = new StringBuilder("?");
        while (--placeholderCnt > 0) {
            sb.append(", ?");
        }
        return sb.toString();
    }

    // Checks four entity base types in order. Any other object yields null, which every caller
    // treats as nothing to write.
    private Map<String, Map<String, String>> getMultipleFields(Object object) {
        Map<String, Map<String, String>> fieldLangValueMap = null;
        if (object instanceof AbstractAuditingEntity) {
            fieldLangValueMap = ((AbstractAuditingEntity) object).getMultipleFields();
        } else if (object instanceof AbstractCompanyEntity) {
            fieldLangValueMap = ((AbstractCompanyEntity) object).getMultipleFields();
        } else if (object instanceof AbstractMpAuditingEntity) {
            fieldLangValueMap = ((AbstractMpAuditingEntity) object).getMultipleFields();
        } else if (object instanceof AbstractMpCompanyEntity) {
            fieldLangValueMap = ((AbstractMpCompanyEntity) object).getMultipleFields();
        }
        return fieldLangValueMap;
    }

    // Parses the bound SQL as an UPDATE and collects the first column of each SET item,
    // lowercased. "UPDATE item SET name=?, Remark=? WHERE id=?" gives {name, remark}. If parsing
    // fails, the result is an empty set, and then doUpdate updates no columns.
    private static Set<String> getColumns(Object[] args) {
        try {
            Object parameter = args[1];
            MappedStatement statement = (MappedStatement) args[0];
            Update update = (Update) CCJSqlParserUtil.parse(statement.getBoundSql(parameter).getSql());
            List<UpdateSet> columnList = update.getUpdateSets();
            if (!CollectionUtils.isEmpty(columnList)) {
                return columnList.stream().map(set -> ((Column) set.getColumns().get(0)).getColumnName().toLowerCase()).collect(Collectors.toSet());
            }
        } catch (JSQLParserException e) {
            logger.error("Error parse sql, {}", ExceptionUtils.getStackTrace(e));
        }
        return Collections.emptySet();
    }

    // The separator goes only between elements: ["a","b"] joined with "," gives "a,b", and an
    // empty iterable gives "".
    private static String join(Iterable<?> iterable, String separator) {
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    // First looks for the field in the entity's multilingual map under the session's current
    // language. Otherwise it calls the getter built from the field name, so "id" becomes "getId".
    // Only methods declared on the runtime class itself are searched. If no such getter is
    // declared there, or invoking it throws, the object itself is returned.
    public Object getValueByField(String fieldName, Object object) {
        Map<String, Map<String, String>> tls = this.getMultipleFields(object);
        if (!CollectionUtils.isEmpty(tls) && tls.containsKey(fieldName)) {
            Map<String, String> langValueMap = tls.get(fieldName);
            if (!CollectionUtils.isEmpty(langValueMap)) {
                if (langValueMap.containsKey(sessionService.getCurrentLanguageCode())) {
                    return langValueMap.get(sessionService.getCurrentLanguageCode());
                }
            }
        }
        Method[] methods = object.getClass().getDeclaredMethods();
        if (!(methods == null || methods.length == 0)) {
            try {
                for (Method method : methods) {
                    if (!method.getName().startsWith("set")) {
                        if (method.getName().equals("get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1))) {
                            return method.invoke(object);
                        }
                    }
                }
            } catch (Exception e) {
                logger.error("Error getValueByField, {}",
                        ExceptionUtils.getStackTrace(e));
                return object;
            }
        }
        return object;
    }

    // Lets getValue take its fallback as a lambda, so the fallback value is computed only when it
    // is needed.
    private interface DefaultValue {
        Object getDefaultValue();
    }

}
