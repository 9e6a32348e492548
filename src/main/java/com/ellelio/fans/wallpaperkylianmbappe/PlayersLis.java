/*
 * Holds one grid item: the drawable resource id that RecyAdapter draws in its cell.
 */
package com.ellelio.fans.wallpaperkylianmbappe;

public class PlayersLis {
  private    int img_p;

    public PlayersLis(int img_p) {
        this.img_p = img_p;
    }

    public int getImg_p() {
        return img_p;
    }

    public void setImg_p(int img_p) {
        this.img_p = img_p;
    }
}
