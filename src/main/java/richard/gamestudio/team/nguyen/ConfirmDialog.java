/*
 * Builds a title-less confirmation dialog with a transparent background, an OK button and, only
 * when a cancel callback is given, a cancel button. The constructors only store context, title,
 * message and callbacks. open() inflates the layout, fills the texts, wires ConfirmOkListener and
 * ConfirmCancelListener, and shows the dialog. The button and text view fields stay null until
 * open() runs. The listeners read the callbacks from this object at click time, so a
 * dismissCallback or okCallback set after open() still takes effect.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import richard.gamestudio.engine.CompletionListener;

import viet.casino.bigfun.R;

/**
 * Wraps a Dialog with an OK button and an optional cancel button. The content views exist only
 * after open().
 */
public class ConfirmDialog {
	public Resources resources;
	public String title = "";
	public String message = "";
	public String okText = "";
	public String cancelText = "";
	public CompletionListener okCallback = null;
	public CompletionListener cancelCallback = null;
	public CompletionListener dismissCallback = null;
	public Dialog dialog;
	private Context context;
	public Button okButton;
	public Button cancelButton;
	public TextView titleView;
	public TextView messageView;
	
	public ConfirmDialog(Context context, String title, CompletionListener ok){
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		// Must stay before setContentView in open(), because Android rejects a window feature
		// requested after content has been added.
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.title = title;
		this.okCallback = ok;
	}
	public ConfirmDialog(Context context, String title, CompletionListener ok, CompletionListener cancel){
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.title = title;
		this.okCallback = ok;
		this.cancelCallback = cancel;
	}
	public ConfirmDialog(Context context, String title, String message, CompletionListener ok, CompletionListener cancel){
		this.dialog = new Dialog(context);
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		this.title = title;
		this.message = message;
		this.okCallback = ok;
		this.cancelCallback = cancel;
	}
	
	public void open(){
		resources = context.getResources();
		okText = resources.getString(R.string.textOK);
		cancelText = resources.getString(R.string.textCancel);
		this.dialog.setContentView(R.layout.custom_dialog_thoat);
		this.okButton = (Button)this.dialog.findViewById(R.id.btn_ok);
		this.cancelButton = (Button)this.dialog.findViewById(R.id.btn_cancel);
		this.messageView = (TextView)this.dialog.findViewById(R.id.text_messages);
		this.titleView = (TextView)this.dialog.findViewById(R.id.text_title);
		LinearLayout linearButtonLayout = (LinearLayout) this.dialog.findViewById(R.id.custom_thoat_linearButton);
		// okText and cancelText were just read from string resources; an empty one leaves the
		// layout's own button text in place.
		if (!okText.equals("")) {
			this.okButton.setText(okText);
		}
		// Two of the three constructors never set message, so it stays empty and the layout's
		// message text is kept.
		if (!message.equals("")) {
			this.messageView.setText(message);
		}
		if(!cancelText.equals("")){
			this.cancelButton.setText(cancelText);	
		}
		this.titleView.setText(title);
		
		
		// Add actions
		okButton.setOnClickListener(new ConfirmOkListener(this));
		
		// ConfirmCancelListener calls cancelCallback without a null check, so it is attached only
		// here. Without a callback the button is removed from the row and only OK remains.
		if (cancelCallback != null) {
			cancelButton.setOnClickListener(new ConfirmCancelListener(this));
		} else {
			cancelButton.setVisibility(View.INVISIBLE);
			linearButtonLayout.removeView(cancelButton);
		}

		// If open() is called again while the dialog is visible, it refills the views but does not
		// call show() a second time.
		if (!(dialog == null) && !dialog.isShowing()) {
			this.dialog.show();	
		}
	}
	/**
	 * Does nothing when the dialog is not showing, so both click listeners can call it without
	 * checking first.
	 */
	public void dismiss() {
        if (!(dialog == null) && dialog.isShowing()) {
        	dialog.dismiss();
        }
    }
}
