/*
 * Adapter for a grid of saved pictures, with one cell for each file path in the array it is given.
 * Each cell reuses the recycled view when there is one, and decodes its file from disk every time
 * it is bound.
 */
package com.pellaro.hub.roseframes.photoframes.FlowersPhotoFrames;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridViewAdapterSaved extends BaseAdapter
{
    private  Activity activity;
    /**
     * Static, so all adapters share it; each constructor replaces it with an inflater taken from
     * its own activity.
     */
    private static LayoutInflater inflater = null;
    private  String[] filepathstring;
    public GridViewAdapterSaved(Activity act, String[] fpstring) {

        activity = act;
        filepathstring = fpstring;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public int getCount() {

        return filepathstring.length;
    }
    /**
     * Returns the position itself, not the file path.
     */
    public Object getItem(int position) {

        return position;
    }
    public long getItemId(int position) {

        return position;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.activity_gridsaved, null);
        ImageView imageview = vi.findViewById(R.id.imageView01);
        // decodeFile returns null for a missing or unreadable path, which leaves the cell empty;
        // no options are passed, so the file is decoded at full size.
        Bitmap bmp = BitmapFactory.decodeFile(filepathstring[position]);
        imageview.setImageBitmap(bmp);

        return vi;
    }
}
