/*
 * Binds the PlayersLis list into grid cells for one of three pages, chosen by the Val given at
 * construction. A tap on an image cell starts ShowPpr with the image number and page. A tap on
 * position 25 moves to the next page or, on page 3, to the store listing. Taps that start a page
 * or ShowPpr also call showAd, which keeps a click counter in the shared GlobbVar application
 * object, so the interstitial rhythm carries across pages. Each bind also slides the cell in from
 * below or above, depending on scroll direction.
 */
package com.ellelio.fans.wallpaperkylianmbappe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.MyViewHolder> {
    private Context context;
    private List<PlayersLis> Player_list;
    /**
     * Last position bound, compared with the next bind to pick the slide direction.
     */
    private int prevPosition = 0;
    /**
     * Page selector, 1 to 3. It picks the image offset (0, 25 or 50) and the target of the last
     * tile.
     */
    private   int Val;
    private InterstitialAd mInterstitialAd;
    private GlobbVar globCheckAd;

    public RecyAdapter(Context context,List<PlayersLis> Player_list,int Val) {
        this.context = context;
        this.Player_list = Player_list;
        this.Val = Val;
    }

    @NonNull
    @Override
    public RecyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemV = LayoutInflater.from(context).inflate(R.layout.item_vcard,viewGroup,false);

        // Set here rather than in the constructor. Every bind follows a holder creation, so this
        // is set before any click can reach showAd.
        globCheckAd=(GlobbVar) context.getApplicationContext();
        MobileAds.initialize(context, context.getResources().getString(R.string.ads_id));
        // Created again for every new view holder, so the most recent one is the ad that showAd
        // shows.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.inters));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        return new MyViewHolder(itemV);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyAdapter.MyViewHolder myViewHolder, final int position) {
        myViewHolder.img_player.setImageResource(Player_list.get(position).getImg_p());

            myViewHolder.img_player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // The position is captured at bind time. Index 25 is the navigation tile
                    // because each page list holds 25 images plus one extra entry.
                    if(position !=25) {
                    intent = new Intent(context, ShowPpr.class);
                   // Image numbers are 1-based: page 1 position 0 opens image 1, page 2 position 3
                   // opens 29, and page 3 position 24 opens 75.
                   switch (Val){
                       case 1:
                           intent.putExtra("img",position+1);
                           intent.putExtra("val",1);
                           break;
                       case 2:
                           intent.putExtra("img",position+25+1);
                           intent.putExtra("val",2);
                           break;
                       case 3:
                           intent.putExtra("img",position+50+1);
                           intent.putExtra("val",3);
                           break;
                   }
                    context.startActivity(intent);
                    showAd();
                }
                    else
                    {
                        // The last item opens the next page, or the store page on the final one
                        if(Val == 1 ){
                            context.startActivity(new Intent(context,Actv2.class));
                            showAd();
                        }
                        else if(Val == 2){
                            context.startActivity(new Intent(context,Actv3.class));
                            showAd();
                        }
                        else if(Val ==3)
                        {
                            String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
                            try {
                                // The market scheme needs a store app; without one,
                                // ActivityNotFoundException is thrown and the web listing opens
                                // instead. This branch does not call showAd.
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                        }
                }
            });

        // Binding a higher position than before means the list is scrolling down, so the cell
        // rises from 400px below; otherwise it drops from 400px above. The first bind at position
        // 0 takes the else branch.
        if (position > prevPosition)

        {
            //Apply the "Up" Animation when item scrolled up
            AnimRecycler.anim(myViewHolder, true);
        }
        else {
            //Apply the "down" Animation when item scrolled down
            AnimRecycler.anim(myViewHolder, false);
        }
        prevPosition = position;

    }
    @Override
    public int getItemCount() {
        return Player_list.size();
    }
    public static class  MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_player;
        public MyViewHolder(@NonNull View itemView)
        {
            super(itemView);
            img_player = itemView.findViewById(R.id.img_crist);
        }
    }

    // Shows the interstitial on the first click, then counts clicks and resets after five
    public void showAd()
    {
        // Counter trace across taps: at 0 the ad shows (if loaded) and the counter becomes 1, then
        // 2, 3 and 4, and the step to 5 resets it to 0. So taps 1, 6, 11 and so on show the
        // interstitial. A tap at 0 advances the counter even when no ad has loaded.
        if(globCheckAd.getIdCount() == 0){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            globCheckAd.setIdCount(1);}
        else
        {
            globCheckAd.setIdCount(globCheckAd.getIdCount()+1);
            if(globCheckAd.getIdCount() ==5)
            {
                globCheckAd.setIdCount(0);}
        }
    }
}
