package gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ScheduledFuture;

/**
 * Stands in for the game server (not part of the app): the Xếp Hình Chiến Đấu table. No lobby item
 * leads there: the game screen, opened on its own, sends 1533 and 906 unseated, and enter() seats the
 * player at the first of this file's tables with room. Two sides (left, right) each take a player
 * (1500) with a hero (1506; 1504 tells everybody); heroes are bought with game gold (1535 -> 1536,
 * 1534 the ownership mask). When both sides are ready (929/930) the match starts (932): each side has a
 * 12x6 board (row 0 at the top) on which a vertical chain of three gems falls one row a second and
 * moves, drops and rotates as asked (1520 left, 1521 right, 1522 drop, 1525 rotate). A landed chain's
 * gems join the board; three or more of one colour in a row, column or diagonal are cleared (1529),
 * each colour with its effect, the gems above fall and the next chain comes (1527). The skill (1530)
 * costs mana (1531). A side whose hp runs out or whose board is full loses; the loser pays the bet to
 * the winner (947).
 */
class XepHinhTable extends SonTable {
    static final short[] COMMANDS = {1533, 906};
    static final int GAME_ID = 25, ROWS = 12, COLS = 6, HEROES = 7;
    static final long[] PRICES = {0, 0, 2000, 2000, 5000, 5000, 10000};
    /** Heroes 0 and 1 (Ahri, Lux) are owned from the start; hero i's bit is 2^(i+1). */
    static final long START_MASK = 2 | 4;
    /** Per hero: the damage of a clear of three attack gems. */
    static final int[] HERO_DAMAGE = {8, 7, 10, 6, 9, 10, 8};
    /** The skill's mana cost and amounts (1510); the skill type is STAR_LEVELS[hero] + 1 as the client sends it. */
    static final int SKILL_COST = 30, SKILL_AMOUNT = 20, STUN_MS = 3000;
    static final int[] SKILL_TYPE = {1, 2, 3, 4, 3, 2, 1};
    static final int MAX_HP = 100, MAX_MANA = 100, MAX_SHIELD = 50, TICK_MS = 1000;

    static GameServer owner;
    static final List<Table> TABLES = new ArrayList<>();
    static final Map<Account, Long> OWNED = new HashMap<>();

    /** One side of the match. */
    static class Side {
        Seat seat;
        int hero;
        boolean ready;
        byte[][] grid = new byte[ROWS][COLS];
        byte[] chain = new byte[0];
        byte[] next = new byte[0];
        int row, col, hp, mana, damage, shield;
        long stunnedUntil;
    }

    final Side[] sides = {new Side(), new Side()};
    boolean running;
    ScheduledFuture<?> ticker;
    Random random;

    /** 1533 or 906 of a player who sits at no table of this game: seat him, then answer. */
    static void enter(Session s, Frame in) throws IOException {
        if (s.account == null || (in.cmd == 906 && s.seat != null)) {
            return;
        }
        if (owner != GameServer.server) {
            owner = GameServer.server;
            TABLES.clear();
            OWNED.clear();
            // One room of tables, which the room chooser lists for this game's zone (leaving a table goes there).
            for (int k = 0; k < GameServer.TABLES_PER_ROOM; k++) {
                Table t = new Table((short) (2500 + k), GAME_ID, "Bàn " + (k + 1), 100, new XepHinhTable());
                TABLES.add(t);
                owner.tables.put(t.id, t);
            }
        }
        owner.leaveSeat(s, false);
        Table t = null;
        for (Table each : TABLES) {
            if (each.playerCount() < each.seats.length) {
                t = each;
                break;
            }
        }
        if (t == null) {
            t = new Table((short) (2500 + TABLES.size()), GAME_ID, "Bàn " + (TABLES.size() + 1), 100, new XepHinhTable());
            TABLES.add(t);
        }
        for (Seat seat : t.seats) {
            if (seat.isFree()) {
                seat.session = s;
                seat.player = s.account;
                s.seat = seat;
                s.zone = GAME_ID;
                t.game.join(t, seat);
                break;
            }
        }
        t.game.onPacket(t, s.seat, in);
    }

