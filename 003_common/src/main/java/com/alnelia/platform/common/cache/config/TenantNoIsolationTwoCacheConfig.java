/*
 * Resolves a set of runtime class names for mapper beans treated as shared across tenants. The set
 * holds the fixed permissionRepository bean plus any bean names listed in
 * tenant.noIsolation.mapperBean, with duplicates collapsed, and refresh scope lets that property
 * change without a restart.
 */
package com.alnelia.platform.common.cache.config;

import com.google.common.collect.Lists;
import com.alnelia.platform.common.component.SpringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StringUtils;

/**
 * 用于读取租户非隔离的表的配置
 */
@RefreshScope
@Configuration
public class TenantNoIsolationTwoCacheConfig {

	private static final List<String> DEFAULTLIST = Lists.newArrayList("permissionRepository");

	@Value("${tenant.noIsolation.mapperBean:}")
	private List<String> cacheMapperBeans;

	public Set<String> getNoIsolationMapperBeans() {
		Set<String> set = new HashSet<>();
		fillSet(set, DEFAULTLIST);
		if (CollectionUtils.isNotEmpty(cacheMapperBeans)) {
			fillSet(set, cacheMapperBeans);
		}
		return set;
	}

	private void fillSet(Set<String> set, List<String> nameList) {
		for (String mapper : nameList) {
			// Blank names, for example from an empty property value, are skipped rather than
			// looked up.
			if (StringUtils.isEmpty(mapper)) {
				continue;
			}
			Object bean = SpringUtils.getBean(mapper);
			if (bean != null) {
				// The runtime class name is recorded, which for a proxied bean is the proxy's
				// class rather than the interface it implements.
				set.add(bean.getClass().getName());
			}
		}
	}
}
