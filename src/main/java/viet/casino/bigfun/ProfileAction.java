/*
 * Sends command 1000 and opens the profile screen with a slide, and the transition call right
 * after the launch sets the animation for that screen change.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;

class ProfileAction implements CompletionListener {
	@Override
	public void onComplete() {
		BaseStudioActivity.client.send(new Packet((short) 1000));
		BaseStudioActivity.instance.launchActivity(PersonalProfileActivity.class);
		BaseStudioActivity.instance.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}
}
