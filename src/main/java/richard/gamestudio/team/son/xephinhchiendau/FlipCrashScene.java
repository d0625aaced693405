/*
 * Fighter whose phase hooks run a different attack: onPhaseOne adds a TimerEventTask with
 * !leftSide and plays the first sound, onPhaseTwo moves this fighter itself toward a point near
 * parentScene's width with a CheckButton modifier, and onPhaseThree sends a tinted sprite across
 * the screen with a FlipImpactTween. FlipImpactTween and the FlipDoneRunner it queues finish phase
 * three by hiding the overlay, resetting the round with 3 and removing the sprite. dropSide builds
 * a separate half-scaled sprite driven by a ReadyButton effect.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.ColorTint;
import unnamed.EasingFactory;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.ResourceConfig;
import unnamed.Texture;

public class FlipCrashScene extends Fighter {
    private Texture egg;
    private Texture two;
    private Texture green;
    float farX;

    /**
     * Same contract as the other crash scenes: pieces.get(theme) must be a Texture[] with at least
     * four entries; the final argument is stored as two.
     */
    public FlipCrashScene(XepHinhChienDau_Activity xa, boolean show, int theme,
        Texture top, Texture bottom, Texture green, ArrayList pieces,
        Texture frame, Texture corner, Texture shadow, Texture each,
        Texture glow, Texture mark, GameEnvironment environment, Texture egg,
        Texture pterodactyl) {
        super(xa, theme, show, top, bottom,
            ((Texture[]) pieces.get(theme))[0],
            ((Texture[]) pieces.get(theme))[1],
            ((Texture[]) pieces.get(theme))[2],
            ((Texture[]) pieces.get(theme))[3], frame, corner, shadow,
            each, glow, mark, environment);
        this.egg = egg;
        two = pterodactyl;
        this.green = green;
        resourceConfig = xa.engine;
        // Records the x position this fighter has once Fighter's constructor has run.
        farX = getX();
    }
    /**
     * Engine queue that FlipImpactTween uses to run FlipDoneRunner.
     */
    ResourceConfig resourceConfig;

    /**
     * Phase-three attack; the overlay shown here is hidden again by FlipImpactTween.
     */
    private void clearPendingItems() {
        activity.overlay.setVisible(true);
        activity.ahriAttack2Sound.play();
        ImageSprite leftBody = new ImageSprite(
            0.0f,
            0.0f,
            egg,
            environment());
        leftBody.setVisible(false);
        // Shifts the image by half its width, left for a left fighter and right otherwise, e.g. a
        // 64-wide image gets offset -32 or 32.
        leftBody.setOffsetX((leftSide) ? -leftBody.getWidth() / 2f : leftBody.getWidth() / 2f);
        leftBody.addEffect(new ColorTint(0.6f, 0.1f, 1));
        // Target x is -slot/2 - screenWidth on the left, else slot/2 + screenWidth, e.g. slot 100
        // and screenWidth 600 give -650 or 650; FlipImpactTween also ties y to this scene's y on
        // each update.
        leftBody.addEffect(new FlipImpactTween(
            this,
            1.5f,
            0f,
            0,
            (leftSide) ? -slot / 2f
            - XepHinhChienDau_Activity.screenWidth : slot / 2f
            + XepHinhChienDau_Activity.screenWidth,
            0.0f,
            EasingFactory.defaultEasing(),
            leftBody));
        // Added while hidden; FlipImpactTween makes it visible in its b(GameEvent) override.
        addSprite(leftBody);
    }

    /**
     * Builds a hidden sprite from the second texture at x = slot + screenWidth/6 and gives it a
     * tint and a ReadyButton effect whose target x is -100 or 100 for slot 100 and screenWidth
     * 600.
     */
    final void dropSide() {
        activity.ahriAttack1Sound.play();
        ImageSprite body = new ImageSprite(0.0f, 0.0f, two, environment());
        body.setVisible(false);
        body.setX(slot + XepHinhChienDau_Activity.screenWidth / 6);
        body.setFlipped(!leftSide);
        addSprite(body);
        body.addEffect(new ColorTint(0.5f, 0, 1));
        body.setScale(0.5f);
        body.addEffect(new ReadyButton(
            this,
            0.5f,
            0, 0,
            (leftSide) ? -slot / 2f
            - (XepHinhChienDau_Activity.screenWidth / 12) : slot / 2f
            + (XepHinhChienDau_Activity.screenWidth / 12), 0,
            body));
    }

    /**
     * Adds the TimerEventTask built from the theme palette and green texture, then plays the first
     * attack sound.
     */
    @Override
    public void onPhaseOne() {
        addSprite(new TimerEventTask(
            this,
            resourceConfig,
            !leftSide,
            slot,
            palettes[themeIndex],
            green,
            environment()));
        activity.ahriAttack0Sound.play();
    }

    @Override
    public void onPhaseTwo() {
        // Target x lies a twelfth of the screen width past parentScene's width for a left fighter
        // and that far inside it otherwise: width 800 and screenWidth 600 give 850 or 750; y is
        // unchanged.
        float startX = getX(), startY = getY(), checkTargetX = (leftSide) ? this.parentScene.getWidth()
            + XepHinhChienDau_Activity.screenWidth / 12 : this.parentScene.getWidth()
            - XepHinhChienDau_Activity.screenWidth / 12,
            checkTargetY = getY();
        // The modifier is registered on this fighter, so the fighter itself moves instead of a new
        // sprite.
        registerEntityModifier(new CheckButton(
            this,
            0.5f,
            startX, startY, checkTargetX,
            checkTargetY));
    }

    @Override
    public void onPhaseThree() {
        clearPendingItems();
    }
}
