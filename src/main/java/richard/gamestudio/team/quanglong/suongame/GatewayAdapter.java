/*
 * Supplies the gateway names from ChargeDialog's array to the spinner, one row per name, with each
 * id equal to its position. Rows reuse inflated views through a GatewayHolder stored as the view's
 * tag.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import viet.casino.bigfun.R;

class GatewayAdapter extends BaseAdapter implements SpinnerAdapter {
    final ChargeDialog dialog;
    private Context context;
    private String[] gateways;
    /**
     * Holds only the most recently bound row's holder; each getView reassigns it.
     */
    private GatewayHolder holder;

    public GatewayAdapter(ChargeDialog dialog, Context context, String[] strings) {
        this.dialog = dialog;
        this.context = context;
        this.gateways = strings;
    }

    @Override
    public int getCount() {
        return gateways.length;
    }

    @Override
    public Object getItem(int position) {
        return gateways[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows inflate the layout and attach a holder as tag, and recycled rows fetch it back,
        // so any convertView passed in must carry a GatewayHolder tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_getway, parent, false);
            holder = new GatewayHolder(this, convertView);
            convertView.setTag(holder);
        }else {
            holder = (GatewayHolder) convertView.getTag();
        }
        holder.bind(gateways[position]);
        return convertView;
    }
}
