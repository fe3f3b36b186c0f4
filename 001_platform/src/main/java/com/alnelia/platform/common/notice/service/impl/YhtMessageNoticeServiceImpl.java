/*
 * Builds template parameters for YHT business events and delivers them as asynchronous SIL, mail
 * or SMS notices, plus two lookups that turn an org label or a company into receiver ids. Each
 * public notice method copies fields from its DTO into one JSONObject. For each channel flag set
 * on the DTO, it passes that object and a MessageMainCodeEnum template code to sendMessageNotice
 * or sendSmsNotice. Those helpers capture the caller's data source key, request attributes,
 * security context and ELS account, then submit a DefaultAsyncTask, so delivery runs later on
 * another thread and the notice methods return before anything is sent. Errors inside a task are
 * logged and swallowed, so they never reach the caller.
 */
package com.alnelia.platform.common.notice.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.context.TenantElsAccountContextHolder;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.SmsDO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.dto.UserDetailDO;
import com.alnelia.platform.common.dto.UserGroupDO;
import com.alnelia.platform.common.dto.message.MessageBodyDTO;
import com.alnelia.platform.common.dto.message.UserTargetDTO;
import com.alnelia.platform.common.enumeration.SourceTypeEnum;
import com.alnelia.platform.common.facade.MessageSendFacade;
import com.alnelia.platform.common.feign.AdminFeignService;
import com.alnelia.platform.common.multitenant.async.executor.AsyncTaskExecutor;
import com.alnelia.platform.common.multitenant.async.task.DefaultAsyncTask;
import com.alnelia.platform.common.multitenant.holder.DynamicDataSourceContextHolder;
import com.alnelia.platform.common.notice.dto.BaseNoticeDTO;
import com.alnelia.platform.common.notice.dto.DeductConfigContractExpireNoticeDTO;
import com.alnelia.platform.common.notice.dto.MaterialArchivesOfflineNoticeDTO;
import com.alnelia.platform.common.notice.dto.MaterialArchivesOnlineNoticeDTO;
import com.alnelia.platform.common.notice.dto.MaterialMappingOfflineNoticeDTO;
import com.alnelia.platform.common.notice.dto.MaterialMappingOnlineNoticeDTO;
import com.alnelia.platform.common.notice.dto.ModifyNoticeDesignRejectNoticeDTO;
import com.alnelia.platform.common.notice.dto.OrderNoticeConfirmNoticeDTO;
import com.alnelia.platform.common.notice.dto.OrderPaySuccessNoticeDTO;
import com.alnelia.platform.common.notice.dto.OrderUnPayOvertimeNoticeDTO;
import com.alnelia.platform.common.notice.dto.PostSaleReturnRefundCreateNoticeDTO;
import com.alnelia.platform.common.notice.dto.StockManageWarningNoticeDTO;
import com.alnelia.platform.common.notice.dto.StockPlanNoticeDTO;
import com.alnelia.platform.common.notice.dto.SupplierDeliveredNoticeDTO;
import com.alnelia.platform.common.notice.dto.WaitOrderDecorationCreateNoticeDTO;
import com.alnelia.platform.common.notice.enums.MessageMainCodeEnum;
import com.alnelia.platform.common.notice.service.YhtMessageNoticeService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

@Service
public class YhtMessageNoticeServiceImpl implements YhtMessageNoticeService {
    private final Logger log = LoggerFactory.getLogger(YhtMessageNoticeServiceImpl.class);

    /**
     * Delivers the assembled MessageBodyDTO for SIL and mail notices; SMS is sent through
     * adminFeignService instead.
     */
    @Autowired
    private MessageSendFacade messageSendFacade;

    /**
     * Runs every notice task off the calling thread; no send happens inline in a public method.
     */
    @Autowired
    private AsyncTaskExecutor asyncTaskExecutor;

    /**
     * Handed to each DefaultAsyncTask together with the captured data source key.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Optional: when no EntityManager bean exists this stays null, and that null is handed to each
     * DefaultAsyncTask as is.
     */
    @Autowired(required = false)
    private EntityManager entityManager;

    /**
     * Remote admin service used for group and root-user lookups, for resolving receiver ids to
     * phone numbers and for sending each SMS.
     */
    @Autowired
    private AdminFeignService adminFeignService;

