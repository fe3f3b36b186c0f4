/*
 * Serializable record that pairs a numeric id with flowBusinessType, nodeName, sourceCode,
 * mappingValue and companyId. It has plain accessors and a text form built from every field.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

public class AuditBusinessUserMappingDO implements Serializable {

	private static final long serialVersionUID = -7777324243060105663L;
	private Long id;
    private String flowBusinessType;
    private String nodeName;
    private String sourceCode;
    private String mappingValue;
    private String companyId;
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getFlowBusinessType() {
		return flowBusinessType;
	}
	public void setFlowBusinessType(String flowBusinessType) {
		this.flowBusinessType = flowBusinessType;
	}
	public String getNodeName() {
		return nodeName;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getSourceCode() {
		return sourceCode;
	}
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	public String getMappingValue() {
		return mappingValue;
	}
	public void setMappingValue(String mappingValue) {
		this.mappingValue = mappingValue;
	}

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Lists the fields in declaration order, with string fields in single quotes and id unquoted.
     * A null string prints inside its quotes, so a fresh instance gives
     * AuditBusinessUserMappingDO{id=null, flowBusinessType='null', …, companyId='null'}.
     */
    @Override
    public String toString() {
        return "AuditBusinessUserMappingDO{" +
                "id=" + id +
                ", flowBusinessType='" + flowBusinessType + '\'' +
                ", nodeName='" + nodeName + '\'' +
                ", sourceCode='" + sourceCode + '\'' +
                ", mappingValue='" + mappingValue + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}
