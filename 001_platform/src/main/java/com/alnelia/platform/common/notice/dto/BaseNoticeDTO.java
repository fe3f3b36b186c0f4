/*
 * Lombok @Data generates accessors, equals, hashCode and toString for the shared sender, receiver
 * and channel fields; the three channel booleans are primitives defaulting to false, so each
 * channel stays off unless set.
 */
package com.alnelia.platform.common.notice.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 通知公共参数：发送人、接收用户组/用户、发送渠道（站内信、邮件、短信）
 */
@Data
public class BaseNoticeDTO implements Serializable {

    private String senderId;

    private String senderName;

    private List<Long> receiverUserGroupIds;

    private List<Long> receiverUserIds;

    private boolean sendSIL;

    private boolean sendMail;

    private boolean sendSms;
}
