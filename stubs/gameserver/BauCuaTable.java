package gameserver;

/**
 * Stands in for the game server (not part of the app): the Bầu Cua table. Three dice, each showing
 * one of the six faces (0..5, the board's slots); a stake on a face returns the stake plus the
 * stake once for each die that shows it, and is lost when none does. A round lasts roundMs (the
 * client counts 35 s from each draw and takes bets from 30 s down to 3 s before the next). 907's
 * two ints are the time left to the next draw (the client's countdown and its progress bar), its
 * tail the last three dice and every player's stake per face, in seat order.
 */
class BauCuaTable extends DiceTable {
    /** A round's length; a test may shorten it before the table's first join. */
    static volatile long roundMs = 35000;

    BauCuaTable() {
        last = new byte[] {(byte) random.nextInt(6), (byte) random.nextInt(6), (byte) random.nextInt(6)};
    }

    @Override
    int gameId() {
        return 10;
    }

    @Override
    int slots() {
        return 6;
    }

    @Override
    long roundMs() {
        return roundMs;
    }

    @Override
    byte[] draw() {
        return new byte[] {(byte) random.nextInt(6), (byte) random.nextInt(6), (byte) random.nextInt(6)};
    }

    @Override
    long returned(byte[] dice, int face, long stake) {
        int shown = 0;
        for (byte d : dice) {
            shown += d == face ? 1 : 0;
        }
        return shown == 0 ? 0 : stake * (1 + shown);
    }

    @Override
    int[] timing() {
        int left = (int) remaining();
        return new int[] {left, left};
    }

    @Override
    void putTail(Table t, Frame f) {
        for (byte d : last) {
            f.putByte(d);
        }
        f.putByte(t.playerCount());
        for (Seat s : t.seats) {
            if (!s.isFree()) {
                f.putShort(s.sessionId());
                for (long stake : stakes(s)) {
                    f.putLong(stake);
                }
            }
        }
    }
}
