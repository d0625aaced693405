/*
 * Fighter whose three phase hooks make up one attack: onPhaseOne adds a StartPhaseTwo timed action
 * with !leftSide as its flipped flag and plays the first sound, onPhaseTwo sends a hidden sprite
 * sideways with a RightImpactTween, and onPhaseThree bounces a sprite over with a BounceSequence.
 * StartPhaseTwo, RightImpactTween and BounceSequence reset parentScene's round with 1, 2 and 3
 * respectively. The overlay shown when phase three begins is hidden again by BounceSequence, and
 * the explosion texture and resourceConfig are read by those helper classes.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.ColorTint;
import unnamed.Effect;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.LinearTween;
import unnamed.ResourceConfig;
import unnamed.Texture;

public class DropCrashScene extends Fighter {
    private Texture egg;
    /**
     * Explosion animation texture, read by BounceDoneRunner through its owner chain.
     */
    Texture explosion;

    /**
     * pieces.get(theme) must be a Texture[] with at least four entries, of which entries 0 to 3 go
     * to Fighter; another element type fails at the cast with ClassCastException, and a theme
     * outside the list throws IndexOutOfBoundsException.
     */
    public DropCrashScene(XepHinhChienDau_Activity xa, boolean show, int theme,
        Texture top, Texture bottom, Texture green, ArrayList pieces,
        Texture frame, Texture corner, Texture shadow, Texture each,
        Texture glow, Texture mark, GameEnvironment environment, Texture egg,
        Texture explostion) {
        super(xa, theme, show, top, bottom,
            ((Texture[]) pieces.get(theme))[0],
            ((Texture[]) pieces.get(theme))[1],
            ((Texture[]) pieces.get(theme))[2],
            ((Texture[]) pieces.get(theme))[3], frame, corner, shadow,
            each, glow, mark, environment);
        this.egg = egg;
        explosion = explostion;
        this.green = green;
        // The activity's engine serves as the queue that the helper classes use to defer sprite
        // removal.
        resourceConfig = xa.engine;
    }
    private Texture green;
    ResourceConfig resourceConfig;

    /**
     * Phase-three attack: shows the overlay, plays the third sound and adds a tinted sprite
     * carrying a BounceSequence; the round reset and overlay hiding happen in that sequence, not
     * here.
     */
    private void clearPendingItems() {
        activity.overlay.setVisible(true);
        activity.kogmawAttack2Sound.play();
        ImageSprite body = new ImageSprite(0f, 0.0f, egg, environment());
        // Flipped when this fighter is not on the left, as are the other sprites built in this
        // class.
        body.setFlipped(!leftSide);
        ColorTint colorTint = new ColorTint(1.0f, 0f, 4);
        body.addEffect(colorTint);
        // Rises to three quarters of the screen height, then comes down on the opponent's side.
        BounceSequence anim = new BounceSequence(this, new Effect[]{
                            new LinearTween(0.5f, 0.0f, 0.0f,
                            0.0f, XepHinhChienDau_Activity.screenHeight / 4 * 3),
                            new LinearTween(0.5f, (leftSide) ? -slot : slot,
            XepHinhChienDau_Activity.screenHeight / 4 * 3, (leftSide) ? -slot : slot,
                            0.0f)}, body);

        // The second tween holds x at -slot for a left fighter or slot otherwise, e.g. slot 100
        // gives -100 on the left; the sprite is added before its sequence is attached.
        addSprite(body);
        body.addEffect(anim);
    }

    /**
     * Phase-two attack: plays the second sound and sends a hidden, half-scaled sprite sideways
     * with a RightImpactTween, which shows it when it starts and queues its removal when it ends.
     */
    private void dropBody() {
        activity.kogmawAttack1Sound.play();
        ImageSprite body = new ImageSprite(0, -40, egg, environment());

        body.setVisible(false);
        // Starting x, e.g. slot 100 and screenWidth 600 give 100 + 100 = 200.
        body.setX(slot + XepHinhChienDau_Activity.screenWidth / 6);
        // Only the height is doubled, so the image is stretched vertically before the 0.5 scale
        // below.
        body.setHeight(body.getHeight() * 2);
        body.setFlipped(!leftSide);
        addSprite(body);
        body.addEffect(new ColorTint(0.5f, 0, 1));
        body.setScale(0.5f);
        // Target x: for slot 100 and screenWidth 600 it is -50 - 50 = -100 when leftSide, else
        // 100; y stays at -40, the value the sprite was created with.
        body.addEffect(new RightImpactTween(
            this,
            0.5f,
            0,
            -40,
            (leftSide) ? -slot / 2f
            - (XepHinhChienDau_Activity.screenWidth / 12) : slot / 2f
            + (XepHinhChienDau_Activity.screenWidth / 12), -40, body));
    }

    /**
     * Adds the timed action colored from palettes[themeIndex] with the green texture, then plays
     * the first attack sound.
     */
    @Override
    public void onPhaseOne() {
        addSprite(new StartPhaseTwo(
            this,
            resourceConfig,
            !leftSide,
            slot,
            palettes[themeIndex],
            green,
            environment()));
        activity.kogmawAttack0Sound.play();
    }

    @Override
    public void onPhaseTwo() {
        dropBody();
    }

    @Override
    public void onPhaseThree() {
        clearPendingItems();
    }
}
