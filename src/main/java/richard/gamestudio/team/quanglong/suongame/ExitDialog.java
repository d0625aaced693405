/*
 * Yes/no confirmation shown before leaving. Both constructors build the same layout and buttons;
 * the second also replaces the message text according to the ExitType passed in. Callers assign
 * listener before the user taps ok.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import richard.gamestudio.engine.CompletionListener;

import viet.casino.bigfun.R;

/**
 * Confirm dialog for leaving. Both buttons close it, and only ok runs listener.
 */
public class ExitDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Public so callers can assign it after construction; if left null, ok just closes the dialog.
     */
    public CompletionListener listener;
    private Button okButton, cancelButton;

    public ExitDialog(Context context) {
        super(context);
        this.setContentView(R.layout.custom_dialog_thoat);
        okButton = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Same setup as the one-argument constructor, plus a message chosen by exitType; the first
     * constructor keeps the layout's default text.
     */
    public ExitDialog(Context context, ExitType exitType) {
        super(context);
        this.setContentView(R.layout.custom_dialog_thoat);
        okButton = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        // A null exitType throws NullPointerException at the switch.
        switch (exitType) {
            case EXIT_ROOM:
                ((TextView) findViewById(R.id.text_messages)).setText(context.getString(R.string.message_dialog_exit_room));
                break;
            case EXIT_TABLE:
                ((TextView) findViewById(R.id.text_messages)).setText(context.getString(R.string.message_dialog_exit_table));
                break;
            case EXIT_MINI_GAME:
                ((TextView) findViewById(R.id.text_messages)).setText(context.getString(R.string.message_dialog_exit_game));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs while the dialog is still showing.
            case R.id.btn_ok:
                if (listener != null) {
                    listener.onComplete();
                }
                break;
            default:
                break;
        }
        // Runs for every button, including after listener.
        dismiss();
    }
}
