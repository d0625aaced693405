/*
 * A guide dialog shown from the settings path; its close callback does nothing.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.content.Context;

import richard.gamestudio.team.nguyen.GameGuideDialog;

class PanelView extends GameGuideDialog {
	final ShowPanelAction	parent;

	PanelView(ShowPanelAction parent, Context context) {
		super(context);
		this.parent = parent;
	}

	@Override
	public void onClosed() {
	}
}
