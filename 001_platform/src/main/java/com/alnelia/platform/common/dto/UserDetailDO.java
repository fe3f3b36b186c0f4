/*
 * Lombok bean for user details, carrying the company both as an id and as a nested CompanyDO.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 用户详情
 */
@Data
public class UserDetailDO implements Serializable {

    private Long id;

    private String login;

    private String nameCn;

    private String phone;

    private Long companyId;

    private CompanyDO companyDO;
}
