/*
 * Opens the guide panel on page 19 using the activity's application context.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

class ShowPanelAction implements CompletionListener {
	final ResultDialogTask	parent;

	ShowPanelAction(ResultDialogTask parent) {
		this.parent = parent;
	}

	@Override
	public void onComplete() {
		new PanelView(this, parent.click.activity.appContext).showGuide(19);
	}
}
