/*
 * Builds a result that reports which documents an operation handled successfully and which failed,
 * or wraps one page of document details. The static factories turn each PlatformDetail into a
 * four-key map through fillMap and place it in the success or error list. A list is left null
 * rather than empty when no detail is given for it. putPage fills only the page, so each factory
 * yields an object with either the lists or the page set.
 */
package com.alnelia.platform.common.dto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Page;
import org.springframework.util.CollectionUtils;

//平台处理结果
public class PlatformResultDTO<T> implements Serializable {

    private static final long serialVersionUID = -3917209432555044660L;
    private List<Map<String,Object>> successList;//成功列表
    private List<Map<String,Object>> errorList; //失败列表

    private Page<T> page; //单据详情分页列表

    /**
     * Either argument may be null; fastForOne(d, null) gives a successList holding one map and a
     * null errorList.
     */
    public static PlatformResultDTO fastForOne(PlatformDetail successDetail, PlatformDetail errorDetail) {
        PlatformResultDTO resultDTO = new PlatformResultDTO<>();
        if(successDetail != null){
            List<Map<String,Object>> list = new ArrayList<>(2);
            list.add(fillMap(successDetail));
            resultDTO.setSuccessList(list);
        }
        if(errorDetail != null){
            List<Map<String,Object>> list = new ArrayList<>(2);
            list.add(fillMap(errorDetail));
            resultDTO.setErrorList(list);
        }
        return resultDTO;
    }

    /**
     * A null element inside either list fails in fillMap with a NullPointerException, because
     * fillMap calls getters on the detail; maps keep the order of the input list.
     */
    public static PlatformResultDTO fastForList(List<PlatformDetail> successDetails, List<PlatformDetail> errorDetails) {
        PlatformResultDTO resultDTO = new PlatformResultDTO<>();
        if(!CollectionUtils.isEmpty(successDetails)){
            List<Map<String,Object>> list = Lists.newArrayList();
            for (PlatformDetail detail : successDetails){
                list.add(fillMap(detail));
            }
            resultDTO.setSuccessList(list);
        }
        if(!CollectionUtils.isEmpty(errorDetails)){
            List<Map<String,Object>> list = Lists.newArrayList();
            for (PlatformDetail detail : errorDetails){
                list.add(fillMap(detail));
            }
            resultDTO.setErrorList(list);
        }
        return resultDTO;
    }

    public static <T> PlatformResultDTO putPage(Page<T> page) {
        PlatformResultDTO resultDTO = new PlatformResultDTO<>();
        resultDTO.setPage(page);
        return resultDTO;
    }

    /**
     * The keys are fixed as id, code, name and message, and the values are whatever the detail's
     * getters return, nulls included.
     */
    private static Map<String, Object> fillMap(PlatformDetail detail) {
        Map<String,Object> successMap = new HashMap<>(4);
        successMap.put("id",detail.getId());
        successMap.put("code",detail.getCode());
        successMap.put("name",detail.getName());
        successMap.put("message",detail.getMessage());
        return successMap;
    }

    public Page<T> getPage() {
        return page;
    }

    public void setPage(Page<T> page) {
        this.page = page;
    }

    public List<Map<String, Object>> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<Map<String, Object>> successList) {
        this.successList = successList;
    }

    public List<Map<String, Object>> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<Map<String, Object>> errorList) {
        this.errorList = errorList;
    }
}
