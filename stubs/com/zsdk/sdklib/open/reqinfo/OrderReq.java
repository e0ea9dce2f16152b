/* Stand-in for the zhile channel SDK (a sign-in and billing service, not rebuilt here): only what ZhileChannel calls. */
package com.zsdk.sdklib.open.reqinfo;

/**
 * An order handed to pay. amount is as the game gave it.
 */
public class OrderReq {

    private int amount;
    private String orderId;
    private String goodsName;
    private String goodsDesc;
    private String cpInfo;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(String cpInfo) {
        this.cpInfo = cpInfo;
    }
}
