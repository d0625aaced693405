/*
 * A guide dialog that, when closed, adds one to the counter stored under "Help" plus the button
 * number. TestBaseActivity.showHelpDialog stops showing the guide once that counter reaches 3.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Context;

import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.GameGuideDialog;

class HelpDialog extends GameGuideDialog {
	final ShowHelpRunnable runnable;
	private final int button;

	HelpDialog(final ShowHelpRunnable showHelpRunnable, final Context context,
			final int button) {
		super(context);
		this.runnable = showHelpRunnable;
		this.button = button;
	}

	@Override
	public void onClosed() {
		int helpCount = PreferenceStore.getInt2(this.runnable.activity, "Help" + this.button);
		helpCount++;
		PreferenceStore.putInt(this.runnable.activity, "Help" + this.button, helpCount);
		}
}
