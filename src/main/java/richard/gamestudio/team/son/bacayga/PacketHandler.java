/*
 * Routes each packet received on the table connection to a TestBaseActivity method by command
 * number, and each target reads its own fields from the packet. TestBaseActivity installs this
 * handler as the connection's listenerFive in onCreateScene, after the seats exist.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class PacketHandler implements MessageListener {
	final TestBaseActivity activity;

	PacketHandler(final TestBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessage(final Packet response) {
		switch (response.getCommand()) {
		case 522:
			this.activity.onLeaveRoom(response);
			break;

		case 557:
			this.activity.onSkipPacket(response);
			break;

		case 900:
			this.activity.onPlayerJoined(response);
			break;

		case 901:
			this.activity.onPlayerLeft(response);
			break;

		case 907:
			this.activity.readRoomInfo(response);
			break;

		case 909:
			this.activity.onSeatUpdate(response);
			break;

		case 913:
			this.activity.showHostMessage(response);
			break;

		case 916:
			this.activity.onHostChanged(response);
			break;

		case 919:
			this.activity.showPasswordResult(response);
			break;

		case 921:
			this.activity.onAcknowledge(response);
			break;

		case 923:
			this.activity.showPasswordChanged(response);
			break;

		case 925:
			this.activity.showHostNotice(response);
			break;

		case 927:
			this.activity.onGameStart(response);
			break;

		case 930:
			this.activity.onPlayerReady(response);
			break;

		// No fields of command 932 are read, and the packet itself is not passed on.
		case 932:
			this.activity.refreshScene();
			break;

		case 953:
			this.activity.onNoOp(response);
			break;

		case 972:
			this.activity.onBetResult(response);
			break;
			
		default:
			// Unlisted commands go to onUnknownPacket only while the packet's read flag is false,
			// so a packet already marked read is dropped here.
			if (!response.read) {
				this.activity.onUnknownPacket(response);
			}
			break;
		}
	}
}
