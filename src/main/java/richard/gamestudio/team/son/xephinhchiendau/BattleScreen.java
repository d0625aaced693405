/*
 * Player panel sprite for one side of the battle. It shows a name label, a gold label with a "$"
 * suffix, a two-state indicator and a MessagePopup power bar. bindData attaches a PlayerInfo and
 * reveals the labels; reset detaches it and hides them. addScore and setMoney change stats.gold
 * and redraw the gold label, so they need bound data. Taps are throttled and routed to the
 * abstract onDataBound or showInviteDialog, and launchShot keeps a single ReturnUpdater reference
 * at a time.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.MessagePopup;
import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.PlayerInfo;
import unnamed.ResourceConfig;
import unnamed.Texture;
import unnamed.Texture;
import unnamed.TouchEvent;

public abstract class BattleScreen extends ImageSprite {

   public PlayerInfo stats;
   /**
    * Time in milliseconds of the last accepted tap. It starts at 0, so the first tap always clears
    * the two-second gap.
    */
   private long lastFireTime;

   /**
    * Holds only the newest shot. launchShot queues the previous one for removal before replacing
    * it.
    */
   ReturnUpdater activeShot;
   private boolean leftSide;
   public Label scoreLabel;
   private Label costLabel;
   private ActorBase indicator;
   public MessagePopup powerBar;

   public BattleScreen(boolean leftSide, GameContext context, float x, float y,
         Texture[] frames, GameEnvironment env, Texture chargeBar,
         Texture results, Texture statusLights) {
      super(x, y, frames[0], env);
      this.leftSide = leftSide;
      // Labels sit a fixed distance in from one edge or the other. With width 200, the gold
      // label's x is 70 when leftSide and 130 otherwise.
      scoreLabel = new Label(leftSide ? 70 : getWidth() - 70, 68, context, "",
            15, env);
      scoreLabel.setVisible(false);
      // The name label is placed one gold-label height above the panel's bottom.
      costLabel = new Label(leftSide ? 75 : getWidth() - 75, getHeight()
            - scoreLabel.getHeight(), context, "", 15, env);
      costLabel.setVisible(false);
      setFlipX(leftSide);
      addChild(costLabel);
      setFlipX(leftSide);
      addChild(scoreLabel);
      // reset sets frame 0 for an unbound panel, and bindData sets frame 1 for a bound one.
      indicator = new ChargeIndicator(this, leftSide ? 78 : 116, 130f,
            statusLights, env);
      addChild(indicator);
      scoreLabel.setColor(ColorPalette.DEFAULT);
      powerBar = new MessagePopup(getWidth() / 2f, getHeight() / 4f, env,
            context, chargeBar, results);
      powerBar.setFlipX(!this.leftSide);
      addChild(powerBar);
   }

   void queueAction(GameEvent event, ResourceConfig resources) {
      // The actor is not detached here; an ActorRemoveTask is added to the config's list instead.
      resources.add(new ActorRemoveTask(this, event));
   }

   public void addScore(long score) {
      stats.gold += score;
      scoreLabel.setText(StudioUtils.formatWithSuffix(stats.gold) + "$");
   }

   public void showCharge(String key, float duration) {
      powerBar.showMessageFromSide(leftSide, key, duration);
   }

   public void launchShot(Texture texture, ResourceConfig resourceConfig) {
      if (activeShot != null) {
         queueAction(activeShot, resourceConfig);
      }
      // The new shot is placed at the panel centre and started at once. Any previous shot was
      // queued for removal just before.
      activeShot = new ReturnUpdater(this, 1, getWidth() / 2f,
            getHeight() / 2f, texture, getEnvironment(), resourceConfig);
      addChild(activeShot);
      activeShot.startAnimation();
   }

   public void bindData(PlayerInfo data) {
      stats = data;
      costLabel
            .setText(GameUtils.shortenText(data.fullName, (byte) 10));
      costLabel.setVisible(true);
      // Adding 0 redraws the gold label from the bound data without changing the amount.
      addScore(0);
      scoreLabel.setVisible(true);
      indicator.setFrame(1);
   }

   @Override
   public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
      // Taps less than two seconds apart go to the default handling
      if (event.isDown() && System.currentTimeMillis() - lastFireTime > 2000) {
         lastFireTime = System.currentTimeMillis();
         GameUtils.flashSprite(this, 1f);
         // A bound player gets onDataBound; an empty panel falls back to showInviteDialog.
         if (stats != null) {
            onDataBound(stats);
         } else {
            showInviteDialog();
         }
         return true;
      }
      return super.onTouch(event, localX, localY);

   }

   /**
    * Returns the panel to its unbound look; stats must be rebound before addScore or setMoney is
    * used again.
    */
   public void reset() {
      stats = null;
      costLabel.setVisible(false);
      scoreLabel.setVisible(false);
      indicator.setFrame(0);
   }

   public abstract void showInviteDialog();

   public void setMoney(long score) {
      // Unlike addScore, this replaces the amount. For example, gold 500 followed by setMoney(200)
      // becomes 200, not 700.
      stats.gold = score;
      scoreLabel
            .setText(StudioUtils.formatWithSuffix(stats.gold) + "$");
   }

   public abstract void onDataBound(PlayerInfo data);

}
