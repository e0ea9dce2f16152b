/* Stand-in for the zhijin channel SDK (a sign-in and billing service, not rebuilt here): only what ZhijinChannel calls. */
package cn.gowan.commonsdk;

import android.app.Activity;
import android.content.Intent;

import cn.gowan.commonsdk.api.CommonSdkCallBack;
import cn.gowan.commonsdk.entry.CommonSdkChargeInfo;
import cn.gowan.commonsdk.entry.CommonSdkExtendData;
import cn.gowan.commonsdk.entry.CommonSdkInitInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Keeps what it is handed in public fields. The person's sign-in on the login screen is signIn,
 * the logout from the SDK's own menu is logout; payment answers unpaid.
 */
public class CommonSdkManger {

    public static final int PLATFORM_CHANLE_ID = 1;

    private static final CommonSdkManger INSTANCE = new CommonSdkManger();

    public CommonSdkInitInfo initInfo;
    public CommonSdkCallBack callBack;
    public String userId;
    public CommonSdkChargeInfo chargeInfo;
    public CommonSdkExtendData extendData;
    public boolean flowViewShown;
    public boolean exitCancelled;
    public int[] grantResults;
    public String lastCall;

    public static CommonSdkManger getInstance() {
        return INSTANCE;
    }

    /** The person signs in on the SDK's login screen; null leaves it without an account. */
    public void signIn(String userId) {
        this.userId = userId;
    }

    /** The person logs out from the SDK's own menu. */
    public void logout() {
        userId = null;
        callBack.logoutOnFinish("logout", 0);
    }

    public void initCommonSdk(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.initInfo = initInfo;
        this.callBack = callBack;
        callBack.initOnFinish("init success", 0);
    }

    public void showLoginView(Activity activity, String cpExt) {
        if (userId == null) {
            callBack.loginOnFinish("login cancelled", -1);
            return;
        }
        try {
            JSONObject login = new JSONObject();
            login.put("userId", userId);
            login.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            login.put("guid", UUID.randomUUID().toString());
            login.put("new_sign", UUID.randomUUID().toString());
            login.put("cp_ext", cpExt == null ? "" : cpExt);
            login.put("platformChanleId", PLATFORM_CHANLE_ID);
            callBack.loginOnFinish(login.toString(), 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showReLogionView(Activity activity, String cpExt) {
        callBack.ReloginOnFinish("relogin", 0);
    }

    public void showChargeView(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
        callBack.chargeOnFinish("unpaid", -1);
    }

    public boolean hasExitView(Activity activity) {
        return true;
    }

    public void ShowExitView(Activity activity) {
        callBack.exitViewOnFinish("exit", exitCancelled ? -1 : 0);
    }

    public void sendExtendData(Activity activity, CommonSdkExtendData extendData) {
        this.extendData = extendData;
        lastCall = "sendExtendData";
    }

    public void sendExtendDataRoleCreate(Activity activity, CommonSdkExtendData extendData) {
        this.extendData = extendData;
        lastCall = "sendExtendDataRoleCreate";
    }

    public void sendExtendDataRoleLevelUpdate(Activity activity, CommonSdkExtendData extendData) {
        this.extendData = extendData;
        lastCall = "sendExtendDataRoleLevelUpdate";
    }

    public void controlFlowView(Activity activity, boolean show) {
        flowViewShown = show;
    }

    public void onStart(Activity activity) {
        lastCall = "onStart";
    }

    public void onRestart(Activity activity) {
        lastCall = "onRestart";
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

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.grantResults = grantResults;
        lastCall = "onRequestPermissionsResult " + requestCode;
    }
}
