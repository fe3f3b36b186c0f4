/*
 * Declares a Feign client for the order service covering the order, purchase-request and
 * purchase-order steps of a workflow: fetching the business record and submitting, approving or
 * rejecting it. Order steps take the order id and a user name in the path. Purchase steps take
 * only a business id. Each method returns a ResponseEntity, so callers can read the status as well
 * as the body.
 */
package com.alnelia.platform.common.feign;

import com.alnelia.platform.common.client.WorkflowFeignClientInterceptor;
import com.alnelia.platform.common.dto.OrderDO;
import com.alnelia.platform.common.dto.PurchaseRequestDO;
import com.alnelia.platform.common.dto.ResultDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Beans in the named configuration class apply to this client alone.
 */
@FeignClient(value = "order", configuration = WorkflowFeignClientInterceptor.class)
@Component
public interface WorkFlowOrderFeignService {

    @RequestMapping(value = "/api/orders/workflow/{id}", method = RequestMethod.GET)
    ResponseEntity<OrderDO> getOrderData(@PathVariable Long id);

    /**
     * Both orderId and user fill path segments, and since the call is a GET no body is sent. The
     * reply's ResultDTO carries an OrderDO.
     */
    @RequestMapping(value = "/api/order/workflow/submit/{orderId}/{user}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<OrderDO>> submitOrderInWorkFlow(@PathVariable Long orderId, @PathVariable String user);

    @RequestMapping(value = "/api/order/workflow/approve/{orderId}/{user}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<OrderDO>> approveOrderInWorkFlow(@PathVariable Long orderId, @PathVariable String user);

    @RequestMapping(value = "/api/order/workflow/reject/{orderId}/{user}", method = RequestMethod.GET)
    ResponseEntity<ResultDTO<OrderDO>> rejectOrderInWorkFlow(@PathVariable Long orderId, @PathVariable String user);

    /**
     * The id array is serialized as a JSON array body while user fills the path, and the reply
     * body is read as a String.
     */
    @RequestMapping(value = "/api/purchase/workflow/createRequest/{user}", method = RequestMethod.POST)
    ResponseEntity<String> createRequestInWorkFlow(@RequestBody Long[] entryIds, @PathVariable String user);

    /**
     * Decodes the reply as a list of Long values.
     */
    @RequestMapping(value = "/api/order-entries/workflow/{orderId}", method = RequestMethod.GET)
    ResponseEntity<List<Long>> getOrderEntryInWorkFlow(@PathVariable Long orderId);

    @RequestMapping(value = "/api/workflow/purchase-requests/{id}", method = RequestMethod.GET)
    ResponseEntity<PurchaseRequestDO> getPurchaseRequest(@PathVariable Long id);
    
    //----------purchase request workflow----------------
    
    @RequestMapping(value = "/api/purchase/workflow/submitPr/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<ResultDTO<PurchaseRequestDO>> submitPurchaseInWorkFlow(@PathVariable Long businessId);
    
    /**
     * As in the other purchase-request steps, only businessId goes in the path, and the reply
     * carries a PurchaseRequestDO inside ResultDTO.
     */
    @RequestMapping(value = "/api/purchase/workflow/checkBudget/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<ResultDTO<PurchaseRequestDO>> checkBudgetInWorkFlow(@PathVariable Long businessId);
    
    @RequestMapping(value = "/api/purchase/workflow/approvePr/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<ResultDTO<PurchaseRequestDO>> approvePrInWorkFlow(@PathVariable Long businessId);
    
    @RequestMapping(value = "/api/purchase/workflow/rejectPr/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<ResultDTO<PurchaseRequestDO>> rejectPrInWorkFlow(@PathVariable Long businessId);
    
    /**
     * The purchase order comes back as a raw Map, not a typed DTO.
     */
    @RequestMapping(value = "/api/workflow/purchase-orders/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<Map> getPurchaseOrderInWorkFlow(@PathVariable Long businessId);


    //----------purchase Order workflow-------------
    @RequestMapping(value = "/api/purchase/workflow/submitPo/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<ResultDTO<Void>> submitPoInWorkFlow(@PathVariable Long businessId);
    
    /**
     * The purchase-order steps return ResultDTO<Void>, so the result has no typed payload.
     */
    @RequestMapping(value = "/api/purchase/workflow/approvePo/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<ResultDTO<Void>> approvePoInWorkFlow(@PathVariable Long businessId);
    
    @RequestMapping(value = "/api/purchase/workflow/rejectPo/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<ResultDTO<Void>> rejectPoInWorkFlow(@PathVariable Long businessId);
    
    /**
     * Uses a different path from getPurchaseOrderInWorkFlow for the same kind of id, so the two
     * calls are not interchangeable.
     */
    @RequestMapping(value = "/api/purchase-orders/workflow/{businessId}" , method = RequestMethod.GET)
    ResponseEntity<Map> getPurchaseOrderByPrIdInWorkFlow(@PathVariable Long businessId);
}
