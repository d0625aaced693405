/*
 * Caches the title view of one card-list row so the adapter can fill a recycled row with the
 * item's text without looking the view up again.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.view.View;
import android.widget.TextView;

import unnamed.NameTag;

import viet.casino.bigfun.R;

class CardHolder {
    final CardAdapter adapter;
    private TextView title;

    CardHolder(CardAdapter adapter, View layout){
        this.adapter = adapter;
        title = (TextView) layout.findViewById(R.id.title);
    }

    final void bind(NameTag item){
        title.setText(item.getText());
    }
}
