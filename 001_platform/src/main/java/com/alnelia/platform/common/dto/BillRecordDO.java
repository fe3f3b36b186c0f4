/*
 * Holds one money transaction: its serial number, electronic bill number, amount, subject, the
 * paying and receiving merchants (id, type and name of each), the transaction time, the linked
 * bill's number and key, and a money-flow marker. As in the other entity classes here, equals and
 * hashCode depend only on id, so an unsaved record with a null id equals nothing but itself.
 * toString lists every field and then appends Object.toString().
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;

public class BillRecordDO implements Serializable {

    /**
     * Primary key; the only input to equals and hashCode, so it should not be reassigned while the
     * record is stored in a HashSet or used as a HashMap key.
     */
    private Long id;
    /**
     * 交易流水号
     */
    @ApiModelProperty("交易流水号")
    private String transSerialNum;
    /**
     * 电子单号
     */
    @ApiModelProperty("电子单号")
    private String electBillNum;
    /**
     * 交易金额
     */
    @ApiModelProperty("交易金额")
    private String transAmount;
    /**
     * 交易科目
     */
    @ApiModelProperty("交易科目")
    private String transSubject;
    /**
     * 支出商户号
     */
    @ApiModelProperty("支出商户号")
    private String outMerchantId;
    /**
     * 支出商户类型
     */
    @ApiModelProperty("支出商户类型")
    private String outMerchantType;
    /**
     * 支出商户
     */
    @ApiModelProperty("支出商户")
    private String outMerchantName;
    /**
     * 收款商户号
     */
    @ApiModelProperty("收款商户号")
    private String inMerchantId;
    /**
     * 收款商户类型
     */
    @ApiModelProperty("收款商户类型")
    private String inMerchantType;
    /**
     * 收款商户
     */
    @ApiModelProperty("收款商户")
    private String inMerchantName;
    /**
     * 交易时间
     */
    @ApiModelProperty("交易时间")
    private Instant transDate;

    /**
     * 单据号
     */
    private String billNo;
    /**
     * 单据主键id
     */
    private Long billId;
    /**
     * 钱流向
     */
    private String moneyFlow;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTransSerialNum() {
        return transSerialNum;
    }

    public void setTransSerialNum(String transSerialNum) {
        this.transSerialNum = transSerialNum;
    }

    public String getElectBillNum() {
        return electBillNum;
    }

    public void setElectBillNum(String electBillNum) {
        this.electBillNum = electBillNum;
    }

    /**
     * The amount is kept as text, and this class does no numeric conversion or validation on it.
     */
    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransSubject() {
        return transSubject;
    }

    public void setTransSubject(String transSubject) {
        this.transSubject = transSubject;
    }

    public String getOutMerchantId() {
        return outMerchantId;
    }

    public void setOutMerchantId(String outMerchantId) {
        this.outMerchantId = outMerchantId;
    }

    public String getOutMerchantType() {
        return outMerchantType;
    }

    public void setOutMerchantType(String outMerchantType) {
        this.outMerchantType = outMerchantType;
    }

    public String getOutMerchantName() {
        return outMerchantName;
    }

    public void setOutMerchantName(String outMerchantName) {
        this.outMerchantName = outMerchantName;
    }

    public String getInMerchantId() {
        return inMerchantId;
    }

    public void setInMerchantId(String inMerchantId) {
        this.inMerchantId = inMerchantId;
    }

    public String getInMerchantType() {
        return inMerchantType;
    }

    public void setInMerchantType(String inMerchantType) {
        this.inMerchantType = inMerchantType;
    }

    public String getInMerchantName() {
        return inMerchantName;
    }

    public void setInMerchantName(String inMerchantName) {
        this.inMerchantName = inMerchantName;
    }

    /**
     * An Instant is a point in UTC, so any local-time display needs a zone applied elsewhere.
     */
    public Instant getTransDate() {
        return transDate;
    }

    public void setTransDate(Instant transDate) {
        this.transDate = transDate;
    }

    /**
     * billNo, billId and moneyFlow have no ApiModelProperty, so Swagger lists them without a
     * description.
     */
    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getMoneyFlow() {
        return moneyFlow;
    }

    public void setMoneyFlow(String moneyFlow) {
        this.moneyFlow = moneyFlow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillRecordDO)) {
            return false;
        }
        BillRecordDO billRecordDTO = (BillRecordDO) o;
        // A null id returns false even when the other record also has a null id; only the same
        // instance is equal.
        if (this.id == null) {
            return false;
        }
        return Objects.equals(this.id, billRecordDTO.id);
    }

    @Override
    public int hashCode() {
        // Equals 31 + id.hashCode(), or 31 when id is null.
        return Objects.hash(this.id);
    }

    @Override
    public String toString() {
        // The trailing super.toString() is Object's version, className@hex of hashCode(), and
        // hashCode() here is the overridden one. A record with a null id therefore ends in @1f,
        // because 31 is 1f in hex.
        return "BillRecordDTO{" +
            "id=" + id +
            ", transSerialNum='" + transSerialNum + '\'' +
            ", electBillNum='" + electBillNum + '\'' +
            ", transAmount='" + transAmount + '\'' +
            ", transSubject='" + transSubject + '\'' +
            ", outMerchantId='" + outMerchantId + '\'' +
            ", outMerchantType='" + outMerchantType + '\'' +
            ", outMerchantName='" + outMerchantName + '\'' +
            ", inMerchantId='" + inMerchantId + '\'' +
            ", inMerchantType='" + inMerchantType + '\'' +
            ", inMerchantName='" + inMerchantName + '\'' +
            ", transDate=" + transDate +
            ", billNo='" + billNo + '\'' +
            ", billId=" + billId +
            ", moneyFlow='" + moneyFlow + '\'' +
            "} " + super.toString();
    }
}
