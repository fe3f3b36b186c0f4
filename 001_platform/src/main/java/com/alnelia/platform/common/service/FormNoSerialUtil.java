/*
 * Builds form numbers by appending a numeric serial to a prefix, left-padding the serial with
 * zeros up to a requested width.
 */
package com.alnelia.platform.common.service;

/**
 * 单号拼接：前缀 + 左补0到指定长度的流水号
 */
public class FormNoSerialUtil {

    /**
     * 例：("PO20240101", 7, 4) 得到 "PO202401010007"；流水号位数超过长度时原样拼接
     */
    public static String completionSerial(String formNoPrefix, Long serial, Integer serialLength) {
        String serialStr = String.valueOf(serial);
        StringBuilder sb = new StringBuilder(formNoPrefix);
        // A null length skips padding entirely, so the serial's digits are appended as they are.
        if (serialLength != null) {
            // The loop starts at the digit count, so serial 123 with length 5 adds two zeros; if
            // the digits already meet or exceed the length, none are added.
            for (int i = serialStr.length(); i < serialLength; i++) {
                sb.append('0');
            }
        }
        sb.append(serialStr);
        return sb.toString();
    }
}
