/*
 * Checks the 11wan channel against the PayManager singleton, whose public fields the tests set and
 * read and whose stored callbacks let a test answer as the SDK would. setUp signs in u1 and
 * enables switch-account and exit-game before init, so game.calls starts with one initOnFinish and
 * later calls are read from index 1.
 */
package cn.draritro.gamesdk.channel.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.draritro.gamesdk.base.entity.KKKGameChargeInfo;

import com.android.splus.sdk.apiinterface.PayManager;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.UserAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ElevenWanChannelTest {

    private final PayManager sdk = PayManager.getInstance();
    private final UserAccount account = new UserAccount("u1", "1700000000", "s1");
    private Game game;
    private ElevenWanChannel channel;

    @Before
    public void setUp() {
        sdk.signIn(account);
        // Tests clear these flags to reach the branches where reLogin records nothing and
        // showExitView answers at once.
        sdk.fuctionManager.switchAccount = true;
        sdk.fuctionManager.exitGame = true;
        game = new Game();
        channel = new ElevenWanChannel();
        channel.init(game.activity, Game.landscape(), game.callback);
    }

    @Test
    public void initPassesManifestKeysAndOrientation() throws Exception {
        assertEquals(List.of("initOnFinish[0, 初始化成功]"), game.calls);
        assertEquals(1001, sdk.getSdkChanelInfo().getInt("appId"));
        assertEquals("key1001", sdk.getSdkChanelInfo().getString("appKey"));
        // A landscape init is expected at the SDK as orientation 2.
        assertEquals(2, sdk.getSdkChanelInfo().getInt("orientation"));
    }

    @Test
    public void initWithoutAppKeyFails() {
        // Removing the key makes MetaDataUtil.getAppkey give null, which the channel is expected
        // to answer with initOnFinish code -1.
        game.metaData.remove("GAMESDK_APP_KEY");
        channel.init(game.activity, Game.landscape(), game.callback);
        assertEquals("initOnFinish[-1, 初始化失败,获取参数失败]", game.calls.get(1));
    }

    @Test
    public void loginReportsAccountAndShowsFloatButton() {
        sdk.floatButton = false;
        channel.login(game.activity, null);
        // The login data joins the SDK account's uid, timestamp and sign with appId 1001 from the
        // meta-data; user name is empty and isSwitch null on a first login.
        assertEquals("onLoginSuccess[u1, , {\"uid\":\"u1\",\"appId\":1001,\"timestamp\":\"1700000000\","
                + "\"sign\":\"s1\"}, null, null]", game.calls.get(1));
        assertTrue(sdk.floatButton);
        assertEquals("u1", channel.getUserId());
    }

    @Test
    public void onlyLoginCodes8002And8003ReachTheGame() {
        sdk.signIn(null);
        channel.login(game.activity, null);
        // The signed-out login records the first onLoginFail, 8001 adds nothing and 8003 the
        // second, each reported as -1.
        sdk.loginCallBack.loginFaile(8001, "other");
        sdk.loginCallBack.loginFaile(8003, "closed");
        assertEquals(List.of("initOnFinish[0, 初始化成功]", "onLoginFail[-1]", "onLoginFail[-1]"), game.calls);
    }

    @Test
    public void reLoginSwitchesAccountWhenTheSdkAllowsIt() {
        channel.login(game.activity, null);
        channel.reLogin(game.activity, null);
        assertTrue(game.calls.get(2).startsWith("onLoginSuccess[u1, , {"));
        // A switch is marked by isSwitch "1"; with switching disabled, reLogin records nothing.
        assertTrue(game.calls.get(2).endsWith("}, 1, null]"));

        sdk.fuctionManager.switchAccount = false;
        channel.reLogin(game.activity, null);
        assertEquals(3, game.calls.size());
    }

    @Test
    public void chargeSendsYuanAndReportsThePayResult() {
        channel.charge(game.activity, Game.order("A7", 600));
        RechargeBean bean = sdk.rechargeBean;
        // The string server id "3" is expected as Integer 3, and 600 as 6.0, the amount divided by
        // 100.
        assertEquals(Integer.valueOf(3), bean.getServerId());
        assertEquals("A7", bean.getOutOrderid());
        assertEquals("gem", bean.getProductId());
        assertEquals(6.0f, bean.getMoney(), 0f);
        assertEquals("cb", bean.getPext());
        // The game gets -2 straight after the charge call, then 0 only once the SDK reports
        // rechargeSuccess.
        assertEquals("onPayFinish[-2]", game.calls.get(1));

        sdk.rechargeCallBack.rechargeSuccess(account);
        assertEquals("onPayFinish[0]", game.calls.get(2));
    }

    @Test
    public void emptyProductIdBecomes1() {
        KKKGameChargeInfo order = Game.order("A8", 600);
        order.setProductId("");
        channel.charge(game.activity, order);
        assertEquals("1", sdk.rechargeBean.getProductId());
    }

    @Test
    public void exitRunsTheSdkDialogOrContinuesAtOnce() {
        assertTrue(channel.showExitView(game.activity));
        // With exitGame on, the SDK dialog finishes the Activity and no exitViewOnFinish is
        // recorded; with it off, the game is told at once to keep playing.
        assertTrue(game.activity.isFinishing());
        assertEquals(1, game.calls.size());

        sdk.fuctionManager.exitGame = false;
        channel.showExitView(game.activity);
        assertEquals("exitViewOnFinish[0, 继续游戏]", game.calls.get(1));
        assertTrue(channel.hasExitView());
    }

    @Test
    public void roleReportsCarryTypeCodesAndUserId() {
        channel.login(game.activity, null);
        channel.roleLogin(game.activity, Game.role());
        // The report type comes first: 1 for role login, 2 for creation, 4 for level-up. Server
        // id, the logged-in user id u1, server name, role id, name, level and vip level follow,
        // then "0" and two empty strings; login runs first to supply u1.
        assertEquals(List.of("1", "3", "u1", "S3", "r9", "Hero", "12", "2", "0", "", ""),
                List.of(sdk.gameStatics));
        channel.roleCreate(game.activity, Game.role());
        assertEquals("2", sdk.gameStatics[0]);
        channel.roleLevelUpdate(game.activity, Game.role());
        assertEquals("4", sdk.gameStatics[0]);
    }

    @Test
    public void lifecycleReachesTheSdk() {
        channel.onStart(game.activity);
        // Each hook is expected at the SDK under its own name, onActivityResult with its request
        // and result codes.
        assertEquals("onStart", sdk.lastCall);
        channel.onRestart(game.activity);
        assertEquals("onRestart", sdk.lastCall);
        channel.onResume(game.activity);
        assertEquals("onResume", sdk.lastCall);
        channel.onPause(game.activity);
        assertEquals("onPause", sdk.lastCall);
        channel.onStop(game.activity);
        assertEquals("onStop", sdk.lastCall);
        channel.onActivityResult(game.activity, 5, -1, new Intent());
        assertEquals("onActivityResult 5 -1", sdk.lastCall);
        channel.onNewIntent(game.activity, new Intent());
        assertEquals("onNewIntent", sdk.lastCall);
        channel.onDestroy(game.activity);
        assertEquals("onDestroy", sdk.lastCall);
    }
}
