/*
 * Opens a FindFriendDialog on the shared FriendListView.context when the find-friend button is
 * clicked; the chat dialog is not dismissed.
 */
package unnamed;

import android.view.View;

import richard.gamestudio.team.quanglong.suongame.FindFriendDialog;

class OpenSuonGameListener implements View.OnClickListener {
   final unnamed.FriendListView dialog;

   @Override
   public void onClick(View v) {
      FindFriendDialog dialog = new FindFriendDialog(
            FriendListView.context);
      dialog.show();
   }

   OpenSuonGameListener(unnamed.FriendListView dialog) {
      this.dialog = dialog;
   }
}
