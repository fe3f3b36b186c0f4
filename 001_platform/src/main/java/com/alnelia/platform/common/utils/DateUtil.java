/*
 * Builds the timestamp and sequence-number strings for bank request messages, both taken from the
 * local clock at call time.
 */
package com.alnelia.platform.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 日期工具类（平安银行见证宝报文的发送时间与交易流水号）
 */
public class DateUtil {

    /**
     * 发送时间格式：yyyyMMddHHmmss + 3 位毫秒位（固定 000）
     */
    private static final DateTimeFormatter PINGAN_TXN_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /**
     * Two-digit year, month and day, for example 240105, fill the middle six characters of the
     * sequence number.
     */
    private static final DateTimeFormatter PINGAN_SEQ_DATE = DateTimeFormatter.ofPattern("yyMMdd");

    /**
     * 用户短号长度
     */
    private static final int SHORT_NO_LENGTH = 6;

    /**
     * 随机编号长度
     */
    private static final int RANDOM_LENGTH = 10;

    /**
     * 平安银行 TxnTime：yyyyMMddHHmmssSSS，后三位固定为 0，例如 20240105143012000
     */
    public static String genSystemSequenceNumberForPinganTxnTime() {
        // The pattern stops at seconds and "000" is appended in place of milliseconds, giving 17
        // characters.
        return LocalDateTime.now().format(PINGAN_TXN_TIME) + "000";
    }

    /**
     * 平安银行 CnsmrSeqNo（22 位）：用户短号（商户号前 6 位）+ 日期（yyMMdd）+ 10 位随机编号
     *
     * @param mrchCode 商户号
     */
    public static String genSystemSequenceNumberForPinganCnsmrSeqNo(String mrchCode) {
        String code = Objects.toString(mrchCode, "");
        // A null code becomes empty, and codes of six or fewer characters are used whole, so a
        // short code gives a sequence number shorter than 22 characters.
        String shortNo = code.length() > SHORT_NO_LENGTH ? code.substring(0, SHORT_NO_LENGTH) : code;
        // The bound is exclusive, giving 0 to 9999999999, which always fits in ten digits.
        long random = ThreadLocalRandom.current().nextLong(10_000_000_000L);
        // The format is "%010d": random 42 becomes 0000000042, so a six-character code gives 6 + 6
        // + 10 = 22 characters.
        return shortNo + LocalDateTime.now().format(PINGAN_SEQ_DATE) + String.format("%0" + RANDOM_LENGTH + "d", random);
    }
}
