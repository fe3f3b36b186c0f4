/*
 * Rewrites parsed SELECT statements with JSqlParser so that configured multilingual columns are
 * read from a companion "_ln" table, and also holds helpers that AND per-user data-scope
 * conditions into a WHERE clause. handleSql parses the text and passes each plain SELECT to
 * setWhere, which runs multiLanguageAspect on the FROM table and then on each joined table. For
 * each table that has column definitions, buildSubQuery rewrites the select items, appends a LEFT
 * JOIN on id = pk_id with a language filter, and walks the WHERE tree through parseWhere and its
 * parser* helpers. All changes mutate the parsed tree in place, and handleSql renders the SQL text
 * only after every body has been processed. setExpression sends each condition to one of the
 * build* methods, and each of them ANDs its comparison onto the expression it is given.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.criteria.wrapper.CriteriaConditionKeyword;
import com.alnelia.platform.common.dto.DataPermissionDO;
import com.alnelia.platform.common.dto.SystemLanguageDefineDO;
import com.alnelia.platform.common.feign.AdminFeignService;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.BinaryExpression;
import net.sf.jsqlparser.expression.DoubleValue;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.LongValue;
import net.sf.jsqlparser.expression.Parenthesis;
import net.sf.jsqlparser.expression.StringValue;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.expression.operators.relational.ExpressionList;
import net.sf.jsqlparser.expression.operators.relational.GreaterThan;
import net.sf.jsqlparser.expression.operators.relational.GreaterThanEquals;
import net.sf.jsqlparser.expression.operators.relational.InExpression;
import net.sf.jsqlparser.expression.operators.relational.IsNullExpression;
import net.sf.jsqlparser.expression.operators.relational.ItemsList;
import net.sf.jsqlparser.expression.operators.relational.MinorThan;
import net.sf.jsqlparser.expression.operators.relational.MinorThanEquals;
import net.sf.jsqlparser.expression.operators.relational.NotEqualsTo;
import net.sf.jsqlparser.parser.CCJSqlParserManager;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectBody;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SetOperationList;
import net.sf.jsqlparser.statement.select.WithItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * The class keeps no per-call state, so every rewrite works only on the PlainSelect passed down
 * the call chain, and each call to handleSql parses a fresh tree.
 */
public class DataPermissionTest {

    @Autowired
    private RedisTemplate redisTemplate;

    /**
     * Used by dataScopeAspect and doDataScopeAspect for the current user id and for the company,
     * site and store values that replace placeholder rule values.
     */
    @Autowired
    private SessionService sessionService;

    /**
     * Supplies the data-permission rules for a user and a table name, with one remote call per
     * table visited in dataScopeAspect.
     */
    @Autowired
    private AdminFeignService adminFeignService;


    /**
     * Name of the language column on the "_ln" table, compared against the language code in the ON
     * clause of the added join.
     */
    private static final String COLUMN_LANG = "language";
    /**
     * Column on the "_ln" table that the ON clause equates with the base table's id column.
     */
    private static final String COLUMN_PK_ID = "pk_id";
    /**
     * Appended to both the table code and the alias, so permission aliased p pairs with
     * permission_ln aliased p_ln.
     */
    private static final String TABLE_SUFFIX = "_ln";

