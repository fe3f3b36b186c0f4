/*
 * MyBatis-Plus entity for one crit_order row, used by the criteria tests both to insert fixture
 * rows and to read query results back.
 */
package com.alnelia.platform.common.criteria;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/** Test row of crit_order. */
@TableName("crit_order")
public class CritOrder {

    /**
     * AUTO leaves the key to the table's auto-increment column; after an insert, MyBatis-Plus
     * writes the generated value back into this field.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Matched to the order_no column by MyBatis-Plus camel-case to underscore naming, which the
     * table created in CriteriaQueryTest follows.
     */
    private String orderNo;

    private Long amount;

    private String remark;

    public CritOrder() {
    }

    /**
     * Leaves id null so the database assigns it on insert.
     */
    public CritOrder(String orderNo, Long amount, String remark) {
        this.orderNo = orderNo;
        this.amount = amount;
        this.remark = remark;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public Long getAmount() { return amount; }
    public void setAmount(Long amount) { this.amount = amount; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
