package unnamed;

import android.widget.RelativeLayout;

import richard.gamestudio.engine.BaseStudioActivity;

import viet.casino.bigfun.R;

/**
 * Runs after each list refresh. It makes rows with unread chats blink and adds chat partners who
 * are missing from the friend list.
 */
class FriendListRefresher2 implements Runnable {
   @Override
   public void run() {
      int i;

      int size = BaseStudioActivity.dialog.friendChats.size();

      if (size > 0) {
         RelativeLayout itemLayout;

         for (i = 0; i < size; i++) {
            boolean found = false;
            for (int j = 0; j < BaseStudioActivity.dialog.friendEntries.size(); j++) {
               try {
                  if (BaseStudioActivity.dialog.friendChats.elementAt(i).userId == BaseStudioActivity.dialog.friendEntries
                        .get(j).userId) {
                     found = true;
                     // blinking new message when message from people exist in
                     // friend list but not selected
                     if (!BaseStudioActivity.dialog.friendChats.elementAt(i).notified) {

                        // getChildAt returns only rows that currently have a view. When there is
                        // none, the exception is ignored below and that row simply does not blink.
                        itemLayout = (RelativeLayout) FriendListView.friendListView
                              .getChildAt(j - FriendListView.friendListView.getFirstVisiblePosition()).findViewById(
                                    R.id.listfriend_item);
                        itemLayout.setAnimation(FriendListView.blinkAnimation);
                     }
                  }
               } catch (Exception e) {
               }
            }
            // add the chat partner to the friend list when not yet present

            if (!found) {
               // Adding an entry and refreshing queues this pass again. It settles once every chat
               // partner has an entry.
               FriendEntry friend = new FriendEntry();
               friend.userId = BaseStudioActivity.dialog.friendChats
                     .elementAt(i).userId;
               friend.name = BaseStudioActivity.dialog.friendChats
                     .elementAt(i).name;
               // The chat's sessionId is stored as the entry's avatarId.
               friend.avatarId = BaseStudioActivity.dialog.friendChats
                     .elementAt(i).sessionId;
               friend.statusText = BaseStudioActivity.dialog.friendChats
                     .elementAt(i).statusText;
               friend.online = BaseStudioActivity.dialog.friendChats
                     .elementAt(i).online;

               BaseStudioActivity.dialog.friendEntries.add(friend);

               // update your list here
               FriendListView.refreshFriendList();
            }
         }
      }
   }

}
