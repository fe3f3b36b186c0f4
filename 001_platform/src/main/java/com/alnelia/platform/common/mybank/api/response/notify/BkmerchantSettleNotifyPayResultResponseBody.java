/*
 * Maps the body of a reply to a pay-result notification as XML under a root element named body.
 * JAXB binds two string fields straight from the class to the text elements IsvOrgId and
 * ResponseCode.
 */
package com.alnelia.platform.common.mybank.api.response.notify;

import com.alnelia.platform.common.mybank.domain.ResponseBody;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <span style="color:red;">代付结果通知结果</span>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "body")
public class BkmerchantSettleNotifyPayResultResponseBody extends ResponseBody {

    private static final long serialVersionUID = -3476111396980727517L;

    /**
     * The explicit name keeps the capitalised tag IsvOrgId; without it JAXB would use the field
     * name isvOrgId. The trailing note gives a limit of 32 letters, digits or underscores, but
     * nothing in the class checks length or characters.
     */
    @XmlElement(name = "IsvOrgId")
    private String isvOrgId;// 32(支持大小写英文、数字、下划线(_)) 网商合作方颁发的isvOrg_id

    /**
     * This is a plain string: any code value is stored as given, and it is not checked against a
     * set of allowed values.
     */
    @XmlElement(name = "ResponseCode")
    private String responseCode;

    /**
     * @return the isvOrgId
     */
    public String getIsvOrgId() {
        return isvOrgId;
    }

    /**
     * @param isvOrgId the isvOrgId to set
     */
    public void setIsvOrgId(String isvOrgId) {
        this.isvOrgId = isvOrgId;
    }

    /**
     * @return the responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode the responseCode to set
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

}
