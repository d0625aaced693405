/*
 * Keeps the title view of one gateway spinner row so GatewayAdapter can set the name on reuse
 * without searching the layout again.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.view.View;
import android.widget.TextView;

import viet.casino.bigfun.R;

class GatewayHolder{
    private TextView title;
    final GatewayAdapter adapter;

    public GatewayHolder(GatewayAdapter adapter, View layout) {
        this.adapter = adapter;
        title = (TextView)layout.findViewById(R.id.title);
    }

    public void bind(String s) {
        title.setText(s);
    }
}
