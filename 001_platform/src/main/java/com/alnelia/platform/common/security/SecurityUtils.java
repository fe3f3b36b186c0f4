/*
 * Reads the thread-bound Authentication from Spring Security's context and exposes the user's
 * login and the raw credential string as Optionals. Both methods treat a missing authentication
 * and an anonymous one alike, returning empty, and neither throws for an unexpected principal or
 * credential type.
 */
package com.alnelia.platform.common.security;

import java.util.Optional;

import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 从 Spring Security 上下文读取当前登录用户与其 JWT
 */
public class SecurityUtils {

    /**
     * A protected constructor blocks plain instantiation from other packages while still allowing
     * subclasses.
     */
    protected SecurityUtils() {
    }

    /**
     * 当前登录用户的 login；未登录(或匿名)时为空
     */
    public static Optional<String> getCurrentUserLogin() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null || authentication instanceof AnonymousAuthenticationToken) {
            return Optional.empty();
        }
        Object principal = authentication.getPrincipal();
        // A UserDetails principal yields its username; ofNullable turns a null username into empty
        // rather than an exception.
        if (principal instanceof UserDetails) {
            return Optional.ofNullable(((UserDetails) principal).getUsername());
        }
        // Some authentication types keep the login as a plain String principal; any other
        // principal type falls through to empty.
        if (principal instanceof String) {
            return Optional.of((String) principal);
        }
        return Optional.empty();
    }

    /**
     * 当前请求认证时带的 JWT(认证对象的 credentials)；没有时为空
     */
    public static Optional<String> getCurrentUserJWT() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null || authentication instanceof AnonymousAuthenticationToken) {
            return Optional.empty();
        }
        Object credentials = authentication.getCredentials();
        // An empty string counts as absent, and non-String credentials such as char arrays also
        // give empty.
        if (credentials instanceof String && !((String) credentials).isEmpty()) {
            return Optional.of((String) credentials);
        }
        return Optional.empty();
    }
}
