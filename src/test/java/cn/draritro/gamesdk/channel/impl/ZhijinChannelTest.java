/*
 * Checks the zhijin channel against CommonSdkManger, whose public fields record each call and
 * whose stored callBack lets a test answer as the SDK would. setUp signs in z1 and makes exit
 * confirm, then inits, so game.calls starts with one initOnFinish.
 */
package cn.draritro.gamesdk.channel.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.gowan.commonsdk.CommonSdkManger;
import cn.gowan.commonsdk.entry.CommonSdkChargeInfo;
import cn.gowan.commonsdk.entry.CommonSdkExtendData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZhijinChannelTest {

    private final CommonSdkManger sdk = CommonSdkManger.getInstance();
    private Game game;
    private ZhijinChannel channel;

    @Before
    public void setUp() {
        sdk.signIn("z1");
        sdk.exitCancelled = false;
        game = new Game();
        channel = new ZhijinChannel();
        channel.init(game.activity, Game.landscape(), game.callback);
    }

    @Test
    public void initPassesOrientationAndSwapsTheAnswer() {
        // The SDK answers init with ("init success", 0); the game is expected to get the same
        // pair, code first.
        assertEquals(List.of("initOnFinish[0, init success]"), game.calls);
        assertTrue(sdk.initInfo.isLandScape());
    }

    @Test
    public void loginReportsTheSdkLoginWithChannelAndGameId() {
        channel.login(game.activity, null);
        String call = game.calls.get(1);
        // The stub's login JSON arrives without platformChanleId and with channel "zhijin" and
        // game_id "77" from the meta-data; guid, sign and timestamp vary per run, so a pattern
        // matches them.
        assertTrue(call, call.matches("onLoginSuccess\\[z1, , \\{\"guid\":\"[-0-9a-f]+\",\"cp_ext\":\"\","
                + "\"timestamp\":\"\\d+\",\"userId\":\"z1\",\"new_sign\":\"[-0-9a-f]+\","
                + "\"channel\":\"zhijin\",\"game_id\":\"77\"\\}, null, null]"));
        assertEquals("z1", channel.getUserId());
    }

    @Test
    public void loginFailureReachesTheGameAndAnAnswerMissingAKeyNothing() {
        sdk.signIn(null);
        channel.login(game.activity, null);
        // An answer lacking platformChanleId is expected to produce no game call, leaving only the
        // signed-out login's failure.
        sdk.callBack.loginOnFinish("{\"userId\":\"z1\",\"timestamp\":\"1\",\"guid\":\"g\",\"new_sign\":\"s\","
                + "\"cp_ext\":\"\"}", 0);
        assertEquals(List.of("initOnFinish[0, init success]", "onLoginFail[-1]"), game.calls);
    }

    @Test
    public void reLoginAndSdkLogoutReachTheGameAsRelogin() {
        channel.reLogin(game.activity, null);
        // logout makes the stub call logoutOnFinish, expected at the game as reloginOnFinish with
        // code 0.
        sdk.logout();
        assertEquals(List.of("initOnFinish[0, init success]", "reloginOnFinish[0, relogin]",
                "reloginOnFinish[0, 注销成功]"), game.calls);
    }

    @Test
    public void chargeTakesUidFromTheGamesLogin() {
        channel.login(game.activity, null);
        channel.charge(game.activity, Game.order("A7", 600));
        CommonSdkChargeInfo info = sdk.chargeInfo;
        // uid comes from CommonBackLoginInfo, which Game fills on login success, so login must run
        // first; the amount stays 600.
        assertEquals("z1", info.getUid());
        assertEquals("A7", info.getCpOrderId());
        assertEquals(600, info.getAmount());
        assertEquals("http://localhost/notify", info.getCallbackURL());
        // The stub answers the charge with -1, and two calls means no onPayFinish reached the
        // game.
        assertEquals(2, game.calls.size());
    }

    @Test
    public void exitReachesTheGameOnlyWhenConfirmed() {
        assertTrue(channel.showExitView(game.activity));
        // A confirmed exit reaches the game as code 0; a cancelled one reaches it not at all.
        assertEquals("exitViewOnFinish[0, 退出游戏]", game.calls.get(1));
        assertTrue(channel.hasExitView());

        sdk.exitCancelled = true;
        channel.showExitView(game.activity);
        assertEquals(2, game.calls.size());
    }

    @Test
    public void roleReportsUseTheEventsSdkCall() {
        channel.roleLogin(game.activity, Game.role());
        assertEquals("sendExtendData", sdk.lastCall);
        // One CommonSdkExtendData is filled from the role, and each report kind uses its own SDK
        // method.
        CommonSdkExtendData data = sdk.extendData;
        assertEquals("3", data.getServceId());
        assertEquals("1700000000", data.getRoleCTime());
        channel.roleCreate(game.activity, Game.role());
        assertEquals("sendExtendDataRoleCreate", sdk.lastCall);
        channel.roleLevelUpdate(game.activity, Game.role());
        assertEquals("sendExtendDataRoleLevelUpdate", sdk.lastCall);
    }

    @Test
    public void lifecycleReachesTheSdkAndResumePauseToggleTheFloatView() {
        channel.onResume(game.activity);
        // Resume and pause show and hide the SDK's float view.
        assertTrue(sdk.flowViewShown);
        channel.onPause(game.activity);
        assertFalse(sdk.flowViewShown);
        channel.onStart(game.activity);
        assertEquals("onStart", sdk.lastCall);
        channel.onRestart(game.activity);
        assertEquals("onRestart", sdk.lastCall);
        channel.onStop(game.activity);
        assertEquals("onStop", sdk.lastCall);
        channel.onActivityResult(game.activity, 5, -1, new Intent());
        assertEquals("onActivityResult 5 -1", sdk.lastCall);
        channel.onNewIntent(game.activity, new Intent());
        assertEquals("onNewIntent", sdk.lastCall);
        channel.onRequestPermissionsResult(9, new String[]{"a", "b"}, new Integer[]{0, -1});
        assertEquals("onRequestPermissionsResult 9", sdk.lastCall);
        // The game's Integer[] is expected at the SDK as an int[] of the same values.
        assertArrayEquals(new int[]{0, -1}, sdk.grantResults);
        channel.onDestroy(game.activity);
        assertEquals("onDestroy", sdk.lastCall);
    }
}
