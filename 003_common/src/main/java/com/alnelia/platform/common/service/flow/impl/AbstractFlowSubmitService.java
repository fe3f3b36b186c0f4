/*
 * Builds a flow context for a business entity, loads the workflow configuration for its business
 * type and company, and starts a process through the remote flowable service. The configuration
 * comes from an in-process event when this application is named "admin", and from the remote admin
 * service otherwise. Callers normally build a context first, then check canHandle, then call
 * startFlow. canHandle loads the configuration lazily and stores it on the context. startFlow maps
 * the configuration to a process request, collects parameters from the provider bean the
 * configuration names, fills in user, subject and business fields, and sends the request.
 */
package com.alnelia.platform.common.service.flow.impl;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.common.service.SessionService;
import com.alnelia.platform.common.component.SpringUtils;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.flow.FlowConfigDO;
import com.alnelia.platform.common.dto.flow.FlowProcessDO;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.feign.FlowableFeignService;
import com.alnelia.platform.common.service.flow.FlowConfigEvent;
import com.alnelia.platform.common.service.flow.FlowContext;
import com.alnelia.platform.common.service.flow.FlowMapper;
import com.alnelia.platform.common.service.flow.FlowSubmitParamsProvider;
import com.alnelia.platform.common.service.flow.FlowSubmitService;

import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Class: AbstractFlowSubmitService
 * @Package com.alnelia.platform.common.service.flow.impl
 * @Description: 抽象工具方法类
 */
@Service
@Transactional
public abstract class AbstractFlowSubmitService<T> implements FlowSubmitService<T> {
    private final Logger log = LoggerFactory.getLogger(AbstractFlowSubmitService.class);
    @Value("${spring.application.name}")
    private String appName;
    @Autowired
    private AdminFeignService adminFeignService;
    @Autowired
    private SessionService sessionService;
    @Autowired
    private ApplicationEventPublisher applicationEventPublisher;

    @Autowired
    private FlowMapper flowMapper;

    @Autowired
    private FlowableFeignService flowableFeignService;

    @Override
    public FlowContext createContext(T entity,String businessType) {
        // The company defaults to the current session's company.
        return createContext(entity, businessType,sessionService.getCompanyId());
    }

    @Override
    public FlowContext createContext(T entity,String businessType, Long companyId) {
        FlowContext<T> context = new FlowContext<>(businessType);
        context.setEntity(entity);
        context.setCompanyId(companyId);
        //流程配置
        context.setFlowConfigDO(getFlowConfig(businessType,companyId));
        return context;
    }

    @Override
    public boolean canHandle(FlowContext<T> flowContext) {
            // A context built without a configuration gets it loaded here and stored back on the
            // context, so a later startFlow uses the same object.
            FlowConfigDO flowConfigDO = flowContext.getFlowConfigDO();
            if(flowConfigDO == null){
                flowConfigDO = getFlowConfig(flowContext.getBusinessType(),flowContext.getCompanyId());
                flowContext.setFlowConfigDO(flowConfigDO);
            }
            if(flowConfigDO != null){
                String strategy = flowConfigDO.getStrategy();
                // Only these two strategies count as handled; a missing configuration or any other
                // strategy returns false.
                if("FLOWABLE".equals(strategy) || "INTERFACE".equals(strategy)){
                    return true;
                }
            }
        return false;
    }

    /***
     * 获取配置表
     * @return
     */
    protected FlowConfigDO getFlowConfig(String businessType,Long companyId){
        FlowConfigDO flowConfigDO = null;
        // In the admin application the configuration is read back from the event after publishing
        // it, so it is whatever a listener set on the event during publishEvent.
        if("admin".equalsIgnoreCase(appName)) {
            FlowConfigEvent flowConfigEvent = new FlowConfigEvent(companyId,businessType);
            applicationEventPublisher.publishEvent(flowConfigEvent);
            flowConfigDO = flowConfigEvent.getFlowConfig();
        }else{
            //远程获取配置信息
           ResultDTO<FlowConfigDO> dto = adminFeignService.getFlowConfig(companyId,businessType);
            // A failed remote result throws with the remote message; a successful result with no
            // data returns null, which canHandle reports as not handled.
            if(BooleanUtils.isTrue(dto.getSuccess())){
                flowConfigDO = dto.getData();
            }else{
                throw new RuntimeException(dto.getMsg());
            }
        }
        return flowConfigDO;
    }


