/*
 * Shows one saved picture full screen and offers actions on it: share through a chooser, set it as
 * wallpaper, delete it, or go home. onCreate first shows ThirdActivity.file. When the intent
 * carries a "filepath" array and a "position", it shows that entry instead and makes it the file
 * that is shared and deleted. The decoded bitmap in bmp is shared state: the wallpaper dialog
 * applies whichever bitmap was decoded last. Delete, wallpaper and back all open SavedFiles
 * afterwards.
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.content.FileProvider;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.File;
import java.io.IOException;

public class Imagesaved extends AppCompatActivity {
    ImageView viewimg,setwall,delete,img1,img2,home;
    Bitmap bmp;
    private ShareActionProvider mShareActionProvider;
    public Uri uri;
    // The picture on screen, which the share actions send.
    File file = ThirdActivity.file;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is set up before the layout. Automatic interstitials are off, so in this
        // activity an ad appears only when Home calls showAd.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableAutoInterstitial();
        setContentView(R.layout.activity_imagesaved);
        overridePendingTransition(R.anim.slide_left_in,
                R.anim.slide_right_out);
        try {
            viewimg = findViewById(R.id.img_photo);
        } catch (Exception e) {

        }

        try
        {
            // If ThirdActivity.file is null, String.valueOf gives the path "null", decodeFile
            // returns null and the view is cleared; any exception here is swallowed.
            bmp= BitmapFactory.decodeFile(String.valueOf(ThirdActivity.file));
            viewimg.setImageBitmap(bmp);
        }
        catch(Exception e) {}
        try
        {
            Intent i=getIntent();
            // Without extras, getExtras() returns null and the exception skips the rest of this
            // block. The delete button then gets no listener, and the first picture and file stay
            // in place.
            final int position=i.getExtras().getInt("position");
            final String[] filepath=i.getStringArrayExtra("filepath");
            bmp= BitmapFactory.decodeFile(filepath[position]);
            viewimg.setImageBitmap(bmp);
            // From here on, the share actions send the chosen saved file rather than
            // ThirdActivity.file.
            file = new File(filepath[position]);




            setwall = findViewById(R.id.setwall);
            delete = findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Uses the path captured at creation; the toast tells whether the delete worked.
                    File fdelete = new File(filepath[position]);
                    // delete() returns false when the file is missing or cannot be removed;
                    // SavedFiles opens either way, and this activity is not finished.
                    Boolean imageisDeleted= fdelete.delete();
                    Toast.makeText(Imagesaved.this, imageisDeleted ? "Image deleted" : "Image not deleted",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getApplicationContext(), SavedFiles.class));
                }
            });

        }
        catch(Exception e) {}
    }
    /**
     * Asks for confirmation before replacing the wallpaper with bmp, the bitmap that onCreate
     * decoded last.
     */
    public void setwallpaper(View view)
    {
        final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try
        {
            AlertDialog.Builder dlgalert = new AlertDialog.Builder(this);
            dlgalert.setTitle("Set Wallapaper");
            dlgalert.setMessage("Do you want to set this Image as Wallpaper");
            dlgalert.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                @SuppressLint({"WrongConstant", "ShowToast"})
                @Override

                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // An IOException only changes the toast text; SavedFiles opens after
                        // either outcome.
                        myWallpaperManager.setBitmap(bmp);
                        Toast.makeText(Imagesaved.this,

                                "Wallpaper set successfully",
                                Toast.LENGTH_SHORT
                        ).show();
                    } catch (IOException e) {
                        Toast.makeText(Imagesaved.this,

                                "Wallpaper set failured!!!!! ",
                                Toast.LENGTH_SHORT
                        ).show();

                    }
                    startActivity(new Intent(getApplicationContext(), SavedFiles.class));


                }
            });

            // NO only closes the dialog, leaving the wallpaper and this screen as they were.
            dlgalert.setNegativeButton("NO", new CancelClickListener());
            dlgalert.create().show();
        }
        catch(Exception e) { }
    }
    /**
     * Starts MainActivity first, then asks the SDK to show an ad using this activity.
     */
    public void Home(View v)
    {   startActivity(new Intent(this, MainActivity.class));
        StartAppAd.showAd(this);
    }
    public void More(View v)
    {
        Intent share=new Intent(Intent.ACTION_SEND);
        // The authority must match the FileProvider declared for the app, or getUriForFile throws;
        // this shares the picture on screen.
        uri= FileProvider.getUriForFile(this, "com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames.provider",file);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM,uri);
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_anim));
        startActivity(Intent.createChooser(share, "Share image using"));
    }
    /**
     * Same as More: a generic ACTION_SEND chooser with the current file; it does not target any
     * particular app.
     */
    public void facebook(View v)
    {
        Intent share=new Intent(Intent.ACTION_SEND);
        uri= FileProvider.getUriForFile(this, "com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames.provider",file);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM,uri);
       v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_anim));
        startActivity(Intent.createChooser(share, "Share image using"));
    }
    /**
     * Also the same generic chooser as More.
     */
    public void Whatsapp(View v)
    {
        Intent share=new Intent(Intent.ACTION_SEND);
        uri=FileProvider.getUriForFile(this, "com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames.provider",file);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM,uri);
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_anim));
        startActivity(Intent.createChooser(share, "Share image using"));
    }
    /**
     * Also the same generic chooser as More.
     */
    public void Twitter(View v)
    {
        Intent share=new Intent(Intent.ACTION_SEND);
        uri= FileProvider.getUriForFile(this, "com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames.provider",file);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM,uri);
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_anim));
        startActivity(Intent.createChooser(share, "Share image using"));
    }
    /**
     * Also the same generic chooser as More.
     */
    public void Instagram(View v)
    {
        Intent share=new Intent(Intent.ACTION_SEND);
        uri=FileProvider.getUriForFile(this, "com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames.provider",file);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM,uri);
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_anim));
        startActivity(Intent.createChooser(share, "Share image using"));
    }
    class CancelClickListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int witch)
        {
            dialog.cancel();
        }
    }
    @Override
    public void onBackPressed() {
        // Opens SavedFiles and finishes this activity, so it does not stay on the back stack.
        startActivity(new Intent(getApplicationContext(), SavedFiles.class));
        finish();
    }
}
