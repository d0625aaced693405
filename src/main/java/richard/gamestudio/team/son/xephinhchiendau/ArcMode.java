/*
 * Runs one fighter's three-phase attack with arcing shots. onPhaseOne adds an ArcCharge and plays
 * attack sound 0. onPhaseTwo fires a PlainAction sprite that an ArcSecondShot moves. onPhaseThree
 * shows the activity overlay and fires a SpinAction sprite that an ArcShot moves. The charge and
 * each shot call resetRound on the parent scene with their phase number, 1, 2 or 3. Each shot also
 * queues a Runnable on actions that removes its sprite, and ArcShot hides the overlay again.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Interpolators;
import unnamed.ResourceConfig;
import unnamed.Texture;

public class ArcMode extends Fighter {

   private Texture strikeFrame;
   private Texture trailFrame;
   private Texture burstFrame;
   ResourceConfig actions;

   public ArcMode(XepHinhChienDau_Activity map, boolean right, int type,
         Texture lock, Texture dispTile, Texture burstAnim,
         ArrayList sideFrames, Texture hitImg, Texture missImg,
         Texture comboImg, Texture levelFrames, Texture dialogPanel,
         Texture titleBar, GameEnvironment env, Texture strikeFrames,
         Texture trailFrames) {
      super(map, type, right, lock, dispTile,
            ((Texture[]) sideFrames.get(type))[0],
            ((Texture[]) sideFrames.get(type))[1],
            ((Texture[]) sideFrames.get(type))[2],
            ((Texture[]) sideFrames.get(type))[3], hitImg, missImg, comboImg,
            levelFrames, dialogPanel, titleBar, env);
      strikeFrame = strikeFrames;
      trailFrame = trailFrames;
      this.burstFrame = burstAnim;
      // The shot classes reach this list through owner.actions, so their sprite removals go
      // through the activity's engine list.
      this.actions = map.engine;
   }

   private void clearPendingItems() {
      // The overlay stays up from launch until ArcShot's hit callback hides it.
      activity.overlay.setVisible(true);
      activity.ezrealAttack2Sound.play();
      ImageSprite mortar = new SpinAction(this, 0, 0, trailFrame,
            getEnvironment());
      mortar.setFlipX(!rightSide);
      // Runs for time 1 along y = 60, from x 0 to 1.5 × slotOffset, negated on the right side.
      // With slotOffset 100, a right-side shot ends at (-150, 60).
      ArcShot arcMovement = new ArcShot(this, 1f, 0, 60, rightSide ? 1.5f
            * -slotOffset : 1.5f * slotOffset, 60, Interpolators.create(),
            mortar);
      addChild(mortar);
      mortar.runAction(arcMovement);
   }

   private void launchSpreadShot() {
      activity.ezrealAttack1Sound.play();
      ImageSprite bigRound = new PlainAction(this, 0, 0, strikeFrame,
            getEnvironment());
      bigRound.setFlipX(!rightSide);
      addChild(bigRound);
      // Half the time of the phase-three shot, along y = -30, to plain slotOffset. With slotOffset
      // 100, a left-side round ends at (100, -30).
      bigRound.runAction(new ArcSecondShot(this, 0.5f, 0, -30, rightSide ? -slotOffset
            : slotOffset, -30, bigRound));
   }

   @Override
   public void onPhaseOne() {
      addChild(new ArcCharge(this, actions, !rightSide, slotOffset,
            sceneFrames[sceneType], burstFrame, getEnvironment()));
      activity.ezrealAttack0Sound.play();

   }

   @Override
   public void onPhaseTwo() {
      launchSpreadShot();
   }

   @Override
   public void onPhaseThree() {
      clearPendingItems();
   }

}
