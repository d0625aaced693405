/*
 * When its delay fires, sets dying to true on every boss of the handler's table.
 * BanCaMessageHandler creates it when it reads the wave packet.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.dx;
import unnamed.dy;

class FishResumeHandler implements dx {
	final BanCaMessageHandler handler;

	FishResumeHandler(final BanCaMessageHandler h) {
		this.handler = h;
	}

	@Override
	public void onTimePassed(final unnamed.DelayAction dy) {
		for (int i = 0; i < this.handler.table.bosses.length; ++i) {
			this.handler.table.bosses[i].dying = true;
		}
	}
}
