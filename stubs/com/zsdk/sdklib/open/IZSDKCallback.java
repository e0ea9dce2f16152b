/* Stand-in for the zhile channel SDK (a sign-in and billing service, not rebuilt here): only what ZhileChannel calls. */
package com.zsdk.sdklib.open;

import com.zsdk.sdklib.open.respinfo.UserResp;

public interface IZSDKCallback {

    void onLoginSuccess(UserResp userResp);

    void onLoginFailure(int errorcode, String errormsg);

    void onLogout();

    void onPayResponse();

    void onPayFailure(int errorcode, String errormsg);
}
