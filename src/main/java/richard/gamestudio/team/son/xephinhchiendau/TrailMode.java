/*
 * Runs one fighter's three-phase attack with a mine and a bullet. onPhaseOne adds a TrailCharge
 * and plays attack sound 0. onPhaseTwo animates an ActorBase mine and runs a MultiShot sequence: a
 * ColorTint, then a slide toward ±slotOffset. onPhaseThree shows the overlay and fires a bullet
 * that a SpreadShot moves. MultiShot calls resetRound(2) and SpreadShot calls resetRound(3), and
 * both queue work on actions. MultiShot removes the mine, and SpreadShot's ParticleSpawner removes
 * the bullet and bursts particles.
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
import unnamed.ActorBase;

public class TrailMode extends Fighter {

   private Texture strikeFrame;
   private Texture trailFrame;
   private Texture burstFrame;
   ResourceConfig actions;

   public TrailMode(XepHinhChienDau_Activity map, boolean right, int type,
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
      activity.jinxAttack2Sound.play();
      // The bullet is placed at x -46 on the right side and 46 on the left. The SpreadShot's start
      // x works out to the same value, so it starts where it was placed.
      ImageSprite bullet = new ImageSprite(rightSide ? -46 : 46, 22,
            trailFrame, getEnvironment());
      bullet.setFlipX(!rightSide);
      // Runs for time 0.5 along y = 22 to ±slotOffset. With slotOffset 120, a right-side bullet
      // goes from x -46 to -120.
      SpreadShot impact = new SpreadShot(this, 0.5f, !rightSide ? 46 : -46,
            22, rightSide ? -slotOffset : slotOffset, 22, bullet);
      addChild(bullet);
      bullet.runAction(impact);
   }

   private void launchMultiShot() {
      activity.jinxAttack1Sound.play();
      ActorBase mine = new ActorBase(rightSide ? -60 : 60, 5, strikeFrame,
            getEnvironment());
      mine.setFlipX(!rightSide);
      mine.animate(new long[] { 100, 100 }, 0, 1, true);
      addChild(mine);
      // The tint comes first. Then the mine slides over time 0.4 from x ±60 to ±slotOffset at y =
      // 5, and MultiShot's hit callback queues its removal.
      mine.runAction(new MultiShot(this, new Effect[] {
            new ColorTint(0.4f, 0f, 1),
            new LinearTween(0.4f, !rightSide ? 60 : -60, 5,
                  rightSide ? -slotOffset : slotOffset, 5) }, mine));
   }

   @Override
   public void onPhaseOne() {
      addChild(new TrailCharge(this, actions, !rightSide, slotOffset,
            sceneFrames[sceneType], burstFrame, getEnvironment()));
      activity.jinxAttack0Sound.play();

   }

   @Override
   public void onPhaseTwo() {
      launchMultiShot();
   }

   @Override
   public void onPhaseThree() {
      clearPendingItems();
   }

}
