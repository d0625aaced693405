/*
 * Receives Packets from the engine and forwards each one to a single SonBaseBaiActivity method,
 * chosen by the packet's command number.
 */
package richard.gamestudio.team.son;

class MessageDispatcher2 implements richard.gamestudio.engine.MessageListener {

    final SonBaseBaiActivity activity;

    MessageDispatcher2(SonBaseBaiActivity activity) {
        this.activity = activity;
    }

    // Routes incoming packets to the activity by command id
    @Override
    public void onMessage(richard.gamestudio.engine.Packet msg) {
        // Sixteen fixed command ids map one-to-one to handlers; for example, a packet with command
        // 923 goes only to onRoundOver and never reaches onGameMessage.
        switch (msg.getCommand()) {
            case 522:
                activity.showHostStatus(msg);
                break;
            case 900:
                activity.onEmptyMessage(msg);
                break;
            case 901:
                activity.onTableRenamed(msg);
                break;
            case 907:
                activity.onPasswordChanged(msg);
                break;
            case 909:
                activity.onHostPromoted(msg);
                break;
            case 913:
                activity.onPlayerAdded(msg);
                break;
            case 916:
                activity.onPlayerRemoved(msg);
                break;
            case 919:
                activity.onHostChanged(msg);
                break;
            case 921:
                activity.skipMessage(msg);
                break;
            case 923:
                activity.onRoundOver(msg);
                break;
            case 925:
                activity.onRoundReset(msg);
                break;
            case 927:
                activity.onTableStateReceived(msg);
                break;
            case 930:
                activity.onAck(msg);
                break;
            case 932:
                activity.onPlayerStatusReceived(msg);
                break;
            case 953:
                activity.onPlayerVisibilityChanged(msg);
                break;
            case 972:
                activity.onPlayerMoneyUpdated(msg);
                break;
            // Commands not listed fall through to onGameMessage, but only while msg.read is false,
            // so a packet already marked read is dropped here.
            default:
                if (!msg.read) {
                    activity.onGameMessage(msg);
                }
                break;
        }
    }
}
