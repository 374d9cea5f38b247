/*
 * Adapter for a grid of frame images, where each cell shows one drawable resource id from the
 * array it is given.
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    Integer[] Frame_id;
    public ImageAdapter(Context applicationContext, Integer[] Frame_id) {

        this.context = applicationContext;
        this.Frame_id = Frame_id;
        inflter = LayoutInflater.from(applicationContext);
    }
    public int getCount() {

        return Frame_id.length;
    }
    /**
     * Provides no item object or stable id: getItem always returns null and getItemId always
     * returns 0.
     */
    public Object getItem(int i) {

        return null;
    }
    public long getItemId(int i) {

        return 0;
    }
    public View getView(int i, View view, ViewGroup viewGroup) {


        // Inflates a new view for every cell and ignores the recycled view passed in.
        view = inflter.inflate(R.layout.activity_gridsaved, null);
        ImageView imageview =  view.findViewById(R.id.imageView01);
        imageview.setImageResource(Frame_id[i]);
        return view;
    }
}
