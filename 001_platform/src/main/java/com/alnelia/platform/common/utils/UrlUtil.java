/*
 * Returns the decoded path of a URI string, or the input itself when it cannot be parsed or has no
 * path.
 */
package com.alnelia.platform.common.utils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URL 工具
 */
public class UrlUtil {

    /**
     * 取路径部分(解码后，不含查询串)；无法解析时原样返回
     */
    public static String getPath(String uri) {
        if (uri == null) {
            return null;
        }
        try {
            String path = new URI(uri).getPath();
            // An opaque URI such as "mailto:a" has a null path.
            return path == null ? uri : path;
        } catch (URISyntaxException e) {
            return uri;
        }
    }
}
