package gameserver;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;
import java.util.concurrent.ScheduledFuture;

/**
 * Stands in for the game server (not part of the app): the Đua Ngựa (horse race) table. Six horses
 * race every 60 s; a bet goes on one of 15 cells, each an unordered pair of horses (pair code c:
 * 0 = 1-6, 1 = 1-5, ... 14 = 5-6), and the cell whose two horses come first and second pays its
 * stake times its odds. The race result (968) is sent at the start of each cycle; bets (902) are
 * taken from 23 s to 57 s into it, while the client shows its board. 906 gets the table snapshot
 * (907: SonTable's, with the time left to the race and this game's part), each accepted bet gets
 * 903 and a 917 to every player, the bettor included: the bettor's session id and the table's
 * running total per cell, whose growth the client draws as the bettor's chip.
 * With secondClient set (only a test's own call sets it), the packets take the shapes that the
 * second client, DuanguaActivity, reads: 15 ints per stake list in 907, 917 with the bettor's own
 * totals and not to the bettor (it draws its own bet), six byte results in 968 and the gold paid
 * back in place of the new balance, which goes to each player in 528.
 */
public class DuaNguaTable extends SonTable {
    static final int GAME_ID = 19;
    static final int CELLS = 15;
    static final long ROUND_MS = 60000;
    static final long BETS_OPEN_MS = 23000;
    static final long BETS_CLOSE_MS = 57000;
    public static volatile boolean secondClient = false;
    /** The pair code of the next race when a test sets it (0..14), else -1: drawn at random. */
    public static volatile int nextCode = -1;

    final Random random = new Random();
    public final short[] odds = new short[CELLS];
    /** The last 15 results, oldest first: pair code and the odds it paid. */
    public final Deque<short[]> results = new ArrayDeque<>();
    /** When the current cycle's result was sent. */
    long cycleStart;
    /** The next race (a test may cancel it and run the race itself). */
    public ScheduledFuture<?> nextRace;
    /** The seat whose 906 is being answered: 907 carries its own stakes, which the client shows as its own. */
    Seat asking;

    DuaNguaTable() {
        newOdds();
        for (int i = 0; i < CELLS; i++) {
            results.add(new short[] {(short) random.nextInt(CELLS), (short) (2 + random.nextInt(14))});
        }
    }

    /** The two horses (1..6) of a pair code, as the client's table gives them. */
    static int[] pair(int code) {
        int first = 1;
        while (code >= 6 - first) {
            code -= 6 - first;
            first++;
        }
        return new int[] {first, 6 - code};
    }

    void newOdds() {
        for (int i = 0; i < CELLS; i++) {
            odds[i] = (short) (2 + random.nextInt(14));
        }
    }

    static long[] stakes(Seat s) {
        if (!(s.state instanceof long[])) {
            s.state = new long[CELLS];
        }
        return (long[]) s.state;
    }

    @Override
    public void join(Table t, Seat s) {
        s.state = new long[CELLS];
        if (t.playerCount() == 1) {
            // A table that was empty starts with its board open, 37 s before the next race.
            cycleStart = System.currentTimeMillis() - BETS_OPEN_MS;
            nextRace = t.schedule(() -> race(t), ROUND_MS - BETS_OPEN_MS);
        }
        super.join(t, s);
    }

    @Override
    public boolean onPacket(Table t, Seat s, Frame in) throws IOException {
        if (in.cmd != 902) {
            asking = s;
            return super.onPacket(t, s, in);
        }
        long[] totals = new long[CELLS];
        for (int i = 0; i < CELLS; i++) {
            totals[i] = in.readLong();
        }
        bet(t, s, totals);
        return true;
    }

    /** 907's two ints: the time left to the race (the client's countdown wheel and board). */
    @Override
    int[] timing() {
        int left = (int) Math.max(0, ROUND_MS - (System.currentTimeMillis() - cycleStart));
        return new int[] {left, left};
    }

    /** 907's game part: the odds, the last results, then the asking player's stake per cell. */
    @Override
    void putTail(Table t, Frame f) {
        for (short o : odds) {
            f.putShort(o);
        }
        putResults(f);
        f.putByte(1).putShort(asking.sessionId());
        for (long stake : stakes(asking)) {
            if (secondClient) {
                f.putInt((int) stake);
            } else {
                f.putLong(stake);
            }
        }
    }

