/*
 * Decodes server packets for the table by command code. Code 968 fills the dice values and stores
 * each listed player's pending, last and base change on their seat. It then sets the countdown to
 * 35000 and pauses the game. Code 917 replays another player's per-face bets onto the tallies, and
 * code 903 is read and ignored.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.Seat;

class PacketHandler implements MessageListener {
	final BauCua_Activity activity;
	
	PacketHandler(BauCua_Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onMessage(Packet packet) {
		switch (packet.getCommand()) {
		
		case 903:
			packet.readBoolean();
			break;

		case 968:
			for (int i = 0; i < activity.diceValues.length; i++) {
				activity.diceValues[i] = packet.readByte();
			}
			
			// These two values are read only to move past them. The read order has to match the
			// packet layout.
			packet.readLong();
			packet.readLong();
			
			byte numPlayerLeft = packet.readByte();
						
			for (int i = 0; i < numPlayerLeft; i++) {
				short playerKey = packet.readShort();
				packet.readLong();
				long pending = packet.readLong();
				long lastChange = packet.readLong();
				// All fields are read even when no seat matches, which keeps the reader in step
				// for the next player.
				long changeBase = packet.readLong();
				
				Seat seat = activity.findPlayerSeat(playerKey);
				if (seat != null) {
					seat.pendingChange = pending;
					seat.lastChange = lastChange;
					seat.changeBase = changeBase;
				}
			}
			
			activity.countdown = 35000;
			activity.pauseGame();
			
			break;
		case 917:
			short playerKey = packet.readShort();
			
			Seat seat = activity.findPlayerSeat(playerKey);
			if (seat != null) 
			{
				// one value per face
				for(int i = 0; i < 6; i++)
				{
					// One long is read for each of the six faces. recordTick turns it into an
					// amount for face i, and only a positive amount becomes a placed bet.
					long betMultiplier = packet.readLong();

					// Bets from the player that isCurrentPlayer matches are not replayed here;
					// BetSlot places the local player's bets when touched.
					if (!activity.isCurrentPlayer(playerKey) && seat != null) 
					{
						long bet = seat.recordTick(betMultiplier, i, 6);
						if (bet > 0) {
							int betSeatIdx = activity.indexOfPlayer(playerKey);
							if (betSeatIdx >= 0) {
								activity.placeBet(betSeatIdx, activity.betTallies[i], bet, true);
							}
						}
					}
				}
			}
			break;
		default:
			break;
		}
	}
}
