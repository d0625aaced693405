/*
 * Handles server replies for the profile screen. Commands 603 and 605 each show an update toast
 * chosen by their boolean. Command 577 copies profile fields into the shared dialog object when
 * the user id matches. Command 524 reads per-game records and shows them in a list. Each case
 * reads fields in the order the packet carries them, so the reads must keep that order.
 */
package viet.casino.bigfun;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.quanglong.suongame.ThanhTichAdapter;

import unnamed.ChatItem;
import unnamed.ChatItemList;

class ProfilePacketHandler implements MessageListener
{
	final PersonalProfileActivity activity;

	ProfilePacketHandler(PersonalProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onMessage(Packet packet)
	{
		switch (packet.getCommand())
		{
			case 603:
				// Same success and error toasts as command 605.
				if (packet.readBoolean())
				{
					BaseStudioActivity.showShortToast(activity.getString(R.string.update));
				}
				else
				{
					BaseStudioActivity.showShortToast(activity.getString(R.string.update_error));
				}
				break;

			case 605:
				if (packet.readBoolean())
				{
					BaseStudioActivity.showShortToast(activity.getString(R.string.update));
				}
				else
				{
					BaseStudioActivity.showShortToast(activity.getString(R.string.update_error));
				}
				break;

			case 577:
				// The id is read before the comparison. On a mismatch the remaining fields are
				// left unread and nothing changes.
				if (PersonalProfileActivity.dialog.userId == packet.readInt())
				{
					// update user information (except for gold)
					PersonalProfileActivity.dialog.gender = packet.readByte();
					PersonalProfileActivity.dialog.birthday = packet.readLong();
					PersonalProfileActivity.dialog.email = packet.readString();

					PersonalProfileActivity.dialog.phone = packet.readLong();
					PersonalProfileActivity.dialog.idCard = packet.readLong();
					PersonalProfileActivity.dialog.address = packet.readString();
					PersonalProfileActivity.dialog.nationality = packet.readString();

					// Views are updated on the UI thread, and only while a profile activity
					// instance exists; null fails instanceof.
					if (PersonalProfileActivity.instance instanceof PersonalProfileActivity)
						PersonalProfileActivity.instance.runOnUiThread(new UpdateProfileViewsTask(this));
				}
				break;

			case 524:
				// Success flag. When it is false, no count or records are read.
				boolean c = packet.readBoolean();

				if (c)
				{
					int result = packet.readInt();

					// A signed short. A negative count skips the loop and yields an empty list.
					short count = packet.readShort();

					ArrayList<ChatItem> thanhTichList = new ArrayList<>();
					for (int i = 0; i < count; i++)
					{
						// Each record is read as a short, a string, three ints and a long, in that
						// order.
						short gameID = packet.readShort();
						String gameName = packet.readString();
						int gameGold = packet.readInt();
						int solanThang = packet.readInt();
						int solanChoi = packet.readInt();
						long goldBest = packet.readLong();

						ChatItem item = new ChatItem(gameID, gameName, gameGold, solanThang, solanChoi, goldBest);

						thanhTichList.add(item);
					}
					// The list is built only when none is stored. Once one is set, later 524
					// replies leave it in place and the newly read records are not kept.
					if (activity.roomList == null)
						activity.roomList = new ChatItemList(result, thanhTichList);

					if (PersonalProfileActivity.instance instanceof PersonalProfileActivity)
					{
						// The adapter is rebuilt over the stored list, so the list view shows the
						// current data. Views are touched on the UI thread only.
						PersonalProfileActivity.instance.runOnUiThread(() -> {
						activity.gameAdapter = new ThanhTichAdapter(BaseStudioActivity.activity, activity.roomList);
						activity.thanhTichList.setAdapter(activity.gameAdapter);
						});
					}
				}
				else
				{
					// Failure shows the info-update error toast.
					BaseStudioActivity.showShortToast(activity.getString(R.string.update_info_error));
				}
				break;
		}
	}
}
