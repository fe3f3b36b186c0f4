/*
 * Shared singleton that converts between bank XML messages and JAXB-bound objects. JAXB contexts
 * are built once per class and kept in a concurrent map; reading goes through a StAX reader from a
 * factory with DTDs and external entities off, and writing uses UTF-8 with an escape handler that
 * passes CDATA-wrapped values through unchanged.
 */
package com.alnelia.platform.common.mybank.api.internal.parser.xml;

import com.alnelia.platform.common.mybank.api.internal.util.CDataAdapter;
import com.sun.xml.bind.marshaller.CharacterEscapeHandler;
import com.sun.xml.bind.marshaller.MinimumEscapeHandler;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * 网商银行 XML 报文与对象互转（JAXB）
 */
public class XmlConverter {

    /**
     * Built eagerly at class load; the constructor is private, so getInstance is the only way in.
     */
    private static final XmlConverter INSTANCE = new XmlConverter();

    /**
     * 值由 {@link CDataAdapter} 包成 CDATA 段的原样写出，其余按 XML 规则转义
     */
    private static final CharacterEscapeHandler CDATA_ESCAPE_HANDLER = (ch, start, length, isAttVal, out) -> {
        String text = new String(ch, start, length);
        // Both markers must be present and the value must not be an attribute; a value wrapped as
        // <![CDATA[x]]> is written unchanged, so its markers are not turned into &lt;![CDATA[.
        if (!isAttVal && text.startsWith(CDataAdapter.CDATA_BEGIN) && text.endsWith(CDataAdapter.CDATA_END)) {
            out.write(text);
        } else {
            // Otherwise minimal escaping applies, so a<b is written as a&lt;b.
            MinimumEscapeHandler.theInstance.escape(ch, start, length, isAttVal, out);
        }
    };

    private final Map<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<>();

    private final XMLInputFactory inputFactory;

    private XmlConverter() {
        inputFactory = XMLInputFactory.newFactory();
        // 报文不需要 DTD 与外部实体
        inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    }

    public static XmlConverter getInstance() {
        return INSTANCE;
    }

    /**
     * 把网商银行的报文（响应或通知）解析成指定类型的对象
     *
     * @param xml   报文
     * @param clazz 根节点 document 对应的类
     */
    public <T> T toResponse(String xml, Class<T> clazz) throws JAXBException, XMLStreamException {
        Unmarshaller unmarshaller = getContext(clazz).createUnmarshaller();
        XMLStreamReader reader = inputFactory.createXMLStreamReader(new StringReader(xml));
        try {
            // Passing the class binds the root to it whatever the root element is named; getValue
            // unwraps the JAXBElement.
            return unmarshaller.unmarshal(reader, clazz).getValue();
        } finally {
            reader.close();
        }
    }

    /**
     * 把对象写成 UTF-8 的 XML 报文
     */
    public String toXml(Object object) throws JAXBException {
        Marshaller marshaller = getContext(object.getClass()).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        // The property key is the handler interface's own class name, which the com.sun.xml.bind
        // marshaller reads.
        marshaller.setProperty(CharacterEscapeHandler.class.getName(), CDATA_ESCAPE_HANDLER);
        StringWriter writer = new StringWriter();
        marshaller.marshal(object, writer);
        return writer.toString();
    }

    /**
     * Looked up by exact runtime class; a missing entry is built and stored, so later calls reuse
     * it.
     */
    private JAXBContext getContext(Class<?> clazz) throws JAXBException {
        JAXBContext context = contexts.get(clazz);
        if (context == null) {
            context = JAXBContext.newInstance(clazz);
            contexts.put(clazz, context);
        }
        return context;
    }
}
