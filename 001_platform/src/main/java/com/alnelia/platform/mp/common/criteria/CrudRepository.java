/*
 * Adds Spring Data style repository methods on top of a MyBatis-Plus BaseMapper, either by calling
 * mapper methods or by delegating to the mapper statements declared here. Every save goes through
 * insertOrUpdate, which uses pkVal to read the key property from MyBatis-Plus table metadata.
 * Paged reads first turn a zero-based Spring Pageable into a one-based MyBatis-Plus Page with
 * ORDER BY items through fillSortPage. They then run the query and wrap the records and total in a
 * Spring PageImpl. Deletion reads the entity's id through its bean getter and deletes by that
 * value.
 */
package com.alnelia.platform.mp.common.criteria;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.core.toolkit.ReflectionKit;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.base.CaseFormat;
import com.alnelia.platform.common.exception.BusinessException;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.ibatis.annotations.Param;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface CrudRepository<T> extends BaseMapper<T> {
    default T save(T entity) {
        if (Objects.nonNull(entity)) {
            insertOrUpdate(entity);
        }
        return entity;
    }

    default List<T> saveAll(Iterable<T> entities) {
        // Null, iterator-less or empty input returns the shared immutable empty list rather than a
        // new list.
        if (Objects.isNull(entities) || Objects.isNull(entities.iterator()) || !entities.iterator().hasNext()) {
            return Collections.emptyList();
        }
        // A fresh iterator is taken here because the ones used in the guard above were only probed
        // with hasNext.
        Iterator<T> iterator = entities.iterator();
        List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            T next = iterator.next();
            insertOrUpdate(next);
            list.add(next);
        }
        return list;
    }

    default T saveAndFlush(T entity) {
        return save(entity);
    }

    T queryById(Serializable id);

    default T getOne(Serializable id) {
        return queryById(id);
    }

    default Optional<T> findById(Serializable id) {
        return Optional.ofNullable(queryById(id));
    }

    default List<T> findAll() {
        // Only the first page of at most 1000 rows is fetched, with no conditions.
        IPage<T> page = new Page<>(1, 1000);
        page = selectPage(page, new LambdaQueryWrapper<>());
        return Objects.isNull(page) ? Collections.emptyList() : page.getRecords();
    }

    default Page<T> fillSortPage(Pageable pageable) {
        // Spring pages count from 0 and MyBatis-Plus pages from 1, so Spring page 2 of size 20
        // becomes current 3, size 20.
        Page<T> page = new Page<>(pageable.getPageNumber() + 1, pageable.getPageSize());
        Sort sort = pageable.getSort();
        if (Objects.nonNull(sort)) {
            List<OrderItem> orders = new ArrayList<>();
            //升降序  enableLazyLoad -> enable_lazy_load
            pageable.getSort().get().forEach(order -> {
                String column = CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, order.getProperty());
                // Only word characters, optionally dot-separated as in t.created_date, may become
                // an ORDER BY column; any other property is skipped without error.
                if (column == null || !column.matches("\\w+(\\.\\w+)*")) {
                    return;
                }
                if (order.getDirection().equals(Sort.Direction.ASC)) {
                    orders.add(OrderItem.asc(column));
                } else if (order.getDirection().equals(Sort.Direction.DESC)) {
                    orders.add(OrderItem.desc(column));
                }
            });
            page.addOrder(orders);
        }
        return page;
    }

    default org.springframework.data.domain.Page<T> findAll(Pageable pageable) {
        Page<T> page = fillSortPage(pageable);
        page = selectPage(page, new LambdaQueryWrapper<>());
        // A null page from the mapper gives null, not an empty Spring page.
        return Objects.isNull(page) ? null : new PageImpl<>(page.getRecords(), pageable, page.getTotal());
    }

    default org.springframework.data.domain.Page<T> findByCondition(Pageable pageable, T t) {
        Page<T> page = fillSortPage(pageable);
        // The page carries the limits and order items into the queryByCondition statement, which
        // receives the entity as its "entity" parameter.
        IPage<T> selectPage = queryByCondition(page, t);
        return Objects.isNull(selectPage) ? null : new PageImpl<>(selectPage.getRecords(), pageable, selectPage.getTotal());
    }

    IPage<T> queryByCondition(IPage<T> page, @Param("entity") T t);

    List<T> queryByIds(@Param("ids") Collection<? extends Serializable> ids);

    default List<T> findAllById(Collection<? extends Serializable> ids) {
        return queryByIds(ids);
    }

    default void delete(T entity) {
        try {
            if (Objects.isNull(entity)) {
                return;
            }
            // PropertyDescriptor needs an id property with getter and setter; its absence, a
            // failing getter or a non-Serializable id all become a BusinessException with key
            // delete.error.
            PropertyDescriptor propertyDescriptor = new PropertyDescriptor("id", entity.getClass());
            Method method = propertyDescriptor == null ? null : propertyDescriptor.getReadMethod();
            Object obj = method == null ? null : method.invoke(entity);
            // An entity whose id is null is left alone rather than deleted.
            if (obj != null) {
                deleteById((Serializable) obj);
            }
        } catch (Exception e) {
            throw new BusinessException("delete.error", e.getMessage());
        }
    }

    default void deleteAll(Iterable<T> entities) {
        if (Objects.nonNull(entities) && entities.iterator().hasNext()) {
            Iterator<T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                T next = iterator.next();
                delete(next);
            }
        }
    }

    default T insertOrUpdate(T entity) {
        // An empty key always inserts; otherwise selectById probes for the row, so an existing row
        // is updated by id and a missing one is inserted with the given key.
        int count = (StringUtils.checkValNull(pkVal(entity)) || Objects.isNull(selectById(pkVal(entity)))) ? insert(entity) : updateById(entity);
        return entity;
    }

    default Serializable pkVal(T entity) {
        // The key property name comes from TableInfoHelper for the entity's runtime class, and
        // that field is read reflectively.
        return (Serializable) ReflectionKit.getFieldValue(entity, TableInfoHelper.getTableInfo(entity.getClass()).getKeyProperty());
    }

    Long count(T t);

    Integer insertBatch(@Param("entities") Collection<T> entities);

    List<T> queryAllByLimit(@Param("entity") T entity, @Param("pageable") Pageable pageable);
}
