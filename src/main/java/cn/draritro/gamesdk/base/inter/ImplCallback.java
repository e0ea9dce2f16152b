package cn.draritro.gamesdk.base.inter;

import org.json.JSONObject;

/**
 * The game's answers from a channel. The game hands it in at init.
 */
public interface ImplCallback {

    void initOnFinish(int code, String msg);

    void onLoginSuccess(String uid, String userName, JSONObject loginData, String isSwitch, String ext);

    void onLoginFail(int code);

    void onPayFinish(int code);

    void exitViewOnFinish(int code, String msg);

    void reloginOnFinish(int code, String msg);
}