    private static final Logger logger = LoggerFactory.getLogger(DataPermissionTest.class);
    /**
     * Runs handleSql on a fixed two-table query and logs the SQL before and after the rewrite.
     */
    public static void main(String[] args) throws JSQLParserException {
        // An instance built with new gets no Spring injection, so the autowired fields stay null.
        // The handleSql path reads none of them.
        DataPermissionTest interceptor = new DataPermissionTest();

        // 测试 SQL
        String originalSql = "SELECT p.id, p.name, p.parent_id, p.permission_type, p.link_url, p.order_no, p.is_display, p.remark, p.active_status, p.icon_path, p.permission_code, p.menu_url, p.status, p.router, p.created_time, p.update_time, p.created_by, p.update_by, p.is_deleted, p.site_id, p.channel FROM permission AS p INNER JOIN jhi_role_permision jrp ON p.id = jrp.permision_id WHERE jrp.role_id = ?";
        logger.info("数据权限处理前的SQL: {}", originalSql);
        // For this query, p.name becomes the permission_ln column. A LEFT JOIN is added on p.id =
        // p_ln.pk_id with p_ln.language = 'zh-cn'. The jhi_role_permision join has no definitions
        // and stays as it is.
        String finalSql = interceptor.handleSql(originalSql);
        // 输出处理后的 SQL
        logger.info("数据权限处理后的SQL: {}", finalSql);
    }
    /**
     * Parses the SQL, rewrites it in place and returns the result of the tree's toString, so the
     * text is rebuilt from the modified tree.
     */
    private String handleSql(String originalSql) throws JSQLParserException {
        CCJSqlParserManager parserManager = new CCJSqlParserManager();
        // The cast expects a SELECT statement, so any other statement kind parsed here fails with
        // ClassCastException.
        Select select = (Select) parserManager.parse(new StringReader(originalSql));
        // 处理 SQL 中的所有子查询
        SelectBody selectBody = select.getSelectBody();
        // Only the top-level body is dispatched. Subqueries inside FROM, JOIN or WHERE are not
        // visited by this method.
        if (selectBody instanceof PlainSelect) {
            setWhere((PlainSelect)selectBody);
        } else if (selectBody instanceof WithItem) {
            // Only the WITH item's own subquery body is rewritten, and it is assumed to be a
            // PlainSelect; any other body type fails the cast.
            WithItem withItem = (WithItem)selectBody;
            List<SelectBody> selectBodyList = new ArrayList<>();
            selectBodyList.add(withItem.getSubSelect().getSelectBody());
            selectBodyList.forEach(s -> {
                setWhere((PlainSelect)s);
            });
        } else if (selectBody instanceof SetOperationList) {
            // Each member of a UNION-style list is treated separately and must be a PlainSelect
            // for the cast to succeed.
            SetOperationList setOperationList = (SetOperationList)selectBody;
            List<SelectBody> selectBodyList = setOperationList.getSelects();
            selectBodyList.forEach(s -> {
                setWhere((PlainSelect)s);
            });
        }
        // 返回处理后的 SQL 字符串
        return select.toString();
    }


    /**
     * Acts only when the FROM item is a physical table. A subquery or other FROM item leaves the
     * statement untouched.
     */
    protected void setWhere(PlainSelect plainSelect) {
        Table fromItem = null;
        // multiLanguageAspect casts getFromItem to Table again, so this check is what keeps that
        // cast from failing.
        if(plainSelect.getFromItem() instanceof Table){
            fromItem = (Table)plainSelect.getFromItem();
        }

        if(null == fromItem){
            return;
        }
        //多语言处理
        multiLanguageAspect(plainSelect);
    }

    /**
     * Fixes the language code, builds the column definition list, normalises the main table alias,
     * and then applies doLanguageAspect to the main table and to every joined Table in order.
     */
    private void multiLanguageAspect(PlainSelect plainSelect) {
        //多语言处理
        String language = "zh-cn";

        // The definitions list holds a single entry: column "name" of table "permission". Only
        // that table and that column can be rewritten.
        List<SystemLanguageDefineDO> allList=new ArrayList<>();
        SystemLanguageDefineDO systemLanguageDefineDo=new SystemLanguageDefineDO();
        systemLanguageDefineDo.setColumnName("name");
        systemLanguageDefineDo.setFieldName("name");
        systemLanguageDefineDo.setTableCode("permission");
        allList.add(systemLanguageDefineDo);
        //默认语言
        if(StringUtils.isEmpty(language)){
            // Fallback default; it applies only when language is empty, which the fixed assignment
            // above prevents in this code.
            language = "zh-cn";
        }
        //查询主表别名
        Table mainTable = (Table)plainSelect.getFromItem();
        //设置表别名（如果没有的话）

        Alias mainTableAlias = mainTable.getAlias();
        //获取表别名
        String alias = mainTableAlias == null ? mainTable.getName() : mainTableAlias.getName();
        // Sets an explicit alias equal to the table name when none exists, so later matching can
        // always compare against an alias. For FROM permission, alias becomes "permission".
        mainTable.setAlias(new Alias(alias));
        plainSelect.setFromItem(mainTable);

        String tableName = mainTable.getName();
        // The main table is processed before the joins, so its "_ln" join is the first to be
        // appended to the join list.
        this.doLanguageAspect(plainSelect, tableName, alias, language, allList);
        // Spring's isEmpty is true for null as well as for an empty list, so a query without joins
        // stops after the main table.
        List<Join> joins = plainSelect.getJoins();
        if(CollectionUtils.isEmpty(joins)){
            return;
        }
        // The loop walks a snapshot copy of the joins. "_ln" joins that doLanguageAspect appends
        // during the loop are therefore neither visited nor able to disturb the iteration.
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(joins);
        Iterator it = copyOnWriteArrayList.iterator();
        Join item;
        while (it.hasNext()) {
            item = (Join)it.next();
            FromItem fromItem = item.getRightItem();
            // Joined subqueries and other non-table items are skipped. Unlike the main table, a
            // joined table's alias is read but never written back.
            if (fromItem instanceof Table) {
                //查询表真实名称
                Table table = (Table) fromItem;
                //获取表别名
                Alias fromItemAlias = fromItem.getAlias();
                alias = fromItemAlias == null ? table.getName() : fromItemAlias.getName();
                tableName = table.getName();
                this.doLanguageAspect(plainSelect, tableName, alias, language, allList);
            }
        }
    }

