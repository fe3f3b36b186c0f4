/*
 * Builds a Redisson-backed JCache manager on the application's shared RedissonClient and exposes
 * JCacheManagerUtils as a bean.
 */
package com.alnelia.platform.common.config;

import com.alnelia.platform.common.component.JCacheManagerUtils;

import java.net.URI;
import java.util.Properties;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.jcache.JCacheManager;
import org.redisson.jcache.JCachingProvider;
import org.redisson.jcache.configuration.RedissonConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 基于redisson的JCache（缓存数据存放在redis中），供JCacheManagerUtils按缓存名读取
 */
@Configuration
public class JCacheManagerConfiguration {

    @Bean
    public RedissonConfiguration<Object, Object> redissonConfiguration(RedissonClient redissonClient) {
        // fromInstance wraps the existing client rather than opening new connections from a
        // separate config.
        return (RedissonConfiguration<Object, Object>) RedissonConfiguration.<Object, Object>fromInstance(redissonClient);
    }

    /**
     * 不随容器关闭：关闭JCacheManager会一并关闭共用的redisson
     */
    @Bean(destroyMethod = "")
    public JCacheManager jCacheManager(RedissonClient redissonClient) {
        // The cast needs the concrete Redisson class, so the RedissonClient bean must be a
        // Redisson instance; "redisson" serves as this manager's URI.
        return new JCacheManager((Redisson) redissonClient, getClass().getClassLoader(), new JCachingProvider(), new Properties(), URI.create("redisson"));
    }

    @Bean
    public JCacheManagerUtils jCacheManagerUtils() {
        return new JCacheManagerUtils();
    }
}
