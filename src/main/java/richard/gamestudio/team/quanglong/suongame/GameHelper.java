/*
 * Bet amount dialog where a text field and a seek bar edit the same currentBet. BetTextWatcher
 * copies typed text into currentBet and the seek bar, and onProgressChanged copies the seek bar
 * back into the text. Ok compares the seek bar with minBet and maxBet and the text with maxBet; an
 * out-of-range value is reset to the bound with a message. Only an in-range value runs okListener
 * and closes, while cancel runs cancelListener and closes. The constructor sets the bounds before
 * setupViews because the seek bar max comes from maxBet.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;

import viet.casino.bigfun.R;

public class GameHelper extends BaseDialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public CompletionListener okListener = null;
    public CompletionListener cancelListener = null;
    public EditText amountInput;
    /**
     * Package-visible so BetTextWatcher can move it.
     */
    SeekBar seekBar;
    private Button okButton, cancelButton;
    private long minBet = 0;
    private long maxBet = 100;
    /**
     * Shared with BetTextWatcher, which overwrites it on every text edit.
     */
    long currentBet = 0;
    private TextWatcher textWatcher = new BetTextWatcher(this);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Setting the text fires BetTextWatcher, which writes the same value back into currentBet
        // and the progress.
        this.currentBet = this.seekBar.getProgress();
        amountInput.setText(String.valueOf(currentBet));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only stores the value; the text field and seek bar are not updated.
     */
    public void setCurrentBet(long currentBet) {
        this.currentBet = currentBet;
    }

    public long getCurrentBet() {
        return currentBet;
    }

    public GameHelper(Context context, long minBet, long maxBet, long currentBet) {
        super(context);
        this.setContentView(R.layout.custom_dialog_bet);
        this.minBet = minBet;
        this.maxBet = maxBet;
        this.currentBet = currentBet;
        setupViews();
    }

    public void setupViews() {
        amountInput = (EditText) findViewById(R.id.input_money);
        // The text is set before the watcher is attached, so the initial value does not pass
        // through it.
        amountInput.setText(String.valueOf(currentBet));
        amountInput.addTextChangedListener(textWatcher);

        seekBar = (SeekBar) findViewById(R.id.seekbar);
        // The seek bar spans 0 to maxBet cast to int; minBet is not its lower bound and is checked
        // only when ok is tapped.
        seekBar.setMax((int) maxBet);
        seekBar.setProgress((int) currentBet);
        seekBar.setOnSeekBarChangeListener(this);

        okButton = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        amountInput.setSelection(amountInput.getText().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Below the minimum, for example minBet 10 and progress 5, the text and currentBet
                // become 10, a message is shown and the dialog stays open.
                if (seekBar.getProgress() < minBet){
                    amountInput.setText(String.valueOf(minBet));
                    setCurrentBet(minBet);
                    BaseStudioActivity.showMessage("Mức cược không được nhỏ hơn " + minBet);
                    break;
                }
                // Both the seek bar and the typed text are compared with maxBet; over the limit,
                // both are reset to maxBet and the dialog stays open.
                if (seekBar.getProgress() > maxBet || Long.parseLong(amountInput.getText().toString()) > maxBet) {
                    amountInput.setText(String.valueOf(maxBet));
                    setCurrentBet(maxBet);
                    BaseStudioActivity.showMessage("Mức cược không được lớn hơn " + maxBet);
                    break;
                }

                // The listener runs before dismiss and can read getCurrentBet for the accepted
                // amount.
                if (okListener != null) {
                    okListener.onComplete();
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (cancelListener != null) {
                    cancelListener.onComplete();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
