/*
 * Serializable holder for a list of company entries used in a process assignment; the list is
 * reachable both directly and through its accessors.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 流程指派
 */
public class ActivitiAssigmentDO implements Serializable {
    public List<ActivitiCompanyDO> companyDOList;

    public List<ActivitiCompanyDO> getCompanyDOList() {
        return companyDOList;
    }

    public void setCompanyDOList(List<ActivitiCompanyDO> companyDOList) {
        this.companyDOList = companyDOList;
    }
}
