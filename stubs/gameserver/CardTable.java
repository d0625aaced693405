package gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Stands in for the game server (not part of the app): what the card tables (Tiến Lên Miền Nam,
 * Phỏm, Quay Bài) share. The table state header (927), players coming and going (913, 955, 916,
 * 925), ready (929 -> 953, then a hand starts), chat (926 -> 932), the table bet (909), and a
 * stand-in opponent that takes the last free seat while someone plays at the table and acts on its
 * own turns.
 */
public abstract class CardTable implements TableGame {
    static final int WAITING = 1, PLAYING = 8;
    /** How long the stand-in opponent thinks before each move (a test may shorten it). */
    public static volatile long botMillis = 1000;
    /** Set by a test: the next deck's top cards (the others follow shuffled); used once. */
    public static volatile byte[] stackedDeck;
    /** Set by a test: the next Quay Bài result (rank, suit, extra); used once. */
    public static volatile byte[] stackedResult;

    final Random random = new Random();
    /** The client's table level: WAITING between hands, PLAYING during one. */
    int level = WAITING;
    int round;
    /** The stand-in opponent's seat, null when it is not seated. */
    Seat bot;
    /** Per seat index: dealt into the hand being played. Seat.state holds the seat's ready flag. */
    final boolean[] playing = new boolean[capacity()];

    /** A connection for the stand-in opponent: it receives nothing. */
    static final class BotSession extends Session {
        BotSession(short id) {
            super(id, (short) 0);
        }

        @Override
        public synchronized void send(Frame f) {
        }
    }

    /** Starts a hand; every seated player is ready. */
    abstract void startHand(Table t);

    /** The game's fields after the common ones of 927. */
    abstract void putStateTail(Table t, Seat to, Frame f);

    /** A game packet of a seated player, other than 906, 954 and 929. */
    abstract boolean onGamePacket(Table t, Seat s, Frame in) throws IOException;

    /** Called when a player in the hand leaves while it is played: the hand ends without results. */
    void abortHand(Table t) {
        endHand(t);
    }

    @Override
    public void join(Table t, Seat s) {
        s.state = Boolean.FALSE;
        t.sendOthers(s, putPlayer(new Frame(913), s));
        t.sendOthers(s, new Frame(955).putBoolean(true).putShort(s.sessionId()).putByte(s.index));
        if (bot == null) {
            seatBot(t, s);
        }
    }

    @Override
    public void leave(Table t, Seat s, boolean kicked) {
        if (kicked) {
            s.send(new Frame(925).putShort(s.sessionId()));
        }
        t.sendOthers(s, new Frame(916).putShort(s.sessionId()));
        if (level == PLAYING && playing[s.index]) {
            abortHand(t);
        }
        if (s == bot) {
            bot = null;
            return;
        }
        int humans = 0;
        for (Seat other : t.seats) {
            humans += other != s && other != bot && !other.isFree() ? 1 : 0;
        }
        if (humans == 0 && bot != null) {
            bot.session.seat = null;
            bot.session = null;
            bot.player = null;
            bot.state = null;
            bot = null;
            level = WAITING;
        }
    }

    /** Seats the stand-in opponent in the last free seat, ready; the joiner learns of it from 927. */
    void seatBot(Table t, Seat joiner) {
        for (int i = t.seats.length - 1; i >= 0; i--) {
            Seat free = t.seats[i];
            if (free.isFree()) {
                Account a = new Account(-1 - t.id, "Máy " + (t.id % 100 + 1), "");
                BotSession session = new BotSession((short) (30000 + t.id));
                session.account = a;
                session.seat = free;
                session.zone = t.gameId;
                free.session = session;
                free.player = a;
                free.state = Boolean.TRUE;
                bot = free;
                for (Seat other : t.seats) {
                    if (other != free && other != joiner) {
                        other.send(putPlayer(new Frame(913), free));
                        other.send(new Frame(955).putBoolean(true).putShort(free.sessionId()).putByte(free.index));
                        other.send(new Frame(953).putShort(free.sessionId()).putBoolean(true));
                    }
                }
                return;
            }
        }
    }



    @Override
    public void betChanged(Table t, Seat host) {
        t.sendAll(new Frame(909).putBoolean(true).putLong(t.bet));
    }

    @Override
    public void chat(Table t, Seat from, String text) {
        t.sendAll(new Frame(932).putShort(from.sessionId()).putString(text));
    }

