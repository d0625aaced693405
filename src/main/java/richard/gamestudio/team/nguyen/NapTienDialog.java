/*
 * Shows a full-screen translucent dialog whose layout is inflated in onCreate, not in the
 * constructor. The close button cancels the dialog, and any other view wired to this listener,
 * here the SMS image, shows a toast with the update string.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.R;

public class NapTienDialog extends Dialog implements View.OnClickListener
{
    Context context;

    /**
     * Keeps the context because inflation and string lookup happen later, in onCreate and onClick.
     */
    public NapTienDialog(Context context) {
	super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
	this.context = context;
    }

    @Override
    public void onClick(View v)
    {
	switch (v.getId())
	{
	    case R.id.dialog_naptien_buttonClose:
		cancel();
		break;
	    // Any click that is not on the close button lands here, so views wired to this listener
	    // later get the same toast.
	    default:
		BaseStudioActivity.instance.showToast(context.getString(R.string.update));
		break;
	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	new Packet((short) 505);
	RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.custom_dialog_naptien, null);
	setContentView(layout);
	serialLayout = (LinearLayout) findViewById(R.id.dialog_naptien_layoutInputSerial);
	findViewById(R.id.dialog_naptien_imageSMSfb).setOnClickListener(this);
	findViewById(R.id.dialog_naptien_buttonClose).setOnClickListener(this);
    }


    LinearLayout serialLayout;

}
