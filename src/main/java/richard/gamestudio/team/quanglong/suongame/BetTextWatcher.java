/*
 * Keeps the bet dialog's text field and seek bar in step: each edit parses the typed amount into
 * the dialog's current bet and moves the seek bar to match.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.text.Editable;
import android.text.TextWatcher;

class BetTextWatcher implements TextWatcher {

    final GameHelper dialog;

    BetTextWatcher(GameHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Moves the cursor to the end after every change, so typing always appends.
        dialog.amountInput.setSelection(dialog.amountInput.getText().length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Empty or non-numeric text such as "" or "12a" makes parseLong throw, and the bet
            // falls back to 0.
            dialog.currentBet = Long.parseLong(dialog.amountInput.getText().toString());
        } catch (Exception ex) {
            dialog.currentBet = 0;
        }
        dialog.seekBar.setProgress((int) dialog.currentBet);
    }
}
