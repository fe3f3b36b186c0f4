/*
 * Builds document numbers in two forms: a prefix followed by a snowflake ID, or a prefix plus the
 * current time formatted by a date pattern plus a running counter. The counter is kept in Redis
 * under the prefix as key and expires at the next local midnight. When the key is absent, the
 * starting value is fetched from the admin service over Feign. Each new counter value is then
 * copied back to the admin service asynchronously. Failures at any step are logged and turn into
 * an empty string rather than an exception.
 */
package com.alnelia.platform.common.service;

import com.alnelia.platform.common.component.ExceptionHandlingAsyncTaskExecutor;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SerialNumGeneratorDO;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.utils.SnowflakeIdWorker;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 单据编号生成器
 */
@Service
public class SerialNumberGeneratorService {
    private final Logger logger = LoggerFactory.getLogger(SerialNumberGeneratorService.class);

    /**
     * Used in place of an empty prefix when calling the admin service and when building the record
     * for the DB copy.
     */
    private static final String PREFIX_DEFAULT = "default";

    @Autowired
    private SnowflakeIdWorker snowflakeIdWorker;

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired(required = false)
    private ExceptionHandlingAsyncTaskExecutor asyncTaskExecutor;

    @Autowired
    private AdminFeignService adminFeignService;

    public String generateSerialNumber(String prefixString) {
        try {
            // Any exception from the ID worker is logged and yields an empty string, so callers
            // must check for "" rather than catch anything.
            return prefixString + snowflakeIdWorker.nextId();
        } catch (Exception ex) {
            logger.error("", ex);
            return "";
        }
    }

    public String generateSerialNumber(FormNoTypeEnum formNoTypeEnum) {
        return generateSerialNumber(
                formNoTypeEnum.getPrefix(),
                formNoTypeEnum.getDatePattern(),
                formNoTypeEnum.getSerialLength()
        );
    }