    @Override
    public boolean onPacket(Table t, Seat s, Frame in) throws IOException {
        switch (in.cmd) {
            case 906:
                s.send(tableState(t, s));
                return true;
            case 954: {
                Seat to = t.seats[Math.max(0, Math.min(in.readByte(), t.seats.length - 1))];
                if (level != WAITING || !to.isFree()) {
                    s.send(new Frame(955).putBoolean(false));
                    return true;
                }
                to.session = s.session;
                to.player = s.player;
                to.state = Boolean.FALSE;
                s.session.seat = to;
                s.session = null;
                s.player = null;
                s.state = null;
                t.sendAll(new Frame(955).putBoolean(true).putShort(to.sessionId()).putByte(to.index));
                return true;
            }
            case 929: {
                boolean ready = in.readBoolean();
                if (level != WAITING) {
                    return true;
                }
                s.state = ready;
                t.sendAll(new Frame(953).putShort(s.sessionId()).putBoolean(ready));
                int seated = 0;
                boolean all = true;
                for (Seat other : t.seats) {
                    if (!other.isFree()) {
                        seated++;
                        all &= Boolean.TRUE.equals(other.state);
                    }
                }
                if (all && seated >= 2) {
                    level = PLAYING;
                    round++;
                    t.schedule(() -> startHand(t), 500);
                }
                return true;
            }
            default:
                return onGamePacket(t, s, in);
        }
    }

    /** 927: the table, its players in seat order, the host, the seats, then the game's fields. */
    Frame tableState(Table t, Seat to) {
        Frame f = new Frame(927).putShort(t.id).putString(t.name).putString("").putLong(t.bet).putShort(level)
                .putShort(t.playerCount());
        for (Seat s : t.seats) {
            if (!s.isFree()) {
                Account a = s.player;
                f.putShort(s.sessionId()).putBoolean(Boolean.TRUE.equals(s.state)).putBoolean(false).putInt(a.userId)
                        .putString(a.fullName).putLong(a.gold).putLong(a.berries).putShort(a.level).putLong(a.exp)
                        .putShort(a.avatarId).putInt(0);
            }
        }
        Seat host = t.host();
        f.putShort(host == null ? -1 : host.sessionId());
        putSeats(t, f);
        putStateTail(t, to, f);
        return f;
    }

    /** The seat list, remaining time and round of 927 (Quay Bài reads these its own way). */
    void putSeats(Table t, Frame f) {
        f.putShort(t.seats.length);
        for (Seat s : t.seats) {
            f.putShort(s.sessionId());
        }
        f.putInt(0).putInt(round);
    }

    /** 913's layout: session, user id, name, gold, berries, level, exp, avatar, no items. */
    static Frame putPlayer(Frame f, Seat s) {
        Account a = s.player;
        return f.putShort(s.sessionId()).putInt(a.userId).putString(a.fullName).putLong(a.gold).putLong(a.berries)
                .putShort(a.level).putLong(a.exp).putShort(a.avatarId).putInt(0);
    }

    /** The seated players in seat order. */
    static List<Seat> seated(Table t) {
        List<Seat> list = new ArrayList<>();
        for (Seat s : t.seats) {
            if (!s.isFree()) {
                list.add(s);
            }
        }
        return list;
    }

    /** The 52 card values 0..51 (rank = v % 13 with 0 = '2', suit = v / 13), shuffled. */
    List<Byte> shuffledDeck() {
        List<Byte> deck = new ArrayList<>();
        for (int v = 0; v < 52; v++) {
            deck.add((byte) v);
        }
        Collections.shuffle(deck, random);
        byte[] top = stackedDeck;
        stackedDeck = null;
        for (int i = top == null ? -1 : top.length - 1; i >= 0; i--) {
            deck.remove((Byte) top[i]);
            deck.add(0, top[i]);
        }
        return deck;
    }

    static byte[] toBytes(List<Byte> cards) {
        byte[] b = new byte[cards.size()];
        for (int i = 0; i < b.length; i++) {
            b[i] = cards.get(i);
        }
        return b;
    }

    /** What each place of a finished hand wins: place p (from 0) pays p bets, at most its gold, to the first. */
    static long[] placeDeltas(Table t, List<Seat> order) {
        long[] delta = new long[order.size()];
        for (int p = 1; p < order.size(); p++) {
            delta[p] = -Math.min(order.get(p).player.gold, p * t.bet);
            delta[0] -= delta[p];
        }
        return delta;
    }

    /** Moves gold for a finished hand and counts it in the players' records. */
    static long pay(Table t, Seat s, long delta) {
        s.player.addGold(delta);
        s.player.recordGame(t.gameId, delta > 0 ? 1 : delta == 0 ? 0 : -1, Math.max(0, delta));
        return s.player.gold;
    }

    /** Marks the seated players as dealt into a new hand and returns them in seat order. */
    List<Seat> dealIn(Table t) {
        List<Seat> list = seated(t);
        java.util.Arrays.fill(playing, false);
        for (Seat s : list) {
            playing[s.index] = true;
        }
        return list;
    }

    /** Ends a hand: the table waits for everyone's ready again; the opponent stays ready. */
    void endHand(Table t) {
        level = WAITING;
        java.util.Arrays.fill(playing, false);
        for (Seat s : t.seats) {
            if (!s.isFree()) {
                s.state = s == bot;
            }
        }
    }
}
