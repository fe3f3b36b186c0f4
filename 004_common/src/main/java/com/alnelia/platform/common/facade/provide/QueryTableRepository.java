package com.alnelia.platform.common.facade.provide;

import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class QueryTableRepository {

    /** 表名、字段名只允许字母、数字、下划线和点 */
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z0-9_.]+");

    @PersistenceContext
    private EntityManager em;

    /**
     * 通过主键，查询业务表字段
     *
     * @param billId
     * @param tableName
     * @param field
     * @return
     */
    public Long queryTableById(Long billId, String tableName, String field) {
        // Table and field names are concatenated into the SQL, so they must match IDENTIFIER
        // first. A null or non-matching name returns null without querying. Only billId is bound
        // as a parameter.
        if (!isIdentifier(tableName) || !isIdentifier(field)) {
            return null;
        }
        String sql = "select " + field + " from " + tableName + " where id=:billId";
        Query query = em.createNativeQuery(sql);
        query.setParameter("billId", billId);
        List<?> resultList = query.getResultList();
        if (CollectionUtils.isEmpty(resultList)) {
            return null;
        }
        // Only the first row is used if several match. The driver hands a BIGINT back as Long or
        // BigInteger (unsigned), an INT as Integer, so the value is read as a Number.
        Object value = resultList.get(0);
        return value == null ? null : ((Number) value).longValue();
    }

    private static boolean isIdentifier(String name) {
        return name != null && IDENTIFIER.matcher(name).matches();
    }
}
