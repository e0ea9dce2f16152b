/*
 * Connects the game's common channel interface to the CommonSdkManger SDK singleton. init passes
 * the orientation and registers sdkCallBack, the one listener through which the SDK returns init,
 * login, relogin, logout and exit results; sdkCallBack turns each into a call on the ImplCallback
 * saved by init. Login, relogin, charge, exit, role reports, lifecycle events and permission
 * results are forwarded to the SDK, and charge copies the game's charge fields one to one. init
 * must run before anything that can produce an SDK result, because sdkCallBack reads the callback
 * field.
 */
package cn.draritro.gamesdk.channel.impl;

import android.app.Activity;
import android.content.Intent;

import cn.gowan.commonsdk.CommonSdkManger;
import cn.gowan.commonsdk.api.CommonSdkCallBack;
import cn.gowan.commonsdk.entry.CommonSdkChargeInfo;
import cn.gowan.commonsdk.entry.CommonSdkExtendData;
import cn.gowan.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.gamesdk.base.entity.CommonBackLoginInfo;
import cn.draritro.gamesdk.base.entity.KKKGameChargeInfo;
import cn.draritro.gamesdk.base.entity.KKKGameInitInfo;
import cn.draritro.gamesdk.base.entity.KKKGameRoleData;
import cn.draritro.gamesdk.base.entity.SdkLoginInfo;
import cn.draritro.gamesdk.base.inter.CommonInterface;
import cn.draritro.gamesdk.base.inter.IActivityCycle;
import cn.draritro.gamesdk.base.inter.IActivityOnRequestPermissionsResult;
import cn.draritro.gamesdk.base.inter.IOrder;
import cn.draritro.gamesdk.base.inter.IRequestCallback;
import cn.draritro.gamesdk.base.inter.ImplCallback;
import cn.draritro.gamesdk.base.util.Logger;
import cn.draritro.gamesdk.base.util.MetaDataUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhijinChannel implements CommonInterface, IActivityCycle, IActivityOnRequestPermissionsResult,IOrder {


    /**
     * Latest Activity given to init, login, reLogin, charge, showExitView, getAdult or
     * showPersonView; hasExitView passes it to the SDK, so it is the one from the last of those
     * calls.
     */
    protected Activity activity;

    /**
     * Set by init; each sdkCallBack method that reports anything forwards through it.
     */
    protected ImplCallback callback;

    @Override
    public void init(Activity activity, KKKGameInitInfo kkkGameInitInfo, ImplCallback callback) {
        this.activity = activity;
        this.callback = callback;

        CommonSdkInitInfo initInfo = new CommonSdkInitInfo();

        // Orientation is the only value from the game's init info that reaches the SDK.
        initInfo.setLandScape(kkkGameInitInfo.isLandScape());

        // From here on, results from the SDK arrive in sdkCallBack.
        CommonSdkManger.getInstance().initCommonSdk(activity, initInfo, sdkCallBack);
    }


    @Override
    public void onStart(Activity activity) {
        CommonSdkManger.getInstance().onStart(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        CommonSdkManger.getInstance().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        // Resume and pause only show and hide the SDK's floating view; no other resume or pause
        // call is made to the SDK.
        CommonSdkManger.getInstance().controlFlowView(activity,true);
    }

    @Override
    public void onPause(Activity activity) {
        CommonSdkManger.getInstance().controlFlowView(activity,false);
    }

    @Override
    public void onStop(Activity activity) {
        CommonSdkManger.getInstance().onStop(activity);
    }


    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        CommonSdkManger.getInstance().onActivityResult(requestCode,resultCode,intent);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        CommonSdkManger.getInstance().onNewIntent(intent);
    }



    @Override
    public void login(Activity activity, SdkLoginInfo sdkLoginInfo) {
        this.activity = activity;

        // The second argument is null; the result comes back through sdkCallBack.loginOnFinish.
        CommonSdkManger.getInstance().showLoginView(activity,null);

    }

    @Override
    public void reLogin(Activity activity, SdkLoginInfo sdkLoginInfo) {
        this.activity = activity;

        // The outcome arrives in sdkCallBack.ReloginOnFinish, which forwards code and message
        // unchanged.
        CommonSdkManger.getInstance().showReLogionView(activity,null);
    }

    @Override
    public void charge(Activity activity, KKKGameChargeInfo kkkGameChargeInfo) {
        this.activity = activity;

        CommonSdkChargeInfo chargeInfo = new CommonSdkChargeInfo();

        // The uid comes from the shared CommonBackLoginInfo singleton, so it is whatever that
        // object holds at charge time, not a value kept by this class.
        chargeInfo.setUid(getUserId());
        chargeInfo.setServerId(kkkGameChargeInfo.getServerId());
        chargeInfo.setRoleId(kkkGameChargeInfo.getRoleId());
        chargeInfo.setRoleName(kkkGameChargeInfo.getRoleName());
        chargeInfo.setRate(kkkGameChargeInfo.getRate());
        chargeInfo.setProductName(kkkGameChargeInfo.getProductName());
        chargeInfo.setServerName(kkkGameChargeInfo.getServerName());
        chargeInfo.setCallBackInfo(kkkGameChargeInfo.getCallBackInfo());
        chargeInfo.setProductId(kkkGameChargeInfo.getProductId());
        chargeInfo.setCallbackURL(kkkGameChargeInfo.getChannelNotifyUrl());
        chargeInfo.setCpOrderId(kkkGameChargeInfo.getOrderId());
        chargeInfo.setLastMoney(kkkGameChargeInfo.getLastMoney());
        chargeInfo.setRoleLevel(kkkGameChargeInfo.getRoleLevel());
        chargeInfo.setSociaty(kkkGameChargeInfo.getSociaty());
        chargeInfo.setVipLevel(kkkGameChargeInfo.getVipLevel());
        // Amount, rate and last money are passed unchanged, with no unit conversion here.
        chargeInfo.setAmount(kkkGameChargeInfo.getAmount());

        CommonSdkManger.getInstance().showChargeView(activity,chargeInfo);
    }

    @Override
    public boolean showExitView(Activity activity) {
        this.activity = activity;

        // The SDK shows its exit view; a result with code 0 comes back through exitViewOnFinish,
        // and the method returns true at once.
        CommonSdkManger.getInstance().ShowExitView(activity);

        return true;
    }

    @Override
    public void getOrderId(Activity activity, KKKGameChargeInfo info, final IRequestCallback callback) {

    }





    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;

        return false;
    }


    @Override
    public void setDebug(boolean debug) {

    }

    /**
     * Returns the uid held by the shared CommonBackLoginInfo singleton; charge uses it as the
     * order's uid.
     */
    @Override
    public String getUserId() {
        CommonBackLoginInfo commonBackLoginInfo = CommonBackLoginInfo.getInstance();
        return commonBackLoginInfo.userId;
    }


    private CommonSdkCallBack sdkCallBack = new CommonSdkCallBack() {

        @Override
        public void initOnFinish(String msg, int code) {
            // Code and message are forwarded unchanged, only in the other argument order.
            callback.initOnFinish(code,msg);
        }


        @Override
        public void loginOnFinish(String msg, int code) {
            // Code 0 is a login. Any other login code reaches the game as onLoginFail(-1).
            switch (code) {
                case 0:
                    try {
                        Logger.d("渠道登录返回：" + msg);
                        // msg must be a JSON object holding all six keys, with platformChanleId as
                        // an int; if any key is missing or of the wrong type, the JSONException is
                        // printed and the game gets neither success nor failure.
                        JSONObject json = new JSONObject(msg);
                        String userID = json.getString("userId");
                        String timestamp = json.getString("timestamp");
                        String guid = json.getString("guid");
                        String newSign = json.getString("new_sign");
                        String cpExt = json.getString("cp_ext");
                        int channel = json.getInt("platformChanleId");

                        // The payload for the game keeps the five SDK values under their own key
                        // names and adds the channel name "zhijin" and a game id read from
                        // manifest metadata through the activity field.
                        JSONObject object = new JSONObject();
                        object.put("guid", guid);
                        object.put("cp_ext", cpExt);
                        object.put("timestamp", timestamp);
                        object.put("userId", userID);
                        object.put("new_sign", newSign);
                        object.put("channel", getChannelName());
                        object.put("game_id", MetaDataUtil.getGameId(activity));

                        callback.onLoginSuccess(userID,"",object,null,null);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                   break;
                default:
                    callback.onLoginFail(-1);
                    break;
            }
        }

        @Override
        public void exitViewOnFinish(String msg, int code) {
            // Only code 0 is forwarded, as exit with code 0; any other code produces no call.
            if (code == 0) {
                callback.exitViewOnFinish(0, "退出游戏");
            }
        }

        @Override
        public void getAdultOnFinish(String msg, int code) {

        }


        @Override
        public void chargeOnFinish(String msg, int code) {

        }

        @Override
        public void ReloginOnFinish(String msg, int code) {
            callback.reloginOnFinish(code,msg);
        }

        @Override
        public void realNameOnFinish(int code) {

        }

        @Override
        public void logoutOnFinish(String msg, int code) {
            // A logout with code 0 is reported to the game as a relogin with code 0; other logout
            // codes are dropped.
            if (code == 0) {
                callback.reloginOnFinish(0, "注销成功");
            }
        }
    };



    /**
     * Returns true without calling the SDK.
     */
    @Override
    public boolean showPersonView(Activity activity) {
        this.activity = activity;

        return true;
    }


    @Override
    public void controlFlow(Activity activity, boolean b) {

    }


    @Override
    public void onDestroy(Activity activity) {
        CommonSdkManger.getInstance().onDestroy(activity);
    }

    /**
     * Copies the role fields into CommonSdkExtendData and picks the SDK call by event; any event
     * other than 0, 1 or 2 builds the data but sends nothing.
     */
    private void sendExtendData(Activity activity,KKKGameRoleData roleData,int event){
        CommonSdkExtendData extendData = new CommonSdkExtendData();
        extendData.setRoleId(roleData.getRoleId());
        extendData.setRoleName(roleData.getRoleName());
        extendData.setRoleLevel(roleData.getRoleLevel());
        extendData.setServceId(roleData.getServerId());
        extendData.setServceName(roleData.getServerName());
        extendData.setVipLevel(roleData.getVipLevel());
        extendData.setUserMoney(roleData.getUserMoney());
        extendData.setRoleCTime(roleData.getRoleCTime());

        switch (event){
            case 0:CommonSdkManger.getInstance().sendExtendDataRoleCreate(activity,extendData);break;
            case 1:CommonSdkManger.getInstance().sendExtendData(activity,extendData);break;
            case 2:CommonSdkManger.getInstance().sendExtendDataRoleLevelUpdate(activity,extendData);break;
        }
    }

    @Override
    public void roleLogin(Activity activity, KKKGameRoleData kkkGameRoleData) {
        //登陆的role上报为1
        sendExtendData(activity,kkkGameRoleData,1);
    }

    @Override
    public void roleCreate(Activity activity, KKKGameRoleData kkkGameRoleData) {
        //创建的role为0
        sendExtendData(activity,kkkGameRoleData,0);
    }

    @Override
    public void roleLevelUpdate(Activity activity, KKKGameRoleData kkkGameRoleData) {
        //升级的role为2
        sendExtendData(activity,kkkGameRoleData,2);
    }


    @Override
    public String getChannelVersion() {
        return "3.0.2";
    }

    @Override
    public String getChannelName() {
        return "zhijin";
    }


    @Override
    public boolean hasExitView() {
        // Uses the stored activity, so it depends on init or a later call having set it.
        return CommonSdkManger.getInstance().hasExitView(activity);
    }

    /**
     * The permission results are unboxed into an int array for the SDK, so Integer[]{0, -1}
     * becomes int[]{0, -1}. A null array or null element throws NullPointerException, as does a
     * null requestCode when it is unboxed.
     */
    @Override
    public void onRequestPermissionsResult(Integer requestCode, String[] permissions, Integer[] grantResults) {
        int []intGrantResults = new int[grantResults.length];
        for(int i=0; i<grantResults.length; i++){
            intGrantResults[i] = grantResults[i];
        }
        CommonSdkManger.getInstance().onRequestPermissionsResult(requestCode, permissions, intGrantResults);
    }
}