    /***
     * 开启工作流
     *  第一步 通过实体类获取到转化过的参数
     *  第二步 将参数、实体类和工作流配置表给转化为FlowProcessDO
     *  第三步 开启工作流
     * @param flowContext
     * @return
     */
    @Override
    public FlowProcessDO startFlow(FlowContext<T> flowContext) {
        FlowConfigDO flowConfigDO = flowContext.getFlowConfigDO();
        T entity = flowContext.getEntity();
        FlowProcessDO flowProcessDO = flowMapper.toProcessDO(flowConfigDO);
        // The provider is looked up by the bean name stored in the configuration, so paramsBean
        // must name a FlowSubmitParamsProvider bean.
        FlowSubmitParamsProvider<T> provider = SpringUtils.getBean(flowConfigDO.getParamsBean(),FlowSubmitParamsProvider.class);
        Map<String, Object> params = provider.getFlowParams(entity,flowConfigDO);
        flowProcessDO.setParams(params);
        // setOtherParams reads the parameters back from flowProcessDO, so setParams has to run
        // before it.
        setOtherParams(flowProcessDO,flowConfigDO,entity);
        // For example, with context company 42 both tenant ids become "42"; with a null company
        // the session values set in setOtherParams stay.
        if(flowContext.getCompanyId() != null){
            flowProcessDO.setStartTenantId(String.valueOf(flowContext.getCompanyId()));
            flowProcessDO.setTenantId(String.valueOf(flowContext.getCompanyId()));
        }
        log.info("流程参数："+ JSON.toJSONString(params));
        ResultDTO<FlowProcessDO> flowProcessDOResultDTO = flowableFeignService.createProcess(flowProcessDO);
        // The double negative is true only when getSuccess() is Boolean.TRUE; false or null goes
        // to the error branch.
        if(flowProcessDOResultDTO != null && !BooleanUtils.isNotTrue(flowProcessDOResultDTO.getSuccess())){
            return flowProcessDOResultDTO.getData();
        }else {
            // This default message is used only when the response itself is null.
            String msg = "提交审批失败";
            if(flowProcessDOResultDTO != null){
                msg = flowProcessDOResultDTO.getMsg();
            }
            throw new RuntimeException(msg);
        }
    }

    protected void setOtherParams(FlowProcessDO flowProcessDO,FlowConfigDO flowConfigDO,T entity){
        // Tenant and start tenant are set from the session's company here; startFlow replaces them with the context's company when it has one.
        flowProcessDO.setStartTenantId(String.valueOf(sessionService.getCompanyId()));
        flowProcessDO.setTenantId(String.valueOf(sessionService.getCompanyId()));
        flowProcessDO.setUserId(sessionService.getCurrentUserCode());
        flowProcessDO.setUserName(sessionService.getCurrentUserName());
        //格式化主题信息 和设置业务ID以及业务单号
        Map<String,Object> params = flowProcessDO.getParams();
        // A "subject" parameter overrides the default subject built from the process name.
        if(params.containsKey("subject")) {
            flowProcessDO.setSubject(String.valueOf(params.get("subject")));
        }else {
            flowProcessDO.setSubject("流程名称:" + flowConfigDO.getProcessName());
        }
        if(params.containsKey("businessId")) {
            // The value must be a number or numeric text: "1001" or 1001 gives 1001L, while
            // non-numeric text throws NumberFormatException.
            flowProcessDO.setBusinessId(Long.parseLong(params.get("businessId").toString()));
        }

        if(params.containsKey("businessCode")) {
            flowProcessDO.setBusinessCode(String.valueOf(params.get("businessCode")));
        }
    }
}
