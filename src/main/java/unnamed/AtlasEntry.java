package unnamed;

/**
 * An entry in atlas - it describes exactly one texture.
 */
public class AtlasEntry extends AtlasRegionBase {
	/**
	 * ID of an entry to be used in {@link android.util.SparseArray} map.
	 */
	private final int id;

	/**
	 * Source of the entry, used also as a key in {@link java.util.HashMap} map.
	 */
	private final String source;

	/**
	 * Is the texture enabled?
	 */
	private final boolean enabled;

	/**
	 * Frame count of the texture.
	 */
	private final int frameCount;
	/**
	 * Column count of the texture.
	 */
	private final int columnCount;

	/**
	 * Horizontal offset of the texture.
	 */
	private final int offsetX;

	/**
	 * Vertical offset of the texture.
	 */
	private final int offsetY;

	public AtlasEntry(
			TextureConfig config,
			int x, int y, int width, int height,
			int id, String source,
			boolean rotate, boolean enabled,
			int frameCount,
			int columnCount,
			int offsetX, int offsetY
	) {
		// Position, size and rotation go to AtlasRegionBase. Id and source are the two keys that
		// AtlasEntryMap checks for collisions.
		super(config, x, y, width, height, rotate);
		this.id = id;
		this.source = source;
		this.enabled = enabled;
		this.frameCount = frameCount;
		this.columnCount = columnCount;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	/**
	 * Must be unique within one AtlasEntryMap, because add rejects a repeated id.
	 */
	public int getId() {
		return id;
	}

	public String getSource() {
		return source;
	}
}
