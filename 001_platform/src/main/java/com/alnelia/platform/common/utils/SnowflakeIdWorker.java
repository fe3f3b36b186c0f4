/*
 * Generates 64-bit ids by packing milliseconds since a fixed epoch, a data-center id, a worker id
 * and a per-millisecond counter. nextId is synchronized and keeps the last timestamp and counter
 * as instance state, so the ids from one instance rise monotonically. Uniqueness across instances
 * depends on each using a distinct worker and data-center pair.
 */
package com.alnelia.platform.common.utils;

/**
 * 雪花算法id生成器：41位时间戳(毫秒) + 5位dataCenterId + 5位workerId + 12位毫秒内序列
 */
public class SnowflakeIdWorker {

    /** 开始时间截 (2020-01-01) */
    private static final long TWEPOCH = 1577836800000L;

    private static final long WORKER_ID_BITS = 5L;

    private static final long DATA_CENTER_ID_BITS = 5L;

    /**
     * ~(-1 << 5) sets the low five bits and gives 31, so worker ids run from 0 to 31; the
     * data-center limit is derived the same way.
     */
    private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);

    private static final long MAX_DATA_CENTER_ID = ~(-1L << DATA_CENTER_ID_BITS);

    private static final long SEQUENCE_BITS = 12L;

    /**
     * The worker id sits at bit 12, the data center at bit 17 and the timestamp at bit 22.
     */
    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;

    private static final long DATA_CENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;

    private static final long TIMESTAMP_LEFT_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATA_CENTER_ID_BITS;

    /**
     * The low twelve bits are set, giving 4095, the highest counter value within one millisecond.
     */
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private final long workerId;

    private final long dataCenterId;

    /** 毫秒内序列 */
    private long sequence = 0L;

    /** 上次生成id的时间截 */
    private long lastTimestamp = -1L;

    public SnowflakeIdWorker(long workerId, long dataCenterId) {
        // Both ids are checked against the bit limits, because a larger value would spill into the
        // neighbouring field.
        if (workerId > MAX_WORKER_ID || workerId < 0) {
            throw new IllegalArgumentException(String.format("worker Id can't be greater than %d or less than 0", MAX_WORKER_ID));
        }
        if (dataCenterId > MAX_DATA_CENTER_ID || dataCenterId < 0) {
            throw new IllegalArgumentException(String.format("dataCenter Id can't be greater than %d or less than 0", MAX_DATA_CENTER_ID));
        }
        this.workerId = workerId;
        this.dataCenterId = dataCenterId;
    }

    /**
     * 获得下一个id（线程安全，单调递增）
     */
    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        // A clock that moves back would repeat earlier timestamps, so generation fails instead of
        // reusing them.
        if (timestamp < lastTimestamp) {
            throw new IllegalStateException(String.format("Clock moved backwards. Refusing to generate id for %d milliseconds", lastTimestamp - timestamp));
        }
        if (lastTimestamp == timestamp) {
            // The mask wraps 4095 + 1 to 0, which signals that all 4096 ids for this millisecond
            // are used.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                // Spins until the clock passes the last millisecond; the counter stays 0 for the
                // new one.
                timestamp = tilNextMillis(lastTimestamp);
            }
        } else {
            // A new millisecond restarts the counter at zero.
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Example: 1000 ms past the epoch, data center 1, worker 2 and sequence 3 give 4194304000
        // + 131072 + 8192 + 3 = 4194443267.
        return ((timestamp - TWEPOCH) << TIMESTAMP_LEFT_SHIFT)
                | (dataCenterId << DATA_CENTER_ID_SHIFT)
                | (workerId << WORKER_ID_SHIFT)
                | sequence;
    }

    /**
     * Busy-waits rather than sleeping, and still holds the nextId lock while it does.
     */
    private long tilNextMillis(long lastTimestamp) {
        long timestamp = System.currentTimeMillis();
        while (timestamp <= lastTimestamp) {
            timestamp = System.currentTimeMillis();
        }
        return timestamp;
    }
}
