/* Stand-in for the 11wan channel SDK (a sign-in and billing service, not rebuilt here): only what ElevenWanChannel calls. */
package com.android.splus.sdk.apiinterface;

/**
 * Which of the SDK's functions are on. Both are on unless a test turns one off.
 */
public class FuctionManager {

    public boolean switchAccount = true;
    public boolean exitGame = true;

    public boolean isSwitchAccount() {
        return switchAccount;
    }

    public boolean isExitGame() {
        return exitGame;
    }
}
