package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.tienlenmiennam.ClickButton;

import unnamed.SoundClip;
import unnamed.Texture;
import unnamed.GameEnvironment;

/**
 * Button that, when clicked, tells the activity to skip the turn.
 */
class PhomButton extends ClickButton{
final Phom_Activity activity;
PhomButton(Phom_Activity actv, SoundClip sc,long tto, float pX, float pY,
Texture pB, GameEnvironment pManager){
	super(sc, tto, pX, pY, pB, pManager);
	activity=actv;
}
	@Override
	
	public void onClick() {
		
			// Passes true to the activity's skip-turn handler on every click.
			activity.sendSkipTurn(true);
		
	}

}
