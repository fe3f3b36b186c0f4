/*
 * @XmlTransient keeps this base class out of the XML mapping, so each subclass binds on its own.
 */
package com.alnelia.platform.common.mybank.domain;

import com.alnelia.platform.common.mybank.api.MybankObject;

import javax.xml.bind.annotation.XmlTransient;

/**
 * 请求报文体（body）基类
 */
@XmlTransient
public abstract class RequestBody extends MybankObject {

    private static final long serialVersionUID = 2921866370441265106L;

}
