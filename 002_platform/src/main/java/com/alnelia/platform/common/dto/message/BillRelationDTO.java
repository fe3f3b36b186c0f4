/*
 * Serializable carrier that ties a bill id to a table name, a receiving-id field name and a
 * receiving type, exposed through plain getters and setters.
 */
package com.alnelia.platform.common.dto.message;

import java.io.Serializable;

public class BillRelationDTO implements Serializable {
    /**
     * Fixed version id, so instances serialized before later field changes can still be
     * deserialized.
     */
    private static final long serialVersionUID = -1596338518026419210L;
    private Long billId;
    private String receIdField;
    private String receType;
    private String tableName;

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getReceIdField() {
        return receIdField;
    }

    public void setReceIdField(String receIdField) {
        this.receIdField = receIdField;
    }

    public String getReceType() {
        return receType;
    }

    public void setReceType(String receType) {
        this.receType = receType;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String toString() {
        // Renders the three string fields in single quotes but the numeric billId bare; any unset
        // field prints as null.
        return "BillRelationDTO{" +
                "billId=" + billId +
                ", receIdField='" + receIdField + '\'' +
                ", receType='" + receType + '\'' +
                ", tableName='" + tableName + '\'' +
                '}';
    }
}
