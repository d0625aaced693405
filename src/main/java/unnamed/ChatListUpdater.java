/*
 * Completion callback that, when fired, rebuilds the shared friend list from the current friend
 * entries through FriendListView.refreshFriendList.
 */
package unnamed;

import richard.gamestudio.engine.CompletionListener;

class ChatListUpdater implements CompletionListener {
   final unnamed.FriendListView dialog;

   ChatListUpdater(unnamed.FriendListView dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onComplete() {
      FriendListView.refreshFriendList();
   }
}
