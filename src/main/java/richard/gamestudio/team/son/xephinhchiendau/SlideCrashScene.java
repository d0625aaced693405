/*
 * Fighter with a two-sprite finishing move: onPhaseOne adds a StartPhaseThree timed action and
 * plays the first sound, onPhaseTwo sends a RightSlideBody out to -slot or slot and back with a
 * SlideBounceSequence, and onPhaseThree chains two tints across a LeftSlideBody and a second
 * sprite. Round resets come from StartPhaseThree with 1, SlideArm with 2 and SlideTweenB with 3.
 * SlideTweenA hides the overlay shown in phase three and queues removal of both sprites.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.Effect;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.LinearTween;
import unnamed.ResourceConfig;
import unnamed.Texture;

public class SlideCrashScene extends Fighter {
    private Texture egg;
    private Texture two;
    private Texture pterodactyl2;
    private Texture green;

    /**
     * pieces.get(theme) must be a Texture[] with at least four entries; pterodactyl is stored as
     * two and drawn in phase three, and pterodactyl2 is drawn in phase two.
     */
    public SlideCrashScene(XepHinhChienDau_Activity xa, boolean show, int theme,
        Texture top, Texture bottom, Texture green, ArrayList pieces,
        Texture frame, Texture corner, Texture shadow, Texture each,
        Texture glow, Texture mark, GameEnvironment environment, Texture egg,
        Texture pterodactyl, Texture pterodactyl2) {
        super(xa, theme, show, top, bottom,
            ((Texture[]) pieces.get(theme))[0],
            ((Texture[]) pieces.get(theme))[1],
            ((Texture[]) pieces.get(theme))[2],
            ((Texture[]) pieces.get(theme))[3], frame, corner, shadow,
            each, glow, mark, environment);
        this.egg = egg;
        two = pterodactyl;
        this.pterodactyl2 = pterodactyl2;
        this.green = green;
        resourceConfig = xa.engine;
    }
    ResourceConfig resourceConfig;

    /**
     * Phase-three attack; the overlay shown here is hidden by SlideTweenA, and the round is reset
     * by SlideTweenB.
     */
    private void clearPendingItems() {
        activity.overlay.setVisible(true);
        activity.luxAttack2Sound.play();
        LeftSlideBody body = new LeftSlideBody(
            this,
            0.0f,
            0.0f,
            egg,
            environment());
        // Half-width offset: left for a left fighter, right otherwise, e.g. -32 or 32 for a
        // 64-wide image.
        body.setOffsetX((leftSide) ? -body.getWidth() / 2f : body.getWidth() / 2f);
        ImageSprite externalBody = new ImageSprite((leftSide) ? -body.getWidth()
            / 2f : body.getWidth() / 2f, 0.0f, two, environment());
        // SlideTweenA keeps externalBody as its body and this LeftSlideBody as its other body; it
        // is not attached here, because SlideTweenB hands it to externalBody when its own run
        // ends.
        SlideTweenA slideTween = new SlideTweenA(
            this,
            0.6f,
            0f,
            1,
            externalBody,
            body);
        // The second tint is only attached once the first one has finished.
        body.addEffect(new SlideTweenB(
            this,
            0.3f,
            0.1f,
            1,
            externalBody,
            slideTween));
        // Scaled to 0.7, while the phase-two sprites use 0.5.
        externalBody.setScale(0.7f);
        // Replaces the constructor's starting x; during SlideTweenA each update sets x to the
        // sprite's width plus 100.
        externalBody.setX(0);
        // Layer 1 for a left fighter and 0 otherwise.
        externalBody.setLayer((leftSide) ? 1 : 0);
        addSprite(externalBody);
        addSprite(body);
    }

    /**
     * Phase-two attack: the sprite goes from x 0 to -slot on the left or slot otherwise and back
     * to 0, with y 0 throughout, e.g. slot 100 reaches -100 on the left; the sound plays after the
     * sequence is attached.
     */
    private void launchFall() {
        RightSlideBody body = new RightSlideBody(
            this,
            0.0f,
            0.0f,
            pterodactyl2,
            environment());
        addSprite(body);
        body.addEffect(new SlideBounceSequence(
            this,
            new Effect[]{
                new SlideArm(this, 0.5f, 0.0f, 0.0f,
            (leftSide) ? -slot : slot, 0.0f), new LinearTween(0.5f, (leftSide) ? -slot : slot,
                            0.0f, 0.0f, 0.0f)}, body));
        activity.luxAttack1Sound.play();
    }

    @Override
    public void onPhaseOne() {
        // Adds the timed action built from the theme palette and green texture, with !leftSide as
        // its flipped flag.
        addSprite(new StartPhaseThree(
            this,
            resourceConfig,
            !leftSide,
            slot,
            palettes[themeIndex],
            green,
            environment()));
        activity.luxAttack0Sound.play();
    }

    @Override
    public void onPhaseTwo() {
        launchFall();
    }

    @Override
    public void onPhaseThree() {
        clearPendingItems();
    }
}
