/*
 * Holds chat-screen state shared as statics, and two helpers. The state is the listener slots, the
 * selected user id, one tracked progress dialog and a blink animation loaded once.
 * showFindFriendDialog builds and shows a profile dialog whose add button sends a friend request
 * through AddFriendClickListener. checkForUpdate runs UpdateChecker on its own thread.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import richard.gamestudio.engine.BaseStudioActivity;

import richard.gamestudio.engine.CompletionListener;

import richard.gamestudio.engine.MessageListener;

import viet.casino.bigfun.R;

public class ChatScreenHelper {

	/**
	 * Each listener slot is a static field, so one assignment serves the whole process and a later
	 * assignment replaces the earlier listener.
	 */
	public static CompletionListener tableListener = null;
	public static CompletionListener lobbyListener = null;
	public static CompletionListener roomListener = null;
	public static MessageListener statusListener = null;
	public static CompletionListener inviteListener = null;
	public static CompletionListener gameListener = null;
	public static CompletionListener leaveListener = null;
	public static CompletionListener rejoinListener = null;
	public static MessageListener chatListener = null;
	public static MessageListener friendListener = null;
	public static MessageListener presenceListener = null;
	public static MessageListener pingListener = null;
	public static MessageListener sessionListener = null;
	public static MessageListener errorListener = null;
	/**
	 * FriendListRefresher compares each friend entry's user id with this value to choose the row
	 * that blinks; it starts at -1.
	 */
	public static int selectedUserId = -1;
	/**
	 * Only one progress dialog is tracked at a time; dismissProgress closes it and clears the
	 * slot.
	 */
	public static ProgressDialog progressDialog = null;
	public static Animation blinkAnimation;

	static {
		// Runs once, when the class is first loaded, so BaseStudioActivity.activity must already
		// hold a usable context by then.
		blinkAnimation = AnimationUtils.loadAnimation(
				BaseStudioActivity.activity, R.anim.blink);
	}

	public static final void dismissProgress() {
		if (progressDialog != null)
			progressDialog.dismiss();
		// Cleared even when already null, so a second call does nothing and a new dialog can be
		// stored.
		progressDialog = null;
	}

	public static void showFindFriendDialog(Short userId, Short sessionId,
			String name, String statusText, boolean online) {
		final Dialog dialog = new Dialog(BaseStudioActivity.activity);
		// 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; it must be requested
		// before setContentView.
		dialog.requestWindowFeature(1);
		dialog.setContentView(R.layout.custom_dialog_find_friend_info);

		ImageView imgAvatar = (ImageView) dialog
				.findViewById(R.id.custom_dialog_find_friend_imgAvatar);
		ImageView imgOnline = (ImageView) dialog
				.findViewById(R.id.custom_dialog_find_friend_imgOnline);
		TextView tvName = (TextView) dialog
				.findViewById(R.id.custom_dialog_find_friend_tvName);
		TextView tvStatus = (TextView) dialog
				.findViewById(R.id.custom_dialog_find_friend_tvStatus);
		Button btnBefriended = (Button) dialog
				.findViewById(R.id.custom_dialog_find_friend_ketban);
		Button btnRefuse = (Button) dialog
				.findViewById(R.id.custom_dialog_find_friend_thoat);
		EditText edtMessage = (EditText) dialog
				.findViewById(R.id.custom_dialog_find_friend_edtMessage);

		// The online flag selects which of the two presence icons the dialog shows.
		if (online) {
			imgOnline.setImageResource(R.drawable.dialog_chat_online);
		} else {
			imgOnline.setImageResource(R.drawable.dialog_chat_offline);
		}
		tvName.setText(name);
		tvStatus.setText(statusText);
		// The add button sends the request and then dismisses the dialog; the refuse button only
		// dismisses it.
		btnBefriended.setOnClickListener(new AddFriendClickListener(userId,
				edtMessage, dialog));
		btnRefuse.setOnClickListener(new DismissDialogClickListener(dialog));
		dialog.show();
	}

	public static final void checkForUpdate() {

		// The check runs on a new thread, so this method returns at once without waiting for the
		// result.
		new Thread(new UpdateChecker()).start();
	}
}
