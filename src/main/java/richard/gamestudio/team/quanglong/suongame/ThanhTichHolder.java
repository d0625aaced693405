/*
 * Holds the five text views of one stats row and fills them from an item's game id, win, lose,
 * draw and score fields.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.view.View;
import android.widget.TextView;

import unnamed.ChatItem;

import viet.casino.bigfun.R;

class ThanhTichHolder {
    private TextView gameId, win, lose, draw, score;
    final ThanhTichAdapter adapter;

    public ThanhTichHolder(ThanhTichAdapter adapter, View layout) {
        this.adapter = adapter;
        gameId = (TextView) layout.findViewById(R.id.thanhtich_item_tvGameID);
        win = (TextView) layout.findViewById(R.id.thanhtich_item_Thang);
        lose = (TextView) layout.findViewById(R.id.thanhtich_item_thua);
        draw = (TextView) layout.findViewById(R.id.thanhtich_item_hoa);
        score = (TextView) layout.findViewById(R.id.thanhtich_item_Diem);
    }

    /**
     * Each number goes through String.valueOf because setText with an int argument is read as a
     * string resource id.
     */
    public void bind(ChatItem item) {
        gameId.setText(String.valueOf(item.gameId));
        win.setText(String.valueOf(item.win));
        lose.setText(String.valueOf(item.lose));
        draw.setText(String.valueOf(item.draw));
        score.setText(String.valueOf(item.score));
    }
}
