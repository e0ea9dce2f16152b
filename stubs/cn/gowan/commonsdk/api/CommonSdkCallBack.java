/* Stand-in for the zhijin channel SDK (a sign-in and billing service, not rebuilt here): only what ZhijinChannel calls. */
package cn.gowan.commonsdk.api;

/**
 * The SDK's answers, each as (message, code).
 */
public interface CommonSdkCallBack {

    void initOnFinish(String msg, int code);

    void loginOnFinish(String msg, int code);

    void exitViewOnFinish(String msg, int code);

    void getAdultOnFinish(String msg, int code);

    void chargeOnFinish(String msg, int code);

    void ReloginOnFinish(String msg, int code);

    void realNameOnFinish(int code);

    void logoutOnFinish(String msg, int code);
}
