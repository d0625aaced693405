/*
 * Actor for a BattleScreen's status lights. The panel sets frame 0 when unbound and frame 1 when
 * bound.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.Texture;

class ChargeIndicator extends ActorBase {

   final BattleScreen screen;

   ChargeIndicator(BattleScreen screen, float x, float y,
         Texture spriteSheet, GameEnvironment env) {
      super(x, y, spriteSheet, env);
      this.screen = screen;
   }

}
