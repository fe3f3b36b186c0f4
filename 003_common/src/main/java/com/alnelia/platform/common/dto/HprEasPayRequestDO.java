/*
 * Models one payment request as a serializable tree. The header holds mtype and mallPayAppNum, and
 * three lists hang off it: PayRequestEntry lines, PrePayRequestEntry references and InvoiceEntry
 * records. Each nested class is static and implements Serializable itself, which Java needs to
 * serialize the whole object graph. The lists are never initialized here, so each stays null until
 * its setter runs, and readers must handle null as well as empty.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 付款请求类
 */
public class HprEasPayRequestDO implements Serializable {


    private static final long serialVersionUID = -661081787767027297L;
    /**
     * 单据类型
     */
    private String mtype;

    /**
     * 付款申请单编码
     */
    private String mallPayAppNum;

    /**
     * 付款请求明细
     */
    private List<PayRequestEntry> entries;

    /**
     * 预付款明细
     */
    private List<PrePayRequestEntry> prePayEntries;

    /**
     * 发票明细
     */
    private List<InvoiceEntry> invoiceEntries;


    /**
     * One line of the request, linking the order pair mallorder and mallordernum to a quantity and
     * an amount. The amount is a BigDecimal, so decimal money values keep their exact scale, which
     * a double would not.
     */
    public static class PayRequestEntry implements Serializable {

        private static final long serialVersionUID = 8935402061536438489L;
        /**
         * EAS订单编码
         */
        private String mallorder;
        /**
         * 平台订单编码
         */
        private String mallordernum;

        /**
         * 数量
         */
        private Long quantity;

        /**
         * 本次付款金额
         */
        private BigDecimal discountAmount;

        public String getMallorder() {
            return mallorder;
        }

        public void setMallorder(String mallorder) {
            this.mallorder = mallorder;
        }

        public String getMallordernum() {
            return mallordernum;
        }

        public void setMallordernum(String mallordernum) {
            this.mallordernum = mallordernum;
        }

        public Long getQuantity() {
            return quantity;
        }

        public void setQuantity(Long quantity) {
            this.quantity = quantity;
        }

        public BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(BigDecimal discountAmount) {
            this.discountAmount = discountAmount;
        }
    }

    /**
     * Holds only easPrePayNo. A request that refers to several prepayments carries one of these
     * for each number in prePayEntries.
     */
    public static class PrePayRequestEntry implements Serializable {

        private static final long serialVersionUID = -484920463508699609L;
        /**
         * EAS预付款申请单编码
         */
        private String easPrePayNo;

        public String getEasPrePayNo() {
            return easPrePayNo;
        }

        public void setEasPrePayNo(String easPrePayNo) {
            this.easPrePayNo = easPrePayNo;
        }
    }

    /**
     * Pairs an invoice number with the address of its PDF. Both are plain strings, and neither is
     * checked for format here.
     */
    public static class InvoiceEntry implements Serializable {

        private static final long serialVersionUID = -5021989845649587649L;

        /**
         * 发票号
         */
        private String invoiceNo;

        /**
         * 发票pdf下载地址
         */
        private String downloadUrl;

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMallPayAppNum() {
        return mallPayAppNum;
    }

    public void setMallPayAppNum(String mallPayAppNum) {
        this.mallPayAppNum = mallPayAppNum;
    }

    public List<PayRequestEntry> getEntries() {
        return entries;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show through getEntries.
     */
    public void setEntries(List<PayRequestEntry> entries) {
        this.entries = entries;
    }

    public List<PrePayRequestEntry> getPrePayEntries() {
        return prePayEntries;
    }

    public void setPrePayEntries(List<PrePayRequestEntry> prePayEntries) {
        this.prePayEntries = prePayEntries;
    }

    public List<InvoiceEntry> getInvoiceEntries() {
        return invoiceEntries;
    }

    public void setInvoiceEntries(List<InvoiceEntry> invoiceEntries) {
        this.invoiceEntries = invoiceEntries;
    }
}
