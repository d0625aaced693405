/*
 * Adapts a ChatItemList to a list view using the custom_thanhtich_item row layout. It inflates
 * only when no recycled row is given and keeps a ThanhTichHolder in each row's tag for reuse,
 * binding the element at the requested position on every call.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.ChatItemList;

import viet.casino.bigfun.R;

public class ThanhTichAdapter extends BaseAdapter {
    Context context;
    ChatItemList data;
    /**
     * Reassigned on each getView call; it holds no state from one row to the next.
     */
    ThanhTichHolder holder;

    public ThanhTichAdapter(Context context, ChatItemList data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id changes if the data is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_thanhtich_item, parent, false);
            holder = new ThanhTichHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThanhTichHolder) convertView.getTag();
        }

        holder.bind(this.data.get(position));
        return convertView;
    }
}
