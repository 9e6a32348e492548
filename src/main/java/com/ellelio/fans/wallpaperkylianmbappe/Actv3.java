/*
 * Shows the third and last page of wallpaper thumbnails in a grid, with a banner ad. onCreate
 * wraps the 25 drawable ids in PlayersLis items, appends a final tile, and passes the list to
 * RecyAdapter with page value 3. Under that value, thumbnail taps open ShowPpr on images 51 to 75,
 * and the final tile opens the app's store listing. getSpanCount fits as many 90dp columns as the
 * screen width allows.
 */
package com.ellelio.fans.wallpaperkylianmbappe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Actv3 extends AppCompatActivity {
    /**
     * Position p opens full image p+51 from the third asset folder, so this order must match that
     * image numbering.
     */
    int []img_pl = new int []{
            R.drawable.km51,R.drawable.km52,R.drawable.km53,R.drawable.km54
            ,R.drawable.km55,R.drawable.km56,R.drawable.km57,R.drawable.km58
            ,R.drawable.km59,R.drawable.km60,R.drawable.km61,R.drawable.km62
            ,R.drawable.km63,R.drawable.km64,R.drawable.km65,R.drawable.km66
            ,R.drawable.km67,R.drawable.km68,R.drawable.km69,R.drawable.km70
            ,R.drawable.km71,R.drawable.km72,R.drawable.km73,R.drawable.km74
            ,R.drawable.km75
    };
    List<PlayersLis> Player_img;
    private RecyclerView.LayoutManager mLayoutManager;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actv3);

        MobileAds.initialize(this, getResources().getString(R.string.ads_id));
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        Player_img = new ArrayList<>();
        for(int i=0;i<img_pl.length;i++)   {
            Player_img.add(new PlayersLis(img_pl[i]));
        }
        // Must stay at index 25, because RecyAdapter sends a tap on that position to the store
        // listing instead of ShowPpr.
        Player_img.add(new PlayersLis(R.drawable.rts));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyAdapter recyAdapter = new RecyAdapter(this,Player_img,3);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        mLayoutManager = new GridLayoutManager(this, getSpanCount());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(recyAdapter);
    }

    public int getSpanCount()
    {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int columnWidthDP =90;
        final float columnWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, columnWidthDP, displayMetrics);
        // The division truncates. For example, a 720px screen at density 2.0 has 180px columns,
        // giving 4.
        return (int) (displayMetrics.widthPixels /columnWidth);
    }
}
