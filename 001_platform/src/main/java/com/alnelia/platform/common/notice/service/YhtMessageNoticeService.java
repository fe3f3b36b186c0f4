/*
 * Declares the operations for sending business notices. Two lookups turn an organisation label
 * within a company, or a company ID, into user-group or user IDs. Every other method is a void
 * notice for one business event and takes its own DTO. The interface fixes only signatures, so an
 * implementation must decide both how recipients are chosen and how a notice is delivered.
 */
package com.alnelia.platform.common.notice.service;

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

import java.util.List;

public interface YhtMessageNoticeService {
    /**
    * @Title queryUserGroupIdsByOrgLabel
    * @Description 根据组织标签查询所属用户组
    * @Return List
    **/
    List<Long> queryUserGroupIdsByOrgLabel(String orgLabel,Long companyId);
    /**
    * @Title queryRootUserIdsByCompanyId
    * @Description 查询某公司ID的超管用户
    * @Return java.util.List<java.lang.Long>
    **/
    List<Long> queryRootUserIdsByCompanyId(Long companyId);
    /**
     * The archive and mapping notices come in offline/online pairs, each with its own DTO type, so
     * passing the wrong object for a direction does not compile.
     */
    void materialArchivesOfflineNotice(MaterialArchivesOfflineNoticeDTO dto);

    void materialArchivesOnlineNotice(MaterialArchivesOnlineNoticeDTO dto);

    void materialMappingOfflineNotice(MaterialMappingOfflineNoticeDTO dto);

    void materialMappingOnlineNotice(MaterialMappingOnlineNoticeDTO dto);

    void stockManageWarningNotice(StockManageWarningNoticeDTO dto);

    void postSaleReturnRefundCreateNotice(PostSaleReturnRefundCreateNoticeDTO dto);

    void orderPaySuccessNotice(OrderPaySuccessNoticeDTO dto);
    /**
     * Supplier confirmation and plan submission share StockPlanNoticeDTO, so only the method
     * chosen tells the two events apart.
     */
    void stockPlanSupplierConfirmNotice(StockPlanNoticeDTO dto);
    void stockPlanSubmitPlanNotice(StockPlanNoticeDTO dto);

    void waitOrderDecorationCreateNotice(WaitOrderDecorationCreateNoticeDTO dto);


    void modifyNoticeDesignRejectNotice(ModifyNoticeDesignRejectNoticeDTO dto);

    /**
     * This, the supervisor confirm notice and the franchisee reject notice all take
     * OrderNoticeConfirmNoticeDTO, so the method name alone says which event happened.
     */
    void orderNoticeDesignConfirmNotice(OrderNoticeConfirmNoticeDTO dto);


    void orderNoticeSupervisorConfirmNotice(OrderNoticeConfirmNoticeDTO dto);


    void constructionOrderFranchiseeRejectNotice(OrderNoticeConfirmNoticeDTO dto);

    void deliveredNoticeSupplierDeliveredNotice(SupplierDeliveredNoticeDTO dto);

    void deductConfigContractExpireNotice(DeductConfigContractExpireNoticeDTO dto);
    void orderUnPayOvertimeNotice(OrderUnPayOvertimeNoticeDTO dto);
}
