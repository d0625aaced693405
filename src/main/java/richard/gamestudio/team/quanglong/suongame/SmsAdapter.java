/*
 * Backs the top-up list with the given items. It inflates one gateway row layout per view and
 * keeps a holder in the view's tag. newHolder and bind are the hooks that CardAdapter overrides,
 * so it can use its own holder and item type with the same layout and recycling.
 */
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_getway, parent, false);
            // The holder is made once for each inflated row; recycled rows reuse it from their
            // tag.
            convertView.setTag(newHolder(convertView));
        }
        bind(convertView.getTag(), items.get(position));
        return convertView;
    }

    Object newHolder(View layout) {
        return new SmsHolder(this, layout);
    }

    /**
     * The casts expect the holder to be an SmsHolder and every item to be a ChargeItem; another
     * type throws ClassCastException.
     */
    void bind(Object holder, Object item) {
        ((SmsHolder) holder).bind((ChargeItem) item);
    }
}
