/*
 * Connects the game's common channel interface to the ZSDK singleton. init only stores the
 * activity, callback and app id, and posts message 100 to handler with a one second delay; when
 * that message runs, handler registers zsdkCallBack and calls initSDK, whose response is the init
 * result. Login, logout and pay results then flow through zsdkCallBack to the ImplCallback, while
 * exit uses its own callback on each call. Any ZSDK call made before the delayed message runs
 * comes ahead of setZSDKCallback and initSDK.
 */
package cn.draritro.gamesdk.channel.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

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

import com.zsdk.openapi.ZSDK;
import com.zsdk.sdklib.open.IZSDKCallback;
import com.zsdk.sdklib.open.IZSDKExitCallback;
import com.zsdk.sdklib.open.IZSDKInitCallback;
import com.zsdk.sdklib.open.reqinfo.OrderReq;
import com.zsdk.sdklib.open.reqinfo.RoleInfoReq;
import com.zsdk.sdklib.open.respinfo.UserResp;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhileChannel implements CommonInterface, IActivityCycle {

    /**
     * The delayed init reads this field when the message runs, so if another method is called
     * within that second, that call's activity is the one passed to initSDK.
     */
    private Activity activity;

    private ImplCallback callback;

    private SdkLoginInfo loginInfo;
    private boolean loginInProgress = false;
    /**
     * App id from manifest metadata, read in init; charge puts it in front of the order id, so a
     * charge before init sends "null" in its place.
     */
    private String channelAppId;

    @Override
    public void init(Activity activity, KKKGameInitInfo kkkGameInitInfo, ImplCallback callback) {
        this.activity = activity;
        this.callback = callback;

        channelAppId = MetaDataUtil.getZhiLeAppId(activity);

        // the SDK is initialised one second later on the handler, and onInitResponse answers the
        // game
        handler.sendEmptyMessageDelayed(100, 1000);
    }

    @Override
    public void login(Activity activity, SdkLoginInfo sdkLoginInfo) {
        this.activity = activity;
        // reLogin stores its own login info and then calls here with null, so after reLogin
        // loginInfo is null.
        this.loginInfo = sdkLoginInfo;

        loginInProgress = false;

        // The result arrives through zsdkCallBack, which the delayed init registered.
        ZSDK.getInstance().login(activity);
    }

    @Override
    public void charge(Activity activity, KKKGameChargeInfo kkkGameChargeInfo) {
        this.activity = activity;
        OrderReq orderInfo = new OrderReq();
        orderInfo.setAmount(kkkGameChargeInfo.getAmount());
        orderInfo.setOrderId(kkkGameChargeInfo.getOrderId());
        orderInfo.setGoodsName(kkkGameChargeInfo.getProductName());
        orderInfo.setGoodsDesc(kkkGameChargeInfo.getDes());
        // The extra info joins app id and order id with two bars: app id 123 and order 456 give
        // "123||456".
        orderInfo.setCpInfo(channelAppId + "||" + kkkGameChargeInfo.getOrderId());

        // onPayResponse or onPayFailure in zsdkCallBack reports the outcome.
        ZSDK.getInstance().pay(activity, orderInfo);
    }

    @Override
    public void reLogin(Activity activity, SdkLoginInfo sdkLoginInfo) {
        this.activity = activity;
        this.loginInfo = sdkLoginInfo;

        login(this.activity, null);
    }

    @Override
    public boolean showExitView(Activity activity) {
        this.activity = activity;

        // Cancel is reported as -1 and exit as 0; the method returns true before either arrives.
        ZSDK.getInstance().onExit(activity, new IZSDKExitCallback() {
            @Override
            public void onCancel() {
                callback.exitViewOnFinish(-1, "继续游戏");
            }

            @Override
            public void onExit() {
                callback.exitViewOnFinish(0, "退出游戏");
            }
        });


        return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        return false;
    }

    @Override
    public void setDebug(boolean debug) {

    }

    @Override
    public String getUserId() {
        CommonBackLoginInfo commonBackLoginInfo = CommonBackLoginInfo.getInstance();
        return commonBackLoginInfo.userId;
    }

    @Override
    public boolean showPersonView(Activity activity) {
        return false;
    }

    @Override
    public void controlFlow(Activity activity, boolean b) {

    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;

        ZSDK.getInstance().onDestroy(activity);
    }

    /**
     * Builds the role report with the balance fixed at 0, and the server id and name sent as zone
     * id and zone name; roleAction is the report type from the three role methods.
     */
    private void setRoleData(KKKGameRoleData roleData, int roleAction) {
        RoleInfoReq roleInfo = new RoleInfoReq();
        roleInfo.setBalance(0);
        roleInfo.setRoleId(roleData.getRoleId());
        roleInfo.setRoleName(roleData.getRoleName());
        // From the first level that is null or not numeric on, the levels stay 0, and the role data
        // is still sent.
        try {
            roleInfo.setRoleLevel(Integer.parseInt(roleData.getRoleLevel()));
            roleInfo.setRoleVipLevel(Integer.parseInt(roleData.getVipLevel()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        roleInfo.setZone(roleData.getServerId());
        roleInfo.setZoneName(roleData.getServerName());
        roleInfo.setType(roleAction);

        ZSDK.getInstance().setRoleData(roleInfo);
    }

    @Override
    public void roleLogin(Activity activity, KKKGameRoleData kkkGameRoleData) {
        this.activity = activity;
        /**
         * 登录调用1
         * 创建角色调用3
         * 角色升级调用2
         */
        setRoleData(kkkGameRoleData, 1);
    }

    @Override
    public void roleCreate(Activity activity, KKKGameRoleData kkkGameRoleData) {
        this.activity = activity;
        setRoleData(kkkGameRoleData, 3);
    }

    @Override
    public void roleLevelUpdate(Activity activity, KKKGameRoleData kkkGameRoleData) {
        this.activity = activity;
        setRoleData(kkkGameRoleData, 2);
    }

    @Override
    public String getChannelVersion() {
        return "4.0.3";
    }

    @Override
    public String getChannelName() {
        return "zhile";
    }

    @Override
    public boolean hasExitView() {
        return true;
    }

    @Override
    public void onStart(Activity activity) {
        this.activity = activity;
        ZSDK.getInstance().onStart(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        this.activity = activity;

        ZSDK.getInstance().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        this.activity = activity;

        ZSDK.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        this.activity = activity;

        ZSDK.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        this.activity = activity;

        ZSDK.getInstance().onStop(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        this.activity = activity;

        ZSDK.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        this.activity = activity;

        ZSDK.getInstance().onNewIntent(intent);
    }

    /**
     * Registered in handler before initSDK; the SDK's login, logout and pay results come here and
     * go on to the stored callback.
     */
    private IZSDKCallback zsdkCallBack = new IZSDKCallback() {
        @Override
        public void onLoginSuccess(UserResp userResp) {//登录成功回调
            Logger.d("onLoginSuccess");
            JSONObject dataJson = new JSONObject();
            try {
                dataJson.put("token", userResp.getToken());
                // The game gets the SDK uid and a data object holding only the token; a
                // JSONException means no login result is sent.
                callback.onLoginSuccess(userResp.getUid(), "", dataJson, null, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onLoginFailure(int errorcode, String errormsg) {//登录失败回调
            Logger.d("onLoginFailure code : " + errorcode + " msg : " + errormsg);
            callback.onLoginFail(-1);
        }

        @Override
        public void onLogout() {//用户注销回调
            Logger.d("onLogout");
            // A logout from the SDK reaches the game as a relogin with code 0.
            callback.reloginOnFinish(0, "浮标切换账号");
        }

        @Override
        public void onPayResponse() {//支付请求已发送回调
            Logger.d("onPayResponse");
            // The game is told 0 on this event, and -2 on onPayFailure.
            callback.onPayFinish(0);
        }

        @Override
        public void onPayFailure(int errorcode, String errormsg) {//支付失败回调
            Logger.d("onPayFailure code : " + errorcode + " , msg : " + errormsg);
            callback.onPayFinish(-2);
        }
    };

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates this
     * object, and the constructor throws if that thread has none; handleMessage runs on that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 100, posted by init, is handled; other messages are ignored.
            if (msg.what == 100) {
                Logger.d("Handler 初始化zhile set callback");
                // The callback is set before initSDK, so results that follow initialisation have a
                // listener.
                ZSDK.getInstance().setZSDKCallback(zsdkCallBack);

                ZSDK.getInstance().initSDK(activity, new IZSDKInitCallback() {//初始化sdk
                    @Override
                    public void onInitResponse(int errorcode, String errormsg) {//初始化结果回调
                        Logger.d("onInitResponse code : " + errorcode + " , msg : " + errormsg);
                        // Error code 0 is success; any other code is reported as -1 with the SDK's
                        // own message.
                        if (errorcode == 0) {
                            callback.initOnFinish(0, "初始化成功");
                        } else {
                            callback.initOnFinish(-1, errormsg);
                        }
                    }
                });
            }
        }
    };
}
