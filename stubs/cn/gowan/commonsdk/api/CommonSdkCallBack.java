/* Stand-in for the zhijin channel SDK (a sign-in and billing service, not rebuilt here): only what ZhijinChannel calls. */
package cn.gowan.commonsdk.api;

/**
 * The SDK's answers, each as (message, code).
 */
public interface CommonSdkCallBack {

    void initOnFinish(String s, int i);

    void loginOnFinish(String s, int i);

    void exitViewOnFinish(String s, int i);

    void getAdultOnFinish(String s, int i);

    void chargeOnFinish(String s, int i);

    void ReloginOnFinish(String s, int i);

    void realNameOnFinish(int i);

    void logoutOnFinish(String s, int i);
}
