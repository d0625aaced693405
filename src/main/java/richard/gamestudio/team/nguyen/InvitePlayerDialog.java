package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.quanglong.suongame.BaseDialog;

import unnamed.PlayerInfo;

import viet.casino.bigfun.R;

/**
 * Dialog used to display and invite players
 *
 */
public class InvitePlayerDialog extends BaseDialog implements View.OnClickListener
{
    ListView playerList; // Present player list
    private ImageView closeButton; // Close button
    static PlayerListAdapter playerAdapter; // Player list adapter

	/**
	 * Order matters. registerListener installs the handler before packet 910 goes out, so the
	 * 911 reply always finds it.
	 */
	public InvitePlayerDialog(Context context, final String targetName) {
		super(context);
		setContentView(R.layout.custom_dialog_moinguoichoi);
		InvitePlayerDialog.registerListener();
		Packet p = new Packet((short) 910);
		BaseStudioActivity.client.send(p);
		closeButton = (ImageView) findViewById(R.id.btn_close);
		closeButton.setOnClickListener(this);
		playerList = (ListView) findViewById(R.id.moi_nguoi_choi_listviewPlayer);
		// playerAdapter is static, so a new dialog replaces the adapter that the updaters write
		// to.
		playerAdapter = null;
		// The adapter starts with an empty list and is filled later, when the 911 reply arrives.
		playerAdapter = new PlayerListAdapter(
				BaseStudioActivity.activity, targetName, new ArrayList<PlayerInfo>());
		playerList.setAdapter(playerAdapter);
		playerList.setOnItemClickListener(new PlayerItemClickListener(this, targetName));

	}


    /**
     * Registers the player list packet handler
     */
    public static final void registerListener() {
	// Replaces any earlier player list handler on the shared client.
	BaseStudioActivity.client.listenerFour=new PlayerListPacketHandler();
    }

    @Override
    public void onClick(View v)
    {
	switch (v.getId())
	{
	    case R.id.btn_close:
		dismiss();
		break;
	}
    }
}
