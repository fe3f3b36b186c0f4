/*
 * Holds four bank account identifiers that Spring binds from properties under the pingan prefix
 * and that other beans read through the getters.
 */
package com.alnelia.platform.common.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 配置默认平安见证宝科目号
 */
@Configuration
@ConfigurationProperties(prefix = "pingan")
public class PingAnConfiguration {
    /**
     * 资金汇总账号
     */
    public String fundSummaryAcctNo;

    /**
     * 模板-平台企业的平安银行ecif号
     */
    public String ecif;

    /**
     * 资金汇总子商户号
     */
    public String mrchCode;

    /**
     * 担保子帐号
     */
    public String guaranteeSubAccount;

    /**
     * Binding goes through these setters, so a key such as pingan.fund-summary-acct-no lands here,
     * and an absent key leaves the field null. The fields are also public and can be written
     * directly, bypassing the setters.
     */
    public String getFundSummaryAcctNo() {
        return fundSummaryAcctNo;
    }

    public void setFundSummaryAcctNo(String fundSummaryAcctNo) {
        this.fundSummaryAcctNo = fundSummaryAcctNo;
    }

    public String getEcif() {
        return ecif;
    }

    public void setEcif(String ecif) {
        this.ecif = ecif;
    }

    public String getMrchCode() {
        return mrchCode;
    }

    public void setMrchCode(String mrchCode) {
        this.mrchCode = mrchCode;
    }

    public String getGuaranteeSubAccount() {
        return guaranteeSubAccount;
    }

    public void setGuaranteeSubAccount(String guaranteeSubAccount) {
        this.guaranteeSubAccount = guaranteeSubAccount;
    }
}