    /**
     * Selects the definitions whose tableCode equals tableName exactly, case included, and runs
     * buildSubQuery with them. A table with no definitions is left as it is.
     */
    private void doLanguageAspect(PlainSelect plainSelect, String tableName, String alias, String language, List<SystemLanguageDefineDO> allList) {
        //过滤可处理的表
        List<SystemLanguageDefineDO> list = allList.stream().filter(item ->
                item.getTableCode().equals(tableName))
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        // A parse error raised while building the join is printed and swallowed. The statement
        // keeps whatever changes were made before the error.
        try {
            //处理查询条件
            buildSubQuery(plainSelect, list, alias, language);

        } catch (JSQLParserException e) {
            e.printStackTrace();
        }
    }
    /**
     * Re-points matching select-item columns to the "_ln" table and the other columns of this
     * table to a fresh base Table. It then adds the LEFT JOIN and rewrites WHERE columns, but only
     * if at least one select item matched.
     */
    private void buildSubQuery(PlainSelect plain, List<SystemLanguageDefineDO> list, String alias, String language) throws JSQLParserException {
        // Every entry in list already has tableCode equal to the table name, so taking the first
        // one is enough, and list is non-empty because the caller checked it.
        String tableCode = list.stream().map(SystemLanguageDefineDO::getTableCode).findFirst().get();
        Table table = new Table(tableCode).withAlias(new Alias(alias));
        // Example: tableCode permission and alias p give table "permission p" and table_ln
        // "permission_ln p_ln".
        Table table_ln = new Table(tableCode + TABLE_SUFFIX).withAlias(new Alias(alias + TABLE_SUFFIX));

        // An AtomicBoolean lets the lambda below record a match, because a plain local variable
        // captured by a lambda must be effectively final.
        AtomicBoolean exists = new AtomicBoolean(false);
        //获取待匹配的列，填充到集合里
        List<String> columns = list.stream().map(SystemLanguageDefineDO::getColumnName).collect(Collectors.toList());

        // The first pass touches only Column items whose name is listed in columns. Other select
        // items are returned unchanged.
        List<SelectItem> selections = plain.getSelectItems().stream().map(
                item -> {
                    if (item != null && item instanceof SelectExpressionItem) {
                        Expression expression1 = ((SelectExpressionItem) item).getExpression();
                        if (expression1 instanceof Column) {
                            Column column = ((Column) expression1);
                            //判断列表中是否包含待匹配的字段，包含则替换表名
                            String columnName = column.getColumnName();
                            // A match is by bare column name. A qualifier such as p in p.name is
                            // stored by the parser as the Column's table, and it is compared
                            // below.
                            if (columns.contains(columnName)) {
                                //判断是否获取到表
                                Table currentTable = column.getTable();
                                //如果获取不到表，默认取第一张表
                                if (null == currentTable) {
                                    // An unqualified column is bound to the FROM table, so in a
                                    // join a bare "name" is treated as belonging to the main
                                    // table.
                                    FromItem fromItem = plain.getFromItem();
                                    if (fromItem instanceof Table) {
                                        currentTable = (Table) fromItem;
                                        column.withTable(currentTable);
                                    }
                                }
                                //判断列的匹配表是否和当前表一致，若一致则替换成新的表名
                                if (null != currentTable && (tableCode.equals(currentTable.getName()) || alias.equals(currentTable.getName()))) {
                                    // The column now points at table_ln, so p.name refers to the
                                    // p_ln alias. Its table name is no longer tableCode or alias,
                                    // which keeps the second pass from re-pointing it.
                                    column.withTable(table_ln);
                                    exists.set(true);
                                }
                            }
                            ((SelectExpressionItem) item).setExpression(column);
                        }
                    }
                    return item;
                }
        ).collect(Collectors.toList());

        // The second pass re-points every other Column of this table, matched by table code or
        // alias, to the fresh base Table and binds unqualified columns to the FROM table. Columns
        // of other tables are left unchanged.
        if (exists.get()) {
            selections.forEach(item -> {
                if (item != null && item instanceof SelectExpressionItem) {
                    Expression expression1 = ((SelectExpressionItem) item).getExpression();
                    if (expression1 instanceof Column) {
                        Column column = ((Column) expression1);
                        //判断是否获取到表
                        Table currentTable = column.getTable();
                        //如果获取不到表，默认取第一张表
                        if (null == currentTable) {
                            FromItem fromItem = plain.getFromItem();
                            if (fromItem instanceof Table) {
                                currentTable = (Table) fromItem;
                                column.withTable(currentTable);
                            }
                        }
                        //判断列的匹配表是否和当前表一致，若一致则替换成新的表名
                        if (null != currentTable && (tableCode.equals(currentTable.getName()) || alias.equals(currentTable.getName()))) {
                            column.withTable(table);
                        }
                        ((SelectExpressionItem) item).setExpression(column);
                    }
                }
            });
        }
        // The rebuilt list holds the same item objects in their original order. Only the Column
        // expressions inside them were modified.
        plain.setSelectItems(selections);

        if (exists.get()) {
            //创建join表达式
            Join join = new Join();
            // A LEFT join keeps base rows that have no translation row; their translated columns
            // come back null.
            join.setLeft(true);
            join.withRightItem(table_ln);

            /**
             * 构建关联关系
             * leftJoin {tableName}_ln on {tableName}.id = {tableName}_ln.pk_id
             */
            EqualsTo equalsTo = new EqualsTo();
            // Both sides are qualified through their Table aliases, for example p.id on the left
            // and p_ln.pk_id on the right.
            equalsTo.withLeftExpression(new Column(table, "id"));
            equalsTo.withRightExpression(new Column(table_ln, COLUMN_PK_ID));
            //join的on表达式
            Expression expression = setExpression(CriteriaConditionKeyword.EQ, equalsTo, table_ln.getAlias().getName(), COLUMN_LANG, language);

            // setExpression ANDs the language test onto the id match. With alias p this gives p.id
            // = p_ln.pk_id AND p_ln.language = 'zh-cn', unless EQ's condition string selects
            // another builder.
            join.addOnExpression(expression);
            plain.addJoins(join);

            //处理where条件
            Expression where = plain.getWhere();
            // A query without a WHERE clause needs no column rewriting, so the tree walk is
            // skipped.
            if (null != where) {
                parseWhere(where, columns, table, table_ln);
            }
        }
    }

