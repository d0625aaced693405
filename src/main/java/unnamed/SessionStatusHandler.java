/*
 * Handles a packet about a friend's session, which starts with a boolean. When it is true, an int
 * user id and a short session id follow, and the id is stored on the first matching friend entry.
 * When it is false, nothing more is read: the chat partner's entry is marked offline, friend chat
 * is turned off and a visible row's icon is switched through OfflineIconUpdater on the UI thread.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import richard.gamestudio.engine.BaseStudioActivity;

import richard.gamestudio.engine.MessageListener;

import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.R;

class SessionStatusHandler implements MessageListener
{

	final FriendListView friendList;

	SessionStatusHandler(FriendListView friendListView)
    {
        friendList = friendListView;
    }

    @Override
    public void onMessage(Packet packet)
    {
    	// Set before reading: whichever branch runs, the reply lets the next message be sent.
    	friendList.canSend = true;
        boolean online = packet.readBoolean();
        if(online)
        {
            int i = packet.readInt();
            short sessionId = packet.readShort();
            // Stops at the first match; an id that matches no entry leaves everything unchanged.
            for(int j = 0; j < BaseStudioActivity.dialog.friendEntries.size(); j++)
                if(((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(j)).userId == i)
                {
                	((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(j)).sessionId = sessionId;
                    return;
                }

        } else
        {
        	Log.e("Gửi tin nhắn sessionID", "  Người chơi offline ");
            // The offline branch reads no user id and matches friendList.chatPartnerId instead.
            for(int k = 0; k < BaseStudioActivity.dialog.friendEntries.size(); k++)
                if(((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(k)).userId == friendList.chatPartnerId)
                {
                	// isFriendChat is cleared only when the partner is found in the list.
                	friendList.isFriendChat = false;
                	((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(k)).online = false;
                    // Entry k is shown at child index k minus the first visible position, if on screen.
                    View avatarView = FriendListView.friendListView.getChildAt(k - FriendListView.friendListView.getFirstVisiblePosition());
                    // A null view means the row is off screen; the offline flag has still been
                    // set.
                    if(avatarView != null)
                    {
                        ImageView imgOnline = (ImageView)avatarView.findViewById(R.id.custom_friend_imgOnline);
                        // View changes must run on the UI thread, so the icon switch is posted
                        // there.
                        BaseStudioActivity.activity.runOnUiThread(new OfflineIconUpdater(this, imgOnline));
                    }
                    break;
                }

        }
    }

    
}
