/*
 * Builds one TwoCache at startup for each mapper interface that carries MapperCache, and publishes
 * them through a shared MapperCacheMapping. The bean method returns that same mapping instance,
 * and the same instance is handed to MapperCacheInterceptor, so entries added in
 * afterPropertiesSet reach the interceptor without further wiring. Scanning runs once after
 * injection, because it needs beanFactory to find the application's auto-configuration packages.
 */
package com.alnelia.platform.common.cache.config;

import com.alnelia.platform.common.aop.MapperCache;
import com.alnelia.platform.common.cache.TwoCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * 标注了MapperCache注解的dao的缓存配置
 */
@Configuration
public class MapperCacheAutoConfig implements InitializingBean {
	private final Logger log = LoggerFactory.getLogger(MapperCacheAutoConfig.class);

	/**
	 * Created eagerly as a field so that both bean methods and afterPropertiesSet work on one
	 * object rather than on separate copies.
	 */
	private final MapperCacheMapping mapperCacheMapping = new MapperCacheMapping();

	@Autowired
	private BeanFactory beanFactory;

	/**
	 * 存放命名空间与TwoCache的映射
	 */
	@Bean
	public MapperCacheMapping mapperCacheMapping() {
		return mapperCacheMapping;
	}

	/**
	 * 经映射中的TwoCache读取mapper查询结果; 排在分页插件之内(先注册), 以分页后的sql作缓存key
	 */
	@Bean
	@Order(Ordered.HIGHEST_PRECEDENCE)
	public MapperCacheInterceptor mapperCacheInterceptor() {
		return new MapperCacheInterceptor(mapperCacheMapping);
	}

	/**
	 * 扫描应用包下标注了MapperCache的mapper接口, 按注解参数为每个命名空间(接口全名)创建TwoCache
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		// With no registered auto-configuration package there is nothing to scan, so no caches are
		// created and the mapping stays empty.
		if (!AutoConfigurationPackages.has(beanFactory)) {
			return;
		}
		// The default scanner rejects interfaces; this override accepts only interfaces, so
		// together with the MapperCache include filter the candidates are exactly the annotated
		// interfaces.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
			@Override
			protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
				return beanDefinition.getMetadata().isInterface();
			}
		};
		scanner.addIncludeFilter(new AnnotationTypeFilter(MapperCache.class));
		List<Class<?>> classes = new ArrayList<>();
		for (String basePackage : AutoConfigurationPackages.get(beanFactory)) {
			for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
				// A class that cannot be loaded throws here and aborts context startup, since
				// afterPropertiesSet declares throws Exception.
				classes.add(Class.forName(candidate.getBeanClassName()));
			}
		}
		for (Class<?> clazz : getAllBeanClassForMapperCache(classes)) {
			MapperCache annotation = clazz.getAnnotation(MapperCache.class);
			// The cache class named by the annotation needs an accessible no-argument constructor.
			// The interface's fully qualified name becomes both the cache id and the mapping key.
			TwoCache twoCache = annotation.type().getDeclaredConstructor().newInstance();
			twoCache.setParams(clazz.getName(), annotation.size(), annotation.flushInterval(), annotation.eviction());
			mapperCacheMapping.addMapping(clazz.getName(), twoCache);
			log.info("mapper二级缓存: {} -> {}", clazz.getName(), annotation.type().getSimpleName());
		}
	}

	/**
	 * Collecting into a set drops duplicates when overlapping base packages yield the same
	 * interface twice.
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
