/*
 * Timer task that turns every hint card face up. It then copies each hand card's raised flag into
 * selectedFlags at that card's index (1 for raised, 0 otherwise), and finally clears and nulls
 * hintCards.
 */
package richard.gamestudio.team.son.phom;

import java.util.TimerTask;

import richard.gamestudio.team.son.CardSprite;

class PhomSyncTask extends TimerTask {
	final Phom_Activity activity;
	PhomSyncTask(Phom_Activity actv){
		activity=actv;
	}
	@Override
	public void run() {
		for (int i = 0; i < activity.hintCards.size(); i++) {
			((CardSprite) activity.hintCards.get(i)).setFaceUp(true);
		}

		for (int i = 0; i < activity.handCards.size(); i++) {
			CardSprite cardi = (CardSprite) activity.handCards.get(i);

			activity.selectedFlags[cardi.index] = cardi.raised ? 1 : 0;
		}
		activity.hintCards.clear();
		// Once hintCards is null, a second run throws NullPointerException in the first loop
		// unless the activity assigns a new list.
		activity.hintCards = null;
	}
}