    /**
     * Maps each user group returned for the org label and company to its id, keeping the returned
     * order and any duplicates; for example, groups with ids 3 and 8 give [3, 8]. A null response
     * or a null or empty body yields the shared immutable EMPTY_LIST, so callers must not add to
     * the result.
     */
    @Override
    public List<Long> queryUserGroupIdsByOrgLabel(String orgLabel, Long companyId) {
        ResponseEntity<List<UserGroupDO>> responseEntity = adminFeignService.queryUserGroupsByOrgLabel(orgLabel, companyId);
        if (Objects.nonNull(responseEntity) && CollectionUtils.isNotEmpty(responseEntity.getBody())) {
            List<Long> receiverUserGroupIds = responseEntity.getBody().stream().map(UserGroupDO::getId).collect(Collectors.toList());
            return receiverUserGroupIds;
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Asks the admin service for the company's users of type "Root" and returns their ids. A null
     * result or empty data gives the immutable empty list, so a company with no such users yields
     * no receivers.
     */
    @Override
    public List<Long> queryRootUserIdsByCompanyId(Long companyId) {
        ResultDTO<List<UserDTO>> resultDTO = adminFeignService.getUserByCompanyIdAndUserType(companyId, "Root");
        if (Objects.nonNull(resultDTO) && CollectionUtils.isNotEmpty(resultDTO.getData())) {
            return resultDTO.getData().stream().map(UserDTO::getId).collect(Collectors.toList());
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * The two channel checks are independent. With both flags set, two tasks are queued that share
     * this one mainParam object, so it must not be modified after the first sendMessageNotice
     * call. With neither flag set, nothing is sent.
     */
    @Override
    public void materialArchivesOfflineNotice(MaterialArchivesOfflineNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("materialName", noticeDTO.getMaterialName());
        mainParam.put("skuCode", noticeDTO.getSkuCode());
        mainParam.put("offlineReason", noticeDTO.getOfflineReason());
        mainParam.put("userName", noticeDTO.getUserName());
        mainParam.put("userPhone", noticeDTO.getUserPhone());
        mainParam.put("offlineDate", noticeDTO.getOfflineDate());
        // SIL and mail use separate template codes for the same event, so each channel gets its
        // own MessageMainCodeEnum constant while sharing the parameters.
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_MATERIALARCHIVES_OFFLINE, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_MATERIALARCHIVES_OFFLINE, mainParam);
        }
    }

    /**
     * Same shape as the archive offline notice, but with onlineReason and onlineDate keys and the
     * MATERIALARCHIVES_ONLINE codes.
     */
    @Override
    public void materialArchivesOnlineNotice(MaterialArchivesOnlineNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("materialName", noticeDTO.getMaterialName());
        mainParam.put("skuCode", noticeDTO.getSkuCode());
        mainParam.put("onlineReason", noticeDTO.getOnlineReason());
        mainParam.put("userName", noticeDTO.getUserName());
        mainParam.put("userPhone", noticeDTO.getUserPhone());
        mainParam.put("onlineDate", noticeDTO.getOnlineDate());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_MATERIALARCHIVES_ONLINE, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_MATERIALARCHIVES_ONLINE, mainParam);
        }
    }

