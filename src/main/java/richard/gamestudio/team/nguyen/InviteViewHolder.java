/*
 * Holds the avatar, name, money and add/remove views of one invite row, each found once by id from
 * the row's base view. bind fills the row from a PlayerInfo, colouring the name and money text.
 */
package richard.gamestudio.team.nguyen;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import richard.gamestudio.engine.StudioUtils;

import unnamed.PlayerInfo;

import viet.casino.bigfun.R;

class InviteViewHolder {
    final InviteAdapter adapter;
    private TextView nameView;
    private ImageView avatarView;
    private TextView moneyView;
    private ImageView addRemoveButton;

    public InviteViewHolder(InviteAdapter adapter, View base) {
        this.adapter = adapter;
        avatarView = (ImageView) base.findViewById(R.id.thumb_avata);
        nameView = (TextView) base.findViewById(R.id.custom_friend_tvName);
        moneyView = (TextView) base.findViewById(R.id.custom_friend_tvStatus);
        addRemoveButton = (ImageView) base.findViewById(R.id.btn_add_remove);
    }

    public void bind(int position, PlayerInfo item) {
        avatarView.setImageResource(R.drawable.main_avatar_male);
        nameView.setText(item.fullName);
        nameView.setTextColor(Color.parseColor("#FFFA8C"));
        // Gold is formatted by StudioUtils.formatWithSuffix and followed by a dollar sign.
        moneyView.setText(StudioUtils.formatWithSuffix(item.gold)+" $");
        moneyView.setTextColor(Color.parseColor("#FFFA8C"));
        // A new listener is set on every bind, so a recycled row opens the dialog for the player
        // it shows now.
        avatarView.setOnClickListener(new InviteClickListener(this, item));
    }
}
