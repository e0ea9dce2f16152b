/*
 * Declares what the game asks of one channel; answers come back through the ImplCallback handed to
 * init, so init has to run first. ChannelExample plays a typical order: init, login, the three
 * role reports, charge, reLogin, then the exit view.
 */
package cn.draritro.gamesdk.base.inter;

import android.app.Activity;

import cn.draritro.gamesdk.base.entity.KKKGameChargeInfo;
import cn.draritro.gamesdk.base.entity.KKKGameInitInfo;
import cn.draritro.gamesdk.base.entity.KKKGameRoleData;
import cn.draritro.gamesdk.base.entity.SdkLoginInfo;

/**
 * What the game calls on a channel.
 */
public interface CommonInterface {

    void init(Activity activity, KKKGameInitInfo kkkGameInitInfo, ImplCallback callback);

    void setDebug(boolean debug);

    String getUserId();

    void login(Activity activity, SdkLoginInfo sdkLoginInfo);

    void reLogin(Activity activity, SdkLoginInfo sdkLoginInfo);

    void charge(Activity activity, KKKGameChargeInfo kkkGameChargeInfo);

    /**
     * The tests expect true when the SDK shows its own exit dialog; the person's choice reaches
     * the game through exitViewOnFinish.
     */
    boolean showExitView(Activity activity);

    boolean hasExitView();

    boolean showPersonView(Activity activity);

    boolean getAdult(Activity activity);

    void controlFlow(Activity activity, boolean b);

    String getChannelVersion();

    String getChannelName();

    void onDestroy(Activity activity);

    void roleLogin(Activity activity, KKKGameRoleData kkkGameRoleData);

    void roleCreate(Activity activity, KKKGameRoleData kkkGameRoleData);

    void roleLevelUpdate(Activity activity, KKKGameRoleData kkkGameRoleData);
}
