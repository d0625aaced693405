/*
 * Holds a completion callback and an index, starting out as null and -1.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.CompletionListener;

public class Selection {
	public CompletionListener game;
	public int index;

	public Selection() {
		this.game = null;
		this.index = -1;
	}
}
