/*
 * Feeds a list of GameItem thumbnails to a list view. A row layout is inflated only when no
 * recycled row is passed in, and each row keeps its GameItemHolder in its tag so later binds skip
 * the view lookup.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import viet.casino.bigfun.R;

public class GameItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;
    /**
     * Scratch reference that every getView call reassigns; it carries no state from one row to the
     * next.
     */
    private GameItemHolder holder;

    public GameItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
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
        // Row ids are plain positions, so an id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_game_other, parent, false);
            holder = new GameItemHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GameItemHolder) convertView.getTag();
        }

        // The cast requires every element of items to be a GameItem.
        holder.bind((GameItem) this.items.get(position));
        return convertView;
    }
}
