/*
 * Panel built from four frame sprites that share res[4] and three ToggleSlot pieces that use
 * res[20] and res[28], all attached with d. Each frame is offset by half of frameTop's j() and
 * l(), in the four sign combinations. The frames then get e(true), a(true, true) and f(true) in
 * turn. Of the slots, only the outer two are moved. setPieces and setColor then act on the slots
 * through one top-middle-bottom array.
 */
package richard.gamestudio.team.son.xephinhchiendau;

public class SlotBoard extends unnamed.fp {

    public SlotBoard(float w, float h, unnamed.Texture[] res, unnamed.GameEnvironment dest) {
        super(w, h, 0, 0, dest);
        frameTop = new unnamed.gj(0, 0, res[4], dest);
        frameBottom = new unnamed.gj(0, 0, res[4], dest);
        frameLeft = new unnamed.gj(0, 0, res[4], dest);
        frameRight = new unnamed.gj(0, 0, res[4], dest);
        frameTop.b(-frameTop.j() / 2.0f, frameTop.l() / 2.0f);
        frameBottom.b(frameTop.j() / 2.0f, frameTop.l() / 2.0f);
        frameLeft.b(-frameTop.j() / 2.0f, -frameTop.l() / 2.0f);
        frameRight.b(frameTop.j() / 2.0f, -frameTop.l() / 2.0f);
        frameBottom.e(true);
        frameRight.a(true, true);
        frameLeft.f(true);
        d(frameTop);
        d(frameBottom);
        d(frameLeft);
        d(frameRight);

        slots = new ToggleSlot[3];
        slotTop = new ToggleSlot(0, 0, 0, res[20], res[28], dest);
        slotMiddle = new ToggleSlot(0, 0, 0, res[20], res[28], dest);
        slotBottom = new ToggleSlot(0, 0, 0, res[20], res[28], dest);
        // slotTop gets b(l() + margin) and slotBottom gets b(-l() - margin), while slotMiddle
        // keeps its constructor values.
        slotTop.b(slotTop.l() + margin);
        slotBottom.b(-slotBottom.l() - margin);
        // slotMiddle is attached after slotBottom, although it sits between the other two in the
        // slots array.
        d(slotTop);
        d(slotBottom);
        d(slotMiddle);

        // The array order is top, middle, bottom and sets which byte from setPieces goes to which
        // slot.
        slots[0] = slotTop;
        slots[1] = slotMiddle;
        slots[2] = slotBottom;
    }

    public void setPieces(byte[] list) {
        // Slots below list.length get a(true) and their byte through c, and the rest get a(false).
        // For {3, 7}, slot 0 gets 3, slot 1 gets 7 and slot 2 gets a(false). An empty list gives
        // a(false) to all three, and bytes past index 2 are ignored.
        for (int i = 0; i != slots.length; ++i) {
            if (i < list.length) {
                slots[i].a(true);
                slots[i].c(list[i]);
            }
            else {
                slots[i].a(false);
            }
        }
    }

    /**
     * Rewrites every slot's columnOffset. Call this before setPieces so that upper-gear frames use
     * the new offset.
     */
    public void setColor(int doubleLoss) {
        for (int i = 0; i != slots.length; ++i) {
            slots[i].columnOffset = doubleLoss;
        }
    }
    /**
     * Always holds exactly three entries after construction; setPieces and setColor both loop over
     * it.
     */
    private ToggleSlot[] slots;
    private unnamed.gj frameTop;
    /**
     * Extra amount added beyond each outer slot's l() when that slot is positioned.
     */
    private final float margin = 3.0f;
    private unnamed.gj frameBottom;
    private unnamed.gj frameLeft;
    private unnamed.gj frameRight;
    private ToggleSlot slotTop;
    private ToggleSlot slotMiddle;
    private ToggleSlot slotBottom;
    
}
