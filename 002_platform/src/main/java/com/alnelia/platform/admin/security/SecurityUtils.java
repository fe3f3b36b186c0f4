package com.alnelia.platform.admin.security;

/**
 * Same look-ups as com.alnelia.platform.common.security.SecurityUtils (current login and JWT from
 * the Spring Security context), under the name the admin Feign interceptors import.
 */
public final class SecurityUtils extends com.alnelia.platform.common.security.SecurityUtils {

    private SecurityUtils() {
    }
}
