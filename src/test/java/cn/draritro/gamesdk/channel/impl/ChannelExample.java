/*
 * Drives one channel through a whole session from the command line. It picks the channel and its
 * SDK by the channel property and signs the user into that SDK first, so login finds an account.
 * It then calls the game's entry points in order and idles the main looper after most steps so
 * posted work runs. Results appear as Game's printed callback calls plus a final line with user
 * id, channel name and version.
 */
package cn.draritro.gamesdk.channel.impl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.draritro.gamesdk.base.inter.CommonInterface;

import cn.gowan.commonsdk.CommonSdkManger;
import com.android.splus.sdk.apiinterface.PayManager;
import com.android.splus.sdk.apiinterface.UserAccount;
import com.zsdk.openapi.ZSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Plays the game that loads the channel named by -Dchannel (11wan, zhijin or zhile):
 * mvn -q test -Dtest=ChannelExample -Dchannel=zhile -Duser=u42 -Dorder=A7 -Damount=600
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

    @Test
    public void play() {
        String user = System.getProperty("user", "u42");
        CommonInterface channel;
        // Each case signs in before creating the channel; 11wan needs a whole UserAccount whose
        // timestamp is the current Unix seconds.
        switch (System.getProperty("channel", "11wan")) {
            case "11wan":
                PayManager.getInstance().signIn(new UserAccount(user,
                        String.valueOf(System.currentTimeMillis() / 1000), "sign-" + user));
                channel = new ElevenWanChannel();
                break;
            case "zhijin":
                CommonSdkManger.getInstance().signIn(user);
                channel = new ZhijinChannel();
                break;
            case "zhile":
                ZSDK.getInstance().signIn(user);
                channel = new ZhileChannel();
                break;
            default:
                throw new IllegalArgumentException("-Dchannel takes 11wan, zhijin or zhile");
        }
        Game game = new Game();
        channel.init(game.activity, Game.landscape(), game.callback);
        runLooper();
        channel.login(game.activity, null);
        runLooper();
        channel.roleCreate(game.activity, Game.role());
        channel.roleLogin(game.activity, Game.role());
        channel.roleLevelUpdate(game.activity, Game.role());
        runLooper();
        channel.charge(game.activity, Game.order(System.getProperty("order", "A7"),
                Integer.parseInt(System.getProperty("amount", "600"))));
        runLooper();
        channel.reLogin(game.activity, null);
        runLooper();
        channel.showExitView(game.activity);
        runLooper();
        System.out.println("getUserId " + channel.getUserId() + ", getChannelName " + channel.getChannelName()
                + ", getChannelVersion " + channel.getChannelVersion());
    }

    private static void runLooper() {
        // Advances Robolectric's main looper by one second, running tasks posted within it, such
        // as the zhile init that ZhileChannelTest expects one second after the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
