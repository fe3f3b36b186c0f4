/*
 * Handles one kind of callback: the raw XML text is parsed into a MerchantprodMerchNotifyRequest,
 * its request head and body model are taken out, the model goes to saveNotify, and that flag plus
 * the head go to commomRequstHandle.getSignResult, whose string is the reply. Spring registers it
 * under the bean name bkMerchantprodMerchNotifyServiceExt, so callers select it by that name.
 */
package com.alnelia.platform.common.mybank.api.service.impl;

import com.alnelia.platform.common.mybank.api.internal.parser.xml.XmlConverter;
import com.alnelia.platform.common.mybank.api.manage.CommomRequstHandle;
import com.alnelia.platform.common.mybank.api.request.nofity.MerchantprodMerchNotifyRequest;
import com.alnelia.platform.common.mybank.api.service.MybankNotifyService;
import com.alnelia.platform.common.mybank.domain.MerchantprodMerchNotifyModel;
import com.alnelia.platform.common.mybank.domain.RequestHead;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开户申请结果通知回调接口
 *
 */
@Service(value = "bkMerchantprodMerchNotifyServiceExt")
public class BkMerchantprodMerchNotifyServiceImpl implements MybankNotifyService {

    @Autowired
    private CommomRequstHandle commomRequstHandle;

    /**
     * 处理回调请求接口
     *
     * @param context  回调内容
     * @param function 回调处理类码
     *
     * @return 待返回给网商的内容
     */
    @Override
    public String notifyHandle(String context, String function) throws Exception {

        // An exception thrown during parsing, or a NullPointerException if
        // getMerchantprodMerchNotify() returns null, reaches the caller because notifyHandle
        // catches nothing.
        MerchantprodMerchNotifyRequest request = XmlConverter.getInstance().toResponse(context,MerchantprodMerchNotifyRequest.class);

        RequestHead head = request.getMerchantprodMerchNotify().getRequestHead();


        // saveNotify ignores its argument and returns true, so getSignResult receives true for
        // every notification that parses.
        boolean flag = saveNotify(request.getMerchantprodMerchNotify().getMerchantprodMerchNotifyModel());

        return commomRequstHandle.getSignResult(flag, head);
    }

    private boolean saveNotify(MerchantprodMerchNotifyModel merchantprodMerchNotifyModel) {

        // 通知暂不保存，直接返回成功

        return true;
    }
}
