package com.ellelio.fans.wallpaperkylianmbappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three gallery pages: the launcher grid, the tiles that lead on, and the ad pacing. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** Taps the tile at a position of a page's grid and returns what that tap started. */
    static Intent tap(Activity page, int position) {
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Scroll first because the grid binds views only for positions near the visible area.
        // Without it, findViewHolderForAdapterPosition returns null for a far tile.
        grid.scrollToPosition(position);
        // Runs the pending layout so the scrolled-to tile gets its view holder.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Null if the tap started nothing. Each call also consumes the intent, so a second tap is
        // read fresh.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void launcherShowsPageOneInAGridOf90dpColumns() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity page = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // 25 pictures plus the navigation tile at position 25.
        assertEquals(26, grid.getAdapter().getItemCount());
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // The same formula as getSpanCount, with density doing what applyDimension does for dp.
        assertEquals((int) (screen.widthPixels / (90 * screen.density)),
                ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(page.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void lastTilesLeadToTheNextPagesAndThenToTheStore() {
        Intent toPage2 = tap(Robolectric.setupActivity(MainActivity.class), 25);
        assertEquals(Actv2.class.getName(), toPage2.getComponent().getClassName());
        // Starting page 2 with the tap's own intent gives it the extras the real navigation sets.
        Intent toPage3 = tap(Robolectric.buildActivity(Actv2.class, toPage2).setup().get(), 25);
        assertEquals(Actv3.class.getName(), toPage3.getComponent().getClassName());

        Actv3 page3 = Robolectric.buildActivity(Actv3.class, toPage3).setup().get();
        Intent toStore = tap(page3, 25);
        assertEquals(Intent.ACTION_VIEW, toStore.getAction());
        assertEquals(Uri.parse("market://details?id=com.ellelio.fans.wallpaperkylianmbappe"), toStore.getData());

        // Where no store app answers, the web listing opens instead.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.ellelio.fans.wallpaperkylianmbappe");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves, and checkActivities(true) makes starting an unresolved
        // intent throw. So the market intent fails and the tap falls back to the web listing.
        shadowOf(page3.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(page3.getApplication()).checkActivities(true);
        assertEquals(web, tap(page3, 25).getData());
    }

    @Test
    public void oneCountAcrossPagesWrapsAfterFiveTaps() {
        // The app's Application object holds the tap count, which is why the count carries across
        // pages.
        GlobbVar counter = (GlobbVar) RuntimeEnvironment.getApplication();
        MainActivity page1 = Robolectric.setupActivity(MainActivity.class);
        tap(page1, 0);
        assertEquals(1, counter.getIdCount());
        tap(page1, 3);
        // The navigation tile counts as a tap too, giving 3 after three taps.
        tap(page1, 25);
        assertEquals(3, counter.getIdCount());

        Actv2 page2 = Robolectric.setupActivity(Actv2.class);
        tap(page2, 1);
        assertEquals(4, counter.getIdCount());
        tap(page2, 2);
        // The fifth tap, counted on a second page, wraps the count back to 0.
        assertEquals(0, counter.getIdCount());
    }
}
