package gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the game server (not part of the app): a hand of Tiến Lên Miền Nam. Thirteen cards
 * each from a shuffled deck (923, 960), turns (946), plays (942 -> 943) and passes (944 -> 945) of
 * the player and of the stand-in opponent, a new trick once all others passed (948), and when
 * someone is out of cards the places and gold from the cards left (939 each, then 947). It checks
 * no combination: the client's play is taken as it comes.
 */
class TienLenTable extends CardTable {
    static final long TURN_MILLIS = 20000;
    @SuppressWarnings("unchecked")
    final List<Byte>[] hands = new List[4];
    final boolean[] passed = new boolean[4];
    Seat turn;
    Seat lastPlayer;
    byte[] lastPlay;

    /** Tiến Lên order: '3' lowest and '2' highest (rank 0), then by suit. */
    static int order(byte v) {
        return (v % 13 + 12) % 13 * 4 + v / 13;
    }

    @Override
    void startHand(Table t) {
        List<Seat> players = dealIn(t);
        if (players.size() < 2) {
            endHand(t);
            return;
        }
        List<Byte> deck = shuffledDeck();
        t.sendAll(new Frame(923));
        Seat first = null;
        for (int i = 0; i < players.size(); i++) {
            Seat s = players.get(i);
            List<Byte> hand = new ArrayList<>(deck.subList(i * 13, i * 13 + 13));
            // Dealt by rank as the client's sorter expects ('2' first), as in its deal table (dealOrders).
            hand.sort(Comparator.comparingInt((Byte v) -> v % 13).thenComparing(v -> -v));
            hands[s.index] = hand;
            Frame deal = new Frame(960);
            for (byte v : hand) {
                deal.putByte(v);
            }
            s.send(deal);
            if (first == null || order(lowest(hand)) < order(lowest(hands[first.index]))) {
                first = s;
            }
        }
        Arrays.fill(passed, false);
        lastPlayer = null;
        lastPlay = null;
        giveTurn(t, first);
    }

    static byte lowest(List<Byte> hand) {
        return hand.stream().min(Comparator.comparingInt(TienLenTable::order)).get();
    }

    void giveTurn(Table t, Seat s) {
        turn = s;
        t.sendAll(new Frame(946).putShort(s.sessionId()).putByte(0));
        if (s == bot) {
            t.schedule(() -> botMove(t), botMillis);
        }
    }

    @Override
    boolean onGamePacket(Table t, Seat s, Frame in) throws IOException {
        switch (in.cmd) {
            case 942: {
                byte[] cards = new byte[in.readShort()];
                for (int i = 0; i < cards.length; i++) {
                    cards[i] = in.readByte();
                }
                if (level != PLAYING || s != turn) {
                    return true;
                }
                for (byte v : cards) {
                    if (!hands[s.index].contains(v)) {
                        cards = new byte[0];
                    }
                }
                if (cards.length == 0) {
                    s.send(new Frame(943).putBoolean(false).putString("Bài không hợp lệ"));
                    return true;
                }
                play(t, s, cards);
                return true;
            }
            case 944:
                // The one who leads a trick plays; only a turn after someone's play can pass.
                if (level == PLAYING && s == turn && lastPlayer != null && lastPlayer != s) {
                    pass(t, s);
                }
                return true;
            default:
                return false;
        }
    }

    void play(Table t, Seat s, byte[] cards) {
        Frame f = new Frame(943).putBoolean(true).putShort(s.sessionId()).putByte(0).putShort(cards.length);
        for (byte v : cards) {
            hands[s.index].remove((Byte) v);
            f.putByte(v);
        }
        lastPlay = cards;
        lastPlayer = s;
        t.sendAll(f);
        if (hands[s.index].isEmpty()) {
            finish(t, s);
        } else {
            next(t);
        }
    }

    void pass(Table t, Seat s) {
        passed[s.index] = true;
        t.sendAll(new Frame(945).putBoolean(true).putShort(s.sessionId()));
        next(t);
    }

    /** The next player of the trick in seat order; back at the last one who played, a new trick. */
    void next(Table t) {
        for (int k = 1; k <= 4; k++) {
            Seat c = t.seats[(turn.index + k) % 4];
            if (playing[c.index] && !passed[c.index]) {
                if (c == lastPlayer) {
                    t.sendAll(new Frame(948));
                    Arrays.fill(passed, false);
                    lastPlay = null;
                }
                giveTurn(t, c);
                return;
            }
        }
    }

    /** The opponent leads its lowest card, beats a single with the lowest card above it, else passes. */
    void botMove(Table t) {
        if (level != PLAYING || turn != bot || bot == null) {
            return;
        }
        List<Byte> hand = hands[bot.index];
        Byte choice = null;
        if (lastPlay == null || lastPlayer == bot) {
            choice = lowest(hand);
        } else if (lastPlay.length == 1) {
            for (byte v : hand) {
                if (order(v) > order(lastPlay[0]) && (choice == null || order(v) < order(choice))) {
                    choice = v;
                }
            }
        }
        if (choice == null) {
            pass(t, bot);
        } else {
            play(t, bot, new byte[] {choice});
        }
    }

    /**
     * The winner is out of cards; the others place by cards left. Place p pays (p - 1) times the
     * table bet, at most its gold, and the winner takes it all.
     */
    void finish(Table t, Seat winner) {
        List<Seat> order = new ArrayList<>();
        for (Seat s : t.seats) {
            if (playing[s.index] && !s.isFree()) {
                order.add(s);
            }
        }
        order.sort(Comparator.comparingInt(s -> hands[s.index].size()));
        order.remove(winner);
        order.add(0, winner);
        long[] delta = placeDeltas(t, order);
        for (int p = 0; p < order.size(); p++) {
            Seat s = order.get(p);
            Frame f = new Frame(939).putShort(s.sessionId()).putByte(p + 1).putLong(delta[p]).putLong(pay(t, s, delta[p]))
                    .putShort(hands[s.index].size());
            for (byte v : hands[s.index]) {
                f.putByte(v);
            }
            t.sendAll(f);
        }
        t.sendAll(new Frame(947));
        endHand(t);
    }

    @Override
    void abortHand(Table t) {
        t.sendAll(new Frame(947));
        endHand(t);
    }

    /** Per seat: session and cards left; then the turn time. */
    @Override
    void putStateTail(Table t, Seat to, Frame f) {
        for (Seat s : t.seats) {
            f.putShort(s.sessionId()).putByte(level == PLAYING && playing[s.index] ? hands[s.index].size() : 0);
        }
        f.putLong(TURN_MILLIS);
    }
}
