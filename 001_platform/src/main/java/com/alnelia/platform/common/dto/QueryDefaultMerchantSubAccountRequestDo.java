package com.alnelia.platform.common.dto;

/**
 * Request for the platform's default merchant sub-account.
 */
public class QueryDefaultMerchantSubAccountRequestDo {

}
