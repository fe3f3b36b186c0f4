/*
 * Issues form numbers made of a prefix, the current time formatted by a pattern, and a counter
 * kept in Redis under the prefix, with a Redisson lock held per prefix. When the Redis key is
 * missing, the counter resumes from the admin service's stored record, and otherwise Redis INCR
 * advances it. Keys with a date pattern expire at the next midnight, so their counters restart
 * each day. Each new value is sent back to the admin service on an async task that carries the
 * caller's security, request and data-source context. A separate overload returns the prefix plus
 * a snowflake ID, with no lock and no Redis.
 */
package com.alnelia.platform.common.service;

import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SerialNumGeneratorDO;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.multitenant.async.executor.AsyncTaskExecutor;
import com.alnelia.platform.common.multitenant.async.task.DefaultAsyncTask;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.utils.SnowflakeIdWorker;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

@Service
public class SerialNumberGeneratorService {
    private final Logger logger = LoggerFactory.getLogger(SerialNumberGeneratorService.class);
    private static final String PREFIX_DEFAULT = "default";
    /**
     * Base of every lock key; getLockKeyByGenerateSerialNumber appends ":" and the prefix.
     */
    public static final String LOCK_GENERATE_SERIAL_NUMBER = "LOCK_GENERATE_SERIAL_NUMBER";
    @Autowired
    private SnowflakeIdWorker snowflakeIdWorker;
    @Autowired
    private RedisTemplate redisTemplate;
    @Autowired
    private AsyncTaskExecutor asyncTaskExecutor;
    @Autowired
    private PlatformTransactionManager transactionManager;
    @Autowired(required = false)
    private EntityManager entityManager;
    @Autowired
    private AdminFeignService adminFeignService;
    /**
     * The counter-based overload needs this bean, and it calls getLock before any try block, so a
     * failure there reaches the caller instead of becoming an empty string.
     */
    @Autowired(required = false)
    private RedissonClient redissonClient;

    /**
     * 基于雪花算法生成带前缀的序列号，出错时返回空串。
     *
     * @param prefixString 前缀
     * @return 序列号
     */
    public String generateSerialNumber(String prefixString) {
        try {
            return prefixString + snowflakeIdWorker.nextId();
        } catch (Exception ex) {
            logger.error("", ex);
            return "";
        }
    }

    public String generateSerialNumber(FormNoTypeEnum formNoTypeEnum) {
        return generateSerialNumber(formNoTypeEnum.getPrefix(), formNoTypeEnum.getDatePattern(), formNoTypeEnum.getSerialLength());
    }

