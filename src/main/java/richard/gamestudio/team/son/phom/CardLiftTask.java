/*
 * A timer task, run on the Timer's thread, that moves the ready indicator to the last discarded
 * card sprite's X and to its Y plus 50.
 */
package richard.gamestudio.team.son.phom;

import java.util.TimerTask;

class CardLiftTask extends TimerTask {
	final Phom_Activity activity;
	
	CardLiftTask(Phom_Activity activity) { this.activity = activity; }
	
    @Override
	public void run() {
    	activity.animateMarkerTo(activity.readyIndicator, activity.cardSprites2[activity.lastDiscardIndex].getX(),
    			activity.cardSprites2[activity.lastDiscardIndex].getY() + 50.0f);
	}
}
