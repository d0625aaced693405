/*
 * Caches the title view of one SMS list row so SmsAdapter can show a ChargeItem's text on a reused
 * row without looking the view up again.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.view.View;
import android.widget.TextView;

import unnamed.ChargeItem;

import viet.casino.bigfun.R;

class SmsHolder {
    final SmsAdapter adapter;
    private TextView title;

    SmsHolder(SmsAdapter adapter, View layout){
        this.adapter = adapter;
        title = (TextView) layout.findViewById(R.id.title);
    }

    final void bind(ChargeItem item){
        title.setText(item.getText());
    }
}
