package gameserver;

import java.io.IOException;
import java.util.Random;

/**
 * Stands in for the game server (not part of the app): a table of bets on the slots of a board and
 * a draw every round (Bầu Cua, Xóc Đĩa). A bet (902) carries the bettor's running total per slot;
 * it is taken when exactly one slot grows by one chip (the table bet times 1, 10, 100, 1000 or
 * 10000) that the bettor's gold covers: 903 true, the stake leaves the gold and 917 (session id,
 * the totals) goes to every seat; else 903 false. At the end of each round, 968 carries the draw,
 * the round's start and the next one's, then per player the stake, the net change, the gold paid
 * back and the new gold; the next round starts at once (its client opens betting when its reveal
 * is over). Players keep their gold in the account; 907 shows it with this round's stakes added
 * back, because the client takes the replayed bets from it.
 */
public abstract class DiceTable extends SonTable {
    /** How long the client shows a draw before betting opens again. */
    static final long REVEAL_MS = 5000;

    final Random random = new Random();
    /** When the current round began (the last 968, or the first join less the reveal). */
    long roundStart;
    /** The last draw, as 968 and 907 carry it. */
    byte[] last;
    /** When set (only a test's own call sets it), every draw is this one. */
    public static volatile byte[] nextDraw;

    abstract int gameId();

    abstract int slots();

    abstract long roundMs();

    /** A new draw: the bytes that follow the command in 968. */
    abstract byte[] draw();

    /** What a stake on slot returns for the draw, the stake included; 0 when it loses. */
    abstract long returned(byte[] draw, int slot, long stake);

    long[] stakes(Seat s) {
        if (!(s.state instanceof long[])) {
            s.state = new long[slots()];
        }
        return (long[]) s.state;
    }

    long remaining() {
        return Math.max(0, roundMs() - (System.currentTimeMillis() - roundStart));
    }

    @Override
    long shownGold(Seat s) {
        long gold = s.player.gold;
        for (long stake : stakes(s)) {
            gold += stake;
        }
        return gold;
    }

    @Override
    public void join(Table t, Seat s) {
        s.state = new long[slots()];
        if (t.playerCount() == 1) {
            // A table that was empty starts with its betting open.
            roundStart = System.currentTimeMillis() - REVEAL_MS;
            t.schedule(() -> roll(t), roundMs() - REVEAL_MS);
        }
        super.join(t, s);
    }

    @Override
    public boolean onPacket(Table t, Seat s, Frame in) throws IOException {
        if (in.cmd != 902) {
            return super.onPacket(t, s, in);
        }
        long[] totals = new long[slots()];
        for (int i = 0; i < totals.length; i++) {
            totals[i] = in.readLong();
        }
        long[] mine = stakes(s);
        int slot = -1;
        boolean ok = true;
        for (int i = 0; i < totals.length; i++) {
            if (totals[i] != mine[i]) {
                ok = ok && slot < 0 && totals[i] > mine[i];
                slot = i;
            }
        }
        long chip = ok && slot >= 0 ? totals[slot] - mine[slot] : 0;
        ok = chip > 0 && chip <= s.player.gold && isChip(t.bet, chip);
        s.send(new Frame(903).putBoolean(ok));
        if (ok) {
            mine[slot] = totals[slot];
            s.player.gold -= chip;
            Frame update = new Frame(917).putShort(s.sessionId());
            for (long stake : mine) {
                update.putLong(stake);
            }
            t.sendAll(update);
        }
        return true;
    }

    static boolean isChip(long bet, long amount) {
        long chip = bet;
        for (int k = 0; k < 5; k++, chip *= 10) {
            if (amount == chip) {
                return true;
            }
        }
        return false;
    }

    /** Ends the round at once at each occupied table of this game (only a test's own call does this). */
    public static void rollNow(int gameId) {
        synchronized (GameServer.LOCK) {
            for (Table t : GameServer.server.tables.values()) {
                if (t.gameId == gameId && t.playerCount() > 0) {
                    t.cancelTimers();
                    ((DiceTable) t.game).roll(t);
                }
            }
        }
    }

    void roll(Table t) {
        last = nextDraw != null ? nextDraw.clone() : draw();
        roundStart = System.currentTimeMillis();
        Frame f = new Frame(968);
        for (byte b : last) {
            f.putByte(b);
        }
        f.putLong(roundStart).putLong(roundStart + roundMs()).putByte(t.playerCount());
        for (Seat s : t.seats) {
            if (!s.isFree()) {
                long[] mine = stakes(s);
                long stake = 0;
                long paid = 0;
                for (int i = 0; i < mine.length; i++) {
                    stake += mine[i];
                    paid += returned(last, i, mine[i]);
                }
                long net = paid - stake;
                s.player.gold += paid;
                if (stake > 0) {
                    s.player.recordGame(gameId(), Long.signum(net), Math.max(net, 0));
                }
                f.putShort(s.sessionId()).putLong(stake).putLong(net).putLong(paid).putLong(s.player.gold);
                s.state = new long[slots()];
            }
        }
        t.sendAll(f);
        t.schedule(() -> roll(t), roundMs());
    }
}
