/*
 * Shows one player's profile and, when the player is someone else, a row of kick and add-friend
 * controls. The constructor fills every text view from the PlayerInfo and installs a
 * FriendInviteListener as addFriendListener, while kickListener stays null until a caller assigns
 * it. onClick runs whichever listener matches the button and then dismisses the dialog for every
 * button.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.StudioUtils;

import unnamed.PlayerInfo;

import viet.casino.bigfun.R;

public class PlayerInfoDialog extends BaseDialog implements View.OnClickListener
{
	private LinearLayout layou_control;

	private TextView title;
	private TextView status;

	private ImageButton close;
	private Button kick;
	private Button invitefriend;

	private TextView txt_Level;
	private TextView txt_id;
	private TextView txt_username;
	private TextView txt_gold;
	private TextView txt_win;
	private TextView txt_lose;
	private TextView txt_draw;
	private TextView txt_speed;

	/**
	 * Set by the caller after construction; a click on kick while it is still null just closes the
	 * dialog.
	 */
	public CompletionListener kickListener = null;
	public CompletionListener addFriendListener = null;

	public PlayerInfoDialog(Context context, PlayerInfo pInfo)
	{
		super(context);
		setContentView(R.layout.custom_dialog_player_info);
		this.layou_control = (LinearLayout) findViewById(R.id.layout_control);

		this.title = (TextView) findViewById(R.id.title_dialog);
		this.status = (TextView) findViewById(R.id.txt_status);

		// The viewer's own profile is recognised by matching the session id of
		// BaseStudioActivity.dialog, and in that case the whole control row is hidden.
		if (BaseStudioActivity.dialog.sessionId == pInfo.sessionId)
		{
			title.setText(getContext().getString(R.string.title_info_player_01));
			this.layou_control.setVisibility(View.GONE);
		}
		else
		{
			title.setText(getContext().getString(R.string.title_info_player_02));
			this.layou_control.setVisibility(View.VISIBLE);
		}

		close = (ImageButton) findViewById(R.id.btn_close);
		close.setOnClickListener(this);

		kick = (Button) findViewById(R.id.btn_kick);
		// The kick button is hidden for a player marked ready; INVISIBLE, unlike GONE, keeps its
		// space so the row does not shift.
		if (pInfo.isReady)
		{
			kick.setVisibility(View.INVISIBLE);
		}
		else
		{
			kick.setVisibility(View.VISIBLE);
		}
		kick.setOnClickListener(this);

		invitefriend = (Button) findViewById(R.id.btn_add_friends);
		invitefriend.setOnClickListener(this);
		// Created here so the add-friend button always has a listener bound to this player.
		this.addFriendListener = new FriendInviteListener(this, pInfo);

		txt_Level = (TextView) findViewById(R.id.txt_level);
		txt_Level.setText("Lv: " + pInfo.level);

		txt_id = (TextView) findViewById(R.id.txt_id);
		txt_id.setText("ID: " + pInfo.userId);

		txt_username = (TextView) findViewById(R.id.txt_username);
		txt_username.setText("User: " + pInfo.fullName);

		txt_gold = (TextView) findViewById(R.id.txt_gold);
		txt_gold.setText("Gold: " + StudioUtils.formatWithSuffix(pInfo.gold));

		status = (TextView) findViewById(R.id.txt_status);
		status.setText(pInfo.status);

		txt_win = (TextView) findViewById(R.id.txt_win);
		txt_win.setText(String.valueOf(pInfo.pendingCount));

		txt_lose = (TextView) findViewById(R.id.txt_lose);
		txt_lose.setText(String.valueOf(pInfo.maxCount));

		txt_draw = (TextView) findViewById(R.id.txt_draw);
		txt_draw.setText(String.valueOf(pInfo.ranking));

		this.txt_speed = (TextView) this.findViewById(R.id.txt_score);
		// A negative balance is shown as a minus sign followed by formatMagnitude of its absolute
		// value, so -2500 becomes "-" plus formatMagnitude(2500); zero and positive values use
		// formatWithSuffix.
		long balance = pInfo.balance;
		String formatted = StudioUtils.formatWithSuffix(balance);
		this.txt_speed.setText(balance < 0 ? ("-" + StudioUtils.formatMagnitude(Math.abs(balance))) : formatted);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_kick:
			if (this.kickListener != null)
			{
				this.kickListener.onComplete();
			}
			break;
		case R.id.btn_add_friends:
			if (this.addFriendListener != null)
			{
				this.addFriendListener.onComplete();
			}
			break;
		}
		// Reached after the switch for every button, the close button included.
		this.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
