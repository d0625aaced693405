/*
 * Asks the player whether to join a table they were invited to, showing the inviter's name and the
 * bet. Whichever button is pressed closes the dialog, and only the confirm button then enters the
 * stored room with the stored password.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import richard.gamestudio.engine.BaseStudioActivity;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

public class ConfirmInviteDialog extends BaseDialog implements View.OnClickListener
{
	private Button confirmButton;

	private Button cancelButton;
	
	/**
	 * Room and password are kept from the constructor so that onClick can pass them to
	 * ChooseRoomActivity.enterTable.
	 */
	private short roomId;
	
	private String password;

	public ConfirmInviteDialog(Context context, short roomId, String inviterName, long bet, String password)
	{
		super(context);
		setContentView(R.layout.custom_dialog_xacnhan);
		Resources res = BaseStudioActivity.activity.getResources();
		TextView message = (TextView) findViewById(R.id.custom_thoat_tvThongBao);
		TextView title = (TextView) findViewById(R.id.custom_thoat_tvTitle);

		title.setText(res.getString(R.string.textConfirm));

		confirmButton = (Button) findViewById(R.id.custom_thoat_btnDongY);
		cancelButton = (Button) findViewById(R.id.custom_thoat_btnKhong);
		// Builds three lines of text; for example, a bet of 500 ends the second line with "500$.".
		message.setText(res.getString(R.string.textInviteFrom) + ": " + inviterName + "\n"
				+ res.getString(R.string.textbet) + " : " + bet + "$." + "\n" + res.getString(R.string.textDoyouplay));
		this.roomId = roomId;
		this.password = password;
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// The dialog is dismissed before the switch, so cancel needs no case of its own.
		dismiss();
		switch (v.getId())
		{
		case R.id.custom_thoat_btnDongY:
			ChooseRoomActivity.enterTable(this.roomId, this.password);
			break;
		}
	}
}
