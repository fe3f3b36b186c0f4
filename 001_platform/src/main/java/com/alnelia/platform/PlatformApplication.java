/*
 * Starts the platform service with Spring Boot. On top of the custom application annotation, it
 * turns on Feign client scanning, @Async method execution and @Scheduled tasks.
 */
package com.alnelia.platform;

import com.alnelia.platform.transaction.annotation.SeataCloudApplication;

import org.springframework.boot.SpringApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * File: PlatformApplication.java
 * Description: 平台服务启动类
 */
@SeataCloudApplication
@EnableFeignClients
@EnableAsync
@EnableScheduling
public class PlatformApplication {

    public static void main(String[] args) {
        // Passes the command-line arguments through, so property overrides such as --server.port
        // take effect.
        SpringApplication.run(PlatformApplication.class, args);
    }
}
