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

/**
 * First page of the gallery and the launcher: shows thumbnails 1 to 25 and a final tile that opens
 * the second page.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Exactly 25 entries are needed, because the adapter treats position 25 as the navigation tile
     * and maps a tapped position p to image number p+1.
     */
    int []img_pl = new int []{
            R.drawable.km1,R.drawable.km2,R.drawable.km3,R.drawable.km4
            ,R.drawable.km5,R.drawable.km6,R.drawable.km7,R.drawable.km8
            ,R.drawable.km9,R.drawable.km10,R.drawable.km11,R.drawable.km12
            ,R.drawable.km13,R.drawable.km14,R.drawable.km15,R.drawable.km16
            ,R.drawable.km17,R.drawable.km18,R.drawable.km19,R.drawable.km20
            ,R.drawable.km21,R.drawable.km22,R.drawable.km23,R.drawable.km24
            ,R.drawable.km25
    };
    List<PlayersLis> Player_img;
    private RecyclerView.LayoutManager mLayoutManager;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set up the ad library with the app's ad id before the banner makes its first request.
        MobileAds.initialize(this, getResources().getString(R.string.ads_id));
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Keeps array order, so tile position p shows img_pl[p].
        Player_img = new ArrayList<>();
        for(int i=0;i<img_pl.length;i++)   {
            Player_img.add(new PlayersLis(img_pl[i]));
        }
        // Appended last so it lands at position 25, the adapter's navigation tile.
        Player_img.add(new PlayersLis(R.drawable.next));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Page value 1 makes the adapter number images from 1 and open Actv2 from the last tile.
        RecyAdapter recyAdapter = new RecyAdapter(this,Player_img,1);
        // The span is worked out only here, so a width change takes effect only when the activity
        // is created again.
        mLayoutManager = new GridLayoutManager(this, getSpanCount());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(recyAdapter);
    }

    /**
     * Number of 90dp columns that fit the screen width, rounded down.
     */
    public int getSpanCount()
    {
        // Example: at 1080 px wide and density 3, a 90dp column is 270 px, and 1080 / 270 gives 4
        // columns. A 1000 px width would also give 3, since the fraction is dropped.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int columnWidthDP =90;
        final float columnWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, columnWidthDP, displayMetrics);
        return (int) (displayMetrics.widthPixels /columnWidth);
    }
}
