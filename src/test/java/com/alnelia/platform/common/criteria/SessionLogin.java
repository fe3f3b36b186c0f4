/*
 * Makes the current thread look signed in. It stores a session map in SessionService's local cache
 * under a key derived from a made-up token, then puts an authentication carrying that token into
 * the security context. Call login before code that reads the session and logout afterwards.
 */
package com.alnelia.platform.common.criteria;

import com.alnelia.platform.common.service.SessionService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/** Signs a user in on the current thread: a JWT in the security context and its session data in SessionService. */
public final class SessionLogin {

    private SessionLogin() {
    }

    public static void login(SessionService sessionService, long userId, long companyId, String languageCode) {
        // The token is fixed per user (user 7 gets token-7), so repeated logins for one user reuse
        // the same cache key.
        String token = "token-" + userId;
        Map<String, Object> session = new HashMap<>();
        session.put("userId", userId);
        session.put("companyId", companyId);
        session.put("languageCode", languageCode);
        session.put("anonymous", false);
        session.put("isPlatform", false);
        // Key built from the token's hashCode, the same shape LogTopic.openSession and
        // LocalisedMessageTest use.
        sessionService.putSessionLocalCache("JWT_TOKEN_DATA:" + token.hashCode(), session);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("probe-user", token));
    }

    /**
     * Clears only the security context; the session map stays in the local cache.
     */
    public static void logout() {
        SecurityContextHolder.clearContext();
    }
}
