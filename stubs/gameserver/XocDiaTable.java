package gameserver;

/**
 * Stands in for the game server (not part of the app): the Xóc Đĩa table. Four coins are shaken;
 * the result code 0..15 is one of the client's coin layouts, and k, its number of red coins, wins
 * the slots 0 (k even), 1 (k odd), 2 (k at most 1), 3 (k at least 3) and 4 + k (exactly k). A
 * winning stake returns the stake times 16 over the number of codes that win its slot, rounded down
 * (even, odd 2; at most 1, at least 3: 3; exactly 0 or 4: 16; exactly 1 or 3: 4; exactly 2: 2).
 * 907's two ints are the round's length and the time left in it (the client's progress bar), its
 * tail the last code and every player's stake per slot, in seat order.
 */
class XocDiaTable extends DiceTable {
    /** A round's length; a test may shorten it before the table's first join. */
    static volatile long roundMs = 30000;

    /** Red coins of each result code, as the client lays the codes out. */
    static final int[] RED = {0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 4};

    XocDiaTable() {
        last = new byte[] {(byte) random.nextInt(16)};
    }

    /** Whether slot wins when k coins are red. */
    static boolean wins(int slot, int k) {
        switch (slot) {
            case 0: return k % 2 == 0;
            case 1: return k % 2 == 1;
            case 2: return k <= 1;
            case 3: return k >= 3;
            default: return slot - 4 == k;
        }
    }

    @Override
    int gameId() {
        return 24;
    }

    @Override
    int slots() {
        return 9;
    }

    @Override
    long roundMs() {
        return roundMs;
    }

    @Override
    byte[] draw() {
        return new byte[] {(byte) random.nextInt(16)};
    }

    @Override
    long returned(byte[] code, int slot, long stake) {
        int codes = 0;
        for (int red : RED) {
            codes += wins(slot, red) ? 1 : 0;
        }
        return wins(slot, RED[code[0]]) ? stake * (16 / codes) : 0;
    }

    @Override
    int[] timing() {
        return new int[] {(int) roundMs, (int) remaining()};
    }

    @Override
    void putTail(Table t, Frame f) {
        f.putByte(last[0]).putByte(t.playerCount());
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
