/*
 * Carries the supplier name and end date for a contract-expiry notice; callSuper = true makes
 * equals and hashCode compare the base notice fields too.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 扣点配置-合同到期通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeductConfigContractExpireNoticeDTO extends BaseNoticeDTO implements Serializable {

    private String supplierName;

    private String endDate;
}
