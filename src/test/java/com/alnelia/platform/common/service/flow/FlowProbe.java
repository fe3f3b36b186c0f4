/*
 * MyBatis-Plus entity for table s8_flow_probe, which the callback test creates and drops around
 * each test. Its id and code become the businessId and businessCode flow parameters. The flow
 * callback writes processInstanceStatus back into the row.
 */
package com.alnelia.platform.common.service.flow;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/** Business row of s8_flow_probe that a workflow runs for. */
@TableName("s8_flow_probe")
public class FlowProbe implements FlowEntity {

    /**
     * Marks id as the primary key; the test assigns ids itself rather than letting the database
     * generate them.
     */
    @TableId
    private Long id;

    private String code;

    private String processInstanceId;

    private String processInstanceStatus;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getProcessInstanceId() { return processInstanceId; }
    public void setProcessInstanceId(String processInstanceId) { this.processInstanceId = processInstanceId; }
    public String getProcessInstanceStatus() { return processInstanceStatus; }
    public void setProcessInstanceStatus(String processInstanceStatus) { this.processInstanceStatus = processInstanceStatus; }
}
