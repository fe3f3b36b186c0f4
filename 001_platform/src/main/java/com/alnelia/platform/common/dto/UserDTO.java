/*
 * Lombok bean for user data. Jackson skips unknown JSON properties, so payloads with extra fields
 * still deserialize.
 */
package com.alnelia.platform.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;
import lombok.Data;

/**
 * 用户信息（admin服务返回，也由缓存中的用户实体转换而来）
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDTO implements Serializable {

    private Long id;

    private String login;

    private String email;

    private String nameCn;
}
