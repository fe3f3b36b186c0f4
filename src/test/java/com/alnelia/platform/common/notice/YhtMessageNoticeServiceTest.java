package com.alnelia.platform.common.notice;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.multitenant.async.executor.AsyncTaskExecutor;
import com.alnelia.platform.common.notice.dto.BaseNoticeDTO;
import com.alnelia.platform.common.notice.dto.OrderNoticeConfirmNoticeDTO;
import com.alnelia.platform.common.notice.service.YhtMessageNoticeService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/** YhtMessageNoticeService: each notice sends its in-app and mail message (and its SMS) with its keys. */
class YhtMessageNoticeServiceTest extends IntegrationTest {

    @Autowired
    private YhtMessageNoticeService noticeService;

    @Autowired
    private AsyncTaskExecutor asyncTaskExecutor;

    private final long sender = ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000);

    @Test
    void theSupervisorConfirmNoticeGoesInAppByMailAndBySms() throws Exception {
        OrderNoticeConfirmNoticeDTO notice = addressed(new OrderNoticeConfirmNoticeDTO());
        notice.setDemandCode("D-1");
        notice.setStoreName("S8 store");
        notice.setContractCode("K-1");
        notice.setSendSms(true);
        noticeService.orderNoticeSupervisorConfirmNotice(notice);

        List<Map<String, Object>> messages = await(() -> messages(), 2);
        assertThat(messages).extracting(m -> m.get("mainCode"))
            .containsExactlyInAnyOrder("SIL-YHT-OrderNotice-SupervisorConfirm", "MAIL-YHT-OrderNotice-SupervisorConfirm");
        assertThat(JSON.parseObject((String) messages.get(0).get("mainParams")))
            .containsEntry("demandCode", "D-1").containsEntry("storeName", "S8 store").containsEntry("contractCode", "K-1");
        assertThat((List<Map<String, Object>>) messages.get(0).get("userTargets"))
            .extracting(t -> t.get("targetType") + ":" + t.get("targetId")).containsExactlyInAnyOrder("USERGROUP:10", "USER:1", "USER:2");

        await(() -> sms(), 2);
        awaitSent();
        List<Map<String, Object>> sms = sms();
        assertThat(sms).extracting(s -> s.get("phone")).containsExactlyInAnyOrder("13800000001", "13800000002");
        assertThat(sms).allMatch(s -> "SMS-YHT-OrderNotice-SupervisorConfirm".equals(s.get("businessCode")));
    }

    @Test
    void everyNoticeSendsItsOwnInAppAndMailMessageAndNoTargetsSendNothing() throws Exception {
        List<Method> notices = new ArrayList<>();
        for (Method method : YhtMessageNoticeService.class.getMethods()) {
            if (method.getParameterCount() == 1 && BaseNoticeDTO.class.isAssignableFrom(method.getParameterTypes()[0])) {
                notices.add(method);
                method.invoke(noticeService, addressed((BaseNoticeDTO) method.getParameterTypes()[0].getConstructor().newInstance()));
                BaseNoticeDTO nobody = (BaseNoticeDTO) method.getParameterTypes()[0].getConstructor().newInstance();
                nobody.setSenderId(String.valueOf(sender));
                nobody.setSendSIL(true);
                nobody.setSendMail(true);
                method.invoke(noticeService, nobody);
            }
        }

        List<Map<String, Object>> messages = await(() -> messages(), notices.size() * 2);
        awaitSent();
        assertThat(notices).hasSize(17);
        assertThat(messages()).hasSize(notices.size() * 2);
        assertThat(messages).extracting(m -> m.get("mainCode")).doesNotHaveDuplicates()
            .allMatch(code -> String.valueOf(code).matches("(SIL|MAIL)-YHT-.+"));
    }

    private <T extends BaseNoticeDTO> T addressed(T notice) {
        notice.setSenderId(String.valueOf(sender));
        notice.setSenderName("s8 sender");
        notice.setReceiverUserGroupIds(List.of(10L));
        notice.setReceiverUserIds(List.of(1L, 2L, 1L));
        notice.setSendSIL(true);
        notice.setSendMail(true);
        return notice;
    }

    private List<Map<String, Object>> messages() {
        return STAND_IN.received("messages").stream()
            .filter(m -> String.valueOf(sender).equals(String.valueOf(m.get("sourceId")))).collect(Collectors.toList());
    }

    private List<Map<String, Object>> sms() {
        return STAND_IN.received("sms").stream().filter(s -> String.valueOf(s.get("content")).contains("K-1")).collect(Collectors.toList());
    }

    /** Waits until the async executor has run every task submitted so far, so no send is still to come. */
    private void awaitSent() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ReflectionTestUtils.getField(asyncTaskExecutor, "executorService");
        long end = System.currentTimeMillis() + 15000;
        while (pool.getCompletedTaskCount() < pool.getTaskCount() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    /** The sends run on the async executor: waits until the list has the expected size. */
    private static List<Map<String, Object>> await(java.util.function.Supplier<List<Map<String, Object>>> list, int size)
        throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (list.get().size() < size && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return list.get();
    }
}
