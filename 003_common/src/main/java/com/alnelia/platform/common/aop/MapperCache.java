package com.alnelia.platform.common.aop;

import com.alnelia.platform.common.cache.TwoCache;
import com.alnelia.platform.common.cache.impl.RedissonTwoCache;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

 /**
  * 用于MybatisPlus中mapper接口的redis二级缓存
  * 必须在mapper接口上标记
  *
  * @see IgnoreTwoCache 标记Mapper接口方法表示暂时忽略二级缓存处理
  *
  */
 @Documented
 @Retention(RetentionPolicy.RUNTIME)
 @Target(ElementType.TYPE)
 public @interface MapperCache {

     /**
      * 缓存类型
      */
     Class<? extends TwoCache> type() default RedissonTwoCache.class;

     /**
      * 缓存淘汰策略
      */
     String eviction() default "LRU";

     /**
      * 缓存刷新时间
      */
     long flushInterval() default 0;

     /**
      * 缓存存储上限
      */
     int size() default 1024;
 }
