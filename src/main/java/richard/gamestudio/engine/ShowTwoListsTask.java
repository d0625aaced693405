package richard.gamestudio.engine;

import java.util.ArrayList;

import richard.gamestudio.team.quanglong.suongame.ChargeDialog;

/**
 * Opens the top-up dialog with the SMS offers and the card gateways of packet 519.
 */
class ShowTwoListsTask implements Runnable
{

	ShowTwoListsTask(GameNetworkHandler owner, ArrayList smsItems, ArrayList cardItems)
	{
		this.smsItems = smsItems;
		this.cardItems = cardItems;
	}

	@Override
	public void run()
	{
		// Uses activity, so top-up opens over a game too. The SMS offers come first and the card
		// gateways second.
		new ChargeDialog(BaseStudioActivity.activity, smsItems, cardItems).show();
	}

	private final ArrayList smsItems;
	private final ArrayList cardItems;
}