    /**
     * Applies data-scope rules when there is a current user and the main table is in the permTable
     * list. The main table's rules come first, and then each joined table's rules are ANDed onto
     * the same WHERE.
     */
    private void dataScopeAspect(PlainSelect plainSelect){
        //data scope
        Long userId = sessionService.getCurrentUserId();
        // With no logged-in user the statement is left unchanged.
        if (null == userId) {
            return;
        }
        //获取主表
        Table mainTable = (Table)plainSelect.getFromItem();
        //设置表别名（如果没有的话）
        Alias mainTableAlias = mainTable.getAlias();
        //获取表别名
        String alias = mainTableAlias == null ? mainTable.getName() : mainTableAlias.getName();
        // Writes an explicit alias back in the same way as multiLanguageAspect, so rule columns
        // can be qualified with it.
        mainTable.setAlias(new Alias(alias));
        plainSelect.setFromItem(mainTable);

        String tableName = mainTable.getName();
        List<String> permTable=new ArrayList<>();
        permTable.add("permission");
        // permTable gates only the main table. Once it passes, every joined table is still sent to
        // doDataScopeAspect by its own name.
        if (!CollectionUtils.isEmpty(permTable) && permTable.contains(tableName)) {
            Expression where = plainSelect.getWhere();
            where = this.doDataScopeAspect(userId, alias, tableName, where);

            // Without joins, the WHERE built for the main table is stored right away.
            List<Join> joins = plainSelect.getJoins();
            if(CollectionUtils.isEmpty(joins)){
                plainSelect.setWhere(where);
                return;
            }
            // Iterates a snapshot copy of the joins, as in multiLanguageAspect. Each joined
            // Table's rules use that table's alias, or its name when it has no alias.
            CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(joins);
            Iterator it = copyOnWriteArrayList.iterator();
            Join item;
            while (it.hasNext()) {
                item = (Join)it.next();
                FromItem fromItem = item.getRightItem();
                if (fromItem instanceof Table) {
                    //查询表真实名称
                    Table table = (Table) fromItem;
                    //获取表别名
                    Alias fromItemAlias = fromItem.getAlias();
                    alias = fromItemAlias == null ? table.getName() : fromItemAlias.getName();
                    tableName = table.getName();
                    where = this.doDataScopeAspect(userId, alias, tableName, where);
                }
            }
            // The result is written back once, after every table's conditions have been chained
            // into where.
            plainSelect.setWhere(where);
        }
    }

