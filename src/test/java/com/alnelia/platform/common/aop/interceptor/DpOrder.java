/*
 * MyBatis-Plus entity of dp_order, keyed by id. companyId and status map to company_id and status,
 * the columns the data-permission rules filter on.
 */
package com.alnelia.platform.common.aop.interceptor;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/** Test row of dp_order, the table the stand-in's data-permission rules name. */
@TableName("dp_order")
public class DpOrder {

    @TableId
    private Long id;

    private Long companyId;

    private String status;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getCompanyId() { return companyId; }
    public void setCompanyId(Long companyId) { this.companyId = companyId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
