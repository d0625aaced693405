/*
 * Mission list dialog whose row taps are routed by item id. Id -2 shares the app and -1 sends
 * packet 1082 and closes. Ids from 1000 to 1999 are AppMenuItems given a MissionClickListener, and
 * any other id is treated as an ExtendedAppMenuItem with a RoomConnectListener.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import unnamed.MenuItem;
import unnamed.MissionAdapter;
import unnamed.ExtendedAppMenuItem;
import unnamed.AppMenuItem;

import viet.casino.bigfun.R;

public class MissionDialog extends BaseDialog implements View.OnClickListener,AdapterView.OnItemClickListener {

    private ImageView closeButton;
    private ListView missionList;
    private MissionAdapter missionAdapter;

    public MissionDialog(Context context, ArrayList items) {
        super(context);
        this.setContentView(R.layout.custom_dialog_mission);
        closeButton = (ImageView) findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);

        missionList = (ListView)findViewById(R.id.lst_mission);
        missionAdapter = new MissionAdapter(this.getContext(), items);
        missionList.setAdapter(missionAdapter);
        missionList.setOnItemClickListener(this);
    }

    /**
     * Sends packet 1092 with the mission id as an int.
     */
    void startGiftboxConnected(int missionId){
        Packet packet = new Packet((short) 1092);
        packet.putInt(missionId);
        BaseStudioActivity.client.send(packet);
    }

    /**
     * Tries the store app's market: URI first, then the web store page; if neither opens, shows a
     * message.
     */
    void openEventLink(String marketPackageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + marketPackageName));
        if (!startActivitySafely(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                    + marketPackageName));
            if (!startActivitySafely(intent)) {
                BaseStudioActivity.showMessage("Could not open Android market, please install the market app.");
            }
        }
    }

    /**
     * Returns false only when no activity handles the intent; other exceptions propagate.
     */
    private boolean startActivitySafely(Intent intent) {
        try {
            this.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close:
                this.dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final MenuItem menuItem = (MenuItem) parent.getItemAtPosition(position);
        int menuItemId = menuItem.getId();
        // For the share row the dialog stays open.
        if (menuItemId == -2) {
            BaseStudioActivity.instance.shareApp();
            return;
        }

        if (menuItemId == -1) {
            Packet packet = new Packet((short) 1082);
            BaseStudioActivity.client.send(packet);
            dismiss();
        } else if (menuItemId >= 1000 && menuItemId < 2000) {
            AppMenuItem mi = (AppMenuItem) menuItem;
            mi.setListener(new MissionClickListener(this, mi));
            mi.activate();
        } else {
            ExtendedAppMenuItem mi = (ExtendedAppMenuItem) menuItem;
            mi.setListener(new RoomConnectListener(this, mi, menuItemId));
            mi.activate();
        }
    }
}
