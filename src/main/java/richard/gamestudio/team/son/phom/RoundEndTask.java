/*
 * A timer task that shows the meld button, hides the eat button, turns every hint card face up and
 * stores each hand card's raised state into selectedFlags at that card's index.
 */
package richard.gamestudio.team.son.phom;

import java.util.TimerTask;

import richard.gamestudio.team.son.CardSprite;

class RoundEndTask extends TimerTask {
	final Phom_Activity activity;
	RoundEndTask(Phom_Activity activity) { this.activity = activity; }

	@Override
	public void run() {
		activity.meldButton.setVisible(true);
		activity.eatButton.setVisible(false);
		for (int i = 0; i < activity.hintCards.size(); i++)
			activity.hintCards.get(i).setFaceUp(true);
		for (int i = 0; i < activity.handCards.size(); i++) {
			CardSprite cs = activity.handCards.get(i);
			activity.selectedFlags[cs.index] = cs.raised ? 1 : 0;
		}
		activity.hintCards.clear();
		// hintCards is null from here on, so later code that reads it must check for null.
		activity.hintCards = null;
	}
}
