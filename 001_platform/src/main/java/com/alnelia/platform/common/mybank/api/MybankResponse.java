package com.alnelia.platform.common.mybank.api;

import javax.xml.bind.annotation.XmlTransient;

/**
 * 网商银行报文文档（根节点 document）基类
 *
 * <p/>The classes read by {@link com.alnelia.platform.common.mybank.api.internal.parser.xml.XmlConverter#toResponse}
 * extend it, the bank's replies as well as its notices.
 */
@XmlTransient
public abstract class MybankResponse extends MybankObject {

    private static final long serialVersionUID = 4810361637541702935L;

}
