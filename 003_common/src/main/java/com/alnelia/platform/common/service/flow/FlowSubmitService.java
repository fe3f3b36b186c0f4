package com.alnelia.platform.common.service.flow;

import com.alnelia.platform.common.dto.flow.FlowProcessDO;

/**
 * Submission strategy for one business type. canHandle tells a caller whether this implementation
 * accepts a given context. The second createContext also takes a userId.
 */
public interface FlowSubmitService<T> {

    /**
     * 创建流程上下文
     *
     * @param entity       业务实体
     * @param businessType 业务类型
     * @return 流程上下文
     */
    FlowContext<T> createContext(T entity, String businessType);

    /**
     * 创建流程上下文
     *
     * @param entity       业务实体
     * @param businessType 业务类型
     * @return 流程上下文
     */
    FlowContext<T> createContext(T entity, String businessType, Long userId);

    /**
     * 提交流程
     *
     * @param flowContext 流程上下文
     */
    void submitFlow(FlowContext<T> flowContext);

    /**
     * 判断流程提交服务是否可以处理
     *
     * @param flowContext 流程提交上下文
     * @return
     */
    boolean canHandle(FlowContext<T> flowContext);

    /**
     * 启动流程，默认FlowContext里的业务ID、业务类型对应的业务实体的处理人、处理组直接默认为流程经办人、处理组
     *
     * @param flowContext 流程提交上下文
     * @return
     */
    FlowProcessDO startFlow(FlowContext<T> flowContext);
}
