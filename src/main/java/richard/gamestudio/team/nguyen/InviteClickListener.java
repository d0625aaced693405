/*
 * Avatar click handler that opens a PlayerInfoDialog for the player bound to that row, using the
 * adapter's context reached through the view holder.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;

import unnamed.PlayerInfo;

class InviteClickListener implements View.OnClickListener {
    final InviteViewHolder holder;
    private final PlayerInfo invite;

    InviteClickListener(InviteViewHolder holder, PlayerInfo invite) {
        this.holder = holder;
        this.invite = invite;
    }

    @Override
    public void onClick(View view) {
        new PlayerInfoDialog(holder.adapter.context, invite).show();
    }
}
