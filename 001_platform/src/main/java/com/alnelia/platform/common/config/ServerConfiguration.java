/*
 * Reports this node's host name and an ip:port string from a local host lookup and server.port,
 * which defaults to 8080. A failed lookup yields the literal unknown instead of throwing.
 */
package com.alnelia.platform.common.config;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * 当前服务节点的主机名与ip:端口，写入日志
 */
@Configuration
public class ServerConfiguration {

    @Value("${server.port:8080}")
    private int serverPort;

    public String getHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "unknown";
        }
    }

    public String getIpWithPort() {
        String ip;
        try {
            ip = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            ip = "unknown";
        }
        return ip + ":" + serverPort;
    }
}
