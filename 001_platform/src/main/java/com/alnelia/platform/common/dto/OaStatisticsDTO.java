/*
 * Carries a cost summary for one project scheme (device cost and soft-decoration cost as
 * BigDecimal) together with a status string and a message, as a serializable bean whose accessors
 * store and return values unchanged.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class OaStatisticsDTO implements Serializable {

    // 项目方案id
    private Long projectSchemeId;
    // 设备成本
    private BigDecimal deviceCost;
    // 软装成本
    private BigDecimal softDecorCost;
    // 状态
    private String status;
    // 消息
    private String msg;

    public Long getProjectSchemeId() {
        return projectSchemeId;
    }

    public void setProjectSchemeId(Long projectSchemeId) {
        this.projectSchemeId = projectSchemeId;
    }

    /**
     * Costs keep whatever scale and precision the caller's BigDecimal has; nothing here rounds
     * them or turns null into zero.
     */
    public BigDecimal getDeviceCost() {
        return deviceCost;
    }

    public void setDeviceCost(BigDecimal deviceCost) {
        this.deviceCost = deviceCost;
    }

    public BigDecimal getSoftDecorCost() {
        return softDecorCost;
    }

    public void setSoftDecorCost(BigDecimal softDecorCost) {
        this.softDecorCost = softDecorCost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