    /**
     * Fetches the rules for this user and table, resolves each rule's value, and ANDs the built
     * conditions, wrapped in parentheses, onto where. Example: where jrp.role_id = ? plus a
     * site_id rule resolving to 5 gives jrp.role_id = ? AND (p.site_id = 5).
     */
    private Expression doDataScopeAspect(Long userId, String tableAlias, String tableName, Expression where) {
        //数据权限处理
        Expression expression = null;
        ResponseEntity<List<DataPermissionDO>> responseEntity =
                adminFeignService.getDataPermission(userId,tableName);

        // A response with no body or an empty list returns where unchanged, through the statements
        // after this block.
        if (responseEntity.hasBody() && !CollectionUtils.isEmpty(responseEntity.getBody())) {
            List<DataPermissionDO> list = responseEntity.getBody();

            if (CollectionUtils.isEmpty(list)) {
                return where;
            }
            for (DataPermissionDO config : list) {
                config.getForm();
                String operation = config.getOperation();
                if (StringUtils.isEmpty(operation)) {
                    operation = "EQ";
                }
                //生成列名
                String columnName = config.getColumnName();
                Object value = config.getValue();
                // A rule with no value takes it from the session by column name, such as site_id
                // giving the site id. A rule whose value is a placeholder string, such as
                // "siteId", has it replaced the same way. Any other value is used as given.
                if (Objects.isNull(value)) {
                    //代码中约定数据列名
                    if ("company_id".equals(columnName)) {
                        value = sessionService.getCompanyId();
                    } else if ("sub_company_id".equals(columnName)) {
                        value = sessionService.getSubCompanyId();
                    } else if ("site_id".equals(columnName)) {
                        value = sessionService.getSiteId();
                    } else if ("store_id".equals(columnName)) {
                        value = sessionService.getStoreId();
                    } else if ("user_id".equals(columnName)) {
                        value = userId;
                    } else if ("created_by".equals(columnName)) {
                        value = sessionService.getCurrentUserId();
                    }
                } else {
                    //代码中约定值得
                    if ("subCompanyIdList".equals(value)) {
                        value = sessionService.getSubCompanyIdList();
                    } else if ("companyId".equals(value)) {
                        value = sessionService.getCompanyId();
                    } else if ("subCompanyId".equals(value)) {
                        value = sessionService.getSubCompanyId();
                    } else if ("siteId".equals(value)) {
                        value = sessionService.getSiteId();
                    } else if ("storeId".equals(value)) {
                        value = sessionService.getStoreId();
                    } else if ("userId".equals(value)) {
                        value = userId;
                    } else if ("createdBy".equals(value)) {
                        value = sessionService.getCurrentUserId();
                    }
                }

                // A rule whose value is still null after resolution contributes no condition, and
                // the loop moves to the next rule.
                if (Objects.isNull(value)) {
                    //值为空跳过处理
                    continue;
                }
                // The operation name must match a keyword constant exactly, so a missing operation
                // falls back to "EQ" above.
                CriteriaConditionKeyword keyword = CriteriaConditionKeyword.valueOf(operation);
                expression = setExpression(keyword, expression, tableAlias, columnName, value);
            }
            // Three outcomes: no rule produced a condition, so where is returned; where exists, so
            // it becomes where AND (conditions); or there was no where, so the conditions stand
            // alone.
            Object o = null;
            if (expression == null) {
                o = where;
            } else if(ObjectUtils.isNotEmpty(where)) {
                o = new AndExpression(where, new Parenthesis(expression));
            } else {
                o = expression;
            }
            return (Expression)o;
        }
        expression = where;
        return expression;
    }

    /**
     * Dispatches on the keyword's condition string. Every builder ANDs its comparison onto
     * expression, so repeated calls build a left-nested AND chain, and any string not listed falls
     * back to equality.
     */
    private Expression setExpression(CriteriaConditionKeyword keyword, Expression expression, String alias,
                                               String columnName, Object value) {
        switch (keyword.getCondition()) {
            case "greaterThan":
                expression = buildGT(expression, alias, columnName, value);
                break;
            case "greaterThanOrEqual":
                expression = buildGE(expression, alias, columnName, value);
                break;
            case "lessThan":
                expression = buildLT(expression, alias, columnName, value);
                break;
            case "lessThanOrEqual":
                expression = buildLE(expression, alias, columnName, value);
                break;
            case "notEquals":
                expression = buildNE(expression, alias, columnName, value);
                break;
            case "in":
                expression = buildIN(expression, alias, columnName, value);
                break;
            case "notin":
                expression = buildNotIN(expression, alias, columnName, value);
                break;
            default:
                expression = buildEQ(expression, alias, columnName, value);
                break;
        }
        return expression;
    }

