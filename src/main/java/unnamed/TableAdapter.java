/*
 * Builds the room chooser's table list from a list the caller owns, showing one white-text row per
 * TableItem. The row's background colour is picked by the table's state. A positive tableLimit
 * caps how many rows the list shows; clearItems and addItems change the shared list and then
 * redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import richard.gamestudio.engine.StudioUtils;

/**
 * The room chooser's table list: one row per TableItem with its name, owner, bet and seats,
 * coloured by state (empty, playing, full). At most tableLimit rows show once the limit is known.
 */
public class TableAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<TableItem> items;
    /**
     * Zero or a negative value means no cap; only a positive value limits the row count.
     */
    private short tableLimit;

    public TableAdapter(Context context, ArrayList items, short tableLimit) {
        this.context = context;
        this.items = items;
        this.tableLimit = tableLimit;
    }

    public void setTableLimit(short tableLimit) {
        this.tableLimit = tableLimit;
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(ArrayList newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 12 tables and a limit of 10, the list shows 10 rows. With a limit of 0 it shows all
        // 12. With 3 tables and a limit of 10 it shows 3.
        return tableLimit > 0 ? Math.min(items.size(), tableLimit) : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the table number, not the position, so a click handler can tell tables apart
        // after the list is cleared and refilled.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        TableItem table = items.get(position);
        row.setText(table.getName() + "   " + table.getOwnerName() + "   Cược: " + StudioUtils.formatMagnitude(table.getBet())
                + "   " + table.getPlayerCount() + "/" + table.getCapacity());
        row.setPadding(24, 20, 24, 20);
        row.setTextColor(Color.WHITE);
        // State 0 is green, 1 is amber and 2 is grey. TableItem.initialize must have run first:
        // until then every table reads as 0, the empty-table colour.
        int[] colours = {Color.rgb(0, 110, 70), Color.rgb(170, 110, 0), Color.rgb(90, 90, 90)};
        row.setBackgroundColor(colours[table.getState()]);
        return row;
    }
}
