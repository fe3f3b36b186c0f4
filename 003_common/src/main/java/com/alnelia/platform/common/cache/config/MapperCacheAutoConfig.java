package com.alnelia.platform.common.cache.config;

import com.alnelia.platform.common.aop.MapperCache;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 标注了MapperCache注解的dao的缓存配置
 */
@Configuration
public class MapperCacheAutoConfig implements InitializingBean {
	/**
	 * Holds the namespace-to-TwoCache mapping bean used to find the cache for an annotated dao.
	 */
	private final Logger log = LoggerFactory.getLogger(MapperCacheAutoConfig.class);

	/**
	 * 存放命名空间与TwoCache的映射
	 */
	@Bean
	public MapperCacheMapping mapperCacheMapping() {
		return new MapperCacheMapping();
	}


	@Override
	public void afterPropertiesSet() throws Exception {
	}

	/**
	 * Keeps only classes carrying MapperCache whose type() is non-null; collecting into a set
	 * collapses duplicate classes.
	 */
	private Set<Class<?>> getAllBeanClassForMapperCache(Collection<Class<?>> classes) {
		return classes
				.stream()
				.filter(x -> x.isAnnotationPresent(MapperCache.class))
				.filter(x -> {
					MapperCache annotation = x.getAnnotation(MapperCache.class);
					return annotation.type() != null;
				})
				.collect(Collectors.toSet());
	}
}
