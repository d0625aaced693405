package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A table's state decides its colour in the room chooser and whether quick play may pick it. */
public class TableItemTest {

    private static int state(int players, int seats) {
        TableItem table = new TableItem((short) 1, "Bàn 1", "", 100, (short) players, (short) seats);
        table.initialize();
        return table.getState();
    }

    @Test
    public void emptyPlayingAndFullTables() {
        assertEquals(0, state(0, 4));
        assertEquals(1, state(1, 4));
        assertEquals(1, state(3, 4));
        assertEquals(2, state(4, 4));
    }
}
