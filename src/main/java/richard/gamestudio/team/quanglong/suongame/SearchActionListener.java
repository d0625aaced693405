/*
 * Lets the keyboard's search key run FindFriendDialog's search with the current field text; other
 * editor actions return false and are left to default handling.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
    final FindFriendDialog dialog;
    SearchActionListener(FindFriendDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            dialog.search(dialog.searchInput.getText().toString());
            handled = true;
        }
        return handled;
    }
}