    /**
     * 构建列名
     * @param tableAlias
     * @param columnName
     * @return
     */
    public static Column buildColumn(String tableAlias, String columnName){
        // The alias is joined into the column name text, so alias p and column site_id give the
        // Column "p.site_id". A null or empty alias leaves the bare column name.
        if(!StringUtils.isEmpty(tableAlias)) {
            columnName = tableAlias + "." + columnName;
        }
        return new Column(columnName);
    }

    /**
     * 大于
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildGT(Expression where, String tableAlias, String columnName, Object value){
        // Builds the column > value comparison and ANDs it onto where. This builder and the four
        // comparison builders after it set the right operand only for Long, String or Double
        // values.
        GreaterThan expression = new GreaterThan();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));
        // Long and Double values become numeric literals, and String values become quoted
        // literals, so 5L renders as 5 and "5" renders as '5'.
        if(value instanceof Long){
            expression.setRightExpression(new LongValue(value.toString()));
        }else if(value instanceof String){
            expression.setRightExpression(new StringValue(value.toString()));
        }else if(value instanceof Double){
            expression.setRightExpression(new DoubleValue(value.toString()));
        }
        // mybatis-plus ObjectUtils reports a null where as empty, so a null where gives just the
        // comparison, and a non-null one gives where AND comparison.
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }

    /**
     * 大于等于
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildGE(Expression where, String tableAlias, String columnName, Object value){
        // Builds column >= value, with the same value typing and AND chaining as buildGT.
        GreaterThanEquals expression = new GreaterThanEquals();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));
        if(value instanceof Long){
            expression.setRightExpression(new LongValue(value.toString()));
        }else if(value instanceof String){
            expression.setRightExpression(new StringValue(value.toString()));
        }else if(value instanceof Double){
            expression.setRightExpression(new DoubleValue(value.toString()));
        }
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }

    /**
     * 小于
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildLT(Expression where, String tableAlias, String columnName, Object value){
        // Builds column < value, with the same value typing and AND chaining as buildGT.
        MinorThan expression = new MinorThan();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));
        if(value instanceof Long){
            expression.setRightExpression(new LongValue(value.toString()));
        }else if(value instanceof String){
            expression.setRightExpression(new StringValue(value.toString()));
        }else if(value instanceof Double){
            expression.setRightExpression(new DoubleValue(value.toString()));
        }
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }

    /**
     * 小于等于
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildLE(Expression where, String tableAlias, String columnName, Object value){
        // Builds column <= value, with the same value typing and AND chaining as buildGT.
        MinorThanEquals expression = new MinorThanEquals();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));
        if(value instanceof Long){
            expression.setRightExpression(new LongValue(value.toString()));
        }else if(value instanceof String){
            expression.setRightExpression(new StringValue(value.toString()));
        }else if(value instanceof Double){
            expression.setRightExpression(new DoubleValue(value.toString()));
        }
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }

    /**
     * 等于
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildEQ(Expression where, String tableAlias, String columnName, Object value){
        // Builds column = value. This is also the default branch of setExpression, so unknown
        // condition strings end up here.
        EqualsTo expression = new EqualsTo();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));
        if(value instanceof Long){
            expression.setRightExpression(new LongValue(value.toString()));
        }else if(value instanceof String){
            expression.setRightExpression(new StringValue(value.toString()));
        }else if(value instanceof Double){
            expression.setRightExpression(new DoubleValue(value.toString()));
        }
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }

    /**
     * 不等于
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildNE(Expression where, String tableAlias, String columnName, Object value){
        // Builds column <> value, with the same value typing and AND chaining as buildGT.
        NotEqualsTo expression = new NotEqualsTo();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));
        if(value instanceof Long){
            expression.setRightExpression(new LongValue(value.toString()));
        }else if(value instanceof String){
            expression.setRightExpression(new StringValue(value.toString()));
        }else if(value instanceof Double){
            expression.setRightExpression(new DoubleValue(value.toString()));
        }
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }

    /**
     * in
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildIN(Expression where, String tableAlias, String columnName, Object value){
        // Builds column IN (...) from a List or a comma-separated value and ANDs it onto where.
        InExpression expression = new InExpression();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));

        List<String> values = new ArrayList<>();
        // A List contributes each element as String.valueOf, so the list [1, 2] gives the items
        // "1" and "2".
        if(value instanceof List){
            List<Object> list = (List<Object>)value;
            List<String> finalValues = new ArrayList<>();
            list.forEach(item -> {
                finalValues.add(String.valueOf(item));
            });
            values.addAll(finalValues);
        } else {
            // A non-list value is split on commas, so "3,4" gives "3" and "4". Surrounding spaces
            // are kept in each piece.
            values = Arrays.asList(value.toString().split(","));
        }
        // An empty List leaves where unchanged, so no IN with an empty item list is built.
        if(CollectionUtils.isEmpty(values)){
            return where;
        }
        // Every item becomes a quoted string literal, numbers included, so [1, 2] renders as ('1',
        // '2').
        ItemsList itemsList = new ExpressionList(values.stream().map(StringValue::new).collect(Collectors.toList()));
        expression.setRightItemsList(itemsList);
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }

    /**
     * not in
     * @param where
     * @param tableAlias
     * @param columnName
     * @param value
     * @return
     */
    private Expression buildNotIN(Expression where, String tableAlias, String columnName, Object value){
        // Builds column NOT IN (...), with the same list handling as buildIN; setNot below is the
        // only difference.
        InExpression expression = new InExpression();
        expression.setLeftExpression(buildColumn(tableAlias, columnName));
        expression.setNot(true);

        List<String> values = new ArrayList<>();
        if(value instanceof List){
            List<Object> list = (List<Object>)value;
            List<String> finalValues = new ArrayList<>();
            list.forEach(item -> {
                finalValues.add(String.valueOf(item));
            });
            values.addAll(finalValues);
        } else {
            values = Arrays.asList(value.toString().split(","));
        }
        if(CollectionUtils.isEmpty(values)){
            return where;
        }
        ItemsList itemsList = new ExpressionList(values.stream().map(StringValue::new).collect(Collectors.toList()));
        expression.setRightItemsList(itemsList);
        return ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
    }


