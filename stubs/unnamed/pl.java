package unnamed;

import java.util.HashMap;

/**
 * Stands in for AndEngine: the texture pack region library (TexturePackTextureRegionLibrary): regions by id and source.
 */
public class pl {
	protected final HashMap<Integer, pk> byId = new HashMap<Integer, pk>();
	protected final HashMap<String, pk> bySource = new HashMap<String, pk>();

	public void put(pk region) {
		byId.put(region.getId(), region);
		if (region.getSource() != null) bySource.put(region.getSource(), region);
	}

	public pk a(int id) { return byId.get(id); }
	public pk get(int id) { return byId.get(id); }
	public pk get(String source) { return bySource.get(source); }
	public int size() { return byId.size(); }
}
