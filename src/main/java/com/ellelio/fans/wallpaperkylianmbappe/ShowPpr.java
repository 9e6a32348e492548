/*
 * Shows one full-size wallpaper chosen by the img and val extras, with a floating menu to set it
 * as wallpaper, save it to the gallery or share it. onCreate loads the image from the page's
 * assets folder, keeps its Bitmap in a field, and preloads the menu animations; the action
 * handlers all work on that Bitmap. Saving and sharing first check the storage write permission.
 * If it is missing, pendingAction records which action was asked for, so
 * onRequestPermissionsResult can resume it after a grant. menuState ties clickMe and imgclc
 * together to open and close the menu.
 */
package com.ellelio.fans.wallpaperkylianmbappe;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class ShowPpr extends AppCompatActivity {
    ImageView imageView;
    Bitmap bitmap;
    int imageNumber;
    /**
     * 1 for save and 2 for share. It is read only after a permission grant, to pick the action to
     * resume.
     */
    int pendingAction=0;
    Animation animation,Anim_btn1f,Anim_btn2f,Anim_btn3f,Anim_btn11f,Anim_btn22f,Anim_btn33f,btnclc;
    Button btnClickME,btnf1,btnf2,btnf3;
    /**
     * menuState is 0 while the floating menu is closed and 1 while it is open.
     */
    int menuState=0,Val;
    /**
     * Request code matched in onRequestPermissionsResult to recognize this storage request.
     */
    private int STORAGE_PERMISSION_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_ppr);
        // Lets the window extend past the screen limits, so the image can draw under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        imageView =findViewById(R.id.img_view);
        btnf1=findViewById(R.id.btnWAllp) ;
        btnf2=findViewById(R.id.btnSave) ;
        btnf3=findViewById(R.id.btnShare) ;
        btnClickME=findViewById(R.id.btnClickME);

        Intent intent =getIntent();
        // Both extras come from RecyAdapter: img is the 1-based image number and val is the page,
        // 1 to 3.
        imageNumber = intent.getExtras().getInt("img");
        Val = intent.getExtras().getInt("val");
        try {
            Drawable drawable =null;
            // Each page reads its own asset folder. For example, val 2 with img 29 opens
            // second/km29.jpg.
            if(Val ==1) {
                InputStream inputStream = getAssets().open("first/km" +imageNumber+".jpg");
                drawable = Drawable.createFromStream(inputStream, null);
                inputStream.close();
            }
            else if(Val ==2)
            {                InputStream inputStream = getAssets().open("second/km" +imageNumber+".jpg");
                drawable = Drawable.createFromStream(inputStream, null);
                inputStream.close();
            }
            else if(Val ==3)
            {
                InputStream inputStream = getAssets().open("third/km" +imageNumber+".jpg");
                drawable = Drawable.createFromStream(inputStream, null);
                inputStream.close();
            }

            imageView.setImageDrawable(drawable);
             // The Bitmap is kept for setWallpap, SaveImgOK and ShareImgOK. If an asset fails to
             // open, the IOException is only printed and this line is skipped.
             bitmap  = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        } catch (IOException e) {
            e.printStackTrace();
        }
        animation= AnimationUtils.loadAnimation(this,R.anim.btn_annim) ;
        Anim_btn1f = AnimationUtils.loadAnimation(this,R.anim.btn1_float) ;
        Anim_btn2f = AnimationUtils.loadAnimation(this,R.anim.btn2_float) ;
        Anim_btn3f = AnimationUtils.loadAnimation(this,R.anim.btn3_float) ;
        Anim_btn11f = AnimationUtils.loadAnimation(this,R.anim.btn11_float) ;
        Anim_btn22f = AnimationUtils.loadAnimation(this,R.anim.btn22_float) ;
        Anim_btn33f = AnimationUtils.loadAnimation(this,R.anim.btn33_float) ;
        btnclc =AnimationUtils.loadAnimation(this,R.anim.btn_clk) ;
    }

    public void setWallpap(View view)
    {
        // Hands the decoded Bitmap to the system wallpaper service. The success toast shows only
        // if setBitmap returns without an IOException.
        view.startAnimation(btnclc);
        WallpaperManager wallpaperManager =WallpaperManager.getInstance(getApplicationContext());
        try {
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this,"Wallpaper Success",Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void clickMe(View view)
    {
        view.startAnimation(animation);
        // Opening makes the three action buttons visible before animating them in. Closing starts
        // their exit animations and hides them at once. Each tap flips the state between 0 and 1.
        if(menuState==0)
        {
            btnClickME.setText("-");
            btnf1.setVisibility(View.VISIBLE);
            btnf2.setVisibility(View.VISIBLE);
            btnf3.setVisibility(View.VISIBLE);
            btnf1.startAnimation(Anim_btn1f);
            btnf2.startAnimation(Anim_btn2f);
            btnf3.startAnimation(Anim_btn3f);
            menuState=1;
        }
        else if (menuState==1)
        {
            btnClickME.setText("+");
            btnf1.startAnimation(Anim_btn11f);
            btnf2.startAnimation(Anim_btn22f);
            btnf3.startAnimation(Anim_btn33f);
            menuState=0;
            btnf1.setVisibility(View.INVISIBLE);
            btnf2.setVisibility(View.INVISIBLE);
            btnf3.setVisibility(View.INVISIBLE);
        }

    }

    public void saveImg(View view)
    {
        view.startAnimation(btnclc);
        // With the permission already granted, the save runs immediately. Otherwise the request is
        // made and the save waits for the result callback.
        if (ContextCompat.checkSelfPermission(ShowPpr.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            SaveImgOK();
        } else {
            pendingAction =1;
            requestPermission();

        }

    }

    public void SaveImgOK()
    {
        // Inserts the Bitmap into the device image store with the app name as title. The returned
        // string is the new item's URI.
        String url =MediaStore.Images.Media.insertImage(getContentResolver(),bitmap
                ,""+getResources().getString(R.string.app_name),"football wallpaper");
        Uri uri=Uri.parse(url);
        Toast.makeText(this,"Wallpaper saved into Gallery",Toast.LENGTH_SHORT).show();
    }

    public void ShreImg(View view) {
        view.startAnimation(btnclc);

        if (ContextCompat.checkSelfPermission(ShowPpr.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            ShareImgOK();
        } else {
            pendingAction =2;
            requestPermission();

        }
    }

    public void ShareImgOK(){
        // Publishing the Bitmap to the image store yields a content URI that the receiving app
        // reads through EXTRA_STREAM.
        Uri uri =Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),bitmap
                ,"title",null));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpg");
        intent.putExtra(Intent.EXTRA_STREAM,uri);
        startActivity(Intent.createChooser(intent,"Share via"));
    }

    ////////////REQUEST PERMISSION
    private void requestPermission(){
        // When the system says a rationale should be shown, a dialog explains the need first. OK
        // repeats the request, while Cancel closes the dialog without asking, so the pending
        // action does not run.
        if (ActivityCompat.shouldShowRequestPermissionRationale(ShowPpr.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))

        {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed")
                    .setMessage("This Permission is Needed to save The image into your Phone")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ShowPpr.this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
        else
        {
            ActivityCompat.requestPermissions(this,new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==STORAGE_PERMISSION_CODE){
            // An empty result array counts as a denial. After a grant, pendingAction 1 resumes the
            // save, and any other value resumes the share.
            if (grantResults.length>0  && grantResults[0]== PackageManager.PERMISSION_GRANTED)
            {
                Toast.makeText(this,"Permission ACCEPTED",Toast.LENGTH_SHORT).show();
                if(pendingAction ==1)
                {
                    SaveImgOK();
                }
                else
                {
                    ShareImgOK();

                }
            }
            else
            {
                Toast.makeText(this,"Permission DENIED",Toast.LENGTH_SHORT).show();
            }
        }

    }

    public void imgclc(View view) {
        // Tapping the image closes an open menu the same way clickMe does, and does nothing when
        // the menu is already closed.
        if(menuState==1)
        {
            btnClickME.setText("+");
            btnf1.startAnimation(Anim_btn11f);
            btnf2.startAnimation(Anim_btn22f);
            btnf3.startAnimation(Anim_btn33f);
            menuState=0;
            btnf1.setVisibility(View.INVISIBLE);
            btnf2.setVisibility(View.INVISIBLE);
            btnf3.setVisibility(View.INVISIBLE);
        }
    }
}
