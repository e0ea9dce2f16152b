/*
 * Each test builds a fresh Game, whose constructor points the Activity's application info at the
 * metaData bundle, so a test can edit that bundle afterwards. Clearing CommonBackLoginInfo keeps
 * one test's login out of the next, since that object is a static singleton.
 */
package cn.draritro.gamesdk.channel.impl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import cn.draritro.gamesdk.base.entity.CommonBackLoginInfo;
import cn.draritro.gamesdk.base.entity.KKKGameChargeInfo;
import cn.draritro.gamesdk.base.entity.KKKGameInitInfo;
import cn.draritro.gamesdk.base.entity.KKKGameRoleData;
import cn.draritro.gamesdk.base.inter.ImplCallback;

import org.robolectric.Robolectric;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the game that loads a channel: its Activity, whose application carries the meta-data the
 * game's manifest gives, and the ImplCallback it hands in. The callback prints and records every
 * call, and keeps the user id of a login success in CommonBackLoginInfo as the game does.
 */
public class Game implements InvocationHandler {

    /**
     * setup() takes the Activity through create, start and resume, so channels get a live
     * Activity.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final Bundle metaData = new Bundle();
    public final List<String> calls = new ArrayList<>();
    /**
     * A dynamic proxy sends every ImplCallback method to invoke below, so the interface needs no
     * hand-written implementation.
     */
    public final ImplCallback callback = (ImplCallback) Proxy.newProxyInstance(
            ImplCallback.class.getClassLoader(), new Class<?>[]{ImplCallback.class}, this);

    public Game() {
        // Ids go in as ints, as numeric manifest meta-data arrives; MetaDataUtil turns them back
        // into text.
        metaData.putInt("GAMESDK_APP_ID", 1001);
        metaData.putString("GAMESDK_APP_KEY", "key1001");
        metaData.putInt("GAMESDK_GAME_ID", 77);
        metaData.putInt("ZHILE_APP_ID", 2002);
        // Setting metaData on Robolectric's stored package info lets the channel read this bundle;
        // initWithoutAppKeyFails removes a key after construction and expects the channel to see
        // it.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;
        CommonBackLoginInfo.getInstance().userId = null;
    }

    public static KKKGameInitInfo landscape() {
        KKKGameInitInfo info = new KKKGameInitInfo();
        info.setLandScape(true);
        return info;
    }

    public static KKKGameChargeInfo order(String orderId, int amount) {
        KKKGameChargeInfo order = new KKKGameChargeInfo();
        order.setServerId("3");
        order.setServerName("S3");
        order.setRoleId("r9");
        order.setRoleName("Hero");
        order.setRoleLevel("12");
        order.setVipLevel("2");
        order.setOrderId(orderId);
        order.setProductId("gem");
        order.setProductName("gems");
        order.setDes("a bag of gems");
        order.setAmount(amount);
        order.setRate(10);
        order.setCallBackInfo("cb");
        order.setChannelNotifyUrl("http://localhost/notify");
        order.setLastMoney("50");
        order.setSociaty("guild");
        return order;
    }

    public static KKKGameRoleData role() {
        KKKGameRoleData role = new KKKGameRoleData();
        role.setServerId("3");
        role.setServerName("S3");
        role.setRoleId("r9");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        role.setVipLevel("2");
        role.setUserMoney("50");
        role.setRoleCTime("1700000000");
        return role;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Builds entries such as "onPayFinish[0]"; Arrays.toString prints strings unquoted and
        // null as null, the format the tests match.
        String call = method.getName() + Arrays.toString(args);
        System.out.println(call);
        calls.add(call);
        if (method.getName().equals("onLoginSuccess")) {
            CommonBackLoginInfo.getInstance().userId = (String) args[0];
        }
        // All six ImplCallback methods return void, so null is all the proxy needs to give back.
        return null;
    }
}
