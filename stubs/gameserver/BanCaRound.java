package gameserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the game server (not part of the app): the Bắn Cá (fish shooting) minigame. It has
 * no tables: the lobby player sends its commands unseated. Per account it keeps the bet level, the
 * mana and a pool of what the shots paid in; a hit is caught when the pool covers its prize, and a
 * catch is paid out of the pool. The skills cost mana. While the player stays in the game a boss
 * wave comes every WAVE_EVERY_MS, and a change of gold made elsewhere (a top-up) is pushed (557).
 */
public class BanCaRound {
    static final short[] COMMANDS = {1070, 3000, 3003, 3005, 3050, 3052, 3054, 3056};
    static final long MANA_CAP = 100, ICE_COST = 20, DOC_COST = 35, BOMB_COST = 60;
    /** Seconds (x1000) that độc makes the fish drift and that ice holds them. */
    static final long DOC_MS = 5000, ICE_MS = 5000;
    static final long MAX_MULTIPLIER = 10000000, BOSS_PRIZE = 50, MAX_POINTS = 100;
    static final long WAVE_EVERY_MS = 40000, WAVE_LENGTH_MS = 15000, IDLE_MS = 120000;
    static final Map<Account, BanCaRound> players = new HashMap<>();

    final Account account;
    Session session;
    long betLevel = 1;
    long mana;
    long pool;
    /** The gold that the client was last told. */
    long shownGold;
    long lastRequest;
    long nextWave;
    int waves;
    ScheduledFuture<?> ticker;

    BanCaRound(Account account) {
        this.account = account;
    }

    /** For tests: sets the mana of the player's game (made on its first command if not yet). */
    public static void setMana(Account a, long mana) {
        synchronized (GameServer.LOCK) {
            players.computeIfAbsent(a, BanCaRound::new).mana = mana;
        }
    }

    static void handle(Session s, Frame in) throws IOException {
        Account a = s.account;
        if (a == null) {
            return;
        }
        BanCaRound r = players.computeIfAbsent(a, BanCaRound::new);
        r.session = s;
        r.lastRequest = System.currentTimeMillis();
        switch (in.cmd) {
            case 1070: r.enter(s); r.sendBetLevel(r.betLevel); break;
            case 3000: r.sendBetLevel(in.readInt()); break;
            case 3005: r.shot(3006, in.readLong(), in.readInt(), in.readInt()); break;
            case 3003: { long bulletId = in.readLong(); r.shot(3004, bulletId, in.readInt(), BOSS_PRIZE); break; }
            case 3056: r.skill(3057, ICE_COST); break;
            case 3054: r.skill(3055, DOC_COST); break;
            case 3052: r.catchAll(3053, BOMB_COST, in); break;
            case 3050: r.catchAll(3051, MANA_CAP, in); break;
        }
    }

    void enter(Session s) {
        shownGold = account.gold;
        nextWave = System.currentTimeMillis() + WAVE_EVERY_MS;
        if (ticker != null) {
            ticker.cancel(false);
        }
        ticker = GameServer.TIMER.scheduleAtFixedRate(() -> {
            synchronized (GameServer.LOCK) {
                tick();
            }
        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /** 3001: the multiplier is taken when the gold pays a shot of the smallest cannon with it. */
    void sendBetLevel(long multiplier) {
        if (multiplier < 1 || multiplier > MAX_MULTIPLIER || account.gold < multiplier) {
            send(new Frame(3001).putBoolean(false));
            return;
        }
        betLevel = multiplier;
        send(new Frame(3001).putBoolean(true).putInt((int) betLevel).putLong(mana).putLong(MANA_CAP)
                .putLong(BOMB_COST).putLong(DOC_COST).putLong(ICE_COST).putLong(DOC_MS).putLong(ICE_MS));
    }

    /** A shot that hit (3005 fish, 3003 boss): it pays bet into the pool; caught when the pool covers the prize. */
    void shot(int reply, long bulletId, long bet, long prize) {
        if (bet <= 0 || bet > account.gold) {
            send(new Frame(reply).putLong(bulletId).putBoolean(false));
            return;
        }
        pool += bet;
        boolean caught = prize > 0 && prize <= pool;
        if (caught) {
            pool -= prize;
        }
        account.addGold((caught ? prize : 0) - bet);
        shownGold = account.gold;
        mana = Math.min(MANA_CAP, mana + (caught ? 3 : 1));
        // a paid shot: (true, caught, gold, mana); a fish not caught is released
        send(new Frame(reply).putLong(bulletId).putBoolean(true).putBoolean(caught).putLong(account.gold).putLong(mana));
    }

    /** Ice (3056 -> 3057) and độc (3054 -> 3055): paid with mana. */
    void skill(int reply, long cost) {
        boolean ok = mana >= cost;
        if (ok) {
            mana -= cost;
        }
        send(new Frame(reply).putBoolean(ok).putLong(mana));
    }

    /** Bomb (3052 -> 3053) and sun (3050 -> 3051): every fish listed dies and pays its value (at most MAX_POINTS a bet level). */
    void catchAll(int reply, long cost, Frame in) throws IOException {
        if (mana < cost) {
            send(new Frame(reply).putBoolean(false));
            return;
        }
        mana -= cost;
        int n = in.readShort();
        Frame out = new Frame(reply).putBoolean(true).putShort(n);
        long won = 0;
        for (int i = 0; i < n; i++) {
            out.putLong(in.readLong()).putBoolean(true);
            won += Math.max(0, Math.min(in.readInt(), MAX_POINTS * betLevel));
        }
        account.addGold(won);
        shownGold = account.gold;
        send(out.putLong(account.gold).putLong(mana));
    }

    /** Every second while the player is in the game: pushes a gold change made elsewhere (557) and the boss waves (3002). */
    void tick() {
        long now = System.currentTimeMillis();
        if (session.closed || account.session != session || session.seat != null || now - lastRequest > IDLE_MS) {
            ticker.cancel(false);
            return;
        }
        if (account.gold != shownGold) {
            shownGold = account.gold;
            send(new Frame(557).putLong(0).putLong(account.gold).putShort(0).putString("Số dư: " + account.gold + " gold"));
        }
        if (now >= nextWave) {
            nextWave = now + WAVE_EVERY_MS;
            send(new Frame(3002).putByte(3 + waves++ % 3).putInt((int) (WAVE_LENGTH_MS / 1000)).putLong(WAVE_LENGTH_MS));
        }
    }

    void send(Frame f) {
        if (session != null) {
            session.send(f);
        }
    }
}