    /**
     * Adds supplierName and supplierCode to the archive offline keys and sends with the
     * MATERIALMAPPING_OFFLINE codes.
     */
    @Override
    public void materialMappingOfflineNotice(MaterialMappingOfflineNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("materialName", noticeDTO.getMaterialName());
        mainParam.put("skuCode", noticeDTO.getSkuCode());
        mainParam.put("supplierName", noticeDTO.getSupplierName());
        mainParam.put("supplierCode", noticeDTO.getSupplierCode());
        mainParam.put("offlineReason", noticeDTO.getOfflineReason());
        mainParam.put("userName", noticeDTO.getUserName());
        mainParam.put("userPhone", noticeDTO.getUserPhone());
        mainParam.put("offlineDate", noticeDTO.getOfflineDate());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_MATERIALMAPPING_OFFLINE, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_MATERIALMAPPING_OFFLINE, mainParam);
        }
    }

    /**
     * Same keys as the mapping offline notice, with onlineReason and onlineDate in place of the
     * offline pair.
     */
    @Override
    public void materialMappingOnlineNotice(MaterialMappingOnlineNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("materialName", noticeDTO.getMaterialName());
        mainParam.put("skuCode", noticeDTO.getSkuCode());
        mainParam.put("supplierName", noticeDTO.getSupplierName());
        mainParam.put("supplierCode", noticeDTO.getSupplierCode());
        mainParam.put("onlineReason", noticeDTO.getOnlineReason());
        mainParam.put("userName", noticeDTO.getUserName());
        mainParam.put("userPhone", noticeDTO.getUserPhone());
        mainParam.put("onlineDate", noticeDTO.getOnlineDate());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_MATERIALMAPPING_ONLINE, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_MATERIALMAPPING_ONLINE, mainParam);
        }
    }

    /**
     * Passes stockQuantity and stockThreshold unchanged; nothing here compares them, so the caller
     * alone decides that the warning applies.
     */
    @Override
    public void stockManageWarningNotice(StockManageWarningNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("materialName", noticeDTO.getMaterialName());
        mainParam.put("skuCode", noticeDTO.getSkuCode());
        mainParam.put("stockQuantity", noticeDTO.getStockQuantity());
        mainParam.put("stockThreshold", noticeDTO.getStockThreshold());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_STOCKMANAGE_WARNING, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_STOCKMANAGE_WARNING, mainParam);
        }
    }

    /**
     * Only three keys. billType is forwarded exactly as the caller set it.
     */
    @Override
    public void postSaleReturnRefundCreateNotice(PostSaleReturnRefundCreateNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("billType", noticeDTO.getBillType());
        mainParam.put("billCode", noticeDTO.getBillCode());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_POSTSALE_RETURNREFUNDCREATE, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_POSTSALE_RETURNREFUNDCREATE, mainParam);
        }
    }

    /**
     * Two-key notice carrying the store name and the order code.
     */
    @Override
    public void orderPaySuccessNotice(OrderPaySuccessNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("orderCode", noticeDTO.getOrderCode());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_ORDER_PAYSUCCESS, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_ORDER_PAYSUCCESS, mainParam);
        }
    }

    /**
     * Builds exactly the same eight keys as stockPlanSubmitPlanNotice, including confirmDate. Only
     * the template codes differ, so the template alone tells the two events apart.
     */
    @Override
    public void stockPlanSupplierConfirmNotice(StockPlanNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("planCode", noticeDTO.getPlanCode());
        mainParam.put("supplierName", noticeDTO.getSupplierName());
        mainParam.put("supplierCode", noticeDTO.getSupplierCode());
        mainParam.put("confirmDate", noticeDTO.getConfirmDate());
        mainParam.put("productName", noticeDTO.getProductName());
        mainParam.put("productCode", noticeDTO.getProductCode());
        mainParam.put("planQuantity", noticeDTO.getPlanQuantity());
        mainParam.put("stockDays", noticeDTO.getStockDays());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_STOCKPLAN_SUPPLIERCONFIRM, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_STOCKPLAN_SUPPLIERCONFIRM, mainParam);
        }
    }

    /**
     * Same parameters as stockPlanSupplierConfirmNotice, sent with the STOCKPLAN_SUBMITPLAN codes.
     */
    @Override
    public void stockPlanSubmitPlanNotice(StockPlanNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("planCode", noticeDTO.getPlanCode());
        mainParam.put("supplierName", noticeDTO.getSupplierName());
        mainParam.put("supplierCode", noticeDTO.getSupplierCode());
        mainParam.put("confirmDate", noticeDTO.getConfirmDate());
        mainParam.put("productName", noticeDTO.getProductName());
        mainParam.put("productCode", noticeDTO.getProductCode());
        mainParam.put("planQuantity", noticeDTO.getPlanQuantity());
        mainParam.put("stockDays", noticeDTO.getStockDays());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_STOCKPLAN_SUBMITPLAN, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_STOCKPLAN_SUBMITPLAN, mainParam);
        }
    }

    /**
     * The key is the plain name "code", not orderCode, so the template receives the value under
     * that name.
     */
    @Override
    public void waitOrderDecorationCreateNotice(WaitOrderDecorationCreateNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("code", noticeDTO.getCode());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_WAITORDER_DECORATIONCREATE, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_WAITORDER_DECORATIONCREATE, mainParam);
        }
    }

    /**
     * Carries orderCode, storeName and contractCode under the MODIFYNOTICE_DESIGNREJECT codes.
     */
    @Override
    public void modifyNoticeDesignRejectNotice(ModifyNoticeDesignRejectNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("orderCode", noticeDTO.getOrderCode());
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("contractCode", noticeDTO.getContractCode());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_MODIFYNOTICE_DESIGNREJECT, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_MODIFYNOTICE_DESIGNREJECT, mainParam);
        }
    }

    /**
     * Uses demandCode rather than orderCode. Shares OrderNoticeConfirmNoticeDTO with the
     * supervisor-confirm and franchisee-reject notices.
     */
    @Override
    public void orderNoticeDesignConfirmNotice(OrderNoticeConfirmNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("demandCode", noticeDTO.getDemandCode());
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("contractCode", noticeDTO.getContractCode());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_ORDERNOTICE_DESIGNCONFIRM, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_ORDERNOTICE_DESIGNCONFIRM, mainParam);
        }
    }

    /**
     * The only notice in this class that also checks isSendSms. Up to three tasks may be queued,
     * and all of them read the same mainParam.
     */
    @Override
    public void orderNoticeSupervisorConfirmNotice(OrderNoticeConfirmNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("demandCode", noticeDTO.getDemandCode());
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("contractCode", noticeDTO.getContractCode());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_ORDERNOTICE_SUPERVISORCONFIRM, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_ORDERNOTICE_SUPERVISORCONFIRM, mainParam);
        }
        // The SMS content is this same three-key JSON, sent under its own SMS template code.
        if (noticeDTO.isSendSms()) {
            sendSmsNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SMS_YHT_ORDERNOTICE_SUPERVISORCONFIRM, mainParam);
        }
    }

    /**
     * Adds customerRejectCause to the three order-notice keys. Only the SIL and mail flags are
     * checked, so an SMS flag on the DTO has no effect for this event.
     */
    @Override
    public void constructionOrderFranchiseeRejectNotice(OrderNoticeConfirmNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("demandCode", noticeDTO.getDemandCode());
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("contractCode", noticeDTO.getContractCode());
        mainParam.put("customerRejectCause", noticeDTO.getCustomerRejectCause());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_CONSTRUCTIONORDER_FRANCHISEEREJECT, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_CONSTRUCTIONORDER_FRANCHISEEREJECT, mainParam);
        }
    }

    /**
     * Passes supplierCompanyName rather than supplierName, together with the store, order and
     * delivery codes.
     */
    @Override
    public void deliveredNoticeSupplierDeliveredNotice(SupplierDeliveredNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("storeName", noticeDTO.getStoreName());
        mainParam.put("orderCode", noticeDTO.getOrderCode());
        mainParam.put("deliverCode", noticeDTO.getDeliverCode());
        mainParam.put("supplierCompanyName", noticeDTO.getSupplierCompanyName());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_DELIVEREDNOTICE_SUPPLIERDELIVERED, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_DELIVEREDNOTICE_SUPPLIERDELIVERED, mainParam);
        }
    }

    /**
     * endDate is put into the JSON as the DTO holds it, so its text form is whatever fastjson
     * produces for that type.
     */
    @Override
    public void deductConfigContractExpireNotice(DeductConfigContractExpireNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("supplierName", noticeDTO.getSupplierName());
        mainParam.put("endDate", noticeDTO.getEndDate());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_DEDUCTCONFIG_CONTRACTEXPIRE, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_DEDUCTCONFIG_CONTRACTEXPIRE, mainParam);
        }
    }

    /**
     * Names the franchisee and includes the order date; sent with the ORDERUNPAY_OVERTIME codes.
     */
    @Override
    public void orderUnPayOvertimeNotice(OrderUnPayOvertimeNoticeDTO noticeDTO) {
        JSONObject mainParam = new JSONObject();
        mainParam.put("franchiseeName", noticeDTO.getFranchiseeName());
        mainParam.put("orderCode", noticeDTO.getOrderCode());
        mainParam.put("orderDate", noticeDTO.getOrderDate());
        if (noticeDTO.isSendSIL()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_SIL_YHT_ORDERUNPAY_OVERTIME, mainParam);
        }
        if (noticeDTO.isSendMail()) {
            sendMessageNotice(noticeDTO, MessageMainCodeEnum.MAIN_CODE_MAIL_YHT_ORDERUNPAY_OVERTIME, mainParam);
        }
    }

    /**
     * Builds a MessageBodyDTO from the sender and the receiver groups and users, then sends it
     * through messageSendFacade inside an async task. The call itself only captures context and
     * queues the work.
     */
    private void sendMessageNotice(BaseNoticeDTO noticeDTO, MessageMainCodeEnum messageMainCodeEnum, JSONObject mainParam) {
        // The data source key, request attributes and security context are read here, on the
        // calling thread, before submission. The task runs on an executor thread where the
        // caller's thread-bound holders are not visible, so DefaultAsyncTask is given these
        // captured values.
        String dataSourceKey = DynamicDataSourceContextHolder.getDataSourceKey();
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        SecurityContext securityContext = SecurityContextHolder.getContext();
        // The ELS account is captured separately because DefaultAsyncTask is not given it;
        // doExecute restores it as its first step.
        String els = TenantElsAccountContextHolder.getElsAccount();
        // doExecute closes over noticeDTO, messageMainCodeEnum, mainParam and els, so their
        // contents are read when the task runs, not when it is queued. Later changes to
        // noticeDTO's receiver lists would therefore be seen.
        asyncTaskExecutor.submitTask(new DefaultAsyncTask(transactionManager, dataSourceKey, entityManager, requestAttributes, securityContext) {
            @Override
            public void doExecute() {
                try {
                    // Set first so that anything later in this task can read the caller's account
                    // from TenantElsAccountContextHolder on this thread.
                    TenantElsAccountContextHolder.setElsAccount(els);
                    // Logs the template description, code, serialized DTO and parameters before
                    // building anything, so every attempt leaves a record even if it fails later.
                    log.info(
                            "发送{}, 模板code: {}, noticeDTO: {}, mainParam: {}",
                            messageMainCodeEnum.getDesc(),
                            messageMainCodeEnum.getCode(),
                            JSON.toJSONString(noticeDTO),
                            mainParam.toJSONString());
                    MessageBodyDTO bodyDTO = new MessageBodyDTO();
                    // The sender id is converted with Long.valueOf. A missing or non-numeric id
                    // throws here and ends in the catch block, so nothing is sent.
                    bodyDTO.setSourceId(Long.valueOf(noticeDTO.getSenderId()));
                    bodyDTO.setSourceName(noticeDTO.getSenderName());
                    // The source type is always USER, whatever sender the DTO describes.
                    bodyDTO.setSourceType(SourceTypeEnum.USER.name());
                    bodyDTO.setMainCode(messageMainCodeEnum.getCode());
                    // Group targets and user targets go into one set. distinct() drops repeated
                    // ids within each list before targets are built; for example, groups [5, 5, 7]
                    // and users [9] give targets USERGROUP 5, USERGROUP 7 and USER 9.
                    Set<UserTargetDTO> userTargets = new HashSet<UserTargetDTO>();
                    // Null or empty receiver lists are skipped, so either list may be absent.
                    if (CollectionUtils.isNotEmpty(noticeDTO.getReceiverUserGroupIds())) {
                        noticeDTO.getReceiverUserGroupIds().stream().distinct().forEach(userGroupId -> {
                            UserTargetDTO userTarget = new UserTargetDTO();
                            userTarget.setTargetType(SourceTypeEnum.USERGROUP.name());
                            userTarget.setTargetId(userGroupId);
                            userTargets.add(userTarget);
                        });
                    }
                    if (CollectionUtils.isNotEmpty(noticeDTO.getReceiverUserIds())) {
                        noticeDTO.getReceiverUserIds().stream().distinct().forEach(userId -> {
                            UserTargetDTO userTarget = new UserTargetDTO();
                            userTarget.setTargetType(SourceTypeEnum.USER.name());
                            userTarget.setTargetId(userId);
                            userTargets.add(userTarget);
                        });
                    }
                    bodyDTO.setUserTargets(userTargets);
                    // The parameters travel as a JSON string, not as an object.
                    bodyDTO.setMainParams(mainParam.toJSONString());
                    // Sending needs at least one target and a sender id. If both receiver lists
                    // are null or empty, the facade is not called and an error is logged instead.
                    if (CollectionUtils.isNotEmpty(userTargets) && Objects.nonNull(bodyDTO.getSourceId())) {
                        // The result's data is only logged; nothing here checks whether the facade
                        // reported success.
                        ResultDTO resultDTO = messageSendFacade.sendMsg(bodyDTO);
                        log.info(
                                "发送{}成功, 模板code: {}, noticeDTO: {}, mainParam: {}, resultDTO: {}",
                                messageMainCodeEnum.getDesc(),
                                messageMainCodeEnum.getCode(),
                                JSON.toJSONString(noticeDTO),
                                mainParam.toJSONString(),
                                resultDTO.getData());
                    } else {
                        log.error(
                                "发送{}失败，发送人或接收人为空, 模板code: {}, noticeDTO: {}, mainParam: {}",
                                messageMainCodeEnum.getDesc(),
                                messageMainCodeEnum.getCode(),
                                JSON.toJSONString(noticeDTO),
                                mainParam.toJSONString());
                    }
                } catch (Exception e) {
                    // Any exception in the task, including a failed id conversion or facade call,
                    // is logged with the full request and swallowed. The caller is never told, and
                    // the send is not retried.
                    log.error("发送" + messageMainCodeEnum.getDesc() + "异常, 模板code: " + messageMainCodeEnum.getCode() + ", 请求参数：" + JSON.toJSONString(noticeDTO)
                            + ", mainParam: " + mainParam.toJSONString(), e);
                }
            }
        });
    }

    /**
     * SMS goes only to the users in getReceiverUserIds. Receiver user groups are never expanded,
     * so a notice addressed only to groups sends no SMS. Like sendMessageNotice, this method
     * captures the ELS account and restores it inside the task.
     */
    private void sendSmsNotice(BaseNoticeDTO noticeDTO, MessageMainCodeEnum messageMainCodeEnum, JSONObject mainParam) {
        // Captures the same four pieces of caller context as sendMessageNotice, because the user
        // lookup and SMS sends also run later on an executor thread.
        String dataSourceKey = DynamicDataSourceContextHolder.getDataSourceKey();
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        SecurityContext securityContext = SecurityContextHolder.getContext();
        String els = TenantElsAccountContextHolder.getElsAccount();
        asyncTaskExecutor.submitTask(new DefaultAsyncTask(transactionManager, dataSourceKey, entityManager, requestAttributes, securityContext) {
            @Override
            public void doExecute() {
                try {
                    TenantElsAccountContextHolder.setElsAccount(els);
                    log.info(
                            "短信发送{}, 模板code: {}, noticeDTO: {}, mainParam: {}",
                            messageMainCodeEnum.getDesc(),
                            messageMainCodeEnum.getCode(),
                            JSON.toJSONString(noticeDTO),
                            mainParam.toJSONString());
                    // Receiver user ids are resolved to user details in one remote call. A null
                    // result or empty data skips all sending silently, without the error log that
                    // sendMessageNotice writes.
                    ResultDTO<List<UserDetailDO>> resultDTO = adminFeignService.getUserByIds(noticeDTO.getReceiverUserIds());
                    if (Objects.nonNull(resultDTO) && CollectionUtils.isNotEmpty(resultDTO.getData())) {
                        // Phone numbers keep the returned order and are not deduplicated, so two
                        // users who share a number each cause an SMS to it.
                        List<String> phoneNumbers = resultDTO.getData().stream().map(UserDetailDO::getPhone).collect(Collectors.toList());
                        phoneNumbers.stream().forEach(phoneNumber -> {
                            // One sendSms call per number. Each SMS carries the whole mainParam
                            // JSON as its content; for the supervisor-confirm notice that is the
                            // demandCode, storeName and contractCode object.
                            SmsDO smsDO = new SmsDO();
                            smsDO.setBusinessCode(messageMainCodeEnum.getCode());
                            smsDO.setPhone(phoneNumber);
                            smsDO.setContent(mainParam.toJSONString());
                            // An exception from one sendSms call leaves the forEach, so numbers
                            // after it get no SMS; the catch below logs it.
                            adminFeignService.sendSms(smsDO);
                        });
                    }
                } catch (Exception e) {
                    // Failures are logged and swallowed as in sendMessageNotice, and there is no
                    // success log for SMS.
                    log.error("短信发送" + messageMainCodeEnum.getDesc() + "异常, 模板code: " + messageMainCodeEnum.getCode() + ", 请求参数：" + JSON.toJSONString(noticeDTO)
                            + ", mainParam: " + mainParam.toJSONString(), e);
                }
            }
        });
    }
}
