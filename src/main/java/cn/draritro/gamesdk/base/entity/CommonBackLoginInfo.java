package cn.draritro.gamesdk.base.entity;

/**
 * The login that the game keeps after a channel's login success.
 */
public class CommonBackLoginInfo {

    private static final CommonBackLoginInfo INSTANCE = new CommonBackLoginInfo();

    public String userId;

    public static CommonBackLoginInfo getInstance() {
        return INSTANCE;
    }
}
