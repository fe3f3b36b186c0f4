/*
 * Abstract base hidden from JAXB by @XmlTransient; subclasses map their body element directly.
 */
package com.alnelia.platform.common.mybank.domain;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlTransient;

/**
 * 响应报文体（body）基类
 */
@XmlTransient
public abstract class ResponseBody extends MybankObject {

    private static final long serialVersionUID = -6203871290514927063L;

}
