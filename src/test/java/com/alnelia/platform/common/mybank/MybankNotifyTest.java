package com.alnelia.platform.common.mybank;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.mybank.api.service.MybankNotifyService;

import java.io.StringReader;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Base64;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** MYbank notify through the context's service: parsed, answered with a reply signed by the merchant key setting. */
// runs after the tests of the shared context: the program holds one context in static SpringUtils
@Order(Integer.MAX_VALUE - 2)
class MybankNotifyTest extends IntegrationTest {

    private static final KeyPair MERCHANT_KEYS = newKeyPair();

    private static final String FUNCTION = "ant.mybank.merchantprod.merch.notify";

    private static final String NOTIFY = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<document><request id=\"request\"><head><Version>1.0.0</Version><Appid>2018000000001</Appid>"
        + "<Function>" + FUNCTION + "</Function><ReqTime>20240105101010</ReqTime>"
        + "<ReqTimeZone>UTC+8</ReqTimeZone><ReqMsgId>MSG-42</ReqMsgId><InputCharset>UTF-8</InputCharset>"
        + "<Reserve/><SignType>RSA</SignType></head><body><MerchantId>226801000000001</MerchantId></body>"
        + "</request></document>";

    @DynamicPropertySource
    static void merchantKey(DynamicPropertyRegistry registry) {
        registry.add("mybank.merchant-private-key",
            () -> Base64.getEncoder().encodeToString(MERCHANT_KEYS.getPrivate().getEncoded()));
    }

    @Autowired
    @Qualifier("bkMerchantprodMerchNotifyServiceExt")
    private MybankNotifyService notifyService;

    @Test
    void notifyIsAnsweredWithAReplySignedByTheMerchantKey() throws Exception {
        String reply = notifyService.notifyHandle(NOTIFY, FUNCTION);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(reply)));
        Element response = (Element) document.getElementsByTagName("response").item(0);
        assertThat(text(response, "ReqMsgId")).isEqualTo("MSG-42");
        assertThat(text(response, "Function")).isEqualTo(FUNCTION);
        assertThat(text(response, "ResultStatus")).isEqualTo("S");
        assertThat(text(response, "ResultCode")).isEqualTo("0000");

        response.setIdAttribute("id", true);
        Node signature = document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
        assertThat(verifies(signature, MERCHANT_KEYS.getPublic())).isTrue();
        assertThat(verifies(signature, newKeyPair().getPublic())).isFalse();
    }

    private static boolean verifies(Node signature, PublicKey key) throws Exception {
        DOMValidateContext context = new DOMValidateContext(key, signature);
        return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context);
    }

    private static String text(Element parent, String tag) {
        return parent.getElementsByTagName(tag).item(0).getTextContent();
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
