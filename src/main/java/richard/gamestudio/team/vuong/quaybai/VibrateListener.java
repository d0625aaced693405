/*
 * Listener passed to the bomb sprite's vibrate call. One callback shows the smoke, hides the bomb
 * and highlights matches, another plays the boom sound, and the remaining two do nothing.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.ActorBase;
import unnamed.AnimationListener;

class VibrateListener implements AnimationListener
{
	final VibrateMoveAnimation parent;
	private final int cardIndex;
	private final int rowIndex;
	private final int colIndex;

	VibrateListener(VibrateMoveAnimation parent, int cardIndex, int rowIndex, int colIndex)
	{
		this.parent = parent;
		this.cardIndex = cardIndex;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}

	@Override
	public void a(unnamed.gc source, int loops)
	{
		// The smoke is shown and the bomb hidden before highlightMatches runs with the stored
		// indices.
		parent.activity.smokeSprite.setVisible(true);
		parent.activity.bombSprite.setVisible(false);

		parent.activity.highlightMatches(cardIndex, rowIndex, colIndex);
	
	}

	@Override
	public void a(unnamed.gc source, int vibrate_count, int loop_counter)
	{

	}

	@Override
	public void b(unnamed.gc source, int loop_counter, int vibrate_count)
	{

	}

	@Override
	public void a(unnamed.gc source)
	{
		parent.activity.boomSound.play();
		// Vibrates for a second only while vibration is on.
		if (parent.activity.bellRung)
		{
			parent.activity.engine.b(1000);
		}

	}
}
