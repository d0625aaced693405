/*
 * Gives the gallery one ImageView per drawable id in the array. A position indexes the array
 * directly, and getItem returns the resource id itself.
 */
package richard.gamestudio.team.nguyen.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * One icon per game for the cover flow, in the order given.
 */
public class CoverFlowAdapter extends BaseAdapter {
    private final Context context;
    private final int[] images;

    public CoverFlowAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is reused only when it is an ImageView; otherwise a new one is made.
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        icon.setImageResource(images[position]);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Icons are square and as tall as the parent, so a strip 300 pixels tall gives 300x300
        // icons. Before layout the parent's height is 0, and 240 pixels is used instead.
        int size = parent.getHeight() > 0 ? parent.getHeight() : 240;
        icon.setLayoutParams(new Gallery.LayoutParams(size, size));
        return icon;
    }
}
