// Stand-in for com.pingan.openbank.api.sdk.client.ApiClient of Ping An Bank's open-bank API SDK
// (not on Maven Central). getInstance(configPath) loads that classpath properties file, whose
// "gateway.url" names the gateway; invoke(SdkRequest) POSTs the request body as JSON to
// gateway + interface name and returns the reply text as HttpResult.getData().
// A value in the file may hold ${name:default} placeholders, filled from the JVM system
// properties or else the environment (name upper-cased, '.' and '-' turned into '_').
package com.pingan.openbank.api.sdk.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pingan.openbank.api.sdk.common.http.HttpResult;
import com.pingan.openbank.api.sdk.entity.SdkRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiClient {

    public static final String GATEWAY_URL = "gateway.url";

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}:]+)(?::([^}]*))?}");

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static volatile ApiClient instance;

    private final String gatewayUrl;

    private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    private ApiClient(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl.endsWith("/") ? gatewayUrl.substring(0, gatewayUrl.length() - 1) : gatewayUrl;
    }

    /**
     * Loads the classpath properties file at configPath and makes the client that later
     * getInstance() calls return.
     */
    public static synchronized ApiClient getInstance(String configPath) throws IOException {
        String path = configPath.startsWith("/") ? configPath.substring(1) : configPath;
        ClassLoader loader = Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : ApiClient.class.getClassLoader();
        Properties properties = new Properties();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("config file not found on classpath: " + path);
            }
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        String url = resolve(properties.getProperty(GATEWAY_URL));
        if (url == null || url.trim().isEmpty()) {
            throw new IOException(GATEWAY_URL + " missing in " + path);
        }
        instance = new ApiClient(url.trim());
        return instance;
    }

    /**
     * The client made by the last getInstance(configPath).
     */
    public static ApiClient getInstance() {
        ApiClient client = instance;
        if (client == null) {
            throw new IllegalStateException("ApiClient not initialised: getInstance(configPath) was not called or failed");
        }
        return client;
    }

    public HttpResult invoke(SdkRequest request) throws IOException, InterruptedException {
        String name = request.getInterfaceName();
        String url = gatewayUrl + (name.startsWith("/") ? name : "/" + name);
        Object body = request.getBody();
        String json = body instanceof String ? (String) body : MAPPER.writeValueAsString(body);
        HttpRequest httpRequest = HttpRequest.newBuilder(URI.create(url))
                .timeout(Duration.ofSeconds(30))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(json, StandardCharsets.UTF_8))
                .build();
        HttpResponse<String> response = httpClient.send(httpRequest, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        if (response.statusCode() / 100 != 2) {
            throw new IOException("gateway answered HTTP " + response.statusCode() + " for " + url);
        }
        return new HttpResult(response.body());
    }

    private static String resolve(String value) {
        if (value == null) {
            return null;
        }
        Matcher matcher = PLACEHOLDER.matcher(value);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String key = matcher.group(1).trim();
            String found = System.getProperty(key);
            if (found == null) {
                found = System.getenv(key.toUpperCase().replace('.', '_').replace('-', '_'));
            }
            if (found == null) {
                found = matcher.group(2) != null ? matcher.group(2) : "";
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(found));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
