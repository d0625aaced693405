/*
 * Runs one fighter's three-phase attack with missiles. onPhaseOne adds a MissileCharge and plays
 * attack sound 0. onPhaseTwo fires a FastDriftAction round through a MissileSpread sequence.
 * onPhaseThree shows the overlay and fires a DriftAction missile that a MissileShot moves.
 * MissileImpact calls resetRound(2) and MissileShot calls resetRound(3). The sequence and the shot
 * each queue a Runnable on actions, the activity's engine list, that removes their sprite, and
 * MissileShot also hides the overlay.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.Effect;
import unnamed.ImageSprite;
import unnamed.Interpolators;
import unnamed.LinearTween;
import unnamed.ResourceConfig;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class MissileMode extends Fighter {

   private Texture strikeFrame;
   private Texture trailFrame;
   private Texture burstFrame;
   ResourceConfig actions;

   public MissileMode(XepHinhChienDau_Activity map, boolean right, int type,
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
      this.actions = map.engine;
   }

   private void clearPendingItems() {
      activity.overlay.setVisible(true);
      activity.yasuoAttack2Sound.play();
      ImageSprite missile = new DriftAction(this, 0, 0, trailFrame,
            getEnvironment());
      // Runs for time 1 along y = 0, from x 0 to slotOffset, negated on the right side. With
      // slotOffset 150, a right-side missile ends at x -150.
      MissileShot movement = new MissileShot(this, 1f, 0, 0, rightSide ? -slotOffset : slotOffset, 0,
            Interpolators.create(), missile);
      addChild(missile);
      missile.runAction(movement);
   }

   private void launchBombShot() {
      activity.yasuoAttack1Sound.play();
      ImageSprite round = new FastDriftAction(this, 0, 0, strikeFrame,
            getEnvironment());
      addChild(round);
      // Two steps of 0.5 each. MissileImpact goes out to ±slotOffset and calls resetRound(2), then
      // a plain tween brings the round back to x 0. MissileSpread queues its removal afterwards.
      round.runAction(new MissileSpread(this, new Effect[] {
            new MissileImpact(this, 0.5f, 0, 0, rightSide ? -slotOffset : slotOffset, 0),
            new LinearTween(0.5f, rightSide ? -slotOffset : slotOffset, 0, 0, 0) }, round));
   }

   @Override
   public void onPhaseOne() {
      addChild(new MissileCharge(this, actions, !rightSide, slotOffset,
            sceneFrames[sceneType], burstFrame, getEnvironment()));
      activity.yasuoAttack0Sound.play();

   }

   @Override
   public void onPhaseTwo() {
      launchBombShot();
   }

   @Override
   public void onPhaseThree() {
      clearPendingItems();
   }

}
