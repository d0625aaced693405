/*
 * When the update prompt completes, opens the store page for a package id. It tries the market:
 * scheme first, then the web store URL, and shows a toast if neither starts.
 */
package richard.gamestudio.engine;

import android.content.Intent;
import android.net.Uri;

class MarketOpener
	implements CompletionListener
{

	MarketOpener(UpdatePromptRunnable owner, String s)
	{
		this.owner = owner;
		androidMarketName = s;
		return;
	}

	@Override
	public void onComplete()
	{
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse("market://details?id=" + androidMarketName));
		// A false result from startIntentSafely moves on to the next fallback; the same intent is
		// reused with only its data replaced.
		if (!owner.owner.startIntentSafely(intent))
		{
			// no market app installed, fall back to the web store
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + androidMarketName));
			if (!owner.owner.startIntentSafely(intent))
			{
				BaseStudioActivity.showShortToast("Could not open Android market, please install the market app.");
			}
		}
	}

	private final String androidMarketName;
	final UpdatePromptRunnable owner;
}
