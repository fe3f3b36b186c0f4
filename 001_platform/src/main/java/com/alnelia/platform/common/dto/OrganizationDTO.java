/*
 * Holds one organization record as a mutable bean: its id, code, name, type code, manager id,
 * parent organization id, a poiID value and a sort position. The accessors store and return values
 * unchanged, and toString prints them all for logging. Unlike the other beans in this package, the
 * class does not implement Serializable.
 */
package com.alnelia.platform.common.dto;

public class OrganizationDTO {

    /**
     * All identifiers, including this one and parentID, are strings, so comparing one
     * organization's id with another's needs equals rather than ==.
     */
    private String organizationID;
    //机构编码
    private String organizationCode;
    //负责人id
    private String organizationManagerID;
    //机构名称
    private String organizationName;
    //机构分类编码
    private String organizationType;
    //父机构id
    private String parentID;
    private String poiID;
    //排序
    private Integer sort;

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationManagerID() {
        return organizationManagerID;
    }

    public void setOrganizationManagerID(String organizationManagerID) {
        this.organizationManagerID = organizationManagerID;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    /**
     * Boxed, so sort is null when unset; anyone ordering organizations by it must decide where
     * nulls go.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(String organizationID) {
        this.organizationID = organizationID;
    }

    @Override
    public String toString() {
        // The label reads Organization rather than the class name, and sort is printed without
        // quotes because it is numeric.
        return "Organization{" +
                "organizationID='" + organizationID + '\'' +
                ", organizationCode='" + organizationCode + '\'' +
                ", organizationManagerID='" + organizationManagerID + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", organizationType='" + organizationType + '\'' +
                ", parentID='" + parentID + '\'' +
                ", poiID='" + poiID + '\'' +
                ", sort=" + sort +
                '}';
    }
}
