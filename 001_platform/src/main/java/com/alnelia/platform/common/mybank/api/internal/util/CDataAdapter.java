package com.alnelia.platform.common.mybank.api.internal.util;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * 字段值以 CDATA 段写出
 *
 * <p/>{@link com.alnelia.platform.common.mybank.api.internal.parser.xml.XmlConverter} writes a value that
 * this adapter wrapped as it is (no escaping); reading needs no work, the parser already hands the text
 * of the CDATA section.
 */
public class CDataAdapter extends XmlAdapter<String, String> {

    public static final String CDATA_BEGIN = "<![CDATA[";

    public static final String CDATA_END = "]]>";

    @Override
    public String marshal(String v) {
        if (v == null) {
            return null;
        }
        // "]]>" cannot stand inside one section: split it over two
        return CDATA_BEGIN + v.replace(CDATA_END, "]]" + CDATA_END + CDATA_BEGIN + ">") + CDATA_END;
    }

    @Override
    public String unmarshal(String v) {
        return v;
    }
}
