package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.tienlenmiennam.BaseButton;

import unnamed.SoundClip;
import unnamed.Texture;
import unnamed.GameEnvironment;

/**
 * Button that, when clicked, tells the activity that this player is ready.
 */
class PhomButton extends BaseButton{
final Phom_Activity activity;
PhomButton(Phom_Activity actv, SoundClip sc,long tto, float pX, float pY,
Texture pB, GameEnvironment pManager){
	super(sc, tto, pX, pY, pB, pManager);
	activity=actv;
}
	@Override
	
	public void onClick() {
		
			// Passes true to the activity's ready handler on every click.
			activity.sendReadyState(true);
		
	}

}
