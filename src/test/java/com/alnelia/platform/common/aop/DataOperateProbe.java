/*
 * Maps the throwaway data_operate_probe table with an assigned id and a name column.
 */
package com.alnelia.platform.common.aop;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/** Test entity for the data-operate log (table created by DataOperateLogTest). */
@Entity
@Table(name = "data_operate_probe")
public class DataOperateProbe {

    /**
     * No generated value: callers set the id, and the test uses it to filter log records.
     */
    @Id
    private Long id;

    private String name;

    /**
     * JPA needs this no-argument constructor.
     */
    public DataOperateProbe() {
    }

    public DataOperateProbe(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
