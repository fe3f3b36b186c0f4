/*
 * Contract for resolving message codes to localized text, optionally filling in positional
 * parameters.
 */
package com.alnelia.platform.common.service;

/**
 * 国际化消息
 */
public interface I18NMsgService {

    String getMsg(String code);

    String getMsg(String code, Object[] params);
}
