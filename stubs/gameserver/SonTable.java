package gameserver;

import java.io.IOException;

/**
 * Stands in for the game server (not part of the app): what the tables of the son bases
 * (SonBaseActivity, TestBaseActivity) share, and the whole of the Ba Cây table, whose client has
 * no round: 906 gets the table state 907 (header, players in seat order, host, an empty seat map,
 * two ints, then the game's part), a newcomer 900 to the others, a leaver 901 (and 916 with the
 * next host when the host left), the kicked player 522, chat 926 relayed as 927 to everybody.
 */
class SonTable implements TableGame {

    @Override
    public int capacity() {
        return 10;
    }

    @Override
    public void join(Table t, Seat s) {
        Account a = s.player;
        t.sendOthers(s, new Frame(900).putShort(s.sessionId()).putInt(a.userId).putString(a.fullName)
                .putLong(shownGold(s)).putLong(a.berries).putShort(a.level).putLong(a.exp).putShort(a.avatarId)
                .putInt(0));
    }

    @Override
    public void leave(Table t, Seat s, boolean kicked) {
        boolean host = t.host() == s;
        if (kicked) {
            s.send(new Frame(522).putShort(s.sessionId()));
        }
        t.sendOthers(s, new Frame(901).putShort(s.sessionId()));
        for (Seat next : t.seats) {
            if (host && next != s && !next.isFree()) {
                t.sendOthers(s, new Frame(916).putShort(next.sessionId()));
                break;
            }
        }
    }

    @Override
    public void chat(Table t, Seat from, String text) {
        t.sendAll(new Frame(927).putShort(from.sessionId()).putString(text));
    }

    @Override
    public boolean onPacket(Table t, Seat s, Frame in) throws IOException {
        if (in.cmd == 906) {
            s.send(snapshot(t));
            return true;
        }
        return false;
    }

    /** The gold a player record shows: what the client takes the bets of this round from. */
    long shownGold(Seat s) {
        return s.player.gold;
    }

    /** The two ints after the seat map: the round's timing, as the game's client reads them. */
    int[] timing() {
        return new int[] {0, 0};
    }

    /** The game's part of 907, after the common fields. */
    void putTail(Table t, Frame f) {
    }

    Frame snapshot(Table t) {
        Frame f = new Frame(907).putShort(t.id).putString(t.name).putString("").putLong(t.bet).putShort(0)
                .putShort(t.playerCount());
        for (Seat s : t.seats) {
            if (!s.isFree()) {
                Account a = s.player;
                f.putShort(s.sessionId()).putBoolean(false).putBoolean(false).putInt(a.userId).putString(a.fullName)
                        .putLong(shownGold(s)).putLong(a.berries).putShort(a.level).putLong(a.exp)
                        .putShort(a.avatarId).putInt(0);
            }
        }
        int[] timing = timing();
        f.putShort(t.host().sessionId()).putShort(0).putInt(timing[0]).putInt(timing[1]);
        putTail(t, f);
        return f;
    }
}
