/*
 * Scene group for one player's horse: a body image, the player's name fitted against the body
 * width, the player's gold amount, and a turn marker. The marker is attached at construction only
 * when the player's session id equals GameHelper.currentPlayerId. Chat, score and leave handlers
 * find a horse through playerInfo.sessionId. playAnimation runs a five-step tint on any given
 * group and has HorseEffectListener remove that group when the tint ends.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.nguyen.game.GameUtils;
import richard.gamestudio.team.nguyen.game.Vector2;

import unnamed.ColorTint;
import unnamed.Effect;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.LabelStyle;
import unnamed.ResourceConfig;
import unnamed.SpriteGroup;
import unnamed.Texture;

public class HorseSprite2 extends SpriteGroup
{

    public ImageSprite bodySprite;
    public Label nameText;
    String padding = "  ";
    ResourceConfig scene;
    DuanguaActivity activity;
    public RaceScores playerInfo = null;
    /**
     * One slot per value in a score packet; ScoreUpdateTask compares incoming values against
     * these.
     */
    public long[] scores = new long[15];
    public ImageSprite turnIndicator;
    GameLayout layout;
    public ImageSprite emojiSprite;
    public final float scale = 2;


    public HorseSprite2(DuanguaActivity activity, ResourceConfig scene, Vector2 position, RaceScores playerInfo, Texture horseRegion, GameEnvironment env)
    {
        this.scene = scene;
        this.playerInfo = playerInfo;
        this.activity = activity;
        layout = new GameLayout(activity);

        setPosition(position.x, position.y);

        bodySprite = new ImageSprite(0, 0, horseRegion, env);

        attachChild(bodySprite);
        // The name label sits at y = bodyHeight*3/4 - rowSpacing; for example, body height 80 and
        // spacing 10 give y 50.
        Label name = new Label(0, bodySprite.getHeight() * 3 / 4 - layout.rowSpacing, activity.fontSmall, GameUtils.fitTextToWidth(bodySprite, activity.fontSmall, playerInfo.fullName, env), new LabelStyle(), env);
        attachChild(name);

        // shown only for the current player
        turnIndicator = new ImageSprite(-bodySprite.getWidth() / 2, bodySprite.getHeight() * 2 / 4 - layout.rowSpacing, activity.dealerRegion, env);
        if (GameHelper.currentPlayerId == playerInfo.sessionId)
        {
            attachChild(turnIndicator);
        }

        // add score text
        nameText = new Label(0, -(bodySprite.getHeight() * 3 / 4 - layout.rowSpacing), activity.fontSmall, padding + StudioUtils.formatWithSuffix(playerInfo.gold) + padding, new LabelStyle(), env);
        attachChild(nameText);
    }


    public void playAnimation(SpriteGroup hsprite)
    {
        // Each tint starts where the previous one ended (1→0.8→0.9→0.6→0.7→1), so the group is
        // back at 1 when HorseEffectListener removes it.
        HorseEffectListener hel = new HorseEffectListener(this, new Effect[]{
            new ColorTint(0.5f,1,1 - 0.2f),
            new ColorTint(0.5f,1 - 0.2f,1 - 0.1f),
            new ColorTint(0.5f,1 - 0.1f,1 - 0.4f),
            new ColorTint(0.5f,1 - 0.4f,1 - 0.3f),
            new ColorTint(0.5f,1 - 0.3f,1)
        }, hsprite);
        hsprite.playEffect(hel);
    }

    public void hideTurnIndicator()
    {
        try
        {
            // Attaches turnIndicator; any exception from attachChild is caught and dropped, so the
            // call never throws.
            attachChild(turnIndicator);
        }
        catch(Exception e)
        {
        }
    }
}