    /**
     * 格式： prefix + time + serialNo
     *
     * @param prefix
     * @param datePattern
     * @param serialLength 长度（前面补位零的数量）
     * @return
     */
    public String generateSerialNumber(String prefix, String datePattern, Integer serialLength) {
        try {
            // The pattern is applied to the current local time; for example, pattern yyyyMMdd adds
            // eight date digits after the prefix.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(datePattern);
            String format = formatter.format(LocalDateTime.now());
            StringBuffer sb = new StringBuffer();
            sb.append(prefix);
            sb.append(format);
            // Built before the empty-prefix substitution below, so an empty prefix adds nothing to
            // the returned number even when "default" is used elsewhere.
            String formNoPrefix = sb.toString();
            Long incrementalSerial = 1L;
            RedisConnection connection = null;
            try {
                boolean flag = false;
                // A raw connection is taken from the factory so that get, setEx and incr go
                // straight to Redis; it must be closed in the finally block.
                connection = redisTemplate.getConnectionFactory().getConnection();
                // The key is the prefix alone, without the date, so only the midnight expiry
                // separates one day's counter from the next; the value is only tested for presence
                // here.
                Object val = connection.get(redisTemplate.getKeySerializer().serialize(prefix));
                if (val == null) {
                    ResultDTO<SerialNumGeneratorDO> resultDTO = null;
                    try {
                        if ("".equals(prefix)) {
                            prefix = PREFIX_DEFAULT;
                        }
                        // Asks the admin service for the last stored counter for this prefix,
                        // passing the formatted time rather than the pattern; a failure is
                        // rethrown and ends as an empty result.
                        resultDTO = adminFeignService.getUniqueSerialNumberGenerator(prefix, format, serialLength);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new IllegalStateException(e);
                    }
                    logger.info("生成序列号参数-前缀:{}-时间格式:{}-长度:{},从db中获取的序列号数据:{}", prefix, format, serialLength, (resultDTO != null) ? resultDTO.getData() : null);
                    // A missing, failed or empty answer sets flag, so the INCR branch below starts
                    // the counter in Redis instead.
                    if (resultDTO == null || !resultDTO.getSuccess() || resultDTO.getData() == null || resultDTO.getData().getCurAutoNum() == null) {
                        flag = true;
                    } else {
                        long timeout = this.getTimeout();
                        SerialNumGeneratorDO data = resultDTO.getData();
                        Long curAutoNum = data.getCurAutoNum();
                        // Continues from the stored value: a stored 41 makes this call produce 42.
                        incrementalSerial = curAutoNum + 1;
                        logger.info("生成序列号参数-前缀:{}-时间格式:{}-长度:{},新的序列号:{}", prefix, format, serialLength, incrementalSerial);
                        // Seeds the key with the new value, written through the key serializer as
                        // decimal text, expiring at midnight; milliseconds are truncated to whole
                        // seconds, so 5,400,500 ms becomes 5400 s.
                        connection.setEx(redisTemplate.getKeySerializer().serialize(prefix), TimeUnit.MILLISECONDS.toSeconds(timeout), redisTemplate.getKeySerializer().serialize(incrementalSerial.toString()));
                        this.syncDB(prefix, format, serialLength, incrementalSerial, data.getId());
                    }
                }
                // Runs when the key already existed or no stored counter could be loaded; Redis
                // INCR treats a missing key as 0 and returns 1.
                if (val != null || flag) {
                    incrementalSerial = connection.incr(redisTemplate.getKeySerializer().serialize(prefix));
                    if (incrementalSerial != null) {
                        // A result of 1 means INCR just created the key, so it gets the midnight
                        // expiry here; later increments leave the expiry as it is.
                        if (incrementalSerial == 1L) {
                            long timeout = this.getTimeout();
                            redisTemplate.expire(prefix, timeout, TimeUnit.MILLISECONDS);
                        }

                        syncDB(prefix, format, serialLength, incrementalSerial, null);
                    }
                }
            } catch (Exception e) {
                logger.error("generateSequenceNumber error：", e);
                // Rethrown so the outer catch logs it again and returns an empty string.
                throw new IllegalStateException(e);
            } finally {
                if (connection != null) {
                    connection.close();
                }
            }

            // Joins the date-stamped prefix and the counter through
            // FormNoSerialUtil.completionSerial, using serialLength.
            String serialWithPrefix = FormNoSerialUtil.completionSerial(formNoPrefix, incrementalSerial, serialLength);
            return serialWithPrefix;
        } catch (Exception ex) {
            logger.error("generateSequenceNumber error：", ex);
            return "";
        }
    }

    /**
     * redis过期时间(距次日零点的毫秒数)
     *
     * @return
     */
    private long getTimeout() {
        // Both instants use the same UTC offset, so the offset cancels and the result is the local
        // wall-clock gap to midnight; at 22:30 it is 5,400,000 ms.
        LocalDateTime now = LocalDateTime.now();
        LocalDate tomorrow = now.toLocalDate().plusDays(1L);
        LocalDateTime last = tomorrow.atTime(0, 0, 0, 0);
        long end = last.toInstant(ZoneOffset.UTC).toEpochMilli();
        long start = now.toInstant(ZoneOffset.UTC).toEpochMilli();
        long timeout = end - start;
        return timeout;
    }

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
        // Both contexts are captured on the calling thread because the executor runs the lambda on
        // another thread, where the holders would otherwise be empty.
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        SecurityContext context = SecurityContextHolder.getContext();
        // Runs asynchronously, so its outcome is only logged and never changes the number already
        // given out.
        asyncTaskExecutor.execute(() -> {
            SecurityContextHolder.setContext(context);
            RequestContextHolder.setRequestAttributes(requestAttributes);
            ResultDTO dto = adminFeignService.syncSerialNumberGenerator(data);
            logger.info("生成序列号参数-前缀:{}-时间格式:{}-长度:{},异步同步db的序列号，是否成功:{}", prefix, datePattern, serialLength, dto.getSuccess());
        });
    }

}
