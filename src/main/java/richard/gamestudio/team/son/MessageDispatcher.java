/*
 * Routes each Packet to the SonBaseActivity handler whose name carries the packet's command
 * number. The dispatcher keeps no state beyond the activity reference, and each handler runs on
 * the thread that called onMessage.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class MessageDispatcher implements MessageListener {
	final SonBaseActivity activity;

	MessageDispatcher(SonBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessage(Packet pk) {
		// A new command needs both a case here and a matching handleCommand method on
		// SonBaseActivity. A packet whose command has no case is dropped silently by the default
		// branch.
		switch (pk.getCommand()) {
		case 522:
			activity. handleCommand522(pk);
			break;
		case 900:
			activity. handleCommand900(pk);
			break;
		case 901:
			activity. handleCommand901(pk);
			break;
		case 907:
			activity. handleCommand907(pk);
			break;
		case 909:
			activity. handleCommand909(pk);
			break;
		case 913:
			activity. handleCommand913(pk);
			break;
		case 916:
			activity. handleCommand916(pk);
			break;
		case 919:
			activity. handleCommand919(pk);
			break;
		case 921:
			activity. handleCommand921(pk);
			break;
		case 923:
			activity. handleCommand923(pk);
			break;
		case 925:
			activity. handleCommand925(pk);
			break;
		case 927:
			activity. handleCommand927(pk);
			break;
		case 930:
			activity. handleCommand930(pk);
			break;
		case 953:
			activity. handleCommand953(pk);
			break;
		case 972:
			activity. handleCommand972(pk);
			break;
		default:
			break;
		}

	}

}
