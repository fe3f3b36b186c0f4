/*
 * Base for Ping An request wrappers. A subclass constructor registers its request body. build()
 * stamps the merchant code, transaction time and consumer sequence number, checks txnCode and
 * txnClientNo, and then calls the subclass's buildBusinessBody, which validates fields and returns
 * the JSON. sendRequestBySelf sends that JSON through the SDK client and returns the reply map,
 * which the subclass's parse converts. setPingAnRequestBody must be called before build, because
 * build dereferences the body.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alibaba.fastjson.JSONObject;
import com.pingan.openbank.api.sdk.client.ApiClient;
import com.pingan.openbank.api.sdk.common.http.HttpResult;
import com.pingan.openbank.api.sdk.entity.SdkRequest;
import com.alnelia.platform.common.config.PingAnConfiguration;
import com.alnelia.platform.common.dto.pingan.PingAnRequestBody;
import com.alnelia.platform.common.dto.pingan.PingAnResponseBody;
import com.alnelia.platform.common.exception.BusinessException;
import com.alnelia.platform.common.utils.DateUtil;
import com.alnelia.platform.common.utils.SpringApplicationContextUtils;

import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public abstract class AbstractWrapper {

    private static final Logger log = LoggerFactory.getLogger(AbstractWrapper.class);
    /**
     * Success return code. The parse methods copy their success-only fields only when
     * TxnReturnCode equals this value.
     */
    protected static final String RETURN_CODE = "000000";
    private PingAnRequestBody pingAnRequestBody;

    /**
     * 构造请求标的
     */
    public BuildResult build() {
        PingAnConfiguration pingAnConfiguration = (PingAnConfiguration) SpringApplicationContextUtils.getBean("pingAnConfiguration");
        String mrchCode = pingAnConfiguration.getMrchCode();
        pingAnRequestBody.setMrchCode(mrchCode);
        // The time and sequence number are regenerated on every call, so building twice gives the
        // body a new sequence number.
        pingAnRequestBody.setTxnTime(DateUtil.genSystemSequenceNumberForPinganTxnTime());
        pingAnRequestBody.setCnsmrSeqNo(DateUtil.genSystemSequenceNumberForPinganCnsmrSeqNo(mrchCode));
        // These checks run after stamping, so even a failed result leaves the body modified.
        if (StringUtils.isEmpty(pingAnRequestBody.getTxnCode())) {
            return new BuildResult(false, "参数非法：txnCode不能为空");
        }
        if (StringUtils.isEmpty(pingAnRequestBody.getTxnClientNo())) {
            return new BuildResult(false, "参数非法：txnClientNo不能为空");
        }
        return buildBusinessBody();
    }

    /**
     * 校验业务参数并构造业务请求报文
     */
    protected abstract BuildResult buildBusinessBody();

    /**
     * 解析平安银行回复报文
     */
    public abstract <T> PingAnResponseBody parse(T data);

    /**
     * Posts the JSON in data to the interface named by the body's service code and returns the
     * reply's Data map, falling back to ExtendData when Data is absent. Any failure while sending
     * or parsing, such as a reply that is not a JSON object or a Data value that is not a map, is
     * logged and rethrown as BusinessException 50001.
     */
    public Map<String, Object> sendRequestBySelf(PingAnRequestBody pingAnRequestBody, String data){
        SdkRequest sdkRequest = null;
        Map<String, Object> data4Parse = null;
        try {
            sdkRequest = new SdkRequest();
            sdkRequest.setInterfaceName(pingAnRequestBody.getServiceCode());
            sdkRequest.setBody(JSONObject.parse(data));
            // 发送请求
            HttpResult httpResult = (HttpResult) ApiClient.getInstance().invoke(sdkRequest);
            String httpResultData = httpResult.getData();
            JSONObject httpResultJson = (JSONObject) JSONObject.parse(httpResultData);
            data4Parse = Map.class.cast(httpResultJson.get("Data"));
            // 无 Data 时取 ExtendData
            if(Objects.isNull(data4Parse)){
                data4Parse = Map.class.cast(httpResultJson.get("ExtendData"));
            }
        } catch (Exception e) {
            log.error("请求平安银行出错，错误信息：{}", e.getMessage(), e);
            throw new BusinessException("50001", "请求平安银行失败：" + e.getMessage());
        }

        // Also throws 50001 when neither map exists or the map lacks TxnReturnCode, so a returned
        // map always has the key that parse reads first.
        if (data4Parse == null || !data4Parse.containsKey("TxnReturnCode")){
            log.error("平安银行 sendRequestBySelf data={}", data4Parse);
            throw new BusinessException("50001", "请求平安银行失败...");
        }

        return data4Parse;
    }


    /**
     * Outcome of build. On failure the message holds the error text; on success the subclasses put
     * the request JSON there.
     */
    public static class BuildResult {
        private boolean success;
        private String message;
        private AbstractWrapper target;

        public BuildResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public BuildResult(boolean success, String message, AbstractWrapper target) {
            this.success = success;
            this.message = message;
            this.target = target;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public AbstractWrapper getTarget() {
            return target;
        }

        public void setTarget(AbstractWrapper target) {
            this.target = target;
        }
    }

    public PingAnRequestBody getPingAnRequestBody() {
        return pingAnRequestBody;
    }

    public void setPingAnRequestBody(PingAnRequestBody pingAnRequestBody) {
        this.pingAnRequestBody = pingAnRequestBody;
    }


}
