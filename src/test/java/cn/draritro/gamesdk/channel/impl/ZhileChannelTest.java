/*
 * Checks the zhile channel against the ZSDK singleton, whose public fields record what it gets and
 * whose stored callback lets a test answer as the SDK would. setUp clears that callback and the
 * failure flags, inits, then idles the looper one second, because the channel starts the SDK only
 * after a one-second delay.
 */
package cn.draritro.gamesdk.channel.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.draritro.gamesdk.base.entity.KKKGameRoleData;

import com.zsdk.openapi.ZSDK;
import com.zsdk.sdklib.open.reqinfo.OrderReq;
import com.zsdk.sdklib.open.reqinfo.RoleInfoReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZhileChannelTest {

    private final ZSDK sdk = ZSDK.getInstance();
    private Game game;
    private ZhileChannel channel;

    @Before
    public void setUp() {
        sdk.signIn("l1");
        sdk.exitCancelled = false;
        sdk.initFails = false;
        // A null callback lets the init test tell from sdk.callback whether the delayed start has
        // run.
        sdk.setZSDKCallback(null);
        game = new Game();
        channel = new ZhileChannel();
        channel.init(game.activity, Game.landscape(), game.callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void initStartsTheSdkOneSecondLaterAndAnswersWithItsResult() {
        game.calls.clear();
        sdk.setZSDKCallback(null);
        channel.init(game.activity, Game.landscape(), game.callback);
        // At 999 ms nothing has reached the SDK or the game; the last millisecond runs the posted
        // start, which hands the Activity to the SDK and answers init.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(sdk.callback);
        assertEquals(List.of(), game.calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertSame(game.activity, sdk.activity);
        assertEquals(List.of("initOnFinish[0, 初始化成功]"), game.calls);

        // A failing SDK init is expected at the game as code -1 with the SDK's message.
        sdk.initFails = true;
        channel.init(game.activity, Game.landscape(), game.callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("initOnFinish[-1, init failed]", game.calls.get(1));
    }

    @Test
    public void loginReportsUidAndToken() {
        channel.login(game.activity, null);
        // The login data holds only the SDK token, matched by pattern; a signed-out SDK gives
        // onLoginFail -1.
        assertTrue(game.calls.get(1), game.calls.get(1).matches(
                "onLoginSuccess\\[l1, , \\{\"token\":\"[-0-9a-f]+\"\\}, null, null]"));

        sdk.signIn(null);
        channel.login(game.activity, null);
        assertEquals("onLoginFail[-1]", game.calls.get(2));
    }

    @Test
    public void reLoginLogsInAgainAndSdkLogoutIsARelogin() {
        channel.reLogin(game.activity, null);
        assertTrue(game.calls.get(1).startsWith("onLoginSuccess[l1, , "));
        sdk.logout();
        // A logout from the SDK is expected as reloginOnFinish code 0 with a fixed message.
        assertEquals("reloginOnFinish[0, 浮标切换账号]", game.calls.get(2));
    }

    @Test
    public void chargeJoinsAppIdAndOrderIdAndReportsThePayResult() {
        channel.charge(game.activity, Game.order("A7", 600));
        OrderReq order = sdk.order;
        // cpInfo joins ZHILE_APP_ID 2002 and order A7 with "||"; the amount stays 600, and product
        // name and description become goods name and description.
        assertEquals("2002||A7", order.getCpInfo());
        assertEquals(600, order.getAmount());
        assertEquals("gems", order.getGoodsName());
        assertEquals("a bag of gems", order.getGoodsDesc());
        // The game hears -2 right after the charge call, then 0 once the SDK calls onPayResponse.
        assertEquals("onPayFinish[-2]", game.calls.get(1));

        sdk.callback.onPayResponse();
        assertEquals("onPayFinish[0]", game.calls.get(2));
    }

    @Test
    public void exitConfirmedOrCancelled() {
        assertTrue(channel.showExitView(game.activity));
        sdk.exitCancelled = true;
        channel.showExitView(game.activity);
        // A confirmed exit answers 0 and a cancelled one -1; both reach the game.
        assertEquals(List.of("initOnFinish[0, 初始化成功]", "exitViewOnFinish[0, 退出游戏]",
                "exitViewOnFinish[-1, 继续游戏]"), game.calls);
    }

    @Test
    public void roleReportsCarryTypeCodes() {
        channel.roleLogin(game.activity, Game.role());
        RoleInfoReq role = sdk.roleInfo;
        // Type codes: 1 for role login, 3 for creation, 2 for level-up; level and vip level are
        // expected as ints and server id as the zone.
        assertEquals(1, role.getType());
        assertEquals(12, role.getRoleLevel());
        assertEquals(2, role.getRoleVipLevel());
        assertEquals("3", role.getZone());
        channel.roleCreate(game.activity, Game.role());
        assertEquals(3, sdk.roleInfo.getType());
        channel.roleLevelUpdate(game.activity, Game.role());
        assertEquals(2, sdk.roleInfo.getType());

        KKKGameRoleData noVip = Game.role();
        noVip.setVipLevel("");
        // An empty vip level is expected as 0, not a parse failure.
        channel.roleLogin(game.activity, noVip);
        assertEquals(12, sdk.roleInfo.getRoleLevel());
        assertEquals(0, sdk.roleInfo.getRoleVipLevel());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        // Each hook is expected at the SDK under its own name.
        channel.onStart(game.activity);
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
