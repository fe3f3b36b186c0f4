package com.alnelia.platform.common.utils;

import org.hibernate.cache.internal.SimpleCacheKeysFactory;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.persister.collection.CollectionPersister;
import org.hibernate.persister.entity.EntityPersister;

/**
 * Second-level cache keys (hibernate.cache.keys_factory) by the rule EntityCacheUtils reads them with:
 * the bare id under the platform data source key, "dataSourceKey_id" under a tenant key, so the
 * platform and each tenant keep their own entries in one region.
 */
public class TenantCacheKeysFactory extends SimpleCacheKeysFactory {

    @Override
    public Object createEntityKey(Object id, EntityPersister persister, SessionFactoryImplementor factory, String tenantIdentifier) {
        return EntityCacheUtils.rewriteCacheKey(id);
    }

    @Override
    public Object createCollectionKey(Object id, CollectionPersister persister, SessionFactoryImplementor factory, String tenantIdentifier) {
        return EntityCacheUtils.rewriteCacheKey(id);
    }
}
