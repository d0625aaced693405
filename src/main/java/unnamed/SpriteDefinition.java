/*
 * Mutable sprite record that SpriteSheetLoader fills: an id, name, size, description and ordered
 * frames, plus the sheet it came from.
 */
package unnamed;

public class SpriteDefinition {
    public int id;
    public String name;
    public int width;
    public int height;
	public SpriteFrame[] frames;
	public String description;
	private SpriteSheetLoader sheet;
	
	public SpriteDefinition( SpriteSheetLoader sheet) {
		this.sheet = sheet;
	}
}
