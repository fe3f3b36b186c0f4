/*
 * Builds MultiResultDTO wrappers; success sets code 200, the success flag, the data and the
 * message.
 */
package com.alnelia.platform.common.utils;

import com.alnelia.platform.common.dto.MultiResultDTO;

/**
 * 多返回结果构造工具
 */
public class MultiResultUtil {
    public static final int SUCCESS_CODE = 200;
    public static final int FAIL_CODE = 500;
    public static final String SUCCESS_MSG = "success";

    /**
     * 成功构造数据
     * @param t 数据
     * @param msg 消息内容
     * @return 多结果封装
     */
    public static <T,S,E> MultiResultDTO<T,S,E> success(T t,String msg){
        // S and E are inferred from the call site; this method sets no value of those types.
        MultiResultDTO<T,S,E> multiResultDTOWrapper =new MultiResultDTO<>();
        multiResultDTOWrapper.setCode(SUCCESS_CODE);
        multiResultDTOWrapper.setData(t);
        multiResultDTOWrapper.setMsg(msg);
        multiResultDTOWrapper.setSuccess(true);
        return multiResultDTOWrapper;
    }
}
