/*
 * Close-button handler: dismisses the chat dialog, then, if the dialog was built with a callback,
 * installs that callback as ChatScreenHelper's lobby listener in place of the one onCreate set.
 */
package unnamed;

import android.util.Log;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
   final unnamed.FriendListView dialog;

   @Override
   public void onClick(View v) {
      dialog.dismiss();

      if (dialog.callback != null) {
         Log.e("Chat", "CloseDialog!=null");
         ChatScreenHelper.lobbyListener = dialog.callback;
      }
   }

   CloseDialogListener(unnamed.FriendListView dialog) {
      this.dialog = dialog;
   }
}
