package com.ellelio.fans.wallpaperkylianmbappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The full-screen viewer that a tapped thumbnail opens, and its floating menu's three jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {
    private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Opens the viewer the way the gallery does: by tapping the first tile of page 2. */
    private static ShowPpr openFromPage2() {
        // Position 0 of page 2 is image 26, the number the gallery passes on.
        Intent open = GalleryTest.tap(Robolectric.setupActivity(Actv2.class), 0);
        return Robolectric.buildActivity(ShowPpr.class, open).setup().get();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
    }

    @Test
    public void tappedThumbnailOpensItsPicture() {
        ShowPpr viewer = openFromPage2();
        Intent open = viewer.getIntent();
        assertEquals(ShowPpr.class.getName(), open.getComponent().getClassName());
        // Page 2's first tile: image 25 + 1, sent with page value 2.
        assertEquals(26, open.getIntExtra("img", 0));
        assertEquals(2, open.getIntExtra("val", 0));

        ImageView view = viewer.findViewById(R.id.img_view);
        // Checks one pixel within 8 per channel rather than exact bitmaps, so a rescaled or
        // re-decoded copy of the same picture still matches.
        int shown = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(10, 10);
        int thumbnail = BitmapFactory.decodeResource(viewer.getResources(), R.drawable.km26).getPixel(10, 10);
        assertTrue(Math.abs(Color.red(shown) - Color.red(thumbnail)) < 8);
        assertTrue(Math.abs(Color.green(shown) - Color.green(thumbnail)) < 8);
        assertTrue(Math.abs(Color.blue(shown) - Color.blue(thumbnail)) < 8);
    }

    @Test
    public void plusOpensTheMenuAndATapOnThePictureClosesIt() {
        ShowPpr viewer = openFromPage2();
        Button plus = viewer.findViewById(R.id.btnClickME);
        int[] menu = {R.id.btnWAllp, R.id.btnSave, R.id.btnShare};

        plus.performClick();
        assertEquals("-", plus.getText().toString());
        for (int id : menu) assertEquals(View.VISIBLE, viewer.findViewById(id).getVisibility());

        // Tapping the picture closes the menu as well, not only the minus button.
        viewer.findViewById(R.id.img_view).performClick();
        assertEquals("+", plus.getText().toString());
        for (int id : menu) assertEquals(View.INVISIBLE, viewer.findViewById(id).getVisibility());
    }

    @Test
    public void setsTheShownPictureAsWallpaper() {
        ShowPpr viewer = openFromPage2();
        viewer.findViewById(R.id.btnWAllp).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The system wallpaper must be the very bitmap the viewer holds in its bitmap field.
        assertTrue(wallpaper.sameAs(viewer.bitmap));
        assertEquals("Wallpaper Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesIntoTheGalleryWithStoragePermission() {
        // Granted before opening, so the save goes straight to the media store without a request.
        grantStorage();
        ShowPpr viewer = openFromPage2();
        viewer.findViewById(R.id.btnSave).performClick();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("Wallpaper saved into Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAsksForStoragePermissionFirst() {
        ShowPpr viewer = openFromPage2();
        viewer.findViewById(R.id.btnSave).performClick();
        // Without the permission, saving requests it instead of saving.
        assertEquals(WRITE[0], shadowOf(viewer).getLastRequestedPermission().requestedPermissions[0]);

        // Calls the result handler directly, as Android would after the user answers.
        viewer.onRequestPermissionsResult(1, WRITE, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());

        // The shadow must hold the grant as well. A result callback alone does not change what a
        // permission check reports, and the save that follows depends on it.
        grantStorage();
        viewer.onRequestPermissionsResult(1, WRITE, new int[] {PackageManager.PERMISSION_GRANTED});
        // showedToast is used because the latest toast is already the save message.
        assertTrue(ShadowToast.showedToast("Permission ACCEPTED"));
        assertEquals("Wallpaper saved into Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void explainsFirstWhereAndroidAsksForARationale() {
        ShowPpr viewer = openFromPage2();
        // With a rationale due, the first tap shows an explanation dialog and requests nothing
        // yet.
        shadowOf(viewer.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE[0], true);
        viewer.findViewById(R.id.btnSave).performClick();
        assertNull(shadowOf(viewer).getLastRequestedPermission());

        AlertDialog rationale = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the request queued by the dialog button run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WRITE[0], shadowOf(viewer).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void sharesTheInsertedPictureThroughAChooser() {
        // Sharing first inserts the picture into the media store, so it needs the same permission
        // as saving.
        grantStorage();
        ShowPpr viewer = openFromPage2();
        viewer.findViewById(R.id.btnShare).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
    }
}
