// Stand-in for com.pingan.openbank.api.sdk.common.http.HttpResult of Ping An Bank's open-bank API
// SDK (not on Maven Central): what ApiClient.invoke returns, the gateway's reply text.
package com.pingan.openbank.api.sdk.common.http;

public class HttpResult {

    private final String data;

    public HttpResult(String data) {
        this.data = data;
    }

    /**
     * The reply body as the gateway sent it (JSON text).
     */
    public String getData() {
        return data;
    }
}
