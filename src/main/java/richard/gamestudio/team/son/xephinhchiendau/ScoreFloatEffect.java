package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ColorTint;
import unnamed.GameEvent;

/**
 * Colour fade that sets the score when it finishes, then detaches the activity's floatingLabel.
 */
class ScoreFloatEffect extends ColorTint
{
	final ScoreBurstEffect owner;
	private final BattleScreen wallet;
	private final long amount;
	ScoreFloatEffect(ScoreBurstEffect owner, float c1, float c2, float duration, 
			BattleScreen wallet, long amount)
	{
		super(c1, c2, duration);
		this.owner = owner;
		this.wallet = wallet;
		this.amount = amount;
	}
	@Override
	protected void c(GameEvent e)
	{
		// super.onFinished is not called here, unlike ScoreBurstEffect.
		wallet.setMoney(amount);
		GameUtils.removeSprite(owner.activity.floatingLabel);
	}
}