    static long owned(Account a) {
        return OWNED.getOrDefault(a, START_MASK);
    }

    static long mask(int hero) {
        return 1L << (hero + 1);
    }

    int sideOf(Seat s) {
        return sides[0].seat == s ? 0 : sides[1].seat == s ? 1 : -1;
    }

    @Override
    void putTail(Table t, Frame f) {
        putSides(f).putLong(0).putByte(0);
    }

    Frame putSides(Frame f) {
        for (Side side : sides) {
            f.putShort(side.seat == null ? -1 : side.seat.sessionId()).putShort(side.hero);
        }
        return f;
    }

    @Override
    public void leave(Table t, Seat s, boolean kicked) {
        int me = sideOf(s);
        if (me >= 0) {
            if (running) {
                end(t, 1 - me);
            }
            sides[me] = new Side();
            t.sendAll(putSides(new Frame(1504)));
        }
        super.leave(t, s, kicked);
    }

    @Override
    public boolean onPacket(Table t, Seat s, Frame in) throws IOException {
        int me = sideOf(s);
        Side side = me < 0 ? null : sides[me];
        switch (in.cmd) {
            case 906:
                s.send(snapshot(t));
                return true;
            case 1533: {
                Frame f = new Frame(1510).putByte(SKILL_COST).putByte(SKILL_AMOUNT).putByte(SKILL_AMOUNT)
                        .putByte(SKILL_AMOUNT).putLong(0);
                for (int h = 0; h < HEROES; h++) {
                    f.putLong(mask(h)).putLong(PRICES[h]);
                }
                s.send(f);
                s.send(new Frame(1534).putLong(owned(s.player)));
                return true;
            }
            case 1500:
                if (in.readBoolean() && me < 0 && !running) {
                    for (Side free : sides) {
                        if (free.seat == null) {
                            free.seat = s;
                            break;
                        }
                    }
                }
                t.sendAll(putSides(new Frame(1504)));
                return true;
            case 1502:
                in.readBoolean();
                return true;
            case 1506: {
                short hero = in.readShort();
                boolean ok = side != null && !side.ready && !running && hero >= 0 && hero < HEROES;
                if (ok) {
                    side.hero = hero;
                }
                s.send(new Frame(1507).putBoolean(ok));
                if (ok) {
                    t.sendAll(putSides(new Frame(1504)));
                }
                return true;
            }
            case 1535:
                buy(s, in.readLong());
                return true;
            case 929: {
                boolean ready = in.readBoolean();
                if (side == null || running) {
                    s.send(new Frame(930).putShort(s.sessionId()).putBoolean(false));
                } else if (ready && ((owned(s.player) & mask(side.hero)) == 0 || s.player.gold < t.bet)) {
                    s.send(new Frame(930).putShort(s.sessionId()).putBoolean(false));
                } else {
                    side.ready = ready;
                    t.sendAll(new Frame(930).putShort(s.sessionId()).putBoolean(ready));
                    if (sides[0].ready && sides[1].ready && sides[0].seat != null && sides[1].seat != null) {
                        start(t);
                    }
                }
                return true;
            }
            case 1520:
            case 1521:
            case 1522:
            case 1525:
                if (side != null && running && side.chain.length > 0 && System.currentTimeMillis() >= side.stunnedUntil) {
                    move(t, me, in.cmd);
                }
                return true;
            case 1530:
                skill(t, me, in.readByte());
                return true;
        }
        return super.onPacket(t, s, in);
    }

