package com.alnelia.platform.common.dto;

/**
 * 多返回结果：在 ResultDTO 的数据之外，另带成功部分(S)与失败部分(E)
 */
public class MultiResultDTO<T, S, E> extends ResultDTO<T> {

    private static final long serialVersionUID = 1L;

    /** 成功部分 */
    private S successData;

    /** 失败部分 */
    private E errorData;

    public S getSuccessData() {
        return successData;
    }

    public void setSuccessData(S successData) {
        this.successData = successData;
    }

    public E getErrorData() {
        return errorData;
    }

    public void setErrorData(E errorData) {
        this.errorData = errorData;
    }
}
