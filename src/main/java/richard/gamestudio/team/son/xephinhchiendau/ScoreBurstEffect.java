/*
 * Linear tween that, once finished, starts a ScoreFloatEffect on the wallet's score label carrying
 * bonusWallet and amount, but only if wallet and its stats are non-null; otherwise it just ends.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.LinearTween;

class ScoreBurstEffect extends LinearTween
{
	final XepHinhChienDau_Activity activity;
	private final BattleScreen wallet;
	private final BattleScreen bonusWallet;
	private final long amount;
	ScoreBurstEffect(XepHinhChienDau_Activity activity, float duration, float x1, float x2, float y1, float y2,
					BattleScreen wallet, BattleScreen bonusWallet, long amount)
	{
		super(duration, x1, x2, y1, y2);
		this.activity = activity;
		this.wallet = wallet;
		this.bonusWallet = bonusWallet;
		this.amount = amount;
	}
	@Override
	protected void c(GameEvent e)
	{
		super.onFinished(e);
		// The follow-up sets money on bonusWallet, while wallet only hosts the label the effect
		// runs on.
		if( wallet != null && wallet.stats != null ){
			wallet.scoreLabel.registerModifier(
					new ScoreFloatEffect(this, 1, 0.1f, 1, bonusWallet, amount));
		}
	}
}
