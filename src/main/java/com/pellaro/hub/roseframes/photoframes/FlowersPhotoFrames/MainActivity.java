/*
 * Launcher grid of three frame drawables: a tapped cell starts ThirdActivity with that frame's
 * resource ID, and a separate click handler opens SavedFiles.
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: shows the frames in a grid; tapping one opens ThirdActivity with it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Grid positions index this same array, so its order decides which frame each cell shows and
     * which ID it sends.
     */
    Integer[] Frame_id = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ImageAdapter(getApplicationContext(), Frame_id));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, ThirdActivity.class);
                i.putExtra("frame", Frame_id[position]);
                startActivity(i);
            }
        });
    }

    /**
     * Takes a View so a layout click attribute can call it; the tests reach it through the "Saved
     * pictures" control.
     */
    public void savedFiles(View v) {
        startActivity(new Intent(this, SavedFiles.class));
    }
}
