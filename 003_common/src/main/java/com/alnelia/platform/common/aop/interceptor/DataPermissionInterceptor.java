/*
 * Reprints every SELECT that MyBatis prepares and, where data permission rules apply, adds
 * row-level conditions to it; other statements run unchanged. intercept takes the SQL from the
 * statement handler. handleSql parses it with JSqlParser and passes each plain select through
 * setWhere to dataScopeAspect, which uses a feature flag, the session user and a Redis table list
 * to decide whether to filter. doDataScopeAspect fetches the user's rules for a table from the
 * admin service, resolves each rule's value from the session and builds conditions through
 * setExpression and the build helpers. The parsed tree is changed in place and printed back into
 * the bound SQL before the call proceeds, while the parseWhere methods walk a condition tree and
 * requalify column references by table.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.core.toolkit.PluginUtils;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.criteria.wrapper.CriteriaConditionKeyword;
import com.alnelia.platform.common.dto.DataPermissionDO;
import com.alnelia.platform.common.dto.OperateLogDTO;
import com.alnelia.platform.common.event.OperateLogPublisher;
import com.alnelia.platform.common.feign.AdminFeignService;

import java.io.StringReader;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.BinaryExpression;
import net.sf.jsqlparser.expression.DoubleValue;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.LongValue;
import net.sf.jsqlparser.expression.NullValue;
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
import net.sf.jsqlparser.statement.select.SetOperationList;
import net.sf.jsqlparser.statement.select.WithItem;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Hooks StatementHandler.prepare(Connection, Integer), which runs before the JDBC statement is
 * created, so a SQL string replaced here is the one sent to the database.
 */
@Intercepts({
		@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class})
})
@Component
public class DataPermissionInterceptor implements Interceptor {

	// Holds the list of filtered table names under the key DATA_PERMISSION_TABLES; because the
	// template is a raw type, the value read is cast unchecked to List<String>.
	@Autowired
	private RedisTemplate redisTemplate;

	// Source of the current user id and of the company, sub-company, site and store values that
	// rules may reference.
	@Autowired
	private SessionService sessionService;

	// Remote admin service that returns the permission rules for one user on one table; it is
	// called once per filtered table in each query.
	@Autowired
	private AdminFeignService adminFeignService;

	// Defaults to false when the property is absent; SELECTs are then still parsed and reprinted
	// by handleSql, but dataScopeAspect adds nothing.
	@Value("${permission.data.enabled:false}")
	private Boolean dataPermissionEnabled;

	private static final Logger logger = LoggerFactory.getLogger(DataPermissionInterceptor.class);

	// Reads the mapped statement and bound SQL through MetaObject, lets non-SELECT commands pass,
	// and for a SELECT swaps in the rewritten SQL before calling proceed. A SELECT that JSqlParser
	// cannot parse makes this method throw JSQLParserException, so the query does not run.
	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		// invocation，拦截器的参数。我们可以获取它的任何东西
		// 他有一个重要的方法叫proceed，执行原来的方法，你可以看做插入代码。
		// 整体思路为拿到解析后的 sql 然后修改其中的部分 sql 达到修改其中样式的目的
		// 在自定义 mybatis 拦截器时会拦截所有的 mybatis 通过 target 和 method 来判断要拦截的方法（例如：（Executor query 等方法））
		StatementHandler statementHandler = PluginUtils.realTarget(invocation.getTarget());
		// PluginUtils.realTarget has already stripped plugin proxies; the "delegate." paths then
		// read private fields of the routing handler's inner handler, which holds the mapped
		// statement and the bound SQL.
		MetaObject metaObject = SystemMetaObject.forObject(statementHandler);
		MappedStatement mappedStatement = (MappedStatement) metaObject.getValue("delegate.mappedStatement");
		SqlCommandType command = mappedStatement.getSqlCommandType();
		// 获取原生的 sql 语句
		BoundSql boundSql = (BoundSql) metaObject.getValue("delegate.boundSql");
		String originalSql = boundSql.getSql();
		// Insert, update, delete and any other non-SELECT command go to proceed with their SQL
		// untouched.
		if (!SqlCommandType.SELECT.equals(command)) {
			Long user = sessionService.getCurrentUserId();
			Object parameter = boundSql.getParameterObject();
			String content = "sql=>" + originalSql;
			if (null != parameter) {
				content = content + "; parameter=>" + parameter.toString();
			}
		
			return invocation.proceed();
		}

