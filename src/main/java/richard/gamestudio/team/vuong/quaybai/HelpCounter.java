/*
 * Guide dialog that counts, per table index, how many times it was closed, keeping the count in
 * the preference store.
 */
package richard.gamestudio.team.vuong.quaybai;

import android.content.Context;

import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.GameGuideDialog;

class HelpCounter extends GameGuideDialog
{
	final HelpCountTask parent;
	private final int helpIndex;

	HelpCounter(HelpCountTask parent, Context context, int helpIndex)
	{
		super(context);
		this.parent = parent;
		this.helpIndex = helpIndex;
	}

	@Override
	public void onClosed()
	{
		// Example: index 3 with a stored count of 2 writes 3 under the key Help3.
		int helpCount = PreferenceStore.getInt2(parent.activity, "Help" + helpIndex) + 1;
		PreferenceStore.putInt(parent.activity, "Help" + helpIndex, helpCount);
	}
}
