/*
 * Guide dialog that updates a per-page counter in PreferenceStore when it closes, using the key
 * "Help" plus the index: for index 3 it reads "Help3", adds one and writes the result back.
 */
package richard.gamestudio.team.son;

import android.content.Context;

class HelpCountTask extends richard.gamestudio.team.nguyen.GameGuideDialog {

    final HelpCountRunner parent;
    private final int helpIndex;

    HelpCountTask(HelpCountRunner parent, Context context, int helpIndex) {
        super(context);
        this.parent = parent;
        this.helpIndex = helpIndex;
    }

    @Override
    public void onClosed() {
        // Counts how often this help page has been shown
        int count = richard.gamestudio.engine.PreferenceStore.getInt2(parent.activity, "Help" + helpIndex) + 1;
        richard.gamestudio.engine.PreferenceStore.putInt(parent.activity, "Help" + helpIndex, count);
    }
}
