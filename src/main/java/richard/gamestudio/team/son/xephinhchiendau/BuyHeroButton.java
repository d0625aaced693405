/*
 * Button that, on a touch-down while visible, opens one purchase dialog for the hero at the
 * selector's index. isDialogOpen is set before showConfirm, so repeated touches open nothing until
 * one of the callbacks clears it. Gold is checked against the table amount plus that hero's price.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.ImageSprite;
import unnamed.TouchEvent;

class BuyHeroButton extends ImageSprite
{
	final XepHinhChienDau_Activity activity;

	BuyHeroButton(XepHinhChienDau_Activity activity,
			float x, float y, Texture tex, GameEnvironment fw)
	{
		super(x, y, tex, fw);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isDown()){
			if( isVisible() ){
				if(!activity.isDialogOpen){
					activity.isDialogOpen = true;
					// Example: with gold 900, amount 500 and price 500, 900 < 1000, so the
					// not-enough-money dialog is shown instead of the purchase question.
					if(activity.localPlayer.gold 
							< activity.tableInfo.amount + activity.heroPrices[activity.tablePlayerSelector.index]){
						
						activity.showConfirm("Bạn không đủ $ mua vị tướng này !",
										"Không đủ $",
										new BuyInsufficientDismissCallback(this),
										new BuyInsufficientCancelCallback(this) );
					} else {
						activity.showConfirm(activity.getString(viet.casino.bigfun.R.string.do_you_want_to_buy_hero)+activity.heroNames[activity.tablePlayerSelector.index]+activity.getString(viet.casino.bigfun.R.string.voi_gia)
								+activity.heroPrices[activity.tablePlayerSelector.index]+activity.getString(viet.casino.bigfun.R.string._khong_),
								activity.getString(viet.casino.bigfun.R.string.mua_tuong), new ConfirmBuyCallback(this), 
								new BuyCancelCallback(this));
					}
				}
			}
		}
		// Always reports the touch as handled, even when the button is hidden or a dialog is
		// already open.
		return true;
	}

}
