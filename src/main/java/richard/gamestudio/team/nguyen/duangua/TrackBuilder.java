/*
 * Lays out a frame around the screen made of four edge bars, four corner pieces and four toggle
 * gate buttons. The constructor computes every position from the screen size and the insets.
 * buildTrack then creates and attaches the sprites, matching index across the position lists and
 * rotation arrays. gateSprites is static and replaced on each construction, so other classes such
 * as ReceiveMessageListener reach the gates by index.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.util.ArrayList;

import richard.gamestudio.team.nguyen.game.Vector2;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Scene;
import unnamed.SpriteTexture;
import unnamed.ToggleSprite;

public class TrackBuilder
{


    Scene scene;
    DuanguaActivity activity;
    GameLayout layout;
    public GameEnvironment vbo;
    int width;
    int height;
    public static ArrayList gateSprites;
    /**
     * Static and appended to on every constructor call, while buildTrack reads entries by loop
     * index starting at 0.
     */
    public static ArrayList gatePositions = new ArrayList();
    int cornerInset = 73;
    int edgeInset = 10;
    /**
     * Works out to 40 with the insets above.
     */
    int gateInset = cornerInset - 33;

    public SpriteTexture[] gateTextures = new SpriteTexture[4];


    private ArrayList cornerPositions = new ArrayList();
    private ArrayList edgePositions = new ArrayList();
    private float[] cornerRotations = new float[]{
        0f,
        90f, 180f, 270f
    };
    private float[] edgeRotations = new float[]{0f, 90f, 180f, 270f};


    public TrackBuilder(DuanguaActivity activity, Scene scene, GameEnvironment vbo)
    {
        this.scene = scene;
        this.activity = activity;
        layout = new GameLayout(activity);
        this.vbo = vbo;
        width = layout.screenWidth;
        height = layout.screenHeight;

        gateSprites = new ArrayList();

        // With an 800x480 screen the edges sit at (400,470), (790,240), (400,10) and (10,240).
        edgePositions.add(new Vector2(width / 2, height - edgeInset));
        edgePositions.add(new Vector2(width - edgeInset, height / 2));
        edgePositions.add(new Vector2(width / 2, edgeInset));
        edgePositions.add(new Vector2(edgeInset, height / 2));

        // With the same screen, the corners are at (73,407), (727,407), (727,73) and (73,73), and
        // the gates below at (40,440), (760,440), (760,40) and (40,40).
        cornerPositions.add(new Vector2(cornerInset, height - cornerInset));
        cornerPositions.add(new Vector2(width - cornerInset, height - cornerInset));
        cornerPositions.add(new Vector2(width - cornerInset, cornerInset));
        cornerPositions.add(new Vector2(cornerInset, cornerInset));

        gatePositions.add(new Vector2(gateInset, height - gateInset));
        gatePositions.add(new Vector2(width - gateInset, height - gateInset));
        gatePositions.add(new Vector2(width - gateInset, gateInset));
        gatePositions.add(new Vector2(gateInset, gateInset));




    }

    public void buildTrack()
    {

        // One pass per menu icon; the position lists, rotation arrays and gateTextures each hold
        // four entries, so menuIcons must have no more than four.
        for (int i = 0; i < activity.menuIcons.length; i++)
        {


            ImageSprite edgeSprite = new ImageSprite(((Vector2)edgePositions.get(i)).x, ((Vector2)edgePositions.get(i)).y,activity.menuFrameRegion, vbo);

             if (i == 0 || i == 2)
             {
                // Edges 0 and 2 span the width less 288, and edges 1 and 3, which are turned 90 or
                // 270 degrees, span the height less 288; an 800x480 screen gives 512 and 192.
                edgeSprite.resize(width - 288, edgeSprite.getHeight());
             }
             if (i == 1 || i == 3)
             {
                 edgeSprite.resize(height - 288, edgeSprite.getHeight());
             }

            edgeSprite.setRotation(edgeRotations[i]);
            ImageSprite cornerSprite = new ImageSprite(((Vector2)cornerPositions.get(i)).x, ((Vector2)cornerPositions.get(i)).y, activity.menuCornerRegion, vbo);
            cornerSprite.setRotation(cornerRotations[i]);

            ToggleSprite toggle = new ToggleSprite(((Vector2)gatePositions.get(i)).x, ((Vector2)gatePositions.get(i)).y, activity.menuIcons[i], activity.menuIconsPressed[i], vbo, gateTextures[i]);
            gateSprites.add(toggle);

            scene.attachChild(edgeSprite);
            // The toggle is both added as a drawable and attached as a child of the scene.
            scene.addDrawable(toggle);
            scene.attachChild(cornerSprite);
            scene.attachChild(toggle);
        }
    }
}