    /** 1535: the hero of the mask, paid with game gold; 1536 bought, message, the owned mask (-1: no such hero), gold. */
    void buy(Seat s, long heroMask) {
        Account a = s.player;
        int hero = -1;
        for (int h = 0; h < HEROES; h++) {
            hero = mask(h) == heroMask ? h : hero;
        }
        if (hero < 0 || (owned(a) & heroMask) != 0) {
            s.send(new Frame(1536).putBoolean(false).putString("").putLong(-1).putLong(a.gold));
        } else if (a.gold < PRICES[hero]) {
            s.send(new Frame(1536).putBoolean(false).putString("").putLong(owned(a)).putLong(a.gold));
        } else {
            a.addGold(-PRICES[hero]);
            OWNED.put(a, owned(a) | heroMask);
            s.send(new Frame(1536).putBoolean(true).putString("Bạn đã mở khóa tướng mới!").putLong(owned(a)).putLong(a.gold));
            s.send(new Frame(1534).putLong(owned(a)));
        }
    }

    void start(Table t) {
        running = true;
        random = new Random(t.id * 31L + System.nanoTime() % 1000);
        for (Side side : sides) {
            side.grid = new byte[ROWS][COLS];
            side.hp = MAX_HP;
            side.mana = 0;
            side.shield = 0;
            side.damage = HERO_DAMAGE[side.hero];
            side.stunnedUntil = 0;
            side.next = newChain();
            spawn(side);
        }
        t.sendAll(new Frame(932));
        t.sendAll(state());
        ticker = t.schedule(() -> tick(t), TICK_MS);
    }

    /** Three gems: colours 1-4, now and then a hero gem 5 or 6. */
    byte[] newChain() {
        byte[] c = new byte[3];
        for (int i = 0; i < c.length; i++) {
            c[i] = (byte) (random.nextInt(12) == 0 ? 5 + random.nextInt(2) : 1 + random.nextInt(4));
        }
        return c;
    }

    /** The next chain comes in at row 0, column 2; false when that place is taken (the board is full). */
    boolean spawn(Side side) {
        side.chain = side.next;
        side.next = newChain();
        side.row = 0;
        side.col = 2;
        return fits(side, 0, 2);
    }

    boolean fits(Side side, int row, int col) {
        if (col < 0 || col >= COLS || row < 0 || row + side.chain.length > ROWS) {
            return false;
        }
        for (int i = 0; i < side.chain.length; i++) {
            if (side.grid[row + i][col] != 0) {
                return false;
            }
        }
        return true;
    }

    void tick(Table t) {
        if (!running) {
            return;
        }
        for (int me = 0; me < 2 && running; me++) {
            Side side = sides[me];
            if (fits(side, side.row + 1, side.col)) {
                side.row++;
            } else {
                land(t, me);
            }
        }
        if (running) {
            t.sendAll(state());
            ticker = t.schedule(() -> tick(t), TICK_MS);
        }
    }

    void move(Table t, int me, short cmd) {
        Side side = sides[me];
        if (cmd == 1525) {
            byte last = side.chain[side.chain.length - 1];
            System.arraycopy(side.chain, 0, side.chain, 1, side.chain.length - 1);
            side.chain[0] = last;
            t.sendAll(new Frame(1526).putBoolean(true).putBoolean(me == 0));
            return;
        }
        if (cmd == 1522) {
            while (fits(side, side.row + 1, side.col)) {
                side.row++;
            }
            land(t, me);
        } else {
            int col = side.col + (cmd == 1520 ? -1 : 1);
            if (fits(side, side.row, col)) {
                side.col = col;
            }
        }
        if (running) {
            t.sendAll(state());
        }
    }

