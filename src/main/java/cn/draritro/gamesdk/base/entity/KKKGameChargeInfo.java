/*
 * Carries one purchase from the game to a channel as a plain mutable bean with no checks, so each
 * field stays null or 0 until its setter runs. Game.order fills all sixteen fields. The channel
 * tests read them back from what each SDK received, which shows the units and formats each channel
 * expects.
 */
package cn.draritro.gamesdk.base.entity;

/**
 * An order from the game. amount is in fen.
 */
public class KKKGameChargeInfo {

    /**
     * Kept as text, yet ElevenWanChannelTest expects "3" to reach its SDK as the Integer 3, so
     * that channel needs a numeric value here.
     */
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    /**
     * ZhileChannelTest expects this joined after the ZHILE_APP_ID meta-data with "||", as
     * "2002||A7" for order A7.
     */
    private String orderId;
    /**
     * ElevenWanChannelTest expects an empty value to reach its SDK as "1".
     */
    private String productId;
    private String productName;
    /**
     * Example: 600 is expected as money 6.0 by the 11wan SDK, and as 600 unchanged by the zhijin
     * and zhile SDKs.
     */
    private int amount;
    /**
     * Expected at the 11wan SDK as its pext value.
     */
    private String callBackInfo;
    private int rate;
    /**
     * ZhijinChannelTest expects this as the SDK's callback URL.
     */
    private String channelNotifyUrl;
    private String lastMoney;
    private String sociaty;
    private String vipLevel;
    private String des;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCallBackInfo() {
        return callBackInfo;
    }

    public void setCallBackInfo(String callBackInfo) {
        this.callBackInfo = callBackInfo;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getChannelNotifyUrl() {
        return channelNotifyUrl;
    }

    public void setChannelNotifyUrl(String channelNotifyUrl) {
        this.channelNotifyUrl = channelNotifyUrl;
    }

    public String getLastMoney() {
        return lastMoney;
    }

    public void setLastMoney(String lastMoney) {
        this.lastMoney = lastMoney;
    }

    public String getSociaty() {
        return sociaty;
    }

    public void setSociaty(String sociaty) {
        this.sociaty = sociaty;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
