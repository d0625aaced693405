/*
 * Shows a full-screen ranking dialog for one game, with two tabs, top caothu and top gamethu, and
 * fetches both rankings with one request. show builds the views, labels both tab buttons with the
 * game name, installs a RankingPacketListener on the client and then sends packet 542 with the
 * game id. The listener fills the two lists and calls updateList, which rebuilds the list view on
 * the UI thread. Tab clicks go through RankingTabClickListener, which switches between the two
 * stored lists.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public class RankingDialog
{
    public RankingDialog(Context context, short gameId) {
	this.context = context;
	this.gameId = gameId;
    }

    private final void registerListener()
    {
	// Assigning listenerThree replaces any earlier listener, so only the most recently shown
	// RankingDialog receives 543 replies.
	BaseStudioActivity.client.listenerThree = new RankingPacketListener(this);
    }



    public void show() {
	dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
	dialog.setContentView(R.layout.custom_topcaothu);
	listView = (ListView) dialog.findViewById(R.id.topcaothu_listView);
	topGamethuButton = (Button) dialog.findViewById(R.id.topcaothu_buttonTopGamethu);
	topCaothuButton = (Button) dialog.findViewById(R.id.topcaothu_buttonTopcaothu);
	topGamethuButton.setText(topGamethuButton.getText() + " " + GameGlobals.gameName(gameId));
	topCaothuButton.setText(topCaothuButton.getText() + " " + GameGlobals.gameName(gameId));
	dialog.findViewById(R.id.topcaothu_imgClose).setOnClickListener(tabClickListener);
	topGamethuButton.setOnClickListener(tabClickListener);
	topCaothuButton.setOnClickListener(tabClickListener);
	// Registered before the send, so a listener is in place when the reply arrives.
	registerListener();
	Packet packet = new Packet((short) 542);
	packet.putShort(gameId);
	BaseStudioActivity.client.send(packet);
	dialog.show();
    }

    /**
     * Can be called off the UI thread, because the adapter swap itself is posted to the UI thread.
     */
    void updateList(ArrayList list)
    {
	BaseStudioActivity.activity.runOnUiThread(new RankingListUpdater(this, list));
    }

    public void dismiss()
    {
	dialog.dismiss();
    }

    short               gameId;
    Button              topCaothuButton;
    Button              topGamethuButton;
    Dialog              dialog;
    ListView            listView;
    Context             context;
    /**
     * The packet listener appends to this list and to topGamethuList, and neither is cleared here,
     * so showing the same instance twice appends to the earlier entries.
     */
    ArrayList           topCaothuList = new ArrayList();
    ArrayList           topGamethuList = new ArrayList();

    TopRankAdapter rankingAdapter;

    View.OnClickListener tabClickListener = new RankingTabClickListener(this);
}
