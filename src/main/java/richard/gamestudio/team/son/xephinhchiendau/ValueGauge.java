/*
 * Bar sprite whose width is set from a percentage of maxValue; active gauges get z-index 1, so
 * they sort above inactive ones at 0.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.Texture;

public class ValueGauge extends ActorBase
{
	public float maxValue;
	private boolean active;
	
	public ValueGauge(float maxValue, boolean active, float x, float y, Texture texture, GameEnvironment fw) {
		super(x, y, texture, fw);
		this.maxValue = maxValue;
		this.active = active;
		setZIndex(active ? 1 : 0);
	}
	
	/** Sets the width to the given percentage (capped at 100) of maxValue. */
	public void setValue( float percent)
	{
		// Only the top is capped: 150 gives a width of maxValue, 40 with maxValue 200 gives 80,
		// and negative values pass through unchanged.
		percent = percent > 100 ? 100 : percent;
		float fullCoverage = percent/100f*maxValue;
		setWidth(fullCoverage);
	}
}
