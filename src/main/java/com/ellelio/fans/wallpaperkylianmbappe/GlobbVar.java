package com.ellelio.fans.wallpaperkylianmbappe;

import android.app.Application;

/**
 * Application subclass, so the click counter is shared by every page's adapter for the life of the
 * process.
 */
public class GlobbVar extends Application {
    /**
     * Stays within 0 to 4 under showAd: 0 means the next counted click shows an interstitial.
     */
    private int idCount=0;

    public int getIdCount() {
        return idCount;
    }

    public void setIdCount(int idCount) {
        this.idCount = idCount;
    }
}
