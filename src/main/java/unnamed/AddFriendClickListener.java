/*
 * Sends a friend request when the add button of the find-friend dialog is clicked, then closes
 * that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import richard.gamestudio.engine.BaseStudioActivity;

import richard.gamestudio.engine.Packet;

class AddFriendClickListener implements android.view.View.OnClickListener
{

	AddFriendClickListener(Short userId, EditText edtMessage,
			Dialog dialog) {
		this.userId = userId;
		this.edtMessage = edtMessage;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
    {
		// The packet is written as an int (the userId held by BaseStudioActivity.dialog), then the
		// short target id, then the typed text; the order must match the reader.
		Packet msg = new Packet((short) 572);
		msg.putInt(BaseStudioActivity.dialog.userId);
		msg.putShort(userId.shortValue());
		msg.putString(edtMessage.getText().toString());
		BaseStudioActivity.client.send(msg);
        dialog.dismiss();
    }

    private final Short userId;
    private final EditText edtMessage;
    private final Dialog dialog;
}
