package com.alnelia.platform.common.dto;

/**
 * Balance of one specified sub-account.
 */
public class QuerySpecifiedSubAccountBalanceResponseDo {

}
