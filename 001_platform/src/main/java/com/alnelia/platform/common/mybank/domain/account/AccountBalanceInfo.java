/*
 * Serializable type for a bank account balance result; it declares only a fixed serialVersionUID,
 * so its serialized form stays stable.
 */
package com.alnelia.platform.common.mybank.domain.account;

import java.io.Serializable;

/**
 * 网商银行账户余额信息（admin 服务 get-mybank-fund-balance 的返回）
 */
public class AccountBalanceInfo implements Serializable {

    private static final long serialVersionUID = 5248406216473371820L;

}
