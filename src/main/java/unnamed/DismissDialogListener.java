/*
 * Click handler that only dismisses the chat dialog; onCreate attaches it to the detail button.
 */
package unnamed;

import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener {
   final unnamed.FriendListView dialog;

   DismissDialogListener(unnamed.FriendListView dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
