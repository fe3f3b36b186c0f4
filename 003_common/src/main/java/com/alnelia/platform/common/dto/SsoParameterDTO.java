/*
 * Wraps a single sign-on request as a signature string plus a LoginSsoDTO body, and both are
 * required by Bean Validation constraints.
 */
package com.alnelia.platform.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "单点登录参数DTO", description = "单点登录参数DTO")
public class SsoParameterDTO implements Serializable {
    private static final long serialVersionUID = -2456225185306375499L;

    @NotBlank
    @ApiModelProperty(value = "签名")
    private String sign;

    @NotNull
    @ApiModelProperty(value = "登陆信息")
    private LoginSsoDTO body;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public LoginSsoDTO getBody() {
        return body;
    }

    public void setBody(LoginSsoDTO body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SsoParameterDTO{" +
                "sign='" + sign + '\'' +
                ", body=" + body +
                '}';
    }
}
