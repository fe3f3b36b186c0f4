package com.alnelia.platform.common.web.rest.errors;

import java.net.URI;

/**
 * Problem types (RFC 7807 "type") of the errors this service returns.
 */
public final class ErrorConstants {

    public static final URI DEFAULT_TYPE = URI.create("/problem/problem-with-message");
    public static final URI RECORD_ALREADY_USED_TYPE = URI.create("/problem/record-already-used");

    private ErrorConstants() {
    }
}
