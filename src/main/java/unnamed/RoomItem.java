package unnamed;

/**
 * A room of the room chooser's strip: its name, the range of table ids it holds and whether it is
 * the selected one.
 */
public class RoomItem {
    private final String name;
    private final short firstId;
    private final short lastId;
    /**
     * The only mutable field. setSelected changes it, and RoomAdapter reads it for the highlight.
     */
    private boolean selected;

    public RoomItem(String name, short firstId, short lastId, short half, boolean selected) {
        this.name = name;
        this.firstId = firstId;
        this.lastId = lastId;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public short getFirstId() {
        return firstId;
    }

    public short getLastId() {
        return lastId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
