/*
 * When a service starts, shows an alert with the stored text as both title and message. Its
 * positive button opens the store page for the package id, and its negative button does nothing.
 */
package richard.gamestudio.engine;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;

import viet.casino.bigfun.ServiceStartListener;

class MarketUpdateDialogListener
	implements ServiceStartListener
{

	MarketUpdateDialogListener(GameNetworkHandler owner, String s1, String s2)
	{
		this.owner = owner;
		text = s1;
		packageId = s2;
	}

	@Override
	public void onServiceStart(Service service, Intent intent, int i, int j)
	{
		// The builder uses the application context instead of an activity, which is why the window
		// type must be set before show.
		AlertDialog.Builder builder = new AlertDialog.Builder(service.getApplicationContext());
		builder.setTitle(text);
		builder.setMessage(text);
		// The service is passed on so the click handler has a context to start the store activity
		// from.
		builder.setPositiveButton("\u0110\u1ED3ng \u00FD ", new MarketClickListener(this,packageId,service));
		builder.setNegativeButton("H\u1EE7y", new CancelClickListener(this));
		AlertDialog alertdialog = builder.create();
		// shown from a service, so the dialog needs a system window type
		alertdialog.getWindow().setType(2003);
		alertdialog.show();
	}

	final GameNetworkHandler owner;
	private final String text;
	private final String packageId;
}
