/*
 * Declares one request for a charge's order id, taking a callback argument.
 */
package cn.draritro.gamesdk.base.inter;

import android.app.Activity;

import cn.draritro.gamesdk.base.entity.KKKGameChargeInfo;

public interface IOrder {

    void getOrderId(Activity activity, KKKGameChargeInfo info, IRequestCallback callback);
}
