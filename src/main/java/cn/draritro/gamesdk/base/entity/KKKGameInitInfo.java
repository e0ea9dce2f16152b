/*
 * Carries the game's landscape flag into a channel's init; Game.landscape sets it true.
 */
package cn.draritro.gamesdk.base.entity;

public class KKKGameInitInfo {

    private boolean landScape;

    public boolean isLandScape() {
        return landScape;
    }

    public void setLandScape(boolean landScape) {
        this.landScape = landScape;
    }
}
