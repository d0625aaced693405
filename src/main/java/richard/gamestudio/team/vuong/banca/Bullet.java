/*
 * A projectile that flies to a target point and then settles what it hit. fire sizes it from
 * SCALES and starts a BulletTween whose duration grows with distance. The tween calls autoResolve
 * on meeting a live animal, or resolve when it lands. While armed, each update marks colliding
 * animals dying and adds to winnings, and a colliding bonus fish sets bonusTriggered. resolve then
 * either sends a bet request at once or plays the flash, whose listener reports the outcome. Both
 * paths park the bullet off screen and re-add it to the shared bullets list.
 */
package richard.gamestudio.team.vuong.banca;

import java.util.ArrayList;

import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.EasingFactory;
import unnamed.FinishFlag;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;

public class Bullet extends FinishFlag {

   /**
    * Chosen by the target's index in fire: index 0 gives a quarter size and index 6 full size. An
    * index outside 0..6 throws.
    */
   public static final float[] SCALES = new float[] { 0.25F, 0.375F, 0.5F, 0.625F, 0.75F, 0.875F , 1.0F };

   public BonusFish[] bonusFishes;
   public Animal[] animals;
   public ArrayList bullets;
   public BanCaGame game;
   public ActorBase flashActor;
   public FinishFlag catchZone;
   /**
    * Hypotenuse of half the design width and 800. A shot of exactly this length gets duration 1,
    * and one half as long gets 0.5.
    */
   public float maxDistance = (float) Math.sqrt(Math.pow(BanCaActivity.designWidth / 2, 2) + Math.pow(800, 2)); // flight time is the travelled distance divided by this
   public float scale;
   /**
    * True while hits are being counted. It is set in resolve and cleared when the bullet is
    * parked.
    */
   public boolean armed;
   public boolean bonusTriggered;
   public Texture bodyTexture;
   public Texture flashTexture;
   public ImageSprite bodySprite;
   /**
    * Points times bet level for each animal caught while armed. It is reset to 0 after reporting.
    */
   public int winnings;
   public long bulletId;


   public Bullet(float x, float y, float w, float h, GameEnvironment scene, Texture bodyTexture, Texture flashTexture, BanCaGame game, ArrayList bullets, Animal[] animals, BonusFish[] bonusFishes, int bulletId) {
      super(x, y, w, h, scene);

      this.bodyTexture = bodyTexture;
      this.flashTexture = flashTexture;
      this.game = game;
      this.bullets = bullets;
      this.animals = animals;
      this.bonusFishes = bonusFishes;
      this.bulletId = bulletId;

      this.bodySprite = new ImageSprite(0, 0, bodyTexture, getEnvironment());
      addChild(this.bodySprite);

      this.flashActor = new ActorBase(0, 0, flashTexture, getEnvironment());
      this.flashActor.setVisible(false);
      addChild(this.flashActor);

      // Hit area centred in the bullet, a third of the flash size in each dimension. fire scales
      // it together with the sprites.
      this.catchZone = new FinishFlag(getWidth() / 2.0F, getHeight() / 2.0F, this.flashActor.getWidth() / 3.0F, this.flashActor.getHeight() / 3.0F, getEnvironment());
      this.catchZone.setVisible(false);
      this.catchZone.setColor(ColorPalette.ZONE_TINT);
      addChild(catchZone);
   }

   public void fire(float distX, float distY, NumberDisplay target) {
      game.resources.bulletSound.play();

      scale = SCALES[target.index];

      bodySprite.setScale(scale);
      flashActor.setScale(scale);
      catchZone.setScale(scale);
      float dist = (float) Math.sqrt(Math.pow(distX - getX(), 2) + Math.pow(distY - getY(), 2));

      addModifier(new BulletTween(this, dist / maxDistance, getX(), getY(), distX, distY, EasingFactory.getInstance()));
   }

   public void resolve() {
      armed = true;

      if(bonusTriggered) {
         // a bonus fish was hit: report the bet and put the bullet back off screen
         game.sendBetRequest(bulletId, game.betLevel * (game.cannon.index + 1));
         bonusTriggered = false;

         // Coordinates far outside the play area keep the parked bullet away from every hitbox.
         setPosition(BanCaActivity.designWidth * 200, 160000);

         bodySprite.setVisible(false);

         armed = false;
         catchZone.setVisible(false);

         registerBullet();

         winnings = 0;
      }
      else {
         bodySprite.setVisible(false);
         flashActor.setVisible(true);
         // Three 200 ms frames, played once. BulletActorListener reports the outcome and parks the
         // bullet.
         flashActor.animate(new long[] { 200, 200, 200}, 0, 2, false, new BulletActorListener(this));
      }
   }

   public void registerBullet() {
      bullets.add(this);
   }

   public void autoResolve() {
      // The posted task clears the flight tween on the engine, while resolve runs right away.
      game.engine.post(new BulletTask(this));
      armed = true;
      resolve();
   }


   @Override
   protected void u(float dt) {
      super.onUpdate(dt);

      // Animals count only while armed and before any bonus fish is hit. Setting dying keeps an
      // animal from being counted twice.
      for(int i = 0; i < animals.length; i++) {
         if(animals[i] != null && !animals[i].dying && !bonusTriggered && armed) {
            if(animals[i].isInCatchZone() && catchZone.collidesWith(animals[i].hitbox)) {
               animals[i].dying = true;
               animals[i].lastHitTime = this.bulletId;
               winnings += animals[i].points * game.betLevel;
            }
         }
      }

      // Bonus fish are checked whether or not the bullet is armed, so a hit during flight is
      // already recorded when resolve runs.
      for(int i = 0; i < bonusFishes.length; i++) {
         if(bonusFishes[i] != null && !bonusFishes[i].dying) {
            if(bonusFishes[i].isInCatchZone() && catchZone.collidesWith(bonusFishes[i].hitbox)) {
               bonusFishes[i].dying = true;
               bonusFishes[i].lastHitTime = this.bulletId;
               bonusTriggered = true;
            }
         }
      }
   }
}
