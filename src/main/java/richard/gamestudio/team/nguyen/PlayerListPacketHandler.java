package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

// Handles player list packets from the server
class PlayerListPacketHandler implements MessageListener
{

	@Override
    public void onMessage(Packet packet)
    {
	// Packets already marked as read are ignored.
	if (!packet.read)
	{
  	    switch (packet.getCommand())
  	    {
  		// Response packet to update player info from packet.
  		case 911:
  		    // Parsing happens inside the UI-thread runnable, because the adapter must be updated
  		    // on the UI thread.
  		    BaseStudioActivity.activity.runOnUiThread(new PlayerListUpdater(packet));
  		    break;
  	    }
	}

    }


    
}
