/*
 * Lists the kinds of form number, each with a prefix, a date pattern, a serial length, a random
 * length and a total length. SerialNumberGeneratorService reads only the prefix, the date pattern
 * and the serial length. It builds the prefix, then the current time in that pattern, then a
 * counter that Redis keeps per prefix, so kinds with the same prefix share one counter. For PO
 * that is "PO", the date as yyyyMMdd and a serial of length 4.
 */
package com.alnelia.platform.common.service;

public enum FormNoTypeEnum {
    AN("AN", "yyyyMMdd", 4, 3, 20),
    AS("AS", "yyyyMMdd", 4, 3, 20),
    CRR("CRR", "yyyyMMdd", 4, 3, 20),
    PA("PA", "yyyyMMdd", 4, 3, 20),
    OPR("OPR", "yyyyMMdd", 4, 3, 20),
    OPB("OPB", "yyyyMMdd", 4, 3, 20),
    NULL("NULL", "yyyyMMdd", 4, 3, 20),
    /**
     * The pattern includes the time, but the generator's timeout only checks whether a pattern is
     * present, so this counter still expires at the next midnight.
     */
    BATCH_NO("BATCH_NO", "yyyyMMddHHmmss", 1, 0, 14),//COS验收单批次号
    BATCH_NO_DATE("BATCH_NO_DATE", "yyyyMMdd", 1, 0, 14),//COS验收单批次号
    PS("PS", "yyyyMMdd", 5, 3, 20),
    PC("PC", "yyyyMMdd", 5, 3, 20),
    PO("PO", "yyyyMMdd", 4, 3, 20),
    PR("PR", "yyyyMMdd", 4, 3, 20),
    RGO("RGO", "yyyyMMdd", 4, 3, 20),
    CO("CO", "yyyyMMdd", 4, 3, 20),
    WSI("WSI", "yyyyMMdd", 4, 3, 20),//供应签到单
    WSP("WSP", "yyyyMMdd", 4, 3, 20),//供应收货单
    WSO("WSO", "yyyyMMdd", 4, 3, 20),//供应发货单
    WSA("WSA", "yyyyMMdd", 4, 3, 20),//供应验收单
    WSC("WSC", "yyyyMMdd", 4, 3, 20),
    RMO("RMO", "yyyyMMdd", 4, 3, 20),
    SDO("SDO", "yyyyMMdd", 4, 3, 20),
    /**
     * The constant name is not the prefix: SKU uses "K", and SPU uses "P", the same prefix as
     * constant P, so SPU and P share one lock and one Redis counter in the generator.
     */
    SKU("K", "yyyyMMdd", 5, 3, 20),
    SO("SO", "yyyyMMdd", 4, 3, 20),
    SPU("P", "yyyyMMdd", 5, 3, 20),
    WGO("WGO", "yyyyMMdd", 5, 3, 20),
    WDO("WDO", "yyyyMMdd", 5, 3, 20),
    WHL("WHL", "yyyyMMdd", 5, 3, 20),
    WIO("WIO", "yyyyMMdd", 5, 3, 20),
    WAO("WAO", "yyyyMMdd", 5, 3, 20),
    PP("PP", "yyyyMMdd", 5, 3, 20),
    SRO("SRO", "yyyyMMdd", 5, 3, 20),
    ZRO("ZRO", "yyyyMMdd", 5, 3, 20),
    QRO("QRO", "yyyyMMdd", 5, 3, 20),
    IRO("IRO", "yyyyMMdd", 5, 3, 20),
    FB("FB", "yyyyMMdd", 5, 3, 20),
    BL("BL", "yyyyMMdd", 5, 3, 20),
    PAY("PAY", "yyyyMMdd", 5, 3, 20),
    EHO("EHO", "yyyyMMdd", 5, 3, 20),
    CP("CP", "yyyyMMdd", 5, 3, 20),
    SR("SR", "yyyyMMdd", 5, 3, 20),
    IA("IA", "yyyyMMdd", 4, 3, 20),//库存调整单
    PAYR("PAYR", "yyyyMMdd", 4, 3, 20),//单据转换付款计划单号
    XSTJ("XSTJ", "yyyyMMdd", 4, 3, 20),
    CGTJ("CGTJ", "yyyyMMdd", 4, 3, 20),
    CUSJS("CUSJS", "yyyyMMdd", 4, 3, 20),
    WZ("WZ", "yyyyMMdd", 4, 3, 20),//往账
    WH("WH", "yyyyMMdd", 5, 3, 20),
    WSRE("WSRE", "yyyyMMdd", 4, 3, 20),
    CUSPAY("CUSPAY", "yyyyMMdd", 4, 3, 20),//账单付款
    ML("ML", "yyyyMMdd", 5, 3, 20),
    GF("GF", "yyyyMMdd", 5, 3, 20),
    ZF("ZF", "yyyyMMdd", 5, 3, 20),
    P("P", "yyyyMMdd", 5, 3, 20),//供应中心_物流分类编码
    SXF("SXF", "yyyyMMdd", 5, 3, 20),//生成手续费进销存流水
    RF("RF", "yyyyMMdd", 3, 3, 20),
    RFD("RFD", "yyyyMMdd", 3, 3, 20),
    SX("SX", "yyyyMMdd", 5, 3, 20),
    QR("QR", "yyyyMMdd", 4, 3, 20),
    DEPAY("DEPAY", "yyyyMMdd", 5, 3, 20),//付款计划单号
    SP("SP", "yyyyMMdd", 4, 3, 20),//抽点实收
    OSHARE("OSHARE", "yyyyMMdd", 5, 3, 20),//抽点实收OSHARE-
    R_OSHARE("R_OSHARE", "yyyyMMdd", 5, 3, 20),//冲账 订单编号-OSHARE
    R_PAY("R_PAY", "yyyyMMdd", 5, 3, 20),//冲账 订单编号-PAY
    WITHHOLD("WITHHOLD", "yyyyMMdd", 5, 3, 20),//连连那边生成的编号
    QO("QO", "yyyyMMdd", 5, 3, 20),
    /**
     * With an empty pattern the generator adds no date and sets no expiry, so the parts are "WZQD"
     * and the serial alone, and this counter never resets by itself.
     */
    WZQD("WZQD", "", 4, 0, 8),//物资清单制单编号
    KYB("KYB", "yyyyMMdd", 5, 3, 20),//康耀宝账单号
    YBJ("YBJ", "yyyyMMdd", 5, 3, 20);//易百金账单号

    private String prefix;//前缀
    private String datePattern;//日期表达式  yyyyMMdd, 即年4位月两位日两位
    private Integer serialLength;//流水号长度
    /**
     * SerialNumberGeneratorService never reads randomLength or totalLength; they only carry the
     * configured values.
     */
    private Integer randomLength;//随机数长度
    private Integer totalLength;//订单号总长度

    FormNoTypeEnum(String prefix, String datePattern, Integer serialLength, Integer randomLength, Integer totalLength) {
        this.setPrefix(prefix);
        this.setDatePattern(datePattern);
        this.setSerialLength(serialLength);
        this.setRandomLength(randomLength);
        this.setTotalLength(totalLength);
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Each constant is one shared instance, so calling any setter changes that kind for every
     * later caller in the JVM, number generation included.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getDatePattern() {
        return datePattern;
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }

    public Integer getSerialLength() {
        return serialLength;
    }

    public void setSerialLength(Integer serialLength) {
        this.serialLength = serialLength;
    }

    public Integer getRandomLength() {
        return randomLength;
    }

    public void setRandomLength(Integer randomLength) {
        this.randomLength = randomLength;
    }

    public Integer getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(Integer totalLength) {
        this.totalLength = totalLength;
    }
}
