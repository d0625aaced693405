/*
 * An ActorBase built for a BoardScene; it keeps the scene and the first float argument, and starts
 * on the tile index given by the scene's level.
 */
package unnamed;

public class SpriteNode extends ActorBase
{

    public BoardScene room;
    public float startValue;

    public SpriteNode(BoardScene boardScene, float f, float f1, Texture texture, GameEnvironment env)
    {
        super(f, f1, texture, env);
        room = boardScene;
        startValue = f;
        // Reads room.level, so the scene must already be set up when the sprite is created.
        setCurrentTileIndex(room.level);
    }
}