    public String generateSerialNumber(String prefix, String datePattern, Integer serialLength) {
        // The lock key uses the prefix as passed, so an empty prefix locks
        // "LOCK_GENERATE_SERIAL_NUMBER:" while its counter lives under "default".
        String lockKey = getLockKeyByGenerateSerialNumber(prefix);
        RLock lock = redissonClient.getLock(lockKey);
        try {
            // Holding the per-prefix lock makes the read, any seeding from the admin service and
            // the increment one step, so two callers cannot both seed the same missing key.
            lock.lock();
            StringBuffer sb = new StringBuffer();
            sb.append(prefix);
            String format = "";
            // Without a pattern no date is added and format stays empty, and that empty string is
            // also what the admin service receives.
            if (StringUtils.isNotEmpty(datePattern)) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(datePattern);
                format = formatter.format(LocalDateTime.now());
                sb.append(format);
            }
            String formNoPrefix = sb.toString();
            Long incrementalSerial = 1L;

            // An empty prefix keeps the form number bare but counts under "default", the same key
            // that is read, written and synced.
            if ("".equals(prefix)) {
                prefix = PREFIX_DEFAULT;
            }
            RedisConnection connection = null;
            try {
                connection = redisTemplate.getConnectionFactory().getConnection();
                Object val = connection.get(redisTemplate.getKeySerializer().serialize(prefix));
                boolean flag = false;
                // A missing key means first use or a counter that expired at midnight, so the
                // stored record is asked for the last number before Redis would start again at 1.
                if (val == null) {
                    ResultDTO<SerialNumGeneratorDO> resultDTO = null;
                    try {
                        resultDTO = adminFeignService.getUniqueSerialNumberGenerator(prefix, format, serialLength);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An admin-service error aborts generation, and the outer catch then
                        // returns an empty string.
                        throw new IllegalStateException(e);
                    }
                    logger.info("生成序列号参数-前缀:{}-时间格式:{}-长度:{},从db中获取的序列号数据:{}", prefix, format, serialLength, resultDTO != null ? resultDTO.getData() : null);
                    if (resultDTO != null && resultDTO.isSuccess() && resultDTO.getData() != null && resultDTO.getData().getCurAutoNum() != null) {
                        long timeout = getTimeout(datePattern);
                        SerialNumGeneratorDO data = resultDTO.getData();
                        Long curAutoNum = data.getCurAutoNum();
                        // Resumes after the stored value, so curAutoNum 41 gives 42, which is
                        // written with SET rather than INCR.
                        incrementalSerial = curAutoNum + 1;
                        logger.info("生成序列号参数-前缀:{}-时间格式:{}-长度:{},新的序列号:{}", prefix, format, serialLength, incrementalSerial);

                        // 无日期表达式时序列号不过期
                        if (timeout < 0) {
                            connection.set(redisTemplate.getKeySerializer().serialize(prefix), redisTemplate.getKeySerializer().serialize(incrementalSerial.toString()));
                        } else {
                            // The TTL is the time left until midnight in whole seconds: at 23:30
                            // getTimeout gives 1,800,000 ms, stored as 1800 s.
                            connection.setEx(redisTemplate.getKeySerializer().serialize(prefix), TimeUnit.MILLISECONDS.toSeconds(timeout), redisTemplate.getKeySerializer().serialize(incrementalSerial.toString()));
                        }
                        // Passes the record's id so that the stored row for this prefix is
                        // updated.
                        syncDB(prefix, format, serialLength, incrementalSerial, data.getId());
                    } else {
                        flag = true;
                    }
                }
                // Reached for an existing key, or for a missing key with no usable stored record;
                // INCR on a missing key creates it at 1.
                if (val != null || flag) {
                    incrementalSerial = connection.incr(redisTemplate.getKeySerializer().serialize(prefix));
                    if (incrementalSerial != null) {
                        // A result of 1 means INCR just created the key, so the midnight expiry is
                        // set once here and later increments keep that TTL.
                        if (incrementalSerial == 1) {
                            long timeout = getTimeout(datePattern);
                            if (timeout >= 0) {
                                redisTemplate.expire(prefix, timeout, TimeUnit.MILLISECONDS);
                            }
                        }
                        syncDB(prefix, format, serialLength, incrementalSerial, null);
                    }
                }
            } catch (Exception e) {
                // Errors here are logged and rethrown, so no number is returned.
                logger.error("generateSequenceNumber error：", e);
                throw new IllegalStateException(e);
            } finally {
                if (connection != null) {
                    connection.close();
                }
            }
            String serialWithPrefix = FormNoSerialUtil.completionSerial(formNoPrefix, incrementalSerial, serialLength);
            return serialWithPrefix;
        } catch (Exception ex) {
            logger.error("generateSequenceNumber error：", ex);
            return "";
        } finally {
            lock.unlock();
        }
    }

    /**
     * 生成序列号分布式锁的key
     *
     * @param prefix
     * @return java.lang.String
     */
    private String getLockKeyByGenerateSerialNumber(String prefix) {
        StringBuffer lockKey = new StringBuffer();
        lockKey.append(SerialNumberGeneratorService.LOCK_GENERATE_SERIAL_NUMBER);
        lockKey.append(":");
        lockKey.append(prefix);
        return lockKey.toString();
    }

    /**
     * Returns -1 for an empty pattern, meaning no expiry; otherwise returns the milliseconds left
     * until the next local midnight.
     */
    private long getTimeout(String datePattern) {
        if (StringUtils.isEmpty(datePattern)) return -1L;
        LocalDateTime now = LocalDateTime.now();

        LocalDate tomorrow = now.toLocalDate().plusDays(1);
        LocalDateTime last = tomorrow.atTime(0, 0, 0, 0);
        // Both local times are read as UTC, so the offset cancels and only their difference
        // counts: 23:30 gives 30 minutes, or 1,800,000 ms.
        long end = last.toInstant(ZoneOffset.UTC).toEpochMilli();
        long start = now.toInstant(ZoneOffset.UTC).toEpochMilli();
        long timeout = end - start;
        return timeout;
    }

    /**
     * The datePattern parameter receives the caller's formatted date, not the pattern.
     */
    private void syncDB(String prefix, String datePattern, Integer serialLength, Long serialNo, Long id) {
        SerialNumGeneratorDO data = new SerialNumGeneratorDO();
        data.setId(id);
        data.setDatePattern(datePattern);
        if (StringUtils.isEmpty(prefix)) {
            data.setPrefix(PREFIX_DEFAULT);
        } else {
            data.setPrefix(prefix);
        }
        data.setSerialLength(serialLength);
        data.setCurAutoNum(serialNo);

        // These thread-bound values are captured on the calling thread because the task runs on
        // another one, and doExecute sets the security and request context again before the remote
        // call.
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        SecurityContext context = SecurityContextHolder.getContext();
        String dataSourceKey = DynamicDataSourceContextHolder.getDataSourceKey();
        asyncTaskExecutor.submitTask(new DefaultAsyncTask(transactionManager, dataSourceKey, entityManager, requestAttributes, context) {
            @Override
            public void doExecute() {
                try {
                    SecurityContextHolder.setContext(context);
                    RequestContextHolder.setRequestAttributes(requestAttributes);
                    // The number has already been returned, so a failed sync is only logged and
                    // the stored record may lag behind the Redis counter.
                    ResultDTO dto = adminFeignService.syncSerialNumberGenerator(data);
                    logger.info("生成序列号参数-前缀:{}-时间格式:{}-长度:{},异步同步db的序列号，是否成功:{}", prefix, datePattern, serialLength, dto.isSuccess());
                } catch (Exception e) {
                    logger.info("生成序列号参数-前缀:{}-时间格式:{}-长度:{},异步同步db的序列号失败:{}", prefix, datePattern, serialLength, e.getMessage());
                }
            }
        });
    }
}