    /** The chain joins the board (1532), matches clear with their effects (1529) and the gems above fall (1528) until none is left, then the next chain comes (1527). */
    void land(Table t, int me) {
        Side side = sides[me];
        for (int i = 0; i < side.chain.length; i++) {
            side.grid[side.row + i][side.col] = side.chain[i];
        }
        side.chain = new byte[0];
        Frame board = new Frame(1532).putBoolean(me == 0);
        putGrid(board, side.grid);
        t.sendAll(board);
        boolean[][] match;
        while (running && (match = matches(side.grid)) != null) {
            t.sendAll(state());
            for (int value = 1; value <= 6 && running; value++) {
                List<int[]> cells = new ArrayList<>();
                for (int r = 0; r < ROWS; r++) {
                    for (int c = 0; c < COLS; c++) {
                        if (match[r][c] && side.grid[r][c] == value) {
                            cells.add(new int[] {r, c});
                        }
                    }
                }
                if (!cells.isEmpty()) {
                    clear(t, me, value, cells);
                }
            }
            fall(t, me);
        }
        if (!running) {
            return;
        }
        t.sendAll(state());
        boolean room = spawn(side);
        t.sendAll(new Frame(1527).putBoolean(me == 0).putByte(side.next.length).putByte(side.next[0])
                .putByte(side.next[1]).putByte(side.next[2]));
        if (!room) {
            end(t, 1 - me);
        }
    }

