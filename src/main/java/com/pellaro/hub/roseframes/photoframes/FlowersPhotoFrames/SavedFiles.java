/*
 * Lists every file in the app's external pictures folder in a grid and, on a tap, starts
 * Imagesaved with the whole path array plus the tapped index. ThirdActivity saves into the same
 * folder through folder().
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Lists the saved pictures in a grid; tapping one opens it in Imagesaved.
 */
public class SavedFiles extends AppCompatActivity {

    /**
     * The saved-pictures folder, which the FileProvider's paths cover.
     */
    static File folder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savedfiles);
        // The folder is read only here, so a file saved or deleted afterwards appears only in a
        // newly started SavedFiles; listFiles promises no order.
        File[] files = folder(this).listFiles();
        final String[] filepath = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            filepath[i] = files[i].getPath();
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new GridViewAdapterSaved(this, filepath));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(SavedFiles.this, Imagesaved.class);
                i.putExtra("position", position);
                // The array goes whole, so position means the same cell in Imagesaved as in this
                // grid.
                i.putExtra("filepath", filepath);
                startActivity(i);
            }
        });
    }
}
