/*
 * Holds one relative path, "temp/", in a non-final static field.
 */
package com.alnelia.platform.common.config;

/**
 * 导出相关常量
 */
public class ExportConstants {

    public static String TEMP_URL = "temp/";

}
