/*
 * Sends the typed text to the open chat partner and records it locally. It hides the keyboard,
 * checks the text and canSend, picks the friend or stranger packet, and then clears canSend. The
 * message is appended under the user's own id to the partner's FriendChatInfo, creating one if
 * none matches. showChatMessages then redraws the area.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

class SendMessageListener implements View.OnClickListener {
   final unnamed.FriendListView dialog;

   @Override
   public void onClick(View v) {
      Packet p;
      InputMethodManager inf = (InputMethodManager) FriendListView.context
            .getApplicationContext().getSystemService(
                  Context.INPUT_METHOD_SERVICE);
      // The keyboard is hidden on every click, even when nothing is sent.
      inf.hideSoftInputFromWindow(dialog.inputView.getWindowToken(), 0);

      String msg = dialog.inputView.getText().toString();
      boolean isExistChat = false;

      // Empty text, or a send still waiting for its reply, makes the click do nothing more.
      if (!msg.equals("") && dialog.canSend) {
         if (dialog.hasChatTarget) {
            if (dialog.isFriendChat) {
               // friend chat
               p = new Packet((short) 592);
               // Friend-chat packet: partner session short, partner id int, then the text.
               p.putShort(dialog.chatPartnerSession);
               p.putInt(dialog.chatPartnerId);
               p.putString(msg);
               BaseStudioActivity.client.send(p);
            } else {
               // stranger chat
               p = new Packet((short) 594);
               // Stranger-chat packet carries only the partner id and the text.
               p.putInt(dialog.chatPartnerId);
               p.putString(msg);
               BaseStudioActivity.client.send(p);
            }
            // canSend stays false until the server's reply to this send (593 or 595) arrives.
            dialog.canSend = false;

            if (BaseStudioActivity.dialog.friendChats.size() > 0) {

               for (int k = 0; k < BaseStudioActivity.dialog.friendChats
                     .size(); k++) {

                  // Every chat with the partner's id gets the message. With chats for ids 3 and 9
                  // and partner 9, it goes into index 1 and no new chat is made.
                  if (BaseStudioActivity.dialog.friendChats.get(k).userId == dialog.chatPartnerId) {

                     BaseStudioActivity.dialog.friendChats
                           .get(k)
                           .addMessage(BaseStudioActivity.dialog.userId, msg,
                                 System.currentTimeMillis());
                     isExistChat = true;
                  }

               }
            } else {
               // With no chats at all, a new one is created here, and isExistChat stops the block
               // below from adding a second.
               FriendChatInfo fcf = new FriendChatInfo();
               fcf.userId = dialog.chatPartnerId;
               fcf.avatarId = dialog.chatPartnerSession;
               fcf.name = dialog.chatPartnerName;
               fcf.notified = true;// currently chat
               fcf.addMessage(BaseStudioActivity.dialog.userId, msg,
                     System.currentTimeMillis());
               isExistChat = true;
               BaseStudioActivity.dialog.friendChats.addElement(fcf);
            }

            // False only when chats exist but none is for this partner, e.g. partner 5 with chats
            // for 3 and 9.
            if (!isExistChat) {
               FriendChatInfo fcf = new FriendChatInfo();
               fcf.userId = dialog.chatPartnerId;
               fcf.avatarId = dialog.chatPartnerSession;
               fcf.name = dialog.chatPartnerName;
               fcf.notified = true;// currently chat
               fcf.addMessage(BaseStudioActivity.dialog.userId, msg,
                     System.currentTimeMillis());
               BaseStudioActivity.dialog.friendChats.addElement(fcf);
            }

            // Rebuilds the message area so the sent text appears as the user's own row.
            dialog.showChatMessages();

            dialog.inputView.setText("");
         } else {
            BaseStudioActivity
                  .showShortToast("H\u00e3y ch\u1ecdn m\u1ed9t ng\u01b0\u1eddi b\u1ea1n \u0111\u1ec3 tr\u00f2 chuy\u1ec7n!!!");
         }
      }
   }

   SendMessageListener(unnamed.FriendListView dialog) {
      this.dialog = dialog;
   }
}
