// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth): the Xiaomi account signed in on the device is the Java system property xiaomi.account, "<openId>|<nickname>|<iconUrl>" (icon optional); with none set, every request ends in OperationCanceledException.
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {

    private final String accessToken;
    private final String macKey;
    private final String macAlgorithm;

    public XiaomiOAuthResults(String accessToken, String macKey, String macAlgorithm) {
        this.accessToken = accessToken;
        this.macKey = macKey;
        this.macAlgorithm = macAlgorithm;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMacKey() {
        return macKey;
    }

    public String getMacAlgorithm() {
        return macAlgorithm;
    }
}
