package com.alnelia.platform.common.mybank.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * 网商银行报文对象基类
 *
 * <p/>Every element class of a MYbank document (document, request/response, head, body) extends it.
 */
@XmlTransient
public abstract class MybankObject implements Serializable {

    private static final long serialVersionUID = -2358913204318562711L;

}
