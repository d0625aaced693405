/*
 * Forwards a tap on the menu button to the activity's finishIfReady check.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ClickListener;
import unnamed.ClickableSprite;

class MenuButtonClick implements ClickListener {
	final DuanguaActivity	activity;

	MenuButtonClick(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ClickableSprite unused, float x, float y) {
		
		activity.finishIfReady();
	}
}
