/*
 * Builds the reply to a bank callback. getSignResult copies the callback's head into a reply head,
 * stamps the response time in the configured zone, picks a success or failure result triple and
 * nests them through the JAXB classes declared below. XmlConverter marshals that tree to text,
 * then sign reparses it into a DOM, signs the element carrying id response and serializes the
 * signed document back to a string.
 */
package com.alnelia.platform.common.mybank.api.manage;

import com.alnelia.platform.common.mybank.api.MybankObject;
import com.alnelia.platform.common.mybank.api.MybankResponse;
import com.alnelia.platform.common.mybank.api.internal.parser.xml.XmlConverter;
import com.alnelia.platform.common.mybank.api.internal.util.StringUtils;
import com.alnelia.platform.common.mybank.api.response.notify.BkcloudfundsNotifyResponseBody;
import com.alnelia.platform.common.mybank.domain.RequestHead;
import com.alnelia.platform.common.mybank.domain.RespInfo;
import com.alnelia.platform.common.mybank.domain.ResponseHead;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.XMLConstants;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * 网商银行回调公共处理：生成回给网商银行的应答报文并加签
 *
 * <p/>The reply is document &gt; response(id="response") &gt; head + body(RespInfo), followed by an
 * XML signature (RSA with SHA-256) over the response element, made with the merchant's private key
 * from the setting {@code mybank.merchant-private-key} (Base64 PKCS#8).
 */
@Component
public class CommomRequstHandle {

    /**
     * Algorithm URI given to newSignatureMethod.
     */
    private static final String SIGN_ALGORITHM = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";

    /**
     * One string used as the element name, the id attribute value and the #response reference, so
     * the three stay in step.
     */
    private static final String RESPONSE_ID = "response";

    /**
     * 商户私钥（Base64 编码的 PKCS#8 RSA 私钥）
     */
    @Value("${mybank.merchant-private-key:}")
    private String merchantPrivateKey;

    /**
     * 响应报文时区
     */
    @Value("${mybank.resp-time-zone:UTC+8}")
    private String respTimeZone;

    /**
     * 生成回调应答报文并加签
     *
     * @param success 回调是否处理成功
     * @param head    回调请求报文头
     *
     * @return 加签后的应答报文
     */
    public String getSignResult(boolean success, RequestHead head) throws Exception {
        ResponseHead responseHead = new ResponseHead();
        // The seven copied fields echo the callback's own head, including ReqMsgId, so the reply
        // matches its request.
        responseHead.setVersion(head.getVersion());
        responseHead.setAppid(head.getAppid());
        responseHead.setFunction(head.getFunction());
        responseHead.setReqMsgId(head.getReqMsgId());
        responseHead.setInputCharset(head.getInputCharset());
        responseHead.setReserve(head.getReserve());
        responseHead.setSignType(head.getSignType());
        // A fresh formatter per call, since SimpleDateFormat is not thread-safe and this singleton
        // bean may serve concurrent calls.
        SimpleDateFormat respTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // ZoneId.of parses offsets such as UTC+8 and throws DateTimeException on an unknown zone;
        // with UTC+8 an instant of 02:30:00 UTC formats with the time part 103000.
        respTimeFormat.setTimeZone(TimeZone.getTimeZone(ZoneId.of(respTimeZone)));
        responseHead.setRespTime(respTimeFormat.format(new Date()));
        responseHead.setRespTimeZone(respTimeZone);

        RespInfo respInfo = success ? new RespInfo("S", "0000", "SUCCESS") : new RespInfo("F", "9999", "FAIL");

        NotifyResponse notifyResponse = new NotifyResponse();
        // The nested private fields are set directly, which Java allows from the enclosing class.
        notifyResponse.response = new NotifyResponse.Response();
        notifyResponse.response.responseHead = responseHead;
        notifyResponse.response.body = new BkcloudfundsNotifyResponseBody(respInfo);

        // Signing works on the marshalled text, so the object is written first and signed second.
        return sign(XmlConverter.getInstance().toXml(notifyResponse));
    }

    /**
     * 对报文中 id 为 response 的节点加签，签名节点追加在根节点 document 下
     */
    private String sign(String xml) throws Exception {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(true);
        documentBuilderFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        Document document = documentBuilderFactory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        Element root = document.getDocumentElement();
        // Takes the first element named response anywhere under the root; if there is none,
        // item(0) is null and the next line throws NullPointerException.
        Element response = (Element) root.getElementsByTagName(RESPONSE_ID).item(0);
        // Marks id as an ID attribute so the #response reference can be resolved; without it
        // dereferencing fails during signing.
        response.setIdAttribute("id", true);

        XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
        // Same-document reference with a SHA-256 digest and no transforms.
        Reference reference = factory.newReference("#" + RESPONSE_ID, factory.newDigestMethod(DigestMethod.SHA256, null));
        SignedInfo signedInfo = factory.newSignedInfo(
                factory.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                factory.newSignatureMethod(SIGN_ALGORITHM, null),
                Collections.singletonList(reference));
        // The Signature element is appended as the root's last child, outside the signed response
        // element, so inserting it does not change the digest.
        factory.newXMLSignature(signedInfo, null).sign(new DOMSignContext(getPrivateKey(), root));

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(writer));
        return writer.toString();
    }

    private PrivateKey getPrivateKey() throws Exception {
        // A blank or missing setting fails before any key parsing.
        if (StringUtils.isEmpty(merchantPrivateKey)) {
            throw new IllegalStateException("未配置网商银行商户私钥 mybank.merchant-private-key");
        }
        // Strips PEM armor lines and all whitespace, so both a PEM block and bare Base64 are
        // accepted.
        String base64 = merchantPrivateKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        // Malformed Base64 throws IllegalArgumentException; bytes that are not a PKCS#8 RSA key
        // make generatePrivate throw InvalidKeySpecException.
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
    }

    /**
     * 回调应答报文
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlRootElement(name = "document")
    public static class NotifyResponse extends MybankResponse {

        private static final long serialVersionUID = -1960409713453260172L;

        /**
         * Element name comes from Response's root annotation, response.
         */
        @XmlElementRef
        private Response response;

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlRootElement(name = RESPONSE_ID)
        public static class Response extends MybankObject {

            private static final long serialVersionUID = 6405325791162347702L;

            /**
             * Defaults to response, so every marshalled reply carries the id that sign looks for.
             */
            @XmlAttribute(name = "id")
            private String id = RESPONSE_ID;

            @XmlElementRef
            private ResponseHead responseHead;

            @XmlElementRef
            private BkcloudfundsNotifyResponseBody body;
        }
    }
}
