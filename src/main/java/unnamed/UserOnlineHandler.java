/*
 * Handles a presence reply about the current chat partner, which starts with a boolean. When it is
 * true, a short session id follows; it becomes chatPartnerSession, and the partner's entry is
 * marked online, friend chat is enabled and a visible row's icon is switched on the UI thread.
 * When it is false, the handler only logs. The friend list is refreshed at the end in both cases.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import richard.gamestudio.engine.BaseStudioActivity;

import richard.gamestudio.engine.MessageListener;

import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.R;

class UserOnlineHandler implements MessageListener
{

	final FriendListView friendList;

	UserOnlineHandler(FriendListView friendListView)
    {
        friendList = friendListView;
    }

    @Override
    public void onMessage(Packet packet)
    {
        // Set before reading, so the next send is allowed even when the reply says the partner is
        // offline.
        friendList.canSend = true;
        boolean online = packet.readBoolean();
        if(online)
        {
        	Log.e("Gửi tin nhắn UserID", "  Người chơi đã online ");
            // Unlike SessionStatusHandler, no user id follows the flag; the session is taken to
            // belong to chatPartnerId.
            short newSessionId = packet.readShort();
            // Stored even if the partner has no entry in the list below.
            friendList.chatPartnerSession = newSessionId;
            Log.e("Gửi tin nhắn UserID", " new sessionid: " + newSessionId);
            for(int j = 0; j < BaseStudioActivity.dialog.friendEntries.size(); j++)
                if(((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(j)).userId == friendList.chatPartnerId)
                {
                	// Only enabled when the partner's entry exists in the list.
                	friendList.isFriendChat = true;
                	((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(j)).online = true;

                    Log.e("Chat"," && lstvFriend.getCount()"+FriendListView.friendListView.getCount());
                    
                    // Entry j is shown at child index j minus the first visible position, if on screen.
                    View avatarView = FriendListView.friendListView.getChildAt(j - FriendListView.friendListView.getFirstVisiblePosition());
                    // A null view means the row is off screen; only the data flag changes.
                    if(avatarView != null)
                    {
                        ImageView imgOnline = (ImageView)avatarView.findViewById(R.id.custom_friend_imgOnline);
                        
                        // View changes must run on the UI thread, so the icon switch is posted
                        // there.
                        BaseStudioActivity.activity.runOnUiThread(new UserOnlineIconUpdater(this, imgOnline));
                    }
                    break;
                }

        } else
        {
        	Log.e("Gửi tin nhắn UserID", "  Người chơi offline ");
        }
         // Outside both branches, so the list is redrawn whether or not the partner came online or
         // was found.
         FriendListView.refreshFriendList();
    }

    
}