    /**
     *
     * 解析where表达式
     * @param where
     * @param columns
     * @param table
     * @param table_ln
     */
    private void parseWhere(Expression where, List<String> columns, Table table, Table table_ln) {
        // Walks the WHERE tree in place. Unqualified columns are bound to table, and listed
        // columns of table are re-pointed to table_ln. AND, OR and comparison nodes are all
        // BinaryExpressions, so they share the first branch.
        if (where instanceof BinaryExpression) {
            Expression leftExpression = ((BinaryExpression) where).getLeftExpression();
            // A column on the left of a comparison is first bound to table if it has no qualifier,
            // and then re-pointed if its name is listed and match confirms the table.
            if (leftExpression instanceof Column) {
                Column column = ((Column) leftExpression);
                if (null == column.getTable()) {
                    column.withTable(table);
                    ((BinaryExpression) where).setLeftExpression(column);
                }
                if (columns.contains(column.getColumnName()) && match(table, column)) {
                    column.withTable(table_ln);
                    ((BinaryExpression) where).setLeftExpression(column);
                }
            } else if (leftExpression instanceof InExpression) {
                //解析in表达式
                parserInExpression(leftExpression, columns, table, table_ln);
            } else if (leftExpression instanceof IsNullExpression) {
                //解析is null表达式
                parserIsNullExpression(leftExpression, columns, table, table_ln);
            } else if (leftExpression instanceof BinaryExpression) {
                // A nested binary node on the left, such as the first operand of a AND b, is
                // handled by recursing, so the whole left spine is visited.
                parseWhere(leftExpression, columns, table, table_ln);
            } else if (leftExpression instanceof Parenthesis) {
                //解析括号内表达式
                Expression expression = ((Parenthesis) leftExpression).getExpression();
                parseWhere(expression, columns, table, table_ln);
            }

            // On the right side only binary, IN, IS NULL and parenthesised nodes are followed. A
            // Column there, as in x = p.name, keeps its table.
            Expression rightExpression = ((BinaryExpression) where).getRightExpression();

            // Example: in a = 1 AND name = 'x', the right EqualsTo reaches parserBinaryExpression,
            // where name is bound to table and then re-pointed to table_ln.
            if (rightExpression instanceof BinaryExpression) {
                parserBinaryExpression(rightExpression, columns, table, table_ln);
            } else if (rightExpression instanceof InExpression) {
                parserInExpression(rightExpression, columns, table, table_ln);
            } else if (rightExpression instanceof IsNullExpression) {
                parserIsNullExpression(rightExpression, columns, table, table_ln);
            } else if (rightExpression instanceof Parenthesis) {
                Expression expression = ((Parenthesis) rightExpression).getExpression();
                parseWhere(expression, columns, table, table_ln);
            }
        } else if (where instanceof InExpression) {
            //解析in表达式
            parserInExpression(where, columns, table, table_ln);
        } else if (where instanceof IsNullExpression) {
            //解析is null表达式
            parserIsNullExpression(where, columns, table, table_ln);
        } else if (where instanceof Parenthesis) {
            //解析括号内表达式
            Expression expression = ((Parenthesis) where).getExpression();
            // A WHERE that is entirely parenthesised is unwrapped and walked again.
            parseWhere(expression, columns, table, table_ln);
        }
    }

