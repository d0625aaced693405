package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Holds {@link AtlasEntry} objects, ensures no ID or Source collisions.
 */
public class AtlasEntryMap {
	/**
	 * ID keys, for fast accessing.
	 */
	private final SparseArray byId;
	/**
	 * Source keys, for fast accessing.
	 */
	private final HashMap bySource;

	public AtlasEntryMap(int capacity) {
		byId = new SparseArray(capacity);
		bySource = new HashMap(capacity);
	}

	/**
	 * Throws IllegalArgumentException if the id or the source is already present.
	 */
	private void checkCollision( final AtlasEntry entry ) {
		if ( byId.get( entry.getId() ) != null )
			throw new IllegalArgumentException( "Collision with ID: '" + entry.getId() + "'." );

		if ( bySource.get( entry.getSource() ) != null )
			throw new IllegalArgumentException( "Collision with Source: '" + entry.getSource() + "'." );
	}

	public AtlasEntry getById(int id) {
		return (AtlasEntry) byId.get( id );
	}

	public void add( AtlasEntry entry )
	{
		// Checking first keeps the two maps in step. A collision throws before either map is
		// written.
		checkCollision(entry);
		byId.put( entry.getId(), entry );
		bySource.put( entry.getSource(), entry );
	}
}
