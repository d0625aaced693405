/*
 * When its delay fires, gives every boss a FishWanderAction lasting 1.0. The action runs from the
 * boss's current h() and i() to half the screen width and twice the screen height, and carries the
 * boss's index.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.dx;
import unnamed.dy;

class FishSpawnHandler implements dx {
    final BanCaGame table;

    FishSpawnHandler(final BanCaGame table) {
        this.table = table;
    }

    @Override
    public void onTimePassed(final unnamed.DelayAction dy) {
        for (int i = 0; i < this.table.bosses.length; ++i) {
            // The loop index is passed along so the action can find the same bosses entry on each
            // step.
            final FishWanderAction wander=new FishWanderAction(this, 1.0f, this.table.bosses[i].h(), this.table.bosses[i].i(), BanCaActivity.screenWidth / 2, BanCaActivity.screenHeight * 2, i);
            this.table.bosses[i].a(wander);
        }
    }
}