    /**
     * 解析in表达式
     *
     * @param expression
     * @param columns
     * @param table
     * @param table_ln
     */
    private void parserInExpression(Expression expression, List<String> columns, Table table, Table table_ln) {
        // Rewrites only the tested column of an IN. The value list and any subquery on the right
        // are not visited.
        Expression leftExpression;
        Column column;
        leftExpression = ((InExpression) expression).getLeftExpression();

        if (leftExpression instanceof Column) {
            column = ((Column) leftExpression);

            if (null == column.getTable()) {
                column.withTable(table);
                ((InExpression) expression).setLeftExpression(column);
            }
            // match is always given a column with a table here, because an unqualified column was
            // bound to table just above.
            if (columns.contains(column.getColumnName()) && match(table, column)) {
                column.withTable(table_ln);
                ((InExpression) expression).setLeftExpression(column);
            }
        }
    }

    /**
     * 解析is null表达式
     *
     * @param expression
     * @param columns
     * @param table
     * @param table_ln
     */
    private void parserIsNullExpression(Expression expression, List<String> columns, Table table, Table table_ln) {
        // Rewrites only the column tested by IS NULL or IS NOT NULL, with the same binding and
        // matching as parserInExpression.
        Expression leftExpression;
        Column column;
        leftExpression = ((IsNullExpression) expression).getLeftExpression();

        if (leftExpression instanceof Column) {
            column = ((Column) leftExpression);

            if (null == column.getTable()) {
                column.withTable(table);
                ((IsNullExpression) expression).setLeftExpression(column);
            }
            if (columns.contains(column.getColumnName()) && match(table, column)) {
                column.withTable(table_ln);
                ((IsNullExpression) expression).setLeftExpression(column);
            }
        }
    }

    /**
     * 解析二元表达式
     *
     * @param expression
     * @param columns
     * @param table
     * @param table_ln
     */
    private void parserBinaryExpression(Expression expression, List<String> columns, Table table, Table table_ln) {
        // Handles a binary node found on the right side of parseWhere, applying the same column
        // binding and re-pointing to its left operand.
        Expression leftExpression;
        Column column;
        leftExpression = ((BinaryExpression) expression).getLeftExpression();

        if (leftExpression instanceof Column) {
            column = ((Column) leftExpression);

            if (null == column.getTable()) {
                column.withTable(table);
                ((BinaryExpression) expression).setLeftExpression(column);
            }

            if (columns.contains(column.getColumnName()) && match(table, column)) {
                column.withTable(table_ln);
                ((BinaryExpression) expression).setLeftExpression(column);
            }
        } else {
            // A left side that is not a column goes through parseWhere, and the right side then
            // goes through parseWhere too. When the left side is a column, the right
            // side is not visited here.
            parseWhere(leftExpression, columns, table, table_ln);

            Expression rightExpr = ((BinaryExpression) expression).getRightExpression();
            //递归
            parseWhere(rightExpr, columns, table, table_ln);
        }
    }

    /**
     * 判断两个table是否相同
     *
     * @param table
     * @param column
     * @return
     */
    private Boolean match(Table table, Column column) {
        // True when the column's qualifier equals the table's name or its alias name, or when the
        // two Alias objects are equal. Example: table "permission p" and column p.name match
        // through the alias name "p".
        String name = table.getName();
        Alias alias = table.getAlias();
        Table target = column.getTable();
        // table always has an alias here, because buildSubQuery creates it with one, so
        // alias.getName() is never called on null along this path.
        return name.equals(target.getName())
                || alias.equals(target.getAlias())
                || alias.getName().equals(target.getName());
    }
}
