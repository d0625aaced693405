/*
 * Negative-button handler for the market update dialog: clicking it runs no code, so only the
 * dialog's default dismissal happens.
 */
package richard.gamestudio.engine;

import android.content.DialogInterface;

class CancelClickListener
	implements android.content.DialogInterface.OnClickListener
{

	CancelClickListener(MarketUpdateDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
	}

	final MarketUpdateDialogListener owner;
}
