// Stand-in for com.els.common.util.HttpUtil of the SRM platform's common library (not on Maven
// Central). Only sendHttpGet, the one member the program calls, is provided: a plain HTTP GET.
package com.els.common.util;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class HttpUtil {

    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .connectTimeout(Duration.ofSeconds(10))
            .followRedirects(HttpClient.Redirect.NORMAL)
            .build();

    /**
     * Sends a GET to the given URL and returns the response body as UTF-8 text. A status outside
     * 2xx is thrown as an IOException, as are connection failures.
     */
    public static String sendHttpGet(String url) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .timeout(Duration.ofSeconds(30))
                .GET()
                .build();
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        if (response.statusCode() / 100 != 2) {
            throw new IOException("GET " + url + " returned HTTP " + response.statusCode());
        }
        return response.body();
    }
}
