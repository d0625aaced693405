package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import unnamed.NameTag;

import viet.casino.bigfun.R;

/**
 * Card tab of the top-up dialog: one row per card gateway name the server offers.
 */
class CardAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;

    CardAdapter(ChargeDialog dialog, Context context, ArrayList items) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_getway, parent, false);
            holder = new CardHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CardHolder) convertView.getTag();
        }
        holder.bind((NameTag) items.get(position));
        return convertView;
    }
}
