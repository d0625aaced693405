/*
 * Decodes the 543 ranking reply for a RankingDialog and passes the results to it. The reply holds
 * two blocks, each a short count followed by that many entries with fields in a fixed order. The
 * first block goes to topCaothuList and the second to topGamethuList. Afterwards the first list is
 * shown and the caothu tab is highlighted, both on the UI thread.
 */
package richard.gamestudio.team.nguyen;

import android.util.Log;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class RankingPacketListener implements MessageListener
{
    final RankingDialog owner;

RankingPacketListener(RankingDialog dialog) {
	
	owner = dialog;
    }

	@Override
    public void onMessage(final Packet packet)
    {
	// Only packets whose read flag is false are decoded.
	if (!packet.read)
	{
	    switch (packet.getCommand())
	    {
		case 543:
			// The count is a signed short; zero or a negative value makes the loop run no times,
			// so that block adds nothing.
			short countTopcaothu = packet.readShort();
		    for (int i = 0; i < countTopcaothu; i++)
		    {
			RankEntry rankingEntry = new RankEntry();
			// Fields must be read in exactly this order: int, short, string, three ints, long,
			// byte. A mismatch shifts every later read, including the second block's count.
			rankingEntry.userId = packet.readInt();
			rankingEntry.avatarId = packet.readShort();
			rankingEntry.fullName = packet.readString();
			rankingEntry.win = packet.readInt();
			rankingEntry.draw = packet.readInt();
			rankingEntry.lose = packet.readInt();
			rankingEntry.points = packet.readLong();
			rankingEntry.gender = packet.readByte();
			Log.e("DuanguaModel", "\n\n_______________________________________________________");
			Log.e("DuanguaModel", "userid:  " + rankingEntry.userId);
			Log.e("DuanguaModel", "ava:  " + rankingEntry.avatarId);
			Log.e("DuanguaModel", "fullna:  " + rankingEntry.fullName);
			Log.e("DuanguaModel", "win:  " + rankingEntry.win);
			Log.e("DuanguaModel", "draw:  " + rankingEntry.draw);
			Log.e("DuanguaModel", "lose:  " + rankingEntry.lose);
			Log.e("DuanguaModel", "poit:  " + rankingEntry.points);
			Log.e("DuanguaModel", "gend:  " + rankingEntry.gender);
			owner.topCaothuList.add(rankingEntry);
		    }
			Log.e("DuanguaModel", "\n\n_______________Top game thu________________________________________");
		    // The same variable holds the second block's count, which is read right after the last
		    // entry of the first block.
		    countTopcaothu = packet.readShort();
			for (int i = 0; i < countTopcaothu; i++)
		    {
			RankEntry rankingEntry = new RankEntry();
			rankingEntry.userId = packet.readInt();
			rankingEntry.avatarId = packet.readShort();
			rankingEntry.fullName = packet.readString();
			rankingEntry.win = packet.readInt();
			rankingEntry.draw = packet.readInt();
			rankingEntry.lose = packet.readInt();
			rankingEntry.points = packet.readLong();
			rankingEntry.gender = packet.readByte();
			Log.e("DuanguaModel", "\n\n_______________________________________________________");
			Log.e("DuanguaModel", "userid:  " + rankingEntry.userId);
			Log.e("DuanguaModel", "ava:  " + rankingEntry.avatarId);
			Log.e("DuanguaModel", "fullna:  " + rankingEntry.fullName);
			Log.e("DuanguaModel", "win:  " + rankingEntry.win);
			Log.e("DuanguaModel", "draw:  " + rankingEntry.draw);
			Log.e("DuanguaModel", "lose:  " + rankingEntry.lose);
			Log.e("DuanguaModel", "poit:  " + rankingEntry.points);
			Log.e("DuanguaModel", "gend:  " + rankingEntry.gender);
			owner.topGamethuList.add(rankingEntry);
		    }
		    // Shows the caothu list by default, to match the tab that the next line highlights.
		    owner.updateList(owner.topCaothuList);
		    // The button change is posted to the UI thread, as the list update is.
		    BaseStudioActivity.activity.runOnUiThread(new ActivateTopTabRunnable(this));

		break;
	    }
	}
    }

}
