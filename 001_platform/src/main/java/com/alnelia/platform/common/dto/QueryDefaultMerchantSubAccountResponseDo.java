package com.alnelia.platform.common.dto;

/**
 * The platform's default merchant sub-account.
 */
public class QueryDefaultMerchantSubAccountResponseDo {

}
