/*
 * Shows the frame drawable whose resource ID MainActivity sent and, on save, writes it as a PNG
 * into the SavedFiles folder, records the file in the static field and opens Imagesaved on it.
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the frame picked in MainActivity and saves it as a picture.
 */
public class ThirdActivity extends AppCompatActivity {
    /**
     * The picture saved last.
     */
    public static File file;
    /**
     * Decoded once in onCreate; save compresses this same bitmap, so the file matches what is on
     * screen.
     */
    Bitmap bmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        bmp = BitmapFactory.decodeResource(getResources(), getIntent().getIntExtra("frame", 0));
        ((ImageView) findViewById(R.id.frame)).setImageBitmap(bmp);
    }

    /**
     * Writes the picture into the saved-pictures folder and opens it in Imagesaved.
     */
    public void save(View v) {
        File saved = new File(SavedFiles.folder(this), "Frame_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Picture not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after a successful write, so on failure it keeps its earlier value and no
        // screen opens.
        file = saved;
        Intent i = new Intent(this, Imagesaved.class);
        i.putExtra("position", 0);
        i.putExtra("filepath", new String[]{file.getPath()});
        startActivity(i);
    }
}
