/* Stand-in for the zhile channel SDK (a sign-in and billing service, not rebuilt here): only what ZhileChannel calls. */
package com.zsdk.openapi;

import android.app.Activity;
import android.content.Intent;

import com.zsdk.sdklib.open.IZSDKCallback;
import com.zsdk.sdklib.open.IZSDKExitCallback;
import com.zsdk.sdklib.open.IZSDKInitCallback;
import com.zsdk.sdklib.open.reqinfo.OrderReq;
import com.zsdk.sdklib.open.reqinfo.RoleInfoReq;
import com.zsdk.sdklib.open.respinfo.UserResp;

import java.util.UUID;

/**
 * Keeps what it is handed in public fields. Answers go through the callback that setZSDKCallback
 * gave it, and none before one is set. The person's sign-in on the login screen is signIn, the
 * logout from the SDK's own menu is logout; payment answers unpaid.
 */
public class ZSDK {

    private static final ZSDK INSTANCE = new ZSDK();

    public IZSDKCallback callback;
    public Activity activity;
    public String uid;
    public OrderReq order;
    public RoleInfoReq roleInfo;
    public boolean exitCancelled;
    public boolean initFails;
    public String lastCall;

    public static ZSDK getInstance() {
        return INSTANCE;
    }

    /** The person signs in on the SDK's login screen; null leaves it without an account. */
    public void signIn(String uid) {
        this.uid = uid;
    }

    /** The person logs out from the SDK's own menu. */
    public void logout() {
        uid = null;
        if (callback != null) {
            callback.onLogout();
        }
    }

    public void setZSDKCallback(IZSDKCallback callback) {
        this.callback = callback;
    }

    public void initSDK(Activity activity, IZSDKInitCallback initCallback) {
        this.activity = activity;
        if (initFails) {
            initCallback.onInitResponse(-1, "init failed");
        } else {
            initCallback.onInitResponse(0, "init success");
        }
    }

    public void login(Activity activity) {
        if (callback == null) {
            return;
        }
        if (uid == null) {
            callback.onLoginFailure(-1, "login cancelled");
        } else {
            callback.onLoginSuccess(new UserResp(uid, UUID.randomUUID().toString()));
        }
    }

    public void pay(Activity activity, OrderReq order) {
        this.order = order;
        if (callback != null) {
            callback.onPayFailure(-1, "unpaid");
        }
    }

    public void onExit(Activity activity, IZSDKExitCallback exitCallback) {
        if (exitCancelled) {
            exitCallback.onCancel();
        } else {
            exitCallback.onExit();
        }
    }

    public void setRoleData(RoleInfoReq roleInfo) {
        this.roleInfo = roleInfo;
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

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lastCall = "onActivityResult " + requestCode + " " + resultCode;
    }

    public void onNewIntent(Intent intent) {
        lastCall = "onNewIntent";
    }
}
