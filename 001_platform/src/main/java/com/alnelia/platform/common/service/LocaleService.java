/*
 * Contract that supplies the Locale to use for the current user.
 */
package com.alnelia.platform.common.service;

import java.util.Locale;

/**
 * 当前用户的语言环境
 */
public interface LocaleService {

    Locale getLocale();
}
