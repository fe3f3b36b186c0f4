package com.alnelia.platform.common.mybank.api.service;

/**
 * 回调处理类
 *
 */
public interface MybankNotifyService {

    /**
     * 处理回调请求接口
     *
     * @param context  回调内容
     * @param function 回调处理类码
     *
     * @return 待返回给网商的内容
     */
    public String notifyHandle(String context, String function) throws Exception;
}
