/*
 * Shows a player's full name and status text in a small dialog with an ok button and a cancel
 * button. Both buttons only dismiss it, because the ok case and the default case of onClick do the
 * same thing, so nothing is sent from here.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import unnamed.PlayerInfo;

import viet.casino.bigfun.R;

public class InviteFriendDialog extends BaseDialog implements View.OnClickListener
{
	private Button okButton;

	private Button cancelButton;

	public InviteFriendDialog(Context context, PlayerInfo pInfo)
	{
		super(context);
		setContentView(R.layout.custom_dialog_invite_friend);
		TextView name = (TextView) findViewById(R.id.custom_dialog_invite_friend_Name);
		name.setText(pInfo.fullName);

		TextView message = (TextView) findViewById(R.id.custom_dialog_invite_friend_message);
		message.setText(pInfo.status);

		okButton = (Button) findViewById(R.id.custom_dialog_invite_friend_ok);
		okButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Any view other than the ok button, cancelButton included, reaches the default branch.
		switch (v.getId())
		{
		case R.id.custom_dialog_invite_friend_ok:
			this.dismiss();
			break;
		default:
			this.dismiss();
			break;
		}
	}
}
