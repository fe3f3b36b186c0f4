/*
 * Serializable transfer object for a purchase request header and its line entries, with audit
 * fields inherited from AbstractAuditingDTO. It has no behaviour beyond Lombok accessors. The
 * entries exist in two shapes: a flat set, and a grouped list. The grouped list is never built
 * from the set here, so callers must fill each one themselves.
 */
package com.alnelia.platform.common.dto;

import com.alnelia.platform.common.service.dto.AbstractAuditingDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class YhtPurchaseRequestDO extends AbstractAuditingDTO implements Serializable {

    /**
     * Unlike the fields below, this has no ApiModelProperty description.
     */
    private Long id;

    @ApiModelProperty("\u7f16\u53f7")
    private String code;

    @ApiModelProperty("\u9879\u76eeID")
    private Long projectId;

    @ApiModelProperty("\u9879\u76ee\u540d\u79f0")
    private String projectName;

    @ApiModelProperty("\u65b9\u6848ID")
    private Long projectSchemeId;

    @ApiModelProperty("\u65b9\u6848\u540d\u79f0")
    private String projectSchemeName;

    @ApiModelProperty("\u65b9\u6848\u5305ID")
    private Long schemePackageId;

    @ApiModelProperty("\u65b9\u6848\u5305\u540d\u79f0")
    private String schemePackageName;

    @ApiModelProperty("\u91c7\u8d2d\u603b\u91d1\u989d")
    private BigDecimal totalPrice;

    @ApiModelProperty("\u91c7\u8d2d\u7533\u8bf7\u72b6\u6001")
    private String status;

    @ApiModelProperty("\u4ee3\u8bfe\u4e0b\u5355\u7684\u7528\u6237ID")
    private Long proxyUserId;

    @ApiModelProperty("\u4ee3\u8bfe\u4e0b\u5355\u7684\u7528\u6237\u540d\u79f0")
    private String proxyUserName;

    @ApiModelProperty("\u76d1\u7406\u5de5\u7a0b\u5e08id")
    private Long supervisingEngineerId;

    @ApiModelProperty("\u76d1\u7406\u5de5\u7a0b\u5e08\u540d\u79f0")
    private String supervisingEngineerName;

    @ApiModelProperty("\u4e70\u65b9\u516c\u53f8ID")
    private Long customerCompanyId;

    @ApiModelProperty("\u4e70\u65b9\u516c\u53f8\u540d\u79f0")
    private String customerCompanyName;

    @ApiModelProperty("\u4e70\u65b9\u516c\u53f8\u7c7b\u578b")
    private String customerCompanyType;

    @ApiModelProperty("\u6536\u8d27\u5730\u5740")
    private String receiverAddress;

    @ApiModelProperty("\u6536\u8d27\u8054\u7cfb\u4eba")
    private String receiverContractName;

    @ApiModelProperty("\u6536\u8d27\u4eba\u8054\u7cfb\u7535\u8bdd")
    private String receiverContactPhone;

    @ApiModelProperty("\u5ba2\u6237\u62d2\u7edd\u539f\u56e0")
    private String customerRejectCause;

    /**
     * Holds one string per attachment and stays null until set.
     */
    @ApiModelProperty("\u5ba2\u6237\u62d2\u7edd\u9644\u4ef6")
    private List<String> customerRejectFileList;

    @ApiModelProperty("\u5907\u6ce8")
    private String remark;

    /**
     * Initialised at construction, so a new instance returns an empty set rather than null until a
     * setter replaces it. Membership depends on the equals and hashCode of
     * YhtPurchaseRequestEntryDO, so entries that compare equal collapse into one, and iteration
     * order is unspecified.
     */
    @ApiModelProperty("\u91c7\u8d2d\u7533\u8bf7\u660e\u7ec6")
    private Set<YhtPurchaseRequestEntryDO> entries = new HashSet<>();

    /**
     * Has no default and no ApiModelProperty, so it stays null until set. Each map in the list
     * keys a string to a list of entries.
     */
    private List<Map<String, List<YhtPurchaseRequestEntryDO>>> categoryNameEntries;
}
