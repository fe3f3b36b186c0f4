/*
 * Hibernate entity on table cached_probe, held in the second-level cache with READ_WRITE access.
 * The tests insert its rows with plain SQL and read them back through an EntityManager.
 */
package com.alnelia.platform.common.multitenant.cache;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/** A second-level cached entity of the tests (table created by EntityCacheTest). */
@Entity
@Table(name = "cached_probe")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class CachedProbe {

    @Id
    private Long id;

    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
