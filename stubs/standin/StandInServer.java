/*
 * Stand-in server for the remote services this program calls and that cannot be had here: the Feign service
 * ids (b2b-admin, admin, flowable, ...), the tenant-config API, the SRM sign-on URL and the PingAn gateway
 * (a plain stand-in for the bank). A plain Java program (JDK HttpServer + Jackson) whose state is kept in memory
 * and seeded from stubs/standin/data.json. Not part of the service itself.
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer server;
    private final Map<String, Object> data;
    private final Map<String, List<Map<String, Object>>> received = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private StandInServer(int port, String dataFile) throws IOException {
        this.data = new ConcurrentHashMap<>(JSON.readValue(new File(dataFile), Map.class));
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.start();
    }

    /** Starts the server on the port (0: a free one), seeded from the data file. */
    public static StandInServer start(int port, String dataFile) {
        try {
            return new StandInServer(port, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The bodies received by one kind of call (e.g. "sms", "messages", "processes"), oldest first. */
    public List<Map<String, Object>> received(String kind) {
        return received.getOrDefault(kind, Collections.emptyList());
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StandInServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/standin/data.json");
        System.out.println("stand-in server listening on 127.0.0.1:" + server.getPort());
    }
}
