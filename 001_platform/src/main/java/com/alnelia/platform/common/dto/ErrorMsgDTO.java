/*
 * Holds one error message keyed by a code, together with a readable name for that key, as
 * serializable data with plain getters and setters and no equals or toString.
 */
package com.alnelia.platform.common.dto;

import java.io.Serializable;

public class ErrorMsgDTO implements Serializable {
    /** key */
    private String keyCode;

    /** value */
    private String errorMsg;

    /** key name */
    private String keyName;

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }
}
