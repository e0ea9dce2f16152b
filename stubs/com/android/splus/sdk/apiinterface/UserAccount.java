/* Stand-in for the 11wan channel SDK (a sign-in and billing service, not rebuilt here): only what ElevenWanChannel calls. */
package com.android.splus.sdk.apiinterface;

/**
 * The account a person signs in with on the SDK's login screen.
 */
public class UserAccount {

    private final String userUid;
    private final String timestamp;
    private final String sign;
    boolean switchAccount;

    public UserAccount(String userUid, String timestamp, String sign) {
        this.userUid = userUid;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public boolean isSwitchAccount() {
        return switchAccount;
    }
}