		logger.debug("数据权限处理前的SQL: {}", originalSql);
		// Parsing and reprinting happen for every SELECT, so the logged SQL after processing can
		// differ in formatting even when no rule was added.
		String finalSql = handleSql(originalSql);
		logger.debug("数据权限处理后的SQL: {}", finalSql);
		// 将 sql 改掉以达到扩充 sql 逻辑的目的
		metaObject.setValue("delegate.boundSql.sql", finalSql);

		return invocation.proceed();
	}

	// Wraps the given fields in an OperateLogDTO and publishes it through OperateLogPublisher; any
	// exception is caught and logged, so a logging failure does not reach the caller.
	private void sendLogMessage(String operateType, String params, String login, String content) {
		try {
			OperateLogDTO operationLog = new OperateLogDTO();
			operationLog.setLogin(login);
			operationLog.setParams(params);
			operationLog.setOperateType(operateType);
			operationLog.setContent(content);
			OperateLogPublisher.publishEvent(operationLog);
			logger.info(operationLog.toString());
		} catch (Exception e) {
			logger.error("Save operationLogService error:{}", e);
		}

	}

	// The tree returned by the parser is changed in place by setWhere, so select.toString() at the
	// end prints the SQL with the added conditions. For "SELECT * FROM a UNION SELECT * FROM b"
	// the body is a SetOperationList, and each of the two selects is filtered on its own.
	private String handleSql(String originalSql) throws JSQLParserException {
		// 使用 jsqlparser 的工具类，处理数据权限，jsqlparser 已经将原生的 sql 语句做了拆解（where、groupby、Column 等）
		CCJSqlParserManager parserManager = new CCJSqlParserManager();
		// sql语句转化成查询对象
		Select select = (Select) parserManager.parse(new StringReader(originalSql));
		final SelectBody selectBody = select.getSelectBody();
		// 判断是哪一种 sql selectBody 具体分为（PlainSelect、SetOperationList、WithItem）
		if (selectBody instanceof PlainSelect) {
			// 具体处理部分
			setWhere((PlainSelect) selectBody);
		} else if (selectBody instanceof WithItem) {
			// 判断是否是子查询
			WithItem withItem = (WithItem) selectBody;
			// For a WITH item only the inner select body is filtered; it is wrapped in a
			// one-element list so it follows the same path as the union branch.
			List<SelectBody> selectBodyList = new ArrayList<>();
			selectBodyList.add(withItem.getSubSelect().getSelectBody());
			selectBodyList.forEach(s -> setWhere((PlainSelect) s));
		} else if (selectBody instanceof SetOperationList) {
			// 判断是否是 union
			SetOperationList setOperationList = (SetOperationList) selectBody;
			List<SelectBody> selectBodyList = setOperationList.getSelects();
			selectBodyList.forEach(s -> setWhere((PlainSelect) s));
		}
		return select.toString();
	}
	// Only a select whose FROM is a real table is filtered. A FROM over a subquery returns at
	// once, so neither that subquery nor any join of the outer select gets conditions here.
	protected void setWhere(PlainSelect plainSelect) {

		Table fromItem = null;
		// 判断语句from后面是否存在table,存在返回table,不存在返回null
		if (plainSelect.getFromItem() instanceof Table) {
			fromItem = (Table) plainSelect.getFromItem();
		}
		// from 后面没有表的话，就跳过
		if (null == fromItem) {
			// 子查询就不添加过滤信息
			return;
		}

		dataScopeAspect(plainSelect);

	}

	// MyBatis offers each executor, parameter handler, result set handler and statement handler to
	// this method. Only statement handlers are proxied, and the proxy routes just the signature
	// declared in @Intercepts to intercept.
	@Override
	public Object plugin(Object target) {
		// 是否匹配拦截器要拦截的方法，返回代理对象（体现出拦截器插在方法的前后逻辑）
		if (target instanceof StatementHandler) {
			return Plugin.wrap(target, this);
		}
		return target;
	}

	// No plugin properties are read; configuration comes from Spring injection instead.
	@Override
	public void setProperties(Properties properties) {
		// properties 插件配置的属性
	}

 
	// Applies three gates in order: the flag, a logged-in user, and the main table being listed in
	// Redis. It then adds rules for the main table and for each joined table. Rules for a LEFT
	// joined table go into its ON clause, so main-table rows without a match are kept; rules for
	// other joined tables are ANDed into the WHERE. Joined tables are not checked against the
	// Redis list, so the admin service alone decides whether they get rules.
	private void dataScopeAspect(PlainSelect plainSelect) {
		// 处理没有开启数据权限
		if (!dataPermissionEnabled) {
			return;
		}
		Long userId = sessionService.getCurrentUserId();
		if (userId == null) {
			return;
		}
		Expression where = plainSelect.getWhere();

		Table mainTable = (Table) plainSelect.getFromItem();
		String mainTableName = mainTable.getName();

		// A missing key or an empty list means no table is filtered, so the method returns before
		// any remote call.
		List<String> dataTables = (List<String>) redisTemplate.opsForValue().get("DATA_PERMISSION_TABLES");
		if (!org.springframework.util.CollectionUtils.isEmpty(dataTables)) {
			if (!dataTables.contains(mainTableName)) {
				return;
			}
		} else {
			return;
		}

		Alias mainTableAlias = mainTable.getAlias();
		// For "FROM orders o" the alias is "o"; for "FROM orders" it is "orders", which then
		// becomes the explicit alias so that the generated prefix "orders." resolves.
		String alias = (mainTableAlias == null) ? mainTable.getName() : mainTableAlias.getName();


		// A new Alias is set even when one existed, so the FROM always carries an explicit alias
		// that matches the prefix of the generated columns.
		mainTable.setAlias(new Alias(alias));
		plainSelect.setFromItem(mainTable);
		where = doDataScopeAspect(userId, alias, mainTableName ,where);

		List<Join> joins = plainSelect.getJoins();
		if (CollectionUtils.isEmpty(joins)) {
			plainSelect.setWhere(where);
			return;
		}

		// Iterates over a snapshot copy of the join list, but the Join objects are the same ones
		// held by plainSelect, so setOnExpression changes the real query.
		CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(joins);
		for (Iterator iterator = copyOnWriteArrayList.iterator(); iterator.hasNext(); ) {
			Join item = (Join) iterator.next();
			FromItem fromItem = item.getRightItem();
			if (fromItem instanceof Table) {

				Table table = (Table) fromItem;
				Alias fromItemAlias = fromItem.getAlias();
				// Unlike the main table, a joined table without an alias is not given one; its
				// conditions use the bare table name as prefix.
				alias = (fromItemAlias == null) ? table.getName() : fromItemAlias.getName();

				String rightTableName = table.getName();
				if (item.isLeft()) {
					item.setOnExpression(doDataScopeAspect(userId, alias, rightTableName, item.getOnExpression()));
				} else {
					where = doDataScopeAspect(userId, alias, rightTableName ,where);
				}
			}
		}
		// The WHERE is written back only after all joins, since rules for inner-joined tables may
		// have extended it.
		plainSelect.setWhere(where);

	}


	// Builds one condition per rule and returns the existing WHERE joined with them, or the WHERE
	// unchanged when the service returns no rules or every rule is skipped. A null rule value is
	// replaced by the session value that matches its column name. A string value naming a session
	// field, such as "siteId" or "subCompanyIdList", is replaced by that field, and any other
	// value is used as it is. For example, an IN rule on site_id with value "1,2" under alias o
	// yields o.site_id IN ('1', '2').
	private Expression doDataScopeAspect(Long userId, String tableAlias, String tableName ,Expression where) {

		ResponseEntity<List<DataPermissionDO>> responseEntity = adminFeignService.getDataPermission(userId, tableName);
		// A missing body or an empty rule list leaves the WHERE exactly as it was passed in.
		if (!responseEntity.hasBody() || org.springframework.util.CollectionUtils.isEmpty(responseEntity.getBody())) {
			return where;
		}

		List<DataPermissionDO> list = responseEntity.getBody();
		if (org.springframework.util.CollectionUtils.isEmpty(list)) {
			return where;
		}

		Expression expression = null;

		for (DataPermissionDO config: list) {

			config.getForm();
			String operation = config.getOperation();
			if (StringUtils.isEmpty(operation)) {
				// A rule with no operation is treated as an equality test.
				operation = "EQ";
			}
			String columnName = config.getColumnName();
			Object value = config.getValue();
			// With no stored value, only the six listed column names get a session value; a null
			// value on any other column stays null, and that rule is dropped below.
			if (Objects.isNull(value)) {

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

			} else if ("subCompanyIdList".equals(value)) {

				// The token "subCompanyIdList" yields a list from the session, which the IN and
				// NOT IN builders expand into one item per element.
				value=sessionService.getSubCompanyIdList();
			}else if ("companyId".equals(value)) {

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

			// A rule whose value is still null, for example when the session has no site id, is
			// skipped instead of producing a comparison with NULL.
			if (Objects.isNull(value)) {
				continue;
			}

			// The operation string is looked up by name on CriteriaConditionKeyword, and the text
			// from its getCondition() picks the builder in setExpression.
			CriteriaConditionKeyword keyword = CriteriaConditionKeyword.valueOf(operation);
			// Each rule extends the same expression, so the rules for one table are chained with
			// AND in list order.
			expression = setExpression(keyword, expression, tableAlias, columnName, value);
		}

		// All rules for one table are ANDed together first, then attached to the existing WHERE,
		// each side inside parentheses. For example, "status = 1" with the rules company_id = 5 and site_id
		// in 1,2 becomes "(status = 1) AND (o.company_id = 5 AND o.site_id IN ('1', '2'))".
		// When every rule was skipped, the WHERE stays as it is.
		if (expression == null) {
			return where;
		}
		// ObjectUtils.isNotEmpty is false for a null WHERE, and in that case the rules become the
		// whole WHERE.
		if (ObjectUtils.isNotEmpty(where)) {
			where = new AndExpression(new Parenthesis(where),new Parenthesis(expression));
		} else {
			where = expression;
		}

		return where;
	}



	// Any condition text not listed here falls through to an equality test.
	private Expression setExpression(CriteriaConditionKeyword keyword, Expression expression, String alias, String columnName, Object value) {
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
			case "notIn":
				expression = buildNotIN(expression, alias, columnName, value);
				break;
			default:
				expression = buildEQ(expression, alias, columnName, value);
				break;
		}

		return expression;
	}

	// Prefixes the column with the alias when one is given, so ("o", "company_id") gives
	// o.company_id, and an empty alias gives the bare company_id.
	public static Column buildColumn(String tableAlias, String columnName) {
		if (!StringUtils.isEmpty(tableAlias)) {
			columnName = tableAlias + "." + columnName;
		}

		return new Column(columnName);
	}


	// Only Long, String and Double values are turned into a literal, with strings quoted. The new
	// comparison is ANDed onto the earlier rules without parentheses, so several rules read as one
	// flat chain of ANDs.
	private Expression buildGT(Expression where, String tableAlias, String columnName, Object value) {
		GreaterThan expression = new GreaterThan();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);

		if (value instanceof Long) {
			expression.setRightExpression(new LongValue(value.toString()));
		} else if (value instanceof String) {
			expression.setRightExpression(new StringValue(value.toString()));
		} else if (value instanceof Double) {
			expression.setRightExpression(new DoubleValue(value.toString()));
		}

		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}

	// Same construction as buildGT, using the >= operator.
	private Expression buildGE(Expression where, String tableAlias, String columnName, Object value) {
		GreaterThanEquals expression = new GreaterThanEquals();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);
		if (value instanceof Long) {
			expression.setRightExpression(new LongValue(value.toString()));
		} else if (value instanceof String) {
			expression.setRightExpression(new StringValue(value.toString()));
		} else if (value instanceof Double) {
			expression.setRightExpression(new DoubleValue(value.toString()));
		}

		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}

	// Same construction as buildGT, using the < operator.
	private Expression buildLT(Expression where, String tableAlias, String columnName, Object value) {
		MinorThan expression = new MinorThan();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);
		if (value instanceof Long) {
			expression.setRightExpression(new LongValue(value.toString()));
		} else if (value instanceof String) {
			expression.setRightExpression(new StringValue(value.toString()));
		} else if (value instanceof Double) {
			expression.setRightExpression(new DoubleValue(value.toString()));
		}

		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}

	// Same construction as buildGT, using the <= operator.
	private Expression buildLE(Expression where, String tableAlias, String columnName, Object value) {
		MinorThanEquals expression = new MinorThanEquals();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);

		if (value instanceof Long) {
			expression.setRightExpression(new LongValue(value.toString()));
		} else if (value instanceof String) {
			expression.setRightExpression(new StringValue(value.toString()));
		} else if (value instanceof Double) {
			expression.setRightExpression(new DoubleValue(value.toString()));
		}

		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}

	// Same construction as buildGT, using =. For example, Long 5 under alias o gives o.company_id
	// = 5, while String "5" gives o.company_id = '5'.
	private Expression buildEQ(Expression where, String tableAlias, String columnName, Object value) {
		EqualsTo expression = new EqualsTo();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);
		if (value instanceof Long) {
			expression.setRightExpression(new LongValue(value.toString()));
		} else if (value instanceof String) {
			expression.setRightExpression(new StringValue(value.toString()));
		} else if (value instanceof Double) {
			expression.setRightExpression(new DoubleValue(value.toString()));
		}


		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}

	// Same construction as buildGT, using the not-equals operator.
	private Expression buildNE(Expression where, String tableAlias, String columnName, Object value) {
		NotEqualsTo expression = new NotEqualsTo();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);

		if (value instanceof Long) {
			expression.setRightExpression(new LongValue(value.toString()));
		} else if (value instanceof String) {
			expression.setRightExpression(new StringValue(value.toString()));
		} else if (value instanceof Double) {
			expression.setRightExpression(new DoubleValue(value.toString()));
		}

		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}

	// Every value in the list becomes a quoted string literal, whatever its original type.
	private Expression buildIN(Expression where, String tableAlias, String columnName, Object value) {
		InExpression expression = new InExpression();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);

		List<String> values = new ArrayList<>();

		// A list value, such as the sub-company list from the session, contributes String.valueOf
		// of each element.
		if (value instanceof List) {
			List<Object> list_value = (List<Object>) value;
			List<String> arr = new ArrayList<String>();
			list_value.forEach(item -> arr.add(String.valueOf(item)));
			values.addAll(arr);

		} else {
			// Any other value is split on commas, so "3,7" gives ('3', '7') and a single 5L gives
			// ('5').
			values = Arrays.asList(value.toString().split(","));
		}
		// With no values no row may match, so the test becomes IN (NULL).
		ItemsList itemsList = CollectionUtils.isEmpty(values) ? new ExpressionList(new NullValue())
			: new ExpressionList(values.stream().map(StringValue::new).collect(Collectors.toList()));
		expression.setRightItemsList(itemsList);

		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}

	// Builds a NOT IN test from its values in the same way that buildIN builds IN.
	private Expression buildNotIN(Expression where, String tableAlias, String columnName, Object value) {
		InExpression expression = new InExpression();

		Column column = buildColumn(tableAlias, columnName);
		expression.setLeftExpression(column);
		expression.setNot(true);
		List<String> values = new ArrayList<>();

		if (value instanceof List) {
			List<Object> list_value = (List<Object>) value;
			List<String> arr = new ArrayList<String>();
			list_value.forEach(item -> arr.add(String.valueOf(item)));
			values.addAll(arr);

		} else {
			values = Arrays.asList(value.toString().split(","));
		}
		// An empty list excludes nothing, so the rule is dropped and the earlier conditions are
		// returned as they were.
		if (CollectionUtils.isEmpty(values)) {
			return where;
		}
		ItemsList itemsList = new ExpressionList(values.stream().map(StringValue::new).collect(Collectors.toList()));
		expression.setRightItemsList(itemsList);

		Expression result = ObjectUtils.isNotEmpty(where) ? new AndExpression(where, expression) : expression;
		return result;
	}





	// Walks a condition tree in place. Any column without a table is first bound to table; then a
	// column whose name is in columns and which matches table is rebound to table_ln. Both sides
	// of a binary expression are visited, descending through parentheses, IN and IS NULL tests.
	// Nothing is returned, because the expression objects themselves are changed.
	private void parseWhere(Expression where, List<String> columns, Table table, Table table_ln) {
		if (where instanceof BinaryExpression) {
			// 比较运算符
			Expression leftExpression = ((BinaryExpression) where).getLeftExpression();
			// 解析左边的运算式
			if (leftExpression instanceof Column) {
				Column column = (Column) leftExpression;
				// 是否有表名
				if (null == column.getTable()) {
					column.withTable(table);
					((BinaryExpression) where).setLeftExpression(column);

				}
				// For example, with table orders aliased o and columns holding "status", the
				// column in o.status = 1 is rebound to table_ln.
				if (columns.contains(column.getColumnName()) && match(table, column)) {
					column.withTable(table_ln);
					((BinaryExpression) where).setLeftExpression(column);
				}

			} else if (leftExpression instanceof InExpression) {
				parserInExpression(leftExpression, columns, table, table_ln);
			} else if (leftExpression instanceof IsNullExpression) {
				parserIsNullExpression(leftExpression, columns, table, table_ln);
			} else if (leftExpression instanceof BinaryExpression) {
				parseWhere(leftExpression, columns, table, table_ln);
			} else if (leftExpression instanceof Parenthesis) {
				Expression expression = ((Parenthesis) leftExpression).getExpression();
				parseWhere(expression, columns, table, table_ln);
			}
			// 解析右边的运算式
			Expression rightExpression = ((BinaryExpression) where).getRightExpression();
			// A binary expression on the right goes to parserBinaryExpression, which handles a
			// column on its left directly and otherwise recurses into both of its sides.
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
			parserInExpression(where, columns, table, table_ln);
		} else if (where instanceof IsNullExpression) {
			parserIsNullExpression(where, columns, table, table_ln);
		} else if (where instanceof Parenthesis) {
			Expression expression = ((Parenthesis) where).getExpression();
			parseWhere(expression, columns, table, table_ln);
		}
	}

	// Applies the same two-step rebinding to the column on the left of an IN test; the value list
	// is not examined.
	private void parserInExpression(Expression expression, List<String> columns, Table table, Table table_ln) {
		// 解析表达式
		Expression leftExpression = ((InExpression) expression).getLeftExpression();
		if (leftExpression instanceof Column) {
			Column column = (Column) leftExpression;
			// 是否有表名
			if (null == column.getTable()) {
				column.withTable(table);
				((InExpression) expression).setLeftExpression(column);

			}
			if (columns.contains(column.getColumnName()) && match(table, column)) {
				column.withTable(table_ln);
				((InExpression) expression).setLeftExpression(column);
			}
		}
	}

	// Applies the same two-step rebinding to the column tested by IS NULL.
	private void parserIsNullExpression(Expression expression, List<String> columns, Table table, Table table_ln) {
		// 解析表达式
		Expression leftExpression = ((IsNullExpression) expression).getLeftExpression();
		if (leftExpression instanceof Column) {
			Column column = (Column) leftExpression;
			// 是否有表名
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

	// When the left side is not a column, it hands the left side and then the right side to
	// parseWhere.
	private void parserBinaryExpression(Expression expression, List<String> columns, Table table, Table table_ln) {
		Expression leftExpression = ((BinaryExpression) expression).getLeftExpression();
		// A column on the left is rebound as in parseWhere, and the right side of such a
		// comparison is not visited.
		if (leftExpression instanceof Column) {
			Column column = (Column) leftExpression;
			// 是否有表名
			if (null == column.getTable()) {
				column.withTable(table);
				((BinaryExpression) expression).setLeftExpression(column);

			}
			if (columns.contains(column.getColumnName()) && match(table, column)) {
				column.withTable(table_ln);
				((BinaryExpression) expression).setLeftExpression(column);
			}
		} else {
			parseWhere(leftExpression, columns, table, table_ln);
			Expression rightExpr = ((BinaryExpression) expression).getRightExpression();
			parseWhere(rightExpr, columns, table, table_ln);
		}

	}

	// True when the column's table has the same name as table, an alias equal to table's alias, or
	// a name equal to table's alias name. For table orders aliased o, a column written o.status
	// matches through the last test.
	private Boolean match(Table table, Column column) {
		String name = table.getName();
		Alias alias = table.getAlias();
		Table target = column.getTable();

		return name.equals(target.getName()) || alias.equals(target.getAlias())
				|| alias.getName().equals(target.getName());

	}
}
