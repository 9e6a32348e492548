package com.ellelio.fans.wallpaperkylianmbappe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;

public class AnimRecycler
{
    /**
     * Method to make a Simple Default Animation for ViewHolder of RecyclerView
     * @param viewToAnimate - pass the Current ViewHolder
     * @param Up - if this be a "true" the Anim goes to Top ,or if be "false" the Anim goes to Down!
     */
    public static void anim(RecyclerView.ViewHolder viewToAnimate,boolean Up)
    {
        AnimatorSet set = new AnimatorSet();

        // Slides the item 400px from below when Up is true, or from above when it is false, back
        // to its resting place.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewToAnimate.itemView, "TranslationY",Up ? + 400 : -400 ,0);

        objectAnimator.setDuration(800);
        set.playTogether(objectAnimator);
        set.start();
    }
}
