/*
 * Connects the game's common channel interface to the PayManager SDK singleton. init reads the app
 * key and id from metadata, sends PayManager onCreate and then init, and reports the init result
 * through the ImplCallback it receives. login and charge hand PayManager the loginCallBack and
 * rechargeCallBack fields, which turn SDK results into calls on the stored callback. Role events
 * become sendGameStatics calls that carry the userId recorded at login, and activity lifecycle
 * calls are passed straight on. init has to run first, because the login, recharge and exit paths
 * report through the callback it stores.
 */
package cn.draritro.gamesdk.channel.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.gamesdk.base.entity.CommonBackLoginInfo;
import cn.draritro.gamesdk.base.entity.KKKGameChargeInfo;
import cn.draritro.gamesdk.base.entity.KKKGameInitInfo;
import cn.draritro.gamesdk.base.entity.KKKGameRoleData;
import cn.draritro.gamesdk.base.entity.SdkLoginInfo;
import cn.draritro.gamesdk.base.inter.CommonInterface;
import cn.draritro.gamesdk.base.inter.IActivityCycle;
import cn.draritro.gamesdk.base.inter.ImplCallback;
import cn.draritro.gamesdk.base.util.Logger;
import cn.draritro.gamesdk.base.util.MetaDataUtil;

import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.PayManager;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class ElevenWanChannel implements CommonInterface, IActivityCycle {


    /**
     * Most recent Activity handed to any method; loginCallBack reads it for the app id lookup and
     * to place the float button, so it is the activity of the latest call when the login result
     * arrives.
     */
    private Activity activity;
    /**
     * Set only by init; loginCallBack, rechargeCallBack and the continue branch of showExitView
     * report through it.
     */
    ImplCallback callback;

    /**
     * Uid from the last successful login; sendRoleStatics sends it, so role reports made before a
     * login carry null.
     */
    String userId;

    /**
     * Outcome of the latest init: false until initSuccess runs, and false again after initFaile.
     */
    private boolean initialized;
    private String appKey;
    private Integer appId;

    @Override
    public void init(Activity activity, KKKGameInitInfo kkkGameInitInfo, ImplCallback callback) {
        this.activity = activity;
        this.callback = callback;

        // Both values come from manifest metadata via MetaDataUtil and are handed to
        // PayManager.init below.
        appKey = MetaDataUtil.getAppkey(activity);
        appId = MetaDataUtil.getAppId(activity);

        initialized = false;

        // 2 = landscape, 1 = portrait
        int orientation = kkkGameInitInfo.isLandScape() ? 2 : 1;

        // onCreate is sent to the SDK before init within the same call, so the SDK sees its create
        // step first.
        PayManager.getInstance().onCreate(activity);

        // The anonymous InitCallBack uses the init parameter callback, not the field; the last two
        // arguments are a fixed false and the orientation code.
        PayManager.getInstance().init(activity, appId, appKey, new InitCallBack() {

            @Override
            public void initSuccess(int code, JSONObject msg) {
                //初始化成功以后可以从sdk中获取渠道信息
                if (PayManager.getInstance().getSdkChanelInfo() != null) {
                    // The game hears of success only when the SDK has channel info; if
                    // getSdkChanelInfo returns null, no initOnFinish is sent, yet initialized
                    // still becomes true.
                    callback.initOnFinish(0, "初始化成功");
                }
                initialized = true;
            }

            // The failure is logged and always reaches the caller as initOnFinish(-1).
            @Override
            public void initFaile(int code, String msg) {
                initialized = false;
                Logger.d("initFaile code : " + code + " , msg : " + msg);
                callback.initOnFinish(-1, "初始化失败,获取参数失败");
            }

        }, false, orientation);

    }

    @Override
    public void setDebug(boolean debug) {

    }

    /**
     * Reads the shared CommonBackLoginInfo singleton, not the userId field that loginCallBack
     * fills.
     */
    @Override
    public String getUserId() {
        CommonBackLoginInfo commonBackLoginInfo = CommonBackLoginInfo.getInstance();
        return commonBackLoginInfo.userId;
    }

    @Override
    public void login(Activity activity, SdkLoginInfo sdkLoginInfo) {
        this.activity = activity;
        // The result arrives later in loginCallBack, not as a return value.
        PayManager.getInstance().login(activity, loginCallBack);
    }

    @Override
    public void charge(Activity activity, KKKGameChargeInfo kkkGameChargeInfo) {
        this.activity = activity;
        RechargeBean rechargeBean = new RechargeBean();
        // The server id must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException out of charge before the SDK is called.
        rechargeBean.setServerId(Integer.valueOf(kkkGameChargeInfo.getServerId()));
        rechargeBean.setServerName(kkkGameChargeInfo.getServerName());
        rechargeBean.setRoleId(kkkGameChargeInfo.getRoleId());
        rechargeBean.setRoleName(kkkGameChargeInfo.getRoleName());
        rechargeBean.setRoleLevel(kkkGameChargeInfo.getRoleLevel());
        rechargeBean.setOutOrderid(kkkGameChargeInfo.getOrderId());
        // A null or empty product id is replaced by the string "1".
        if (TextUtils.isEmpty(kkkGameChargeInfo.getProductId())) {
            rechargeBean.setProductId("1");
        } else {
            rechargeBean.setProductId(kkkGameChargeInfo.getProductId());
        }
        rechargeBean.setProductName(kkkGameChargeInfo.getProductName());
        // The SDK receives the amount divided by 100 as a float, so an amount of 600 becomes 6.0
        // and 1 becomes 0.01.
        rechargeBean.setMoney(kkkGameChargeInfo.getAmount() / 100.0f);
        rechargeBean.setPext(kkkGameChargeInfo.getCallBackInfo());
        // rechargeCallBack receives the outcome of this order.
        PayManager.getInstance().rechargeByQuota(activity, rechargeBean, rechargeCallBack);
    }

    @Override
    public void reLogin(Activity activity, SdkLoginInfo sdkLoginInfo) {
        this.activity = activity;
        // The switch screen opens only when the SDK reports account switching as available;
        // otherwise the call does nothing and the game gets no answer from here.
        if (PayManager.getInstance().getFuctionManager().isSwitchAccount()) {
            PayManager.getInstance().switchAccountSDK(activity);
        }
    }

    @Override
    public boolean showExitView(Activity activity) {
        this.activity = activity;
        // If the SDK has its own exit screen, exitSDK shows it; otherwise the game is told at
        // once, with code 0, to continue. Either way the method returns true.
        boolean showExit = PayManager.getInstance().getFuctionManager().isExitGame();
        if (showExit) {
            PayManager.getInstance().exitSDK();
        } else {
            callback.exitViewOnFinish(0, "继续游戏");
        }
        return true;
    }


    @Override
    public boolean hasExitView() {
        return true;
    }

    @Override
    public boolean showPersonView(Activity activity) {
        return false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        return false;
    }

    @Override
    public void controlFlow(Activity activity, boolean b) {
    }

    @Override
    public String getChannelVersion() {
        return "3.0.0";
    }

    @Override
    public String getChannelName() {
        return "11wan";
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
        PayManager.getInstance().onDestroy(activity);
    }

    /**
     * Reports a role event to the SDK; type is "1" for role login, "2" for creation and "4" for
     * level change, as the three callers below pass it. The userId field is sent, and the last
     * three arguments are fixed.
     */
    private void sendRoleStatics(Activity activity, String type, KKKGameRoleData role) {
        PayManager.getInstance().sendGameStatics(activity, type,
                role.getServerId(),
                userId,
                role.getServerName(),
                role.getRoleId(),
                role.getRoleName(),
                role.getRoleLevel(),
                role.getVipLevel(),
                "0",
                "",
                "");
    }

    @Override
    public void roleLogin(Activity activity, KKKGameRoleData kkkGameRoleData) {
        this.activity = activity;
        sendRoleStatics(activity, "1", kkkGameRoleData);
    }

    @Override
    public void roleCreate(Activity activity, KKKGameRoleData kkkGameRoleData) {
        this.activity = activity;
        sendRoleStatics(activity, "2", kkkGameRoleData);
    }

    @Override
    public void roleLevelUpdate(Activity activity, KKKGameRoleData kkkGameRoleData) {
        this.activity = activity;
        sendRoleStatics(activity, "4", kkkGameRoleData);
    }

    /**
     * Receives the SDK's login results and uses the activity and callback fields as they stand
     * when a result arrives.
     */
    private LoginCallBack loginCallBack = new LoginCallBack() {

        @Override
        public void loginSuccess(UserAccount userAccount) {
            // A null account is ignored: no login result is sent and no float button is made.
            if (userAccount != null) {
                // Storing the uid here is what later lets sendRoleStatics include it.
                userId = userAccount.getUserUid();
                boolean isSwitch = userAccount.isSwitchAccount();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("uid", userId);
                    // The app id is read again from metadata through the activity field rather
                    // than taken from the appId cached in init.
                    jsonObject.put("appId", MetaDataUtil.getAppId(activity));
                    jsonObject.put("timestamp", userAccount.getTimestamp());
                    jsonObject.put("sign", userAccount.getSign());
                    // The fourth argument is "1" when the SDK marks the login as an account
                    // switch, else null.
                    if (isSwitch) {
                        callback.onLoginSuccess(userId, "", jsonObject, "1", null);
                    } else {
                        callback.onLoginSuccess(userId, "", jsonObject, null, null);
                    }

                } catch (JSONException e) {
                    // On a JSONException the game gets no login result, but the float button below
                    // is still created.
                    e.printStackTrace();
                }
                //加载浮标动画
                PayManager.getInstance().creatFloatButton(activity, true, 0, 0.5f);
            }
        }

        @Override
        public void loginFaile(int code, String errorMsg) {
            Logger.d("loginFaile code : " + code + " , errorMsg : " + errorMsg);
            // Only codes 8002 and 8003 reach the game, both as onLoginFail(-1); any other code is
            // just logged.
            if (8002 == code) {
                callback.onLoginFail(-1);
            } else if (8003 == code) {
                callback.onLoginFail(-1);
            }
        }
    };

    /**
     * Pay results: a success becomes onPayFinish(0), a failure becomes onPayFinish(-2), and the
     * order id notice is ignored.
     */
    private RechargeCallBack rechargeCallBack = new RechargeCallBack() {
        @Override
        public void rechargeSuccess(UserAccount userAccount) {
            //计费成功后进行通知
            Logger.d("rechargeSuccess");
            // A success with a null account is only logged.
            if (userAccount != null) {
                callback.onPayFinish(0);
            }
        }

        @Override
        public void rechargeFaile(int code, String errorMsg) {
            //计费失败后进行通知
            Logger.d("rechargeFaile code : " + code + " , errorMsg" + errorMsg);
            callback.onPayFinish(-2);
        }

        @Override
        public void rechargeOrderId(String orderId) {

        }
    };


    /**
     * Each lifecycle method records the activity and passes the event on to PayManager unchanged.
     */
    @Override
    public void onStart(Activity activity) {
        this.activity = activity;
        PayManager.getInstance().onStart(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        this.activity = activity;
        PayManager.getInstance().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        this.activity = activity;
        PayManager.getInstance().onResume(activity);

    }

    @Override
    public void onPause(Activity activity) {
        this.activity = activity;
        PayManager.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        this.activity = activity;
        PayManager.getInstance().onStop(activity);
    }


    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        this.activity = activity;

        // The SDK's onActivityResult and onNewIntent take no activity; only the request data and
        // intent are passed.
        PayManager.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        this.activity = activity;

        PayManager.getInstance().onNewIntent(intent);
    }


}
