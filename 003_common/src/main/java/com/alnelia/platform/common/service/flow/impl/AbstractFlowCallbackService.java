/*
 * Handles workflow callbacks inside a Spring transaction. flowCallback raises the callback flag,
 * runs process, and always clears the flag. It reports success, or failure with the exception
 * message. process resolves a MyBatis-Plus mapper from the class name in the result, loads the
 * business row by its ID, and dispatches on the action type. Each handler logs the event and, when
 * the row implements FlowEntity, writes a fixed status string to its process_instance_status
 * column. All steps are protected so that subclasses can replace them.
 */
package com.alnelia.platform.common.service.flow.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.flow.FlowResultDO;
import com.alnelia.platform.common.service.flow.FlowCallbackService;
import com.alnelia.platform.common.service.flow.FlowEntity;
import com.alnelia.platform.common.service.flow.FlowThreadLocalUtils;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.ibatis.session.SqlSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AbstractFlowCallbackService<T> implements FlowCallbackService {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractFlowCallbackService.class);

    @Autowired
    private SqlSession sqlSession;

    @Override
    public ResultDTO flowCallback(FlowResultDO flowResultDO) {
        ResultDTO resultDTO = new ResultDTO();
        try {
            // Set before processing so that code reached during process can detect the callback
            // through isFlowCallbackContext; the finally block removes it so a reused thread does
            // not keep it.
            FlowThreadLocalUtils.setFlowCallbackContext(true);
            process(flowResultDO);
            resultDTO.setSuccess(true);
        } catch (Exception e) {
            LOGGER.error("flowCallback error:" + flowResultDO, e);
            resultDTO.setSuccess(false);
            resultDTO.setMsg(e.getMessage());
        } finally {
            FlowThreadLocalUtils.clearFlowContext();
        }
        return resultDTO;
    }

    protected void process(FlowResultDO flowResultDO) throws Exception {
        BaseMapper<T> mapper = getBaseMapper(flowResultDO);
        T entity = getBusinessEntity(flowResultDO, mapper);
        String actionType = flowResultDO.getActionType();
        // Action types are compared case-insensitively; any other value counts as an approval
        // decision, where a null or false approved flag leads to doReject.
        if ("cancel".equalsIgnoreCase(actionType)) {
            doCancel(flowResultDO, entity, mapper);
        } else if ("submit".equalsIgnoreCase(actionType)) {
            doSubmit(flowResultDO, entity, mapper);
        } else {
            if (BooleanUtils.isTrue(flowResultDO.getApproved())) {
                doApprove(flowResultDO, entity, mapper);
            } else {
                doReject(flowResultDO, entity, mapper);
            }
        }
    }


    protected void doSubmit(FlowResultDO flowResultDO, T entity, BaseMapper<T> mapper) {
        LOGGER.info("流程实例审批重新提交,processInstanceId:{},业务类型:{},业务ID:{},业务编码:{}", flowResultDO.getProcessInstanceId(), flowResultDO.getBusinessType(), flowResultDO.getBusinessId(), flowResultDO.getBusinessCode());
        // A null row or one that does not implement FlowEntity is only logged; the same holds for
        // every handler below.
        if (entity instanceof FlowEntity) {
            FlowEntity flowEntity = (FlowEntity) entity;
            updateEntity(flowEntity, mapper, "SUBMITTED", flowResultDO);
        }
    }

    protected void doCancel(FlowResultDO flowResultDO, T entity, BaseMapper<T> mapper) {
        LOGGER.info("流程实例审批撤回,processInstanceId:{},业务类型:{},业务ID:{},业务编码:{}", flowResultDO.getProcessInstanceId(), flowResultDO.getBusinessType(), flowResultDO.getBusinessId(), flowResultDO.getBusinessCode());
        if (entity instanceof FlowEntity) {
            FlowEntity flowEntity = (FlowEntity) entity;
            updateEntity(flowEntity, mapper, "CANCELLED", flowResultDO);
        }
    }

    protected BaseMapper<T> getBaseMapper(FlowResultDO flowResultDO) throws Exception {
        // Loads the class without running its static initializers; ClassNotFoundException
        // propagates up to flowCallback.
        Class clz = Class.forName(flowResultDO.getMapper(), false, AbstractFlowCallbackService.class.getClassLoader());
        // Accepts only BaseMapper subtypes that are registered in the MyBatis configuration, so a
        // class name from the result cannot fetch some other mapper.
        if (!BaseMapper.class.isAssignableFrom(clz) || !sqlSession.getConfiguration().hasMapper(clz)) {
            throw new IllegalArgumentException("unknown mapper: " + flowResultDO.getMapper());
        }
        BaseMapper<T> mapper = (BaseMapper<T>) sqlSession.getMapper(clz);
        return mapper;
    }

    protected T getBusinessEntity(FlowResultDO flowResultDO, BaseMapper<T> baseMapper) throws Exception {
        // MyBatis-Plus selectById returns null when no row has that ID, and the handlers then skip
        // the update.
        return (T) baseMapper.selectById(flowResultDO.getBusinessId());
    }

    protected void doReject(FlowResultDO flowResultDO, T entity, BaseMapper<T> mapper) {
        LOGGER.info("流程实例审批拒绝,processInstanceId:{},业务类型:{},业务ID:{},业务编码:{}", flowResultDO.getProcessInstanceId(), flowResultDO.getBusinessType(), flowResultDO.getBusinessId(), flowResultDO.getBusinessCode());
        if (entity instanceof FlowEntity) {
            FlowEntity flowEntity = (FlowEntity) entity;
            updateEntity(flowEntity, mapper, "REJECTED", flowResultDO);
        }
    }

    /**
     * Only process_instance_status is changed, on the row whose id equals the entity's ID; passing
     * null as the entity means the wrapper's set clause supplies the whole update.
     */
    protected void updateEntity(FlowEntity flowEntity, BaseMapper mapper, String processInstanceStatus, FlowResultDO flowResultDO) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("id", flowEntity.getId());
        updateWrapper.set("process_instance_status", processInstanceStatus);
        mapper.update(null, updateWrapper);
    }

    protected void doApprove(FlowResultDO flowResultDO, T entity, BaseMapper<T> mapper) {
        LOGGER.info("流程实例审批通过,processInstanceId:{},业务类型:{},业务ID:{},业务编码:{}", flowResultDO.getProcessInstanceId(), flowResultDO.getBusinessType(), flowResultDO.getBusinessId(), flowResultDO.getBusinessCode());
        if (entity instanceof FlowEntity) {
            FlowEntity flowEntity = (FlowEntity) entity;
            updateEntity(flowEntity, mapper, "APPROVED", flowResultDO);
        }
    }
}
