/*
 * Fighter whose phase hooks drive a throw and a burst: onPhaseOne adds a StartPhaseOne timed
 * action and plays the first sound, onPhaseTwo launches a LeftFallingBody with a tint and a
 * LeftImpactTween, and onPhaseThree scatters ten particle actors on parentScene. Round resets come
 * from StartPhaseOne with 1, LeftImpactTween with 2 and, with 3, the ParticleRemover scheduled in
 * phase three, which also hides the overlay shown there and removes the particles.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;
import unnamed.ColorTint;
import unnamed.DelayAction;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.ResourceConfig;
import unnamed.Texture;

public class SpinCrashScene extends Fighter {
    private Texture egg;
    private Texture green;

    /**
     * Takes one texture fewer than the other crash scenes; pieces.get(theme) must still be a
     * Texture[] with at least four entries.
     */
    public SpinCrashScene(XepHinhChienDau_Activity xa, boolean show, int theme,
        Texture top, Texture bottom, Texture green, ArrayList pieces,
        Texture frame, Texture corner, Texture shadow, Texture each,
        Texture glow, Texture mark, GameEnvironment environment, Texture egg) {
        super(xa, theme, show, top, bottom,
            ((Texture[]) pieces.get(theme))[0],
            ((Texture[]) pieces.get(theme))[1],
            ((Texture[]) pieces.get(theme))[2],
            ((Texture[]) pieces.get(theme))[3], frame, corner, shadow,
            each, glow, mark, environment);
        this.egg = egg;
        this.green = green;
        resourceConfig = xa.engine;
    }

    ResourceConfig resourceConfig;

    private void clearPendingItems() {
        activity.kayleAttack2Sound.play();
        activity.overlay.setVisible(true);
        // Ten particles scattered around the origin, removed after one second.
        ActorBase particles[] = new ActorBase[10];
        for (int i = 0; i < particles.length; i++) {
            // Each particle uses activity.textures[5] and gets its own frame array of nine 100
            // entries covering indices 0 to 8.
            particles[i] = new ActorBase(0, 0, activity.textures[5], environment());
            particles[i].setFrames(new long[]{100, 100, 100, 100, 100, 100, 100, 100,
                100}, 0, 8, false);
            // Offsets are multiples of 10 from randomInt(-5, 5), e.g. a draw of -3 gives -30;
            // several particles can land on the same spot.
            particles[i].setPosition(GameUtils.randomInt(-5, 5) * 10,
                GameUtils.randomInt(-5, 5) * 10);
            parentScene.addActor(particles[i]);
        }
        // After one second ParticleRemover removes all ten particles and closes the phase.
        DelayAction logicFreezer = new DelayAction(1.0f, new ParticleRemover(
            this, particles));
        parentScene.schedule(logicFreezer);
    }

    private void dropPiece() {
        activity.kayleAttack1Sound.play();
        // Starts hidden at x -60 for a left fighter or 60 otherwise, with y -25, until
        // LeftImpactTween reveals it.
        ImageSprite body = new LeftFallingBody(this,
                (leftSide) ? -60f : 60f, -25f, egg,
                environment());
        body.setVisible(false);
        ColorTint colorTint = new ColorTint(0.5f, 0, 2);
        // Tween x runs from the same start (-60 when leftSide) to -slot or slot, e.g. slot 100 on
        // the left goes from -60 to -100; y is -25 at both ends.
        LeftImpactTween fly = new LeftImpactTween(
            this,
            0.5f,
            (!leftSide) ? 60f : -60f,
            -25f,
            (leftSide) ? -slot : slot,
            -25f,
            body);
        body.addEffect(colorTint);
        body.addEffect(fly);
        addSprite(body);
    }

    @Override
    public void onPhaseOne() {
        addSprite(new StartPhaseOne(
            this,
            resourceConfig,
            !leftSide,
            slot,
            palettes[themeIndex],
            green,
            environment()));
        activity.kayleAttack0Sound.play();
    }

    @Override
    public void onPhaseTwo() {
        dropPiece();
    }

    @Override
    public void onPhaseThree() {
        clearPendingItems();
    }
}
