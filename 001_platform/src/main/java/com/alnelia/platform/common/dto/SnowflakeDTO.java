/*
 * Mutable holder for a snowflake node's data-center id and worker id. The only constructor sets
 * both together, and the setters can change them afterwards.
 */
package com.alnelia.platform.common.dto;

/**
 * 雪花算法节点：dataCenterId与workerId
 */
public class SnowflakeDTO {

    private Long dataCenterId;

    private Long workerId;

    /**
     * Accepts null for either id and makes no range check on the values.
     */
    public SnowflakeDTO(Long dataCenterId, Long workerId) {
        this.dataCenterId = dataCenterId;
        this.workerId = workerId;
    }

    public Long getDataCenterId() {
        return dataCenterId;
    }

    public void setDataCenterId(Long dataCenterId) {
        this.dataCenterId = dataCenterId;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }
}
