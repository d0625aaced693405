/*
 * Runs on the UI thread after ranking data arrives and gives the dialog's top-caothu tab button
 * its highlighted background drawable.
 */
package richard.gamestudio.team.nguyen;

import viet.casino.bigfun.R;

class ActivateTopTabRunnable implements Runnable
{
    final RankingPacketListener owner;

    ActivateTopTabRunnable(RankingPacketListener packetListener) {
	owner = packetListener;
	
    }

    @Override
    public void run()
    {
	owner.owner.topCaothuButton.setBackgroundResource(R.drawable.login_choithu);
    }
}
