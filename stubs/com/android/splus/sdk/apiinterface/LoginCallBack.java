/* Stand-in for the 11wan channel SDK (a sign-in and billing service, not rebuilt here): only what ElevenWanChannel calls. */
package com.android.splus.sdk.apiinterface;

public interface LoginCallBack {

    void loginSuccess(UserAccount userAccount);

    void loginFaile(int code, String errorMsg);
}
