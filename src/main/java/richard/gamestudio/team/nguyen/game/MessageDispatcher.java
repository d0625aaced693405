/*
 * Routes incoming packets by command number. Most commands are handed to a small Runnable posted
 * to the activity's UI thread, which reads the packet or calls the matching RoomState callback
 * when it runs. Command 917 goes to RoomState.directHandler on the calling thread. Command 968 is
 * parsed right here, filling the shared GameHelper fields before the UI-thread notification is
 * posted. Packets already marked read, and unknown commands, are ignored.
 */
package richard.gamestudio.team.nguyen.game;

import android.util.Log;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.Bet;
import richard.gamestudio.team.nguyen.duangua.GameHelper;
import richard.gamestudio.team.nguyen.duangua.HistoryEntry;

class MessageDispatcher implements MessageListener {
    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Packet message) {
        if (message.read)
            return; // only want to see unread messages
        // For 907, 901, 927, 965, 916 and 900 the packet fields are read only inside the posted
        // task, not here.
        switch (message.getCommand()) {
            case 907:
                BaseStudioActivity.activity.runOnUiThread(new JoinResultTask
                        (this, message));
                break;
            case 901:
                BaseStudioActivity.activity.runOnUiThread(new StateUpdateTask(this, message));
                break;
            case 927:
                BaseStudioActivity.activity.runOnUiThread(new RoomUpdateTask(this, message));
                break;
            case 965:
                BaseStudioActivity.activity.runOnUiThread(new GameUpdateTask(this, message));
                break;
            case 916:
                BaseStudioActivity.activity.runOnUiThread(new TimeUpdateTask
                        (this, message));
                break;
            case 917:
                // Called directly on whatever thread delivered the packet, unlike the posted
                // cases; a null handler drops the packet.
                if (RoomState.directHandler != null)
                    RoomState.directHandler.onMessage(message);
                break;
            case 968:
                // The fields are read in a fixed order: a code byte, one byte per dice slot, start
                // and end longs, a history count, the history entries, one short per position
                // slot, then 15 bet pairs. Reordering any read shifts every later field.
                GameHelper.gameState = 0;
                byte result = message.readByte();
                GameHelper.selectedCode = result;
                Log.e("DuanguaModel", "Result= " + GameHelper.describeCode(Byte.valueOf(GameHelper.selectedCode)));

                for (int k = 0; k < GameHelper.dice.length; k++) {
                    byte id = message.readByte();
                    GameHelper.dice[k] = id;
                    Log.e("DuanguaModel", "lotrinh[" + k + "]" + GameHelper.dice[k]);
                }
                GameHelper.startTime = message.readLong();
                GameHelper.endTime = message.readLong();

                // The count is a signed byte, so a sent value above 127 comes out negative and the
                // loop reads no entries.
                byte histNum = message.readByte();

                // Each entry is a short then three longs, so a histNum of 2 makes 8 reads. Entries
                // are appended; the history list is not cleared here.
                for (int counter = 0; counter < histNum; counter++) {
                    short b = message.readShort();
                    long startTime = message.readLong();
                    long stopTime = message.readLong();
                    long bot = message.readLong();
                    HistoryEntry historyEntry = new HistoryEntry(b, startTime, stopTime, bot);
                    GameHelper.history.add(historyEntry);
                }

                for (int indexPos = 0; indexPos < GameHelper.positionBuffer.length; indexPos++) {
                    short pos = message.readShort();
                    GameHelper.positionBuffer[indexPos] = pos;
                }

                //remove Old result
                if (GameHelper.sprites.size() > 0) {
                    GameHelper.sprites.clear();
                }
                int i = 0;
                while (i < 15) {
                    byte x = message.readByte();
                    short y = message.readShort();
                    Bet bet = new Bet(x, y);
                    GameHelper.sprites.add(bet);
                    i++;
                }
                Log.e("DuanguaModel", "listOldResult: " + GameHelper.sprites.size());

                // Posted only after every shared field is filled, so the result callback sees the
                // new state.
                BaseStudioActivity.activity.runOnUiThread(new ResultNotifyTask(this));
                break;
            case 903:
                // The boolean is read and discarded; only the notification follows.
                message.readBoolean();
                BaseStudioActivity.activity.runOnUiThread(new StopNotifyTask(this));
                break;

            case 900:
                BaseStudioActivity.activity.runOnUiThread(new JoinTableTask(this, message));
                break;
            default:
                break;
        }
    }
}
