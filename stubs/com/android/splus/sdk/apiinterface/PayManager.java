/* Stand-in for the 11wan channel SDK (a sign-in and billing service, not rebuilt here): only what ElevenWanChannel calls. */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps what it is handed in public fields. The person's sign-in on the login screen is signIn;
 * payment answers unpaid, and only a test's own call on rechargeCallBack answers paid.
 */
public class PayManager {

    private static final PayManager INSTANCE = new PayManager();

    public final FuctionManager fuctionManager = new FuctionManager();
    public Activity activity;
    public JSONObject sdkChanelInfo;
    public UserAccount account;
    public LoginCallBack loginCallBack;
    public RechargeBean rechargeBean;
    public RechargeCallBack rechargeCallBack;
    public String[] gameStatics;
    public boolean floatButton;
    public String lastCall;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /** The person signs in on the SDK's login screen; null leaves it without an account. */
    public void signIn(UserAccount account) {
        this.account = account;
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
        lastCall = "onCreate";
    }

    public void init(Activity activity, Integer appId, String appKey, InitCallBack initCallBack,
                     boolean debug, int orientation) {
        this.activity = activity;
        sdkChanelInfo = null;
        if (appId == null || TextUtils.isEmpty(appKey)) {
            initCallBack.initFaile(-1, "appId or appKey missing");
            return;
        }
        try {
            sdkChanelInfo = new JSONObject().put("appId", appId).put("appKey", appKey)
                    .put("orientation", orientation);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        initCallBack.initSuccess(0, sdkChanelInfo);
    }

    public JSONObject getSdkChanelInfo() {
        return sdkChanelInfo;
    }

    public FuctionManager getFuctionManager() {
        return fuctionManager;
    }

    public void login(Activity activity, LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
        if (account == null) {
            loginCallBack.loginFaile(8002, "login cancelled");
        } else {
            account.switchAccount = false;
            loginCallBack.loginSuccess(account);
        }
    }

    public void switchAccountSDK(Activity activity) {
        if (account != null) {
            account.switchAccount = true;
        }
        loginCallBack.loginSuccess(account);
    }

    public void creatFloatButton(Activity activity, boolean show, int x, float y) {
        floatButton = show;
    }

    public void rechargeByQuota(Activity activity, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack) {
        this.rechargeBean = rechargeBean;
        this.rechargeCallBack = rechargeCallBack;
        rechargeCallBack.rechargeFaile(-1, "unpaid");
    }

    /** The exit dialog, confirmed: the game's Activity finishes. */
    public void exitSDK() {
        activity.finish();
    }

    public void sendGameStatics(Activity activity, String... statics) {
        gameStatics = statics;
    }

    public void onStart(Activity activity) {
        lastCall = "onStart";
    }

    public void onRestart(Activity activity) {
        lastCall = "onRestart";
    }

    public void onResume(Activity activity) {
        lastCall = "onResume";
    }

    public void onPause(Activity activity) {
        lastCall = "onPause";
    }

    public void onStop(Activity activity) {
        lastCall = "onStop";
    }

    public void onDestroy(Activity activity) {
        lastCall = "onDestroy";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastCall = "onActivityResult " + requestCode + " " + resultCode;
    }

    public void onNewIntent(Intent intent) {
        lastCall = "onNewIntent";
    }
}
