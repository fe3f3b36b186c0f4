/*
 * S and E are declared, but nothing here stores values of those types.
 */
package com.alnelia.platform.common.dto;

/**
 * 多返回结果：在 ResultDTO 的数据之外，另带成功部分(S)与失败部分(E)的类型
 */
public class MultiResultDTO<T, S, E> extends ResultDTO<T> {

    private static final long serialVersionUID = 1L;
}
