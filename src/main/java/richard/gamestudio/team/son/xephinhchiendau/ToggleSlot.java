/*
 * Slot sprite with two child sprites, lowerGear on the main texture and upperGear on the overlay,
 * both placed at half its j() and l(). c splits incoming values at 5 between the two children, and
 * al reads the value back from lowerGear or upperGear. columnOffset shifts the values sent to
 * upperGear.
 */
package richard.gamestudio.team.son.xephinhchiendau;

public class ToggleSlot extends unnamed.gc {

    public ToggleSlot(int index, float x, float y, unnamed.Texture main, unnamed.Texture overlay, unnamed.GameEnvironment dest) {
        super(x, y, main, dest);
        columnOffset = index;
        lowerGear = new unnamed.gc(j() / 2.0f, l() / 2.0f, main, dest);
        d(lowerGear);
        upperGear = new unnamed.gc(j() / 2.0f, l() / 2.0f, overlay, dest);
        d(upperGear);
    }

    @Override
    public void c(int data) {
        upperGear.a(data >= 5);
        lowerGear.a(data < 5);
        // The children receive opposite flags through a. Values of 5 and above go to upperGear as
        // 2 * columnOffset + data - 5, so data 7 with columnOffset 1 gives 4. Values below 5 go to
        // lowerGear unchanged.
        if (data >= 5)
            upperGear.c(2 * columnOffset + data - 5);
        else
            lowerGear.c(data);
    }

    @Override
    public int al() {
        if (lowerGear.c())
            return lowerGear.al();

        // Undoes the shift made in c: an upperGear value of 4 with columnOffset 1 gives 5 - 2 + 4
        // = 7.
        return 5 - 2 * columnOffset + upperGear.al();
    }

    public void scheduleRemoval(unnamed.ResourceConfig actionQueue) {
        // a(false) runs at once, while the reset waits on the queue as a SlotRemoveTask.
        a(false);
        actionQueue.a(new SlotRemoveTask(this));
    }
    public unnamed.gc lowerGear;
    public unnamed.gc upperGear;
    public int lockedState;
    public int lockedCount;
    public int columnOffset;
    private final int threshold = 5;
}
