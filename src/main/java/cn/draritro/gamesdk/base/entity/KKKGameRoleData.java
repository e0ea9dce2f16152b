/*
 * A plain bean of role fields that a channel receives on role login, creation and level-up;
 * nothing here checks or converts them. Game.role fills all eight.
 */
package cn.draritro.gamesdk.base.entity;

/**
 * A role report from the game.
 */
public class KKKGameRoleData {

    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * Text, but ZhileChannelTest expects "12" to reach its SDK as the int 12.
     */
    private String roleLevel;
    /**
     * ZhileChannelTest expects an empty value to reach its SDK as vip level 0 instead of failing.
     */
    private String vipLevel;
    private String userMoney;
    /**
     * ZhijinChannelTest expects this passed on unchanged, "1700000000" in its example.
     */
    private String roleCTime;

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

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }
}
