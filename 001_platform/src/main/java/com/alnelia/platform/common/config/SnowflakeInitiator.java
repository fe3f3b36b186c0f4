/*
 * Claims a dataCenterId/workerId pair for this node through Redis keys and builds the
 * SnowflakeIdWorker bean from it. init walks the pairs upward from 1/1 through nextKey, and
 * tryInit claims each pair's key with a 20-minute lifetime; a miss sleeps 10 ms and retries. A
 * method marked @Scheduled renews that lifetime, and destroy deletes the key on shutdown. All of
 * this state is static and shared by these methods.
 */
package com.alnelia.platform.common.config;

import com.alnelia.platform.common.dto.SnowflakeDTO;
import com.alnelia.platform.common.utils.SnowflakeIdWorker;

import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * 程序启动时初始化，SnowflakeId的workerId和dataCenterId
 */

@Configuration
public class SnowflakeInitiator {

    private Logger logger = LoggerFactory.getLogger(SnowflakeInitiator.class);

    /**
     *
     *  当前节点的dataCenterId和workerId
     */
    public static SnowflakeDTO snowflakeVo;

    /**
     * 保证唯一性的key，格式为SnowflakeRedisKey_dataCenterId_workerId
     */
    private static String snowflakeRedisKey;

    /**
     * Keys look like SnowflakeRedisKey_2_5 for dataCenterId 2 and workerId 5.
     */
    private static String prefixRedisKey = "SnowflakeRedisKey";

    /**
     * 因为设置是采用“dataCenterId+1,workerId+1"的方式，当达到指定上限时，则停止尝试
     */
    private static boolean stopTrying = false;

    /**
     * 获取到锁(key)的过期时间 20 分钟
     */
    private static long LockExpire = 20;

    @Resource
    private RedisTemplate redisTemplate;

    /**
     *
     *
     * 被递归调用时会继续尝试争抢锁。争抢到就返回，争抢不到则休眠并且继续争抢。
     *
     * @throws InterruptedException
     */
    @Bean
    public SnowflakeIdWorker init() throws InterruptedException {
        // 正常获取到锁(key)之后就直接return了，不会有无限循环
        if (stopTrying) {
            // Reached after every pair from 1/1 to 31/31 has been tried. No pair is owned, so no
            // worker is built and the key of 1/1 is left to its owner.
            logger.info("snowflake强制结束生成key，key = {}",snowflakeRedisKey );
            snowflakeRedisKey = null;
            throw new IllegalStateException("No free snowflake dataCenterId/workerId pair");
        }
        if(tryInit()){
            logger.info("snowflake结束生成key，key = {}",snowflakeRedisKey );
            SnowflakeIdWorker worker = new SnowflakeIdWorker(snowflakeVo.getWorkerId(), snowflakeVo.getDataCenterId());
            return worker;
        }
        // Each miss adds a 10 ms pause and one stack frame. About 961 pairs (31 x 31) can be
        // tried, so the worst case is close to 10 seconds of sleep.
        Thread.sleep(10);
        return init();
    }

    /**
     * 尝试争抢key
     * @return 返回是否争抢到key
     */
    public boolean tryInit(){
        //上次执行后的值
        snowflakeVo =  nextKey(snowflakeVo);
        //拼接redisKey
        snowflakeRedisKey = prefixRedisKey+"_" + snowflakeVo.getDataCenterId() + "_" + snowflakeVo.getWorkerId();
        // Keys are serialized as plain strings, so the name built above is what Redis stores and
        // what destroy and resetExpire later address.
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        // setIfAbsent claims the key only when no other node holds it, storing value 1 with a
        // 20-minute lifetime. Failing either check means this pair belongs to someone else.
        if (!redisTemplate.hasKey(snowflakeRedisKey) && redisTemplate.opsForValue().setIfAbsent(snowflakeRedisKey, 1, LockExpire, TimeUnit.MINUTES)) {
            // 正常获取到锁(key)，就直接return了，不会有无限循环
            logger.info("成功抢占锁，Constants.snowflakeVo = {}" ,snowflakeRedisKey );
            return true;
        }
        return false;
    }

    private SnowflakeDTO nextKey(SnowflakeDTO snowflakeVo) {
        if (snowflakeVo == null) {
            return new SnowflakeDTO(1L, 1L);
        }
        // workerId < 31 ， 则workerId+1，否则workerId回到初始，dataCenterId +1
        if(snowflakeVo.getWorkerId() < 31){
            // The pair is mutated in place, so snowflakeVo itself advances, for example from 3/7
            // to 3/8.
            snowflakeVo.setWorkerId(snowflakeVo.getWorkerId() + 1);
        } else if(snowflakeVo.getDataCenterId() < 31){
            // workerId wraps to 1 after 31: 3/31 becomes 4/1.
            snowflakeVo.setDataCenterId(snowflakeVo.getDataCenterId() + 1);
            snowflakeVo.setWorkerId(1L);
        }else{
            // 31/31 is the last pair; wrapping to 1/1 allows one final try before init gives up.
            snowflakeVo.setDataCenterId(1L);
            snowflakeVo.setWorkerId(1L);
            stopTrying = true;
            //todo 可以在这里配置相应的报警信息
        }
        return snowflakeVo;
    }

    /**
     * bean销毁前执行，清理当前节点的SnowflakeRedisKey
     *
     */
    @PreDestroy
    public void destroy() {
        // Null when no pair was claimed, so nothing is deleted.
        if (snowflakeRedisKey == null) {
            return;
        }
        Boolean deleteFlag = redisTemplate.delete(snowflakeRedisKey);
        logger.info("清理当前节点的SnowflakeRedisKey: {}，清理结果为：{}", snowflakeRedisKey, deleteFlag);
    }

    /***
     * 定期执行任务，重置SnowflakeRedisKey过期时间
     */
    public void resetExpire() {
        // Pushes the lifetime back to a full 20 minutes from now.
        Boolean expireFlag = redisTemplate.expire(snowflakeRedisKey, LockExpire, TimeUnit.MINUTES);
        logger.info("执行定时任务重置snowflakeRedisKey过期时间 resetExpire() redisKey = {}，设置结果为：{}", snowflakeRedisKey, expireFlag);
    }

    /***
     * 十五分钟执行一次任务
     */
    @Scheduled(fixedDelay = 15 * 60 * 1000)
    public void snowflakeInitiator_ResetExpire() {
        // A 15-minute delay renews the 20-minute key with about 5 minutes to spare, so other nodes
        // cannot take this pair while the node runs.
        resetExpire();
    }

}
