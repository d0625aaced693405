package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * The agree button of the new-version prompt: opens this app's store page, in the store app or
 * else on the web.
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {

	UpdateConfirmListener(UpdatePromptRunnable prompt) {
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		String packageName = BaseStudioActivity.instance.getPackageName();
		// The market: link needs a store app. When nothing handles it, the web page is tried, and
		// the toast shows only if both fail.
		if (!open("market://details?id=" + packageName)
				&& !open("https://play.google.com/store/apps/details?id=" + packageName)) {
			BaseStudioActivity.showShortToast("Could not open Android market, please install the market app.");
		}
	}

	private boolean open(String uri) {
		try {
			BaseStudioActivity.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
