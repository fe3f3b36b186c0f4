/*
 * A serializable bean holding six String values, order, ordernum, deliverybill, deliverybillnum,
 * eascode and easentrycode, which it only stores and returns. No field carries validation or
 * documentation annotations, and each getter and setter just reads or writes its field.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

public class ConsignmentSyncEasDataResultDTO implements Serializable {

    /**
     * Fixed version id for serialized instances.
     */
    private static final long serialVersionUID = 4190671628479789412L;

    /**
     * Bean property names follow the getters. For example, getOrdernum gives the property ordernum
     * and getEasentrycode gives easentrycode, so mappers that go by bean properties use these
     * lowercase spellings. Renaming a field or accessor renames that property.
     */
    private String order;
    private String ordernum;
    private String deliverybill;
    private String deliverybillnum;
    private String eascode;
    private String easentrycode;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getDeliverybill() {
        return deliverybill;
    }

    public void setDeliverybill(String deliverybill) {
        this.deliverybill = deliverybill;
    }

    public String getDeliverybillnum() {
        return deliverybillnum;
    }

    public void setDeliverybillnum(String deliverybillnum) {
        this.deliverybillnum = deliverybillnum;
    }

    public String getEascode() {
        return eascode;
    }

    public void setEascode(String eascode) {
        this.eascode = eascode;
    }

    public String getEasentrycode() {
        return easentrycode;
    }

    public void setEasentrycode(String easentrycode) {
        this.easentrycode = easentrycode;
    }
}
