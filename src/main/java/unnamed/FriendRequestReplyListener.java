/*
 * Handles the reply to a friend request. On acceptance it toasts the name, appends an online
 * FriendEntry whose id is FriendListView.pendingFriendId, and rebuilds the list. On refusal it
 * only shows a toast.
 */
package unnamed;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class FriendRequestReplyListener implements MessageListener {
   final unnamed.FriendListView dialog;

   FriendRequestReplyListener(unnamed.FriendListView dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onMessage(Packet msg) {
      boolean isOK;

      // Fields are read in packet order: session short, name string, then the accepted flag.
      short sessionId = msg.readShort();
      String name = msg.readString();
      isOK = msg.readBoolean();

      if (isOK) {
         BaseStudioActivity.showShortToast("Ng\u01b0\u1eddi ch\u01a1i " + name
               + " \u0111\u00e3 \u0111\u1ed3ng \u00fd k\u1ebft b\u1ea1n!");
         FriendEntry friend = new FriendEntry();
         friend.userId = FriendListView.pendingFriendId;
         friend.name = name;
         friend.sessionId = sessionId;
         friend.online = true;
         // The adapter is rebuilt from this list, so the entry must be appended before the
         // refresh.
         BaseStudioActivity.dialog.friendEntries.add(friend);

         // update your list here
         FriendListView.refreshFriendList();
      } else {
         BaseStudioActivity.showShortToast("Ng\u01b0\u1eddi ch\u01a1i " + name
               + " \u0111\u00e3 t\u1eeb ch\u1ed1i k\u1ebft b\u1ea1n!");
      }
   }
}
