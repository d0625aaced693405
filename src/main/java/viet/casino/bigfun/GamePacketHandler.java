/*
 * Handles server packets for the game-choice screen and skips packets already marked read. Command
 * 550 refreshes the user info. Command 569 carries a block of ids that are appended to the shared
 * friend entries, and then the friend list dialog is shown on the UI thread. Other commands are
 * ignored.
 */
package viet.casino.bigfun;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.FriendEntry;

class GamePacketHandler implements MessageListener
{
	final ChooseGameActivity activity;

	GamePacketHandler(ChooseGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMessage(Packet packet)
	{
		if (packet.read)
			return;

		switch (packet.getCommand())
		{
			case 550:
				activity.updateUserInfo();
				break;

			case 569:
				byte[] data = packet.readBytes();
				if (data != null && data.length != 0)
				{
					ByteArrayInputStream baisNk = new ByteArrayInputStream(data);
					final DataInputStream disNk = new DataInputStream(baisNk);

					// The loop stops once fewer than four bytes remain. A 10-byte block yields two
					// ids, and its last two bytes are left unread.
					try
					{
						// each entry is a 4-byte user id
						while (disNk.available() > 3)
						{
							int userID = disNk.readInt();
							ChooseGameActivity.dialog.friendEntries.add(new FriendEntry(userID));
						}
					}
					catch (IOException e)
					{
						Log.e("Lỗi", e.toString());
					}
				}
				// Runs even for null or empty data, so the dialog then shows only the entries
				// already stored.
				ChooseGameActivity.instance.runOnUiThread(new ShowSuongameDialogTask(this));
				break;
		}
	}
}
