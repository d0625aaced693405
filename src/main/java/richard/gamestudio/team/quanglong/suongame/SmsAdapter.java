package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import unnamed.ChargeItem;

import viet.casino.bigfun.R;

/**
 * SMS tab of the top-up dialog: one row per ChargeItem, which getItem hands back on a tap.
 */
class SmsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;

    SmsAdapter(ChargeDialog dialog, Context context, ArrayList items) {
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
        SmsHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_getway, parent, false);
            holder = new SmsHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SmsHolder) convertView.getTag();
        }
        holder.bind((ChargeItem) items.get(position));
        return convertView;
    }
}
