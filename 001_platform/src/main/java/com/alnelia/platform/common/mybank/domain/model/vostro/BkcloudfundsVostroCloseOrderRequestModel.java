/*
 * Holds the body of a close-order request for the account system, marshalled by JAXB under a root
 * element named body. Field access writes all five fields as child elements through CDataAdapter.
 * Unlike the query models, every field is marked required in its note, including both OrderNo and
 * OutTradeNo.
 */
package com.alnelia.platform.common.mybank.domain.model.vostro;

import com.alnelia.platform.common.mybank.api.internal.util.CDataAdapter;
import com.alnelia.platform.common.mybank.domain.RequestBody;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 账户系统关单（瞬间支付）
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkcloudfundsVostroCloseOrderRequestModel extends RequestBody {

    private static final long serialVersionUID = 684696933292637638L;


    /**
     * 服务商机构号（必填，最多18个字符）【格式规则：018+9位】
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "IsvOrgId")
    private String isvOrgId;

    /**
     * 收款方会员标识。(必填，最多32个字符，但不可连续三个及以上相同数字)
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "PayeeId")
    private String payeeId;

    /**
     * 系统内部订单号（必填，最多32个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "OutTradeNo")
    private String outTradeNo;


    /**
     * 亚联发放的唯一订单标识（必填，最多32个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "OrderNo")
    private String orderNo;

    /**
     * 参考查询账户管理接口（必填，最多20个字符）
     **/
    @XmlJavaTypeAdapter(CDataAdapter.class)
    @XmlElement(name = "PayeeType")
    private String payeeType;


    public String getIsvOrgId() {
        return isvOrgId;
    }

    public void setIsvOrgId(String isvOrgId) {
        this.isvOrgId = isvOrgId;
    }

    public String getPayeeId() {
        return payeeId;
    }

    /**
     * The field note forbids three or more identical digits in a row; no check here enforces it,
     * so the caller must supply a conforming value.
     */
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayeeType() {
        return payeeType;
    }

    /**
     * Its allowed values come from the account management query, per the field note; this model
     * accepts any string.
     */
    public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }
}
