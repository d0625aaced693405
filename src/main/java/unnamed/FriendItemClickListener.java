/*
 * Opens a chat with the friend tapped in the list. The tapped position indexes
 * BaseStudioActivity.dialog.friendEntries, the same list refreshFriendList hands to the adapter.
 * The listener copies that entry into the dialog's partner fields, picks friend or stranger chat,
 * marks the partner's stored chats as notified, stops the row's blink and redraws the messages.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import richard.gamestudio.engine.BaseStudioActivity;

import viet.casino.bigfun.R;

class FriendItemClickListener implements AdapterView.OnItemClickListener {
   final unnamed.FriendListView dialog;

   @Override
   public void onItemClick(AdapterView<?> parent, View itemView,
         int position, long id) {
      // hasChatTarget lets SendMessageListener send instead of asking the user to pick a friend.
      dialog.hasChatTarget = true;
      dialog.infoLayout.setVisibility(View.VISIBLE);

      // show friend info on the top
      dialog.nameView
            .setText(BaseStudioActivity.dialog.friendEntries.get(position).name);
      dialog.statusView
            .setText(BaseStudioActivity.dialog.friendEntries.get(position).statusText);

      // set up chatPartnerId
      dialog.chatPartnerName = BaseStudioActivity.dialog.friendEntries
            .get(position).name;
      dialog.chatPartnerId = BaseStudioActivity.dialog.friendEntries
            .get(position).userId;
      dialog.chatPartnerSession = BaseStudioActivity.dialog.friendEntries
            .get(position).sessionId;

      Log.e("=============", "sessionIDchatting: " + dialog.chatPartnerSession);
      Log.e("=============", "userIDchatting: " + dialog.chatPartnerId);
      // determine whether chat is friend chat or stranger chat

      if (BaseStudioActivity.dialog.friendEntries.get(position).online) {
         // An online entry selects the send packet that carries the session id; an offline one
         // selects the packet with only the user id.
         dialog.isFriendChat = true;
      } else {
         dialog.isFriendChat = false;
      }

      // the selected chat partner's messages no longer count as new
      for (int i = 0; i < BaseStudioActivity.dialog.friendChats.size(); i++) {
         if (BaseStudioActivity.dialog.friendChats.elementAt(i).userId == dialog.chatPartnerId) {
            BaseStudioActivity.dialog.friendChats.elementAt(i).notified = true;
         }
      }

      // ListView only holds views for visible rows, so the child index is position minus the first
      // visible position: position 7 with row 5 at the top gives child 2. If the view can't be
      // found, the error is ignored and the chat still opens.
      try {
         // stop blinking
         RelativeLayout itemLayout = (RelativeLayout) FriendListView.friendListView.getChildAt(
               position - FriendListView.friendListView.getFirstVisiblePosition()).findViewById(R.id.listfriend_item);
         itemLayout.clearAnimation();
      } catch (Exception e) {
      }

      // let's show the messages

      dialog.showChatMessages();

   }

   FriendItemClickListener(unnamed.FriendListView dialog) {
      this.dialog = dialog;
   }
}
