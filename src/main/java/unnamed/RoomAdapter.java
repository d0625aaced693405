/*
 * Builds the room chooser's strip of rooms from the caller's list, which is held by reference.
 * addItems appends to that same list, so the caller sees the new rooms too. Each room becomes a
 * centred TextView, and its colours show whether it is selected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The room chooser's strip of rooms: one label per RoomItem, the selected room highlighted.
 */
public class RoomAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<RoomItem> items;

    public RoomAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Appends to the list and then notifies, so the strip redraws with the new rooms after the old
     * ones.
     */
    public void addItems(ArrayList newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view is replaced with a
        // fresh label.
        TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        RoomItem room = items.get(position);
        label.setText(room.getName());
        label.setGravity(Gravity.CENTER);
        label.setPadding(24, 12, 24, 12);
        // Both colours are set on every call, so a reused label from a selected room never keeps
        // the yellow highlight.
        label.setTextColor(room.isSelected() ? Color.BLACK : Color.WHITE);
        label.setBackgroundColor(room.isSelected() ? Color.rgb(255, 204, 0) : Color.rgb(0, 90, 60));
        return label;
    }
}
