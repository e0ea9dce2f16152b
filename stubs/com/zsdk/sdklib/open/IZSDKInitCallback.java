/* Stand-in for the zhile channel SDK (a sign-in and billing service, not rebuilt here): only what ZhileChannel calls. */
package com.zsdk.sdklib.open;

public interface IZSDKInitCallback {

    void onInitResponse(int errorcode, String errormsg);
}
