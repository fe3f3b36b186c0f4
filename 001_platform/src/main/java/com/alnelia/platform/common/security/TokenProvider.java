package com.alnelia.platform.common.security;

import org.springframework.stereotype.Component;

/**
 * JWT token provider bean. The session services only inject it; the token itself is read from
 * the security context through SecurityUtils.getCurrentUserJWT().
 */
@Component
public class TokenProvider {
}
