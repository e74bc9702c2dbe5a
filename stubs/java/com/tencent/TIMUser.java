// Stand-in for the Tencent IM SDK (com.tencent.TIM*): no IM server here; login/join/quit/send succeed locally and answer on the main thread, messages and elements really hold their content.
package com.tencent;

public class TIMUser {
    String identifier = "";
    private String accountType;
    private String appIdAt3rd;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAppIdAt3rd(String appIdAt3rd) {
        this.appIdAt3rd = appIdAt3rd;
    }
}
