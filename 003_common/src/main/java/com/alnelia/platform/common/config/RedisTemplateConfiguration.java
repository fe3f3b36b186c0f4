/*
 * Defines a RedisTemplate named redisTemplateForJson whose keys and hash keys are plain strings
 * and whose values and hash values are JSON.
 */
package com.alnelia.platform.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * 以JSON存放值的RedisTemplate，供component.AdminEntityCacheUtils读取缓存的admin实体
 */
@Configuration
public class RedisTemplateConfiguration {

    @Bean
    public RedisTemplate<String, Object> redisTemplateForJson(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(redisConnectionFactory);
        // String keys keep the Redis keys readable and equal to the text callers pass in.
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        // GenericJackson2JsonRedisSerializer writes the value's class name into the JSON, so reads
        // return the stored type rather than a plain map.
        template.setValueSerializer(new GenericJackson2JsonRedisSerializer());
        template.setHashValueSerializer(new GenericJackson2JsonRedisSerializer());
        return template;
    }
}
