package com.alnelia.platform.common.mybank;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alnelia.platform.common.mybank.api.internal.parser.xml.XmlConverter;
import com.alnelia.platform.common.mybank.api.manage.CommomRequstHandle;
import com.alnelia.platform.common.mybank.api.request.nofity.MerchantprodMerchNotifyRequest;
import com.alnelia.platform.common.mybank.api.service.impl.BkMerchantprodMerchNotifyServiceImpl;

import java.io.StringReader;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** J35 MYbank notify: parsed with XmlConverter, answered with a reply signed by the merchant key. */
class MybankNotifyTest {

    private static final String NOTIFY = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<document><request id=\"request\"><head><Version>1.0.0</Version><Appid>2018000000001</Appid>"
        + "<Function>ant.mybank.merchantprod.merch.notify</Function><ReqTime>20240105101010</ReqTime>"
        + "<ReqTimeZone>UTC+8</ReqTimeZone><ReqMsgId>MSG-42</ReqMsgId><InputCharset>UTF-8</InputCharset>"
        + "<Reserve/><SignType>RSA</SignType></head><body><MerchantId>226801000000001</MerchantId></body>"
        + "</request></document>";

    private KeyPair keyPair;

    private BkMerchantprodMerchNotifyServiceImpl service;

    private CommomRequstHandle handle;

    @BeforeEach
    void setUp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        handle = new CommomRequstHandle();
        ReflectionTestUtils.setField(handle, "merchantPrivateKey", Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded()));
        ReflectionTestUtils.setField(handle, "respTimeZone", "UTC+8");
        service = new BkMerchantprodMerchNotifyServiceImpl();
        ReflectionTestUtils.setField(service, "commomRequstHandle", handle);
    }

    @Test
    void notifyIsParsed() throws Exception {
        MerchantprodMerchNotifyRequest request = XmlConverter.getInstance().toResponse(NOTIFY, MerchantprodMerchNotifyRequest.class);
        assertThat(request.getMerchantprodMerchNotify().getRequestHead().getReqMsgId()).isEqualTo("MSG-42");
        assertThat(request.getMerchantprodMerchNotify().getMerchantprodMerchNotifyModel()).isNotNull();
    }

    @Test
    void replyIsSignedWithTheMerchantKey() throws Exception {
        String reply = service.notifyHandle(NOTIFY, "ant.mybank.merchantprod.merch.notify");

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(reply)));
        Element response = (Element) document.getElementsByTagName("response").item(0);
        assertThat(text(response, "ReqMsgId")).isEqualTo("MSG-42");
        assertThat(text(response, "Function")).isEqualTo("ant.mybank.merchantprod.merch.notify");
        assertThat(text(response, "ResultStatus")).isEqualTo("S");
        assertThat(text(response, "ResultCode")).isEqualTo("0000");

        response.setIdAttribute("id", true);
        NodeList signatures = document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
        assertThat(signatures.getLength()).isEqualTo(1);
        XMLSignatureFactory signatureFactory = XMLSignatureFactory.getInstance("DOM");
        XMLSignature signature = signatureFactory.unmarshalXMLSignature(new DOMValidateContext(keyPair.getPublic(), signatures.item(0)));
        assertThat(signature.validate(new DOMValidateContext(keyPair.getPublic(), signatures.item(0)))).isTrue();

        // another key does not verify it
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        DOMValidateContext other = new DOMValidateContext(generator.generateKeyPair().getPublic(), signatures.item(0));
        assertThat(signatureFactory.unmarshalXMLSignature(other).validate(other)).isFalse();
    }

    @Test
    void withoutKeySettingNothingIsSigned() {
        ReflectionTestUtils.setField(handle, "merchantPrivateKey", "");
        assertThatThrownBy(() -> service.notifyHandle(NOTIFY, "ant.mybank.merchantprod.merch.notify"))
            .isInstanceOf(IllegalStateException.class);
    }

    private static String text(Element parent, String tag) {
        return parent.getElementsByTagName(tag).item(0).getTextContent();
    }
}
