/*
 * Finds the thumb ImageView once per inflated row; each bind then sets that view's image from the
 * item's resource id.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.view.View;
import android.widget.ImageView;

import viet.casino.bigfun.R;

class GameItemHolder {
    final GameItemAdapter adapter;
    private ImageView thumb;

    public GameItemHolder(GameItemAdapter adapter, View view) {
        this.adapter = adapter;
        this.thumb = (ImageView) view.findViewById(R.id.thumb);
    }

    public void bind(GameItem item) {
        this.thumb.setImageResource(item.imageResId);
    }
}
