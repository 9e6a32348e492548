/*
 * Shows the second page of wallpaper thumbnails in a grid, with a banner ad in the layout.
 * onCreate wraps the 25 drawable ids in PlayersLis items, adds one navigation tile at the end, and
 * passes the list to RecyAdapter with page value 2. Under that value, a tap on a thumbnail opens
 * the full-size image and a tap on the last tile opens Actv3. getSpanCount sizes the grid so each
 * column gets about 90dp of the screen width.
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

public class Actv2 extends AppCompatActivity {
    /**
     * Thumbnail ids in display order. Adapter position p opens full image number p+26, so these 25
     * entries cover images 26 to 50.
     */
    int []img_pl = new int []{
            R.drawable.km26,R.drawable.km27,R.drawable.km28,R.drawable.km29
            ,R.drawable.km30,R.drawable.km31,R.drawable.km32,R.drawable.km33
            ,R.drawable.km34,R.drawable.km35,R.drawable.km36,R.drawable.km37
            ,R.drawable.km38,R.drawable.km39,R.drawable.km40,R.drawable.km41
            ,R.drawable.km42,R.drawable.km43,R.drawable.km44,R.drawable.km45
            ,R.drawable.km46,R.drawable.km47,R.drawable.km48,R.drawable.km49
            ,R.drawable.km50
    };
    List<PlayersLis> Player_img;
    private RecyclerView.LayoutManager mLayoutManager;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actv2);
        MobileAds.initialize(this, getResources().getString(R.string.ads_id));
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        Player_img = new ArrayList<>();
        for(int i=0;i<img_pl.length;i++)   {
           Player_img.add(new PlayersLis(img_pl[i]));
       }
        // Added last, so it lands at position 25. RecyAdapter treats that index as the navigation
        // tile rather than an image.
        Player_img.add(new PlayersLis(R.drawable.next));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyAdapter recyAdapter = new RecyAdapter(this,Player_img,2);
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
        // Integer division by the pixel width of 90dp truncates the result. For example, a screen
        // 1080px wide at density 3.0 has 270px columns, giving 1080 / 270 = 4 columns.
        return (int) (displayMetrics.widthPixels /columnWidth);
    }
}
