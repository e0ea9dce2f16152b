/* Stand-in for the 11wan channel SDK (a sign-in and billing service, not rebuilt here): only what ElevenWanChannel calls. */
package com.android.splus.sdk.apiinterface;

public interface RechargeCallBack {

    void rechargeSuccess(UserAccount userAccount);

    void rechargeFaile(int code, String errorMsg);

    void rechargeOrderId(String orderId);
}
