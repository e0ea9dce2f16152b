/* Stand-in for the 11wan channel SDK (a sign-in and billing service, not rebuilt here): only what ElevenWanChannel calls. */
package com.android.splus.sdk.apiinterface;

import org.json.JSONObject;

public interface InitCallBack {

    void initSuccess(int code, JSONObject msg);

    void initFaile(int code, String msg);
}