    /** Cells in a line of three or more gems of one colour across, down or on a diagonal; null when there are none. */
    static boolean[][] matches(byte[][] grid) {
        boolean[][] hit = new boolean[ROWS][COLS];
        boolean any = false;
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLS; c++) {
                for (int[] d : directions) {
                    int n = 0;
                    while (inside(r + n * d[0], c + n * d[1]) && grid[r][c] != 0 && grid[r + n * d[0]][c + n * d[1]] == grid[r][c]) {
                        n++;
                    }
                    for (int k = 0; n >= 3 && k < n; k++) {
                        hit[r + k * d[0]][c + k * d[1]] = true;
                        any = true;
                    }
                }
            }
        }
        return any ? hit : null;
    }

    static boolean inside(int r, int c) {
        return r >= 0 && r < ROWS && c >= 0 && c < COLS;
    }

    /** The cleared gems' effect by colour: 1 attack (shield first), 2 shield, 3 mana, 4 hp, 5 damage past the shield, 6 drain of hp, mana and shield. */
    void clear(Table t, int me, int action, List<int[]> cells) {
        Side actor = sides[me], target = sides[1 - me];
        int n = cells.size();
        Frame f = new Frame(1529).putBoolean(me == 0).putByte(n).putByte(action);
        for (int[] cell : cells) {
            f.putByte(cell[0]).putByte(cell[1]);
            actor.grid[cell[0]][cell[1]] = 0;
        }
        switch (action) {
            case 1: {
                int damage = actor.damage * n / 3, absorbed = Math.min(damage, target.shield);
                target.shield -= absorbed;
                target.hp = Math.max(0, target.hp - (damage - absorbed));
                f.putByte(damage).putByte(target.shield).putByte(target.hp);
                break;
            }
            case 2:
                actor.shield = Math.min(MAX_SHIELD, actor.shield + 2 * n);
                f.putByte(2 * n).putByte(actor.shield);
                break;
            case 3:
                actor.mana = Math.min(MAX_MANA, actor.mana + 5 * n);
                f.putByte(5 * n).putByte(actor.mana);
                break;
            case 4:
                actor.hp = Math.min(MAX_HP, actor.hp + 3 * n);
                f.putByte(3 * n).putByte(actor.hp);
                break;
            case 5: {
                int damage = actor.damage * n / 3;
                target.hp = Math.max(0, target.hp - damage);
                f.putByte(damage).putByte(target.hp);
                break;
            }
            default: {
                int damage = 2 * n;
                target.hp = Math.max(0, target.hp - damage);
                target.mana = Math.max(0, target.mana - damage);
                target.shield = Math.max(0, target.shield - damage);
                f.putByte(damage).putByte(target.shield).putByte(target.hp).putByte(target.mana);
                break;
            }
        }
        t.sendAll(f);
        if (target.hp <= 0) {
            end(t, me);
        }
    }

    /** The gems above the cleared cells fall down; 1528 lists the cells that changed (value, row, column). */
    void fall(Table t, int me) {
        Side side = sides[me];
        List<int[]> changed = new ArrayList<>();
        for (int c = 0; c < COLS; c++) {
            byte[] column = new byte[ROWS];
            int to = ROWS - 1;
            for (int r = ROWS - 1; r >= 0; r--) {
                if (side.grid[r][c] != 0) {
                    column[to--] = side.grid[r][c];
                }
            }
            for (int r = 0; r < ROWS; r++) {
                if (column[r] != side.grid[r][c]) {
                    side.grid[r][c] = column[r];
                    changed.add(new int[] {column[r], r, c});
                }
            }
        }
        Frame f = new Frame(1528).putBoolean(me == 0).putByte(changed.size());
        for (int[] cell : changed) {
            f.putByte(cell[0]).putByte(cell[1]).putByte(cell[2]);
        }
        t.sendAll(f);
    }

    /** 1530: the hero's skill for SKILL_COST mana (1531: false when refused). */
    void skill(Table t, int me, byte type) {
        Side actor = me < 0 ? null : sides[me];
        if (actor == null || !running || actor.mana < SKILL_COST || type != SKILL_TYPE[actor.hero]) {
            if (actor != null) {
                actor.seat.send(new Frame(1531).putBoolean(false));
            }
            return;
        }
        Side target = sides[1 - me];
        actor.mana -= SKILL_COST;
        Frame f = new Frame(1531).putBoolean(true).putBoolean(me == 0).putByte(type);
        switch (type) {
            case 1:
                target.hp = Math.max(0, target.hp - SKILL_AMOUNT);
                f.putByte(SKILL_AMOUNT).putByte(target.hp);
                break;
            case 2:
                actor.hp = Math.min(MAX_HP, actor.hp + SKILL_AMOUNT);
                f.putByte(SKILL_AMOUNT).putByte(actor.hp);
                break;
            case 3:
                target.stunnedUntil = System.currentTimeMillis() + STUN_MS;
                f.putShort(STUN_MS).putLong(0);
                break;
            default:
                actor.shield = Math.min(MAX_SHIELD, actor.shield + SKILL_AMOUNT);
                f.putByte(SKILL_AMOUNT).putByte(actor.shield);
                break;
        }
        t.sendAll(f.putByte(0).putByte(actor.mana));
        if (target.hp <= 0) {
            end(t, me);
        }
    }

    /** 947: the winner (1 left, -1 right), then per side the gold won and the gold now; the loser pays the bet. */
    void end(Table t, int winner) {
        running = false;
        if (ticker != null) {
            ticker.cancel(false);
        }
        Account won = sides[winner].seat.player, lost = sides[1 - winner].seat.player;
        long prize = Math.min(t.bet, lost.gold);
        lost.addGold(-prize);
        won.addGold(prize);
        won.recordGame(GAME_ID, 1, prize);
        lost.recordGame(GAME_ID, -1, 0);
        long[] gain = {winner == 0 ? prize : -prize, winner == 1 ? prize : -prize};
        t.sendAll(new Frame(947).putByte(winner == 0 ? 1 : -1).putLong(gain[0]).putLong(sides[0].seat.player.gold)
                .putLong(gain[1]).putLong(sides[1].seat.player.gold));
        for (Side side : sides) {
            side.ready = false;
            side.chain = new byte[0];
        }
    }

    /** 1519: both sides (left first): session, hero, the grid by rows, the next chain, the falling chain, its row and column, hp, mana, damage, shield. */
    Frame state() {
        Frame f = new Frame(1519);
        for (Side side : sides) {
            f.putShort(side.seat == null ? -1 : side.seat.sessionId()).putShort(side.hero);
            putGrid(f, side.grid);
            f.putByte(side.next.length);
            for (byte b : side.next) {
                f.putByte(b);
            }
            f.putByte(side.chain.length);
            for (byte b : side.chain) {
                f.putByte(b);
            }
            f.putByte(side.row).putByte(side.col).putByte(side.hp).putByte(side.mana).putByte(side.damage).putByte(side.shield);
        }
        return f;
    }

    static void putGrid(Frame f, byte[][] grid) {
        for (byte[] row : grid) {
            for (byte b : row) {
                f.putByte(b);
            }
        }
    }
}
