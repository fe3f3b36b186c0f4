/*
 * Serializable holder for a list of ActivitiCompanyDO entries. The list can be reached through its
 * accessors or directly through the public field.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.util.List;

public class ActivitiAssigmentDO implements Serializable {

    private static final long serialVersionUID = 4244134978157808824L;

    /**
     * Public as well as behind accessors, so callers can read or replace the list without the
     * setter; it is null until something assigns it.
     */
    public List<ActivitiCompanyDO> companyDOList;

    public List<ActivitiCompanyDO> getCompanyDOList() {
        return companyDOList;
    }

    public void setCompanyDOList(List<ActivitiCompanyDO> companyDOList) {
        this.companyDOList = companyDOList;
    }
}
