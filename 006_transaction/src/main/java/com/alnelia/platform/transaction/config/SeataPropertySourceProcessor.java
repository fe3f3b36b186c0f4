/*
 * Loads the YAML files named by @SeataPropertySource annotations on registered bean classes into
 * the Spring Environment. This happens while bean definitions are still being processed, before
 * ordinary beans are created. The container first sets the environment through setEnvironment,
 * then calls postProcessBeanDefinitionRegistry, which collects the annotations, orders them and
 * appends each file's property sources. Because sources are appended, whatever is added earlier
 * wins on lookup.
 */
package com.alnelia.platform.transaction.config;

import com.alnelia.platform.transaction.annotation.SeataPropertySource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.boot.env.YamlPropertySourceLoader;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

/**
 * File: SeataPropertySourceProcessor.java
 * Description: 读取`@SeataPropertySource`注解，将其指定的yml（及激活profile对应的`-<profile>`文件）加载到Environment，
 * order越大优先级越高
 */
@Component
public class SeataPropertySourceProcessor implements BeanDefinitionRegistryPostProcessor, EnvironmentAware {

    /**
     * Set through EnvironmentAware before the registry phase runs; cast because appending property
     * sources needs the configurable form.
     */
    private ConfigurableEnvironment environment;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = (ConfigurableEnvironment) environment;
    }

    @Override
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        List<SeataPropertySource> annotations = new ArrayList<>();
        for (String name : registry.getBeanDefinitionNames()) {
            BeanDefinition definition = registry.getBeanDefinition(name);
            String className = definition.getBeanClassName();
            // Definitions with no class name, or whose class is not on the class path, are skipped
            // rather than failing startup.
            if (className == null || !ClassUtils.isPresent(className, getClass().getClassLoader())) {
                continue;
            }
            // findAnnotation also finds the annotation when it sits on a superclass, an interface
            // or a meta-annotation.
            SeataPropertySource annotation = AnnotationUtils.findAnnotation(
                ClassUtils.resolveClassName(className, getClass().getClassLoader()), SeataPropertySource.class);
            if (annotation != null) {
                annotations.add(annotation);
            }
        }
        // Descending order: an annotation with order 10 is handled before one with order 5, so its
        // files sit earlier in the source list and override the other's.
        annotations.sort(Comparator.comparingInt(SeataPropertySource::order).reversed());
        DefaultResourceLoader loader = new DefaultResourceLoader();
        for (SeataPropertySource annotation : annotations) {
            String location = annotation.value();
            if (annotation.loadActiveProfile()) {
                int dot = location.lastIndexOf('.');
                for (String profile : environment.getActiveProfiles()) {
                    // Profile files are added before the base file so their values take
                    // precedence. For example, classpath:seata.yml with profile local gives
                    // classpath:seata-local.yml.
                    addLast(loader.getResource(location.substring(0, dot) + "-" + profile + location.substring(dot)));
                }
            }
            addLast(loader.getResource(location));
        }
    }

    private void addLast(Resource resource) {
        // Missing files are ignored, and a source already registered under the same description is
        // not loaded twice.
        if (!resource.exists() || environment.getPropertySources().contains(resource.getDescription())) {
            return;
        }
        try {
            for (PropertySource<?> source : new YamlPropertySourceLoader().load(resource.getDescription(), resource)) {
                environment.getPropertySources().addLast(source);
            }
        } catch (IOException e) {
            // Wrapped because the interface method can't throw checked exceptions, so a read
            // failure stops context startup.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Nothing to do here; all the work happens in the registry phase.
     */
    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }
}
