/*
 * Static hub shared by the dispatcher and the game screens. Screens store their callbacks in the
 * public fields, and initHandler installs a new MessageDispatcher on the client. The posted tasks
 * read these fields when they run, so a callback that is still null at that point is skipped.
 * applyRoomState and applyJoinTable decode packets into GameHelper and the player list, each
 * called from its UI-thread task.
 */
package richard.gamestudio.team.nguyen.game;

import android.util.Log;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.Bet;
import richard.gamestudio.team.nguyen.duangua.DuanguaActivity;
import richard.gamestudio.team.nguyen.duangua.GameHelper;
import richard.gamestudio.team.nguyen.duangua.RaceScores;
import richard.gamestudio.team.nguyen.duangua.ResultData;

public class RoomState {
    public static CompletionListener joinCallback = null;
    public static CompletionListener timeCallback = null;
    public static CompletionListener stopCallback = null;
    public static MessageListener directHandler = null;

    public static CompletionListener resultCallback = null;
    public static MessageListener stateUpdateHandler = null;
    public static MessageListener gameUpdateHandler = null;
    public static MessageListener roomUpdateHandler = null;
    public static CompletionListener joinResultCallback = null;

    public static final void initHandler() {
        // Replaces whatever listener was in that slot, so calling this again swaps in a fresh
        // dispatcher.
        BaseStudioActivity.client.listenerFive = new MessageDispatcher();
    }

    public static void applyRoomState(Packet packet) {
        short k, i;

        // The packet is a fixed sequence: counts and names, the player profiles, the current
        // player, a skipped list of shorts, an int that is only logged, the game state, the
        // position slots, 15 bets and then the result history. Changing any read shifts every
        // later field.
        GameHelper.clearLists();
        GameHelper.playerCount = packet.readShort();
        GameHelper.playerName = packet.readString();
        GameHelper.roomName = packet.readString();
        GameHelper.lastUpdateTime = packet.readLong();

        GameHelper.playerIndex = packet.readShort();

        short playerNr = packet.readShort();
        // i and k are shorts and the counts are signed, so a negative count reads nothing.
        for (i = 0; i < playerNr; i++) {
            RaceScores rs = new RaceScores();
            rs.readProfile(packet);
            boolean contains = false;
            // Every stored entry with the same userId is replaced, not just the first. An
            // exception on an entry, such as a failed cast, is caught and that entry is skipped.
            for (k = 0; k < GameHelper.playerInfos.size(); k++) {
                try {
                    RaceScores oldRs = (RaceScores) GameHelper.playerInfos.get(k);
                    if (oldRs.userId == rs.userId) {
                        GameHelper.playerInfos.set(k, rs);
                        contains = true;
                    }
                } catch (Exception e) {
                }
            }
            if (!contains)
                GameHelper.playerInfos.add(rs);
        }
        GameHelper.currentPlayerId = packet.readShort();

        // these entries are read and discarded
        short tableId = packet.readShort();
        for (k = 0; k < tableId; k++) {
            packet.readShort();
        }
        int history = packet.readInt();
        Log.e("DuanguaModel", "TimegiveResult: " + history);

        GameHelper.gameState = packet.readInt();

        for (int indexPos = 0; indexPos < GameHelper.positionBuffer.length; indexPos++) {
            short pos = packet.readShort();
            GameHelper.positionBuffer[indexPos] = pos;
        }

        int index = 0;

        //remove Old result
        if (GameHelper.sprites.size() > 0) {
            GameHelper.sprites.clear();
        }

        while (index < 15) {
            byte x = packet.readByte();
            short y = packet.readShort();
            Bet bet = new Bet(x, y);
            GameHelper.sprites.add(bet);
            index++;
        }

        byte histNum = packet.readByte();

        for (int counter = 0; counter < histNum; counter++) {
            short b = packet.readShort();
            // Each history entry is a short plus 15 ints widened to long, so a histNum of 3 means
            // 48 reads.
            long[] array = new long[15];
            for (int in = 0; in < 15; in++) {
                int num = packet.readInt();
                array[in] = num;
            }
            ResultData resultData = new ResultData(b, array);
            GameHelper.texts.add(resultData);
        }

    } // end of applyRoomState()

    /**
     * Reads a session id and then the basic profile, adds the player or replaces it by userId, and
     * records it as DuanguaActivity.joinedPlayer.
     */
    static void applyJoinTable(Packet packet) {
        RaceScores rs = new RaceScores();
        rs.sessionId = packet.readShort();
        rs.readBasicInfo(packet);
        boolean contains = false;
        for (int i = 0; i < GameHelper.playerInfos.size(); i++) {
            if (((RaceScores) GameHelper.playerInfos.get(i)).userId == rs.userId) {
                GameHelper.playerInfos.set(i, rs);
                Log.e("DuanguaModel", "Replace user join table");
                contains = true;
            }
        }
        if (!contains)
            GameHelper.playerInfos.add(rs);
        DuanguaActivity.joinedPlayer = rs;
    }
}
