/*
 * Carries one message-send request: the sender's id, name and type, a message code with its
 * parameters as a JSON string, and the set of users to reach. The constraint annotations only act
 * when a Bean Validation validator checks the object, and the setters accept any value, null
 * included. The Swagger annotations describe each field in generated API docs.
 */
package com.alnelia.platform.common.service.dto;

import com.alnelia.platform.common.dto.message.UserTargetDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class MessageBodyDTO implements Serializable
{
    /**
     * 发送人
     */
    @NotNull
    @ApiModelProperty(value = "发送人", required = true )
    private Long sourceId;

    /**
     * 发送人名称
     */
    @NotBlank
    @ApiModelProperty(value = "发送人名称", required = true )
    private String sourceName;

    /**
     * 发送人类型
     */
    @NotNull
    @ApiModelProperty(value = "发送人类型", required = true,notes = "USER" )
    private String sourceType;


    @NotBlank
    @ApiModelProperty(value = "消息主体code", required = true)
    private String mainCode;

    /**
     * Kept as raw text: nothing here parses it as JSON, so validation only ensures some non-blank
     * text was sent.
     */
    @NotBlank
    @ApiModelProperty(value = "消息主体参数(json,暂不支持嵌套)", required = true)
    private String mainParams;

    @NotNull
    @ApiModelProperty(value = "消息目标", required = true)
    private Set<UserTargetDTO> userTargets;

    public Long getSourceId()
    {
        return sourceId;
    }

    public void setSourceId(Long sourceId)
    {
        this.sourceId = sourceId;
    }

    public String getSourceName()
    {
        return sourceName;
    }

    public void setSourceName(String sourceName)
    {
        this.sourceName = sourceName;
    }

    public String getSourceType()
    {
        return sourceType;
    }

    public void setSourceType(String sourceType)
    {
        this.sourceType = sourceType;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getMainParams() {
        return mainParams;
    }

    public void setMainParams(String mainParams) {
        this.mainParams = mainParams;
    }

    /**
     * Returns the stored set itself, so a caller's changes to it show up in this object.
     */
    public Set<UserTargetDTO> getUserTargets()
    {
        return userTargets;
    }

    public void setUserTargets(Set<UserTargetDTO> userTargets)
    {
        this.userTargets = userTargets;
    }

    /**
     * Prints every field, the whole mainParams text included.
     */
    @Override
    public String toString()
    {
        return "MessageBodyDto{" +
                "sourceId=" + sourceId +
                ", sourceName='" + sourceName + '\'' +
                ", sourceType=" + sourceType +
                ", mainCode='" + mainCode + '\'' +
                ", mainParams='" + mainParams + '\'' +
                ", userTargets=" + userTargets +
                '}';
    }


}
