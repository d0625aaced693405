/*
 * Positive-button handler for the market update dialog: it opens the store details page for the
 * stored package id, starting the activity from the Service it was given.
 */
package richard.gamestudio.engine;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketClickListener
	implements android.content.DialogInterface.OnClickListener
{

	MarketClickListener(MarketUpdateDialogListener owner, String s1, Service service)
	{
		this.owner = owner;
		packageId = s1;
		context = service;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		Uri uri = Uri.parse((new StringBuilder("market://details?id=")).append(packageId).toString());
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		// The new-task flag is needed because the context is a Service, not an Activity, and
		// starting an activity from a non-activity context requires it.
		intent.setFlags(0x10000000);
		context.startActivity(intent);
	}

	final MarketUpdateDialogListener owner;
	private final String packageId;
	private final Service context;
}
