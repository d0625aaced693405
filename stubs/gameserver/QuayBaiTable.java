package gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the game server (not part of the app): the rounds of Quay Bài. Each player picks
 * up to six of the 52 cards (933, shown to the others as 934) and spins with a bet (902 -> 903);
 * once every player has spun, the wheel's rank, the suit and the extra rank are drawn (a rank of
 * -1 is the bomb) and each placed card that matches one of them pays the bet, less the bet staked
 * (947). The stand-in opponent picks six cards at the start of each round and spins with the
 * player.
 */
class QuayBaiTable extends CardTable {
    /** A round: its first ten seconds show the last result, then the cards can be picked. */
    static final int ROUND_MILLIS = 60000;

    final byte[][] picks = new byte[8][];
    final long[] bets = new long[8];
    long roundStart = System.currentTimeMillis() - 10001;

    @Override
    public int capacity() {
        return 8;
    }

    @Override
    public void join(Table t, Seat s) {
        super.join(t, s);
        if (bot != null && picks[bot.index] == null) {
            botPicks(t, s);
        }
    }

    @Override
    public void leave(Table t, Seat s, boolean kicked) {
        picks[s.index] = null;
        bets[s.index] = 0;
        super.leave(t, s, kicked);
        if (bot == null) {
            java.util.Arrays.fill(picks, null);
            java.util.Arrays.fill(bets, 0);
        }
    }

    @Override
    void startHand(Table t) {
        // Rounds run on their own; the ready button is not used here.
        endHand(t);
    }

    @Override
    boolean onGamePacket(Table t, Seat s, Frame in) throws IOException {
        switch (in.cmd) {
            case 933: {
                byte[] cards = new byte[in.readByte()];
                for (int i = 0; i < cards.length; i++) {
                    cards[i] = in.readByte();
                }
                if (bets[s.index] == 0) {
                    picks[s.index] = cards;
                    t.sendOthers(s, placed(new Frame(934).putShort(s.sessionId()).putByte(6), cards));
                }
                return true;
            }
            case 902: {
                long bet = in.readLong();
                List<Byte> cards = new ArrayList<>();
                while (in.available() > 0) {
                    cards.add(in.readByte());
                }
                if (bets[s.index] != 0 || bet <= 0 || bet > s.player.gold || cards.isEmpty()) {
                    return true;
                }
                bets[s.index] = bet;
                picks[s.index] = toBytes(cards);
                s.send(placed(new Frame(903).putShort(s.sessionId()).putLong(bet), picks[s.index]));
                boolean all = true;
                for (Seat other : t.seats) {
                    all &= other.isFree() || other == bot || bets[other.index] != 0;
                }
                if (all) {
                    if (bot != null && picks[bot.index] != null) {
                        bets[bot.index] = Math.min(t.bet, bot.player.gold);
                    }
                    t.schedule(() -> result(t), 1000);
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** Six card bytes, -1 for an empty slot. */
    static Frame placed(Frame f, byte[] cards) {
        for (int i = 0; i < 6; i++) {
            f.putByte(i < cards.length ? cards[i] : -1);
        }
        return f;
    }

    /** The opponent picks six different cards and shows them to all but the joiner, whose 927 has them. */
    void botPicks(Table t, Seat joiner) {
        if (bot == null) {
            return;
        }
        byte[] cards = toBytes(shuffledDeck().subList(0, 6));
        picks[bot.index] = cards;
        for (Seat other : t.seats) {
            if (other != bot && other != joiner) {
                other.send(placed(new Frame(934).putShort(bot.sessionId()).putByte(6), cards));
            }
        }
    }

    /**
     * Draws rank (-1 the bomb, else 0..12), suit (-1 none, else 0..3) and extra rank (-1 none);
     * each bettor wins the bet once per placed card of that rank, suit or extra rank, less its
     * stake; the bomb takes every stake.
     */
    void result(Table t) {
        byte[] drawn = stackedResult;
        stackedResult = null;
        byte rank = drawn != null ? drawn[0] : (byte) (random.nextInt(14) - 1);
        byte suit = drawn != null ? drawn[1] : (byte) (random.nextInt(5) - 1);
        byte extra = drawn != null ? drawn[2] : (byte) (random.nextInt(14) - 1);
        if (rank < 0) {
            suit = extra = -1;  // the bomb matches no card
        }
        List<Seat> bettors = new ArrayList<>();
        for (Seat s : t.seats) {
            if (!s.isFree() && bets[s.index] > 0) {
                bettors.add(s);
            }
        }
        Frame f = new Frame(947).putByte(rank).putByte(suit).putByte(extra).putLong(0).putByte(bettors.size());
        for (Seat s : bettors) {
            int wins = 0;
            for (byte v : picks[s.index]) {
                wins += v >= 0 && (v % 13 == rank || v / 13 == suit || v % 13 == extra) ? 1 : 0;
            }
            long delta = rank < 0 ? -bets[s.index] : bets[s.index] * wins - bets[s.index];
            delta = Math.max(delta, -s.player.gold);
            f.putShort(s.sessionId()).putLong(bets[s.index]).putByte(rank < 0 ? 0 : wins).putLong(pay(t, s, delta))
                    .putLong(delta);
        }
        t.sendAll(f);
        java.util.Arrays.fill(picks, null);
        java.util.Arrays.fill(bets, 0);
        roundStart = System.currentTimeMillis();
        // The client shows the result for about fifteen seconds, then deals the cards again.
        t.schedule(() -> botPicks(t, null), 16000);
    }

    /** Quay Bài's 927 lists the seats' sessions without the time and round. */
    @Override
    void putSeats(Table t, Frame f) {
        f.putShort(t.seats.length);
        for (Seat s : t.seats) {
            f.putShort(s.sessionId());
        }
    }

    /** Round length, time left in it, three unused bytes, then each seat's placed cards. */
    @Override
    void putStateTail(Table t, Seat to, Frame f) {
        long left = ROUND_MILLIS - (System.currentTimeMillis() - roundStart);
        f.putInt(ROUND_MILLIS).putInt((int) Math.max(left, 10000)).putByte(0).putByte(0).putByte(0);
        List<Seat> placed = new ArrayList<>();
        for (Seat s : t.seats) {
            if (!s.isFree() && s != to && picks[s.index] != null) {
                placed.add(s);
            }
        }
        f.putShort(placed.size());
        for (Seat s : placed) {
            placed(f.putShort(s.sessionId()).putLong(bets[s.index]), picks[s.index]);
        }
    }
}
