// Stand-in for com.pingan.openbank.api.sdk.entity.SdkRequest of Ping An Bank's open-bank API SDK
// (not on Maven Central): the request handed to ApiClient.invoke, an interface name (the gateway
// path, e.g. "/V1.0/CustAcctIdBalanceQuery") and the JSON body.
package com.pingan.openbank.api.sdk.entity;

public class SdkRequest {

    private String interfaceName;

    private Object body;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
