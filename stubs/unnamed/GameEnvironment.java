package unnamed;

/**
 * Stands in for AndEngine: the vertex buffer object manager (VertexBufferObjectManager), kept name of
 * its group (also lz, GameEngine): a token that every shape takes; nothing is buffered.
 */
public class GameEnvironment {
	public GameEnvironment() { }
}