    void putResults(Frame f) {
        for (short[] r : results) {
            f.putByte(r[0]).putShort(r[1]);
        }
    }

    /**
     * 902 carries the bettor's running total per cell. Taken only while the board is open, when
     * exactly one cell grows by one chip (the table bet times 1, 10, 100, 1000 or 10000) that the
     * player's gold covers; else 903 false and nothing changes.
     */
    void bet(Table t, Seat s, long[] totals) {
        long elapsed = System.currentTimeMillis() - cycleStart;
        long[] mine = stakes(s);
        int cell = -1;
        boolean ok = elapsed >= BETS_OPEN_MS && elapsed <= BETS_CLOSE_MS;
        for (int i = 0; i < CELLS && ok; i++) {
            if (totals[i] != mine[i]) {
                ok = cell < 0 && totals[i] > mine[i];
                cell = i;
            }
        }
        long chip = ok && cell >= 0 ? totals[cell] - mine[cell] : 0;
        ok = chip > 0 && chip <= s.player.gold && DiceTable.isChip(t.bet, chip);
        s.send(new Frame(903).putBoolean(ok));
        if (!ok) {
            return;
        }
        mine[cell] = totals[cell];
        s.player.gold -= chip;
        Frame update = new Frame(917).putShort(s.sessionId());
        for (int i = 0; i < CELLS; i++) {
            long total = 0;
            for (Seat other : t.seats) {
                total += other.isFree() || (secondClient && other != s) ? 0 : stakes(other)[i];
            }
            update.putLong(total);
        }
        if (secondClient) {
            t.sendOthers(s, update);
        } else {
            t.sendAll(update);
        }
    }

    /**
     * 968: the pair code, the six horses' results (the pair's two horses get the two smallest,
     * both below zero; a horse's place is the number of smaller results), the cycle's start and
     * end, each player's stake, net change and new balance, the next round's odds and the last
     * results. Then the next cycle is scheduled (a test may call this to run a race now).
     */
    public void race(Table t) {
        nextRace.cancel(false);
        int code = nextCode >= 0 ? nextCode : random.nextInt(CELLS);
        nextCode = -1;
        int[] horses = pair(code);
        short[] values = new short[6];
        int winner = random.nextInt(2);
        values[horses[winner] - 1] = (short) -(2 + random.nextInt(8));
        values[horses[1 - winner] - 1] = (short) (values[horses[winner] - 1] + 1);
        int next = 1;
        for (int h = 0; h < 6; h++) {
            if (h != horses[0] - 1 && h != horses[1] - 1) {
                values[h] = (short) (next++ + random.nextInt(2) * 5);
            }
        }
        short paid = odds[code];
        cycleStart = System.currentTimeMillis();
        Frame f = new Frame(968).putByte(code);
        for (short v : values) {
            if (secondClient) {
                f.putByte(v);
            } else {
                f.putShort(v);
            }
        }
        f.putLong(cycleStart).putLong(cycleStart + ROUND_MS).putByte(t.playerCount());
        for (Seat s : t.seats) {
            if (!s.isFree()) {
                long[] mine = stakes(s);
                long stake = 0;
                for (long m : mine) {
                    stake += m;
                }
                long payout = mine[code] * paid;
                long net = payout - stake;
                if (secondClient) {
                    s.player.addGold(payout); // the second client takes its own balance from 528
                } else {
                    s.player.gold += payout;
                }
                if (stake > 0) {
                    s.player.recordGame(GAME_ID, Long.signum(net), Math.max(net, 0));
                }
                f.putShort(s.sessionId()).putLong(stake).putLong(net).putLong(secondClient ? payout : s.player.gold);
                s.state = new long[CELLS];
            }
        }
        results.removeFirst();
        results.add(new short[] {(short) code, paid});
        newOdds();
        for (short o : odds) {
            f.putShort(o);
        }
        putResults(f);
        t.sendAll(f);
        nextRace = t.schedule(() -> race(t), ROUND_MS);
    }
}
