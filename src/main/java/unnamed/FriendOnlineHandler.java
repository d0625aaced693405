/*
 * Handles a packet announcing that a user is online. It reads an int user id and marks the first
 * friend entry with that id online. If that entry's row is laid out, it posts an OnlineIconUpdater
 * to the UI thread to change the icon. Any exception thrown while reading or looking up views is
 * caught and ignored, so the update simply stops there.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import richard.gamestudio.engine.BaseStudioActivity;

import richard.gamestudio.engine.MessageListener;

import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.R;

class FriendOnlineHandler implements MessageListener
{

	final FriendListView friendList;

	FriendOnlineHandler(FriendListView friendListView)
    {
        friendList = friendListView;
    }

    @Override
    public void onMessage(Packet packet)
    {
        try{
        int i = packet.readInt();
        // Stops at the first match, so a later duplicate entry keeps its old flag; an id that
        // matches nothing changes nothing.
        for(int j = 0; j < BaseStudioActivity.dialog.friendEntries.size(); j++)
            if(((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(j)).userId == i)
            {
            	((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(j)).online = true;

                // getChildAt only covers rows currently laid out, so the index is offset by the
                // first visible position.
                View avatarView = FriendListView.friendListView.getChildAt(j - FriendListView.friendListView.getFirstVisiblePosition());
                // With the row off screen only the data flag changes; the icon is left to whatever
                // draws the row next.
                if(avatarView == null)
                    return;
                ImageView imgOnline = (ImageView)avatarView.findViewById(R.id.custom_friend_imgOnline);
                // View changes must run on the UI thread, so the icon switch is posted there
                // instead of being done here.
                BaseStudioActivity.activity.runOnUiThread(new OnlineIconUpdater(this, imgOnline));
                return;
            }

        }
        catch(Exception exception) { }
           }

    
}
