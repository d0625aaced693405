/*
 * Adds the open partner's messages from one stored chat to the dialog's message area, then scrolls
 * to the end. showChatMessages runs it on the UI thread, with position indexing
 * BaseStudioActivity.dialog.friendChats. A message whose id equals chatPartnerId becomes a bold
 * "name: " label plus text on one background. Any other id counts as the user's own and is
 * right-aligned on a second background. The scroll is posted even when the chat belongs to someone
 * else.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import richard.gamestudio.engine.BaseStudioActivity;

import viet.casino.bigfun.R;

class MessageRowBuilder implements Runnable {
   final unnamed.FriendListView dialog;

   /**
    * Index into friendChats taken when showChatMessages queued this builder; it must still be
    * valid when run() executes.
    */
   private final int position;

   MessageRowBuilder(unnamed.FriendListView dialog, int position) {
      this.dialog = dialog;
      this.position = position;
   }

   @Override
   public void run() {
      // Chats of other users are skipped, so among the builders queued by showChatMessages only
      // those for the partner's chats add rows.
      if (BaseStudioActivity.dialog.friendChats.elementAt(position).userId == this.dialog.chatPartnerId) {
         for (int j = 0; j < BaseStudioActivity.dialog.friendChats
               .elementAt(position).messages.size(); j++) {
            // add messages from the chat partner to layout content

            if (BaseStudioActivity.dialog.friendChats.elementAt(position).messages
                  .get(j).id == this.dialog.chatPartnerId) {

               LinearLayout statusRow = new LinearLayout(FriendListView.context);
               statusRow.setOrientation(LinearLayout.HORIZONTAL);
               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.WRAP_CONTENT,
                     LinearLayout.LayoutParams.WRAP_CONTENT);
               params.setMargins(5, 5, 5, 5);
               statusRow.setLayoutParams(params);
               TextView nameView = new TextView(FriendListView.context);
               TextView statusView = new TextView(FriendListView.context);

               // set data for nameView and statusView.

               nameView.setText(this.dialog.chatPartnerName + ": ");

               statusView
                     .setText(BaseStudioActivity.dialog.friendChats
                           .elementAt(position).messages.elementAt(j).label);

               // bold name

               nameView.setTypeface(null, Typeface.BOLD);

               // Set margin
               params.setMargins(20, 5, 5, 5);
               nameView.setLayoutParams(params);

               statusRow.addView(nameView);
               statusRow.addView(statusView);

               statusRow
                     .setBackgroundResource(R.drawable.personal_status);

               // Rows are appended in the order of the chat's messages list, one row per message.
               this.dialog.contentLayout.addView(statusRow);

            } else {// own message
               LinearLayout statusRow = new LinearLayout(FriendListView.context);
               statusRow.setOrientation(LinearLayout.HORIZONTAL);
               // Full width combined with right gravity pushes the user's own message to the right
               // edge.
               statusRow.setLayoutParams(new RelativeLayout.LayoutParams(
                     RelativeLayout.LayoutParams.FILL_PARENT,
                     RelativeLayout.LayoutParams.WRAP_CONTENT));
               statusRow.setPadding(5, 0, 0, 10);

               TextView statusView = new TextView(FriendListView.context);

               // set data for statusView.
               statusRow.setGravity(Gravity.RIGHT);
               statusView
                     .setText(BaseStudioActivity.dialog.friendChats
                           .elementAt(position).messages.elementAt(j).label);

               statusRow.addView(statusView);

               statusView
                     .setBackgroundResource(R.drawable.personal_status2);

               this.dialog.contentLayout.addView(statusRow);
            }
         }
      }

      // let's scroll down to the end

      this.dialog.scrollView.post(new ScrollToBottom(this));
   }
}
