package gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the game server (not part of the app): one table of a room, with its seats and its
 * game's plug-in. Game files send through it and schedule their timed steps on it.
 */
public class Table {
    public final short id;
    public final int gameId;
    public final String name;
    public long bet;
    public String password = "";
    public final Seat[] seats;
    public final TableGame game;
    final List<ScheduledFuture<?>> timers = new ArrayList<>();

    Table(short id, int gameId, String name, long bet, TableGame game) {
        this.id = id;
        this.gameId = gameId;
        this.name = name;
        this.bet = bet;
        this.game = game;
        this.seats = new Seat[game.capacity()];
        for (int i = 0; i < seats.length; i++) {
            seats[i] = new Seat(this, i);
        }
    }

    public int playerCount() {
        int n = 0;
        for (Seat s : seats) {
            n += s.isFree() ? 0 : 1;
        }
        return n;
    }

    /** The host: the player in the lowest occupied seat, else null. */
    public Seat host() {
        for (Seat s : seats) {
            if (!s.isFree()) {
                return s;
            }
        }
        return null;
    }

    /** The seat of the player with this session id, else null. */
    public Seat seatOf(short sessionId) {
        for (Seat s : seats) {
            if (!s.isFree() && s.session.id == sessionId) {
                return s;
            }
        }
        return null;
    }

    public void sendAll(Frame f) {
        for (Seat s : seats) {
            s.send(f);
        }
    }

    public void sendOthers(Seat except, Frame f) {
        for (Seat s : seats) {
            if (s != except) {
                s.send(f);
            }
        }
    }

    /** Runs step after delayMs under GameServer.LOCK; cancelled when the table empties. */
    public ScheduledFuture<?> schedule(Runnable step, long delayMs) {
        ScheduledFuture<?> timer = GameServer.TIMER.schedule(() -> {
            synchronized (GameServer.LOCK) {
                try {
                    step.run();
                } catch (RuntimeException e) {
                    GameServer.log("table " + id + " step failed: " + e);
                }
            }
        }, delayMs, TimeUnit.MILLISECONDS);
        timers.removeIf(ScheduledFuture::isDone);
        timers.add(timer);
        return timer;
    }

    void cancelTimers() {
        for (ScheduledFuture<?> t : timers) {
            t.cancel(false);
        }
        timers.clear();
    }
}
