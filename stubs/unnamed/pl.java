package unnamed;

import java.util.HashMap;

/**
 * Stands in for AndEngine: the texture pack region library (TexturePackTextureRegionLibrary): regions by id.
 */
public class pl {
	protected final HashMap<Integer, pk> byId = new HashMap<Integer, pk>();

	public void put(pk region) {
		// Regions are kept by id only; AndEngine's library can also look them up by source.
		byId.put(region.getId(), region);
	}

	public pk a(int id) { return byId.get(id); }
}
