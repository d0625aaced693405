/*
 * Shows a horizontal room list and a table list for one game type and drives paging and table
 * entry through server packets. onCreate sets up both adapters, installs a RoomPacketHandler as
 * client.listenerOne and sends packet 804. When the table list is scrolled to its end and goes
 * idle, onScrollStateChanged either moves to the next room, wrapping around, or advances minRoomId
 * by 10, and then requestRoomList sends packet 800. enterTable sends packet 802 behind a static
 * lock that ResetRoomFlagTask clears after 3000 ms. GameGlobals.gameStartAction is replaced in
 * onCreate, onResume and on a charging click.
 */
package viet.casino.bigfun;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meetme.android.horizontallistview.HorizontalListView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.ExitType;
import richard.gamestudio.team.quanglong.suongame.IpInfoTask;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import richard.gamestudio.team.quanglong.suongame.SettingDialog;

import unnamed.FriendListView;
import unnamed.DebugLog;
import unnamed.RoomItem;
import unnamed.RoomAdapter;
import unnamed.TableItem;
import unnamed.TableAdapter;

public class ChooseRoomActivity extends BaseStudioActivity implements View.OnClickListener,AbsListView.OnScrollListener
{
    private TextView topTitle;//noi dung bang navi
    /**
     * Static, so one lock covers every instance; set by enterTable and cleared by the posted
     * ResetRoomFlagTask.
     */
    static boolean enterLocked;
    //list phong
    HorizontalListView roomList;
    RoomAdapter roomAdapter;
    /**
     * First room id of the next request; packet 800 carries it with a count of 10.
     */
    short minRoomId;
    short maxRoomId;
    /**
     * maxRoomId - minRoomId; for ids 100 to 120 it is 20. It is both the scroll threshold for
     * switching rooms and the number of random draws in joinRandomTable.
     */
    short roomRange;
    short tableLimit;
    boolean pageSwitching;
    TextView goldLabel;

    //list tabl
    ListView tableList;
    TableAdapter tableAdapter;
    public static short roomType;
    public static Class pendingClass = null;
    public final int maxTables = 10;
    public CompletionListener tableListener = null;


   private
    boolean roomsLoaded = true;
    private boolean listenersEnabled = true;
    private AdapterView.OnItemClickListener itemClickListener = new RoomListItemClickListener(this);

    // su kien onscolo
    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;

    Timer refreshTimer = null;
    TimerTask refreshTask = null;
    int tableIndex=0;
    /**
     * Set by requestRoomList; while it is true, onScrollStateChanged sends no further request.
     */
    boolean requestPending = false;
    int roomIndex = 0;

    /**
     * Synchronized on the class together with the enterLocked check, so calls within the 3000 ms
     * window send nothing.
     */
    public static synchronized void enterTable(short roomId, String s) {
        if (enterLocked == false) {
            enterLocked = true;
            Packet tablein = new Packet((short) 802);
            tablein.putShort(roomId);
            tablein.putString(s);
            client.send(tablein);
            // The Handler is created on the calling thread's looper, so the lock is cleared on
            // that thread.
            new Handler().postDelayed(new ResetRoomFlagTask(),3000);
        }
    }
 // gui packet xin list phong
    final void requestRoomList() {
        // Sends only while MainActivity.instance refers to a ChooseRoomActivity.
        if (MainActivity.instance instanceof ChooseRoomActivity) {
            requestPending = true;
            Packet roomIn = new Packet((short) 800);
            roomIn.putShort(minRoomId);
            roomIn.putShort((short) 10);
            client.send(roomIn);
        }
    }
//ham choi ngau nhien
    private void joinRandomTable() {
        // Makes roomRange random draws, repeats allowed, and joins the first table whose bet is
        // below the player's gold and whose state is below 2. With roomRange 0 no draw is made and
        // the toast is shown at once.
        if (!tableAdapter.isEmpty()) {
            tableIndex = 0;
            while (tableIndex != roomRange) {
                int i = randomTableIndex();
                TableItem tableItem = (TableItem) tableAdapter.getItem(i);
                if (tableItem.getBet() < dialog.gold && tableItem.getState() < 2) {
                    enterTable(tableItem.getId(), tableItem.getName());
                    return;
                }
                tableIndex++;
            }
            BaseStudioActivity.showShortToast(getString(R.string.please_select_room));
        }
    }

    public final void registerHandler() {
        client.listenerOne = new RoomPacketHandler(this);
    }

    public void updateGoldText() {
        if (goldLabel == null)
            return;
        // runOnUiThread
        instance.runOnUiThread(new GoldTextUpdater(this));
    }

    /**
     * Returns a value in [0, getCount()); the isEmpty check in joinRandomTable keeps getCount()
     * above zero here.
     */
    public int randomTableIndex() {
        // The range covers the tables listed. A new Random is created on each call.
        return new Random().nextInt(tableAdapter.getCount());
    }

   public void onBackPressed() {
       // Opened with EXIT_TABLE, and its listener is a ReturnToGameAction.
       ExitDialog dialog = new ExitDialog(activity, ExitType.EXIT_TABLE);
       dialog.listener = new ReturnToGameAction(this);
       dialog.show();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_room_);
        // onResume always follows onCreate, so this ReloadRoomAction is replaced by a
        // RoomRefreshCallback before the screen is shown.
        GameGlobals.gameStartAction = new ReloadRoomAction(this);
        this.goldLabel = (TextView) findViewById(R.id.txt_gold);
        this.roomList = (HorizontalListView) findViewById(R.id.list_room);
        this.roomAdapter = new RoomAdapter(activity, new ArrayList());
        this.roomList.setAdapter(roomAdapter);
        this.roomList.setOnItemClickListener(this.itemClickListener);
        this.tableList = (ListView) findViewById(R.id.list_table);
        this.tableList.setOnScrollListener(this);
        this.tableAdapter = new TableAdapter(activity, new ArrayList(), tableLimit);
        this.tableList.setAdapter(this.tableAdapter);
        this.tableList.setOnItemClickListener(new RoomItemClickListener(this));
        this.topTitle = (TextView) findViewById(R.id.btn_top);
        // roomType is static and is read here, so it must be set before this activity is created.
        topTitle.setText(GameGlobals.gameName(roomType));
        this.topTitle.setOnClickListener(this);
        updateGoldText();
        registerHandler();
        client.send(new Packet((short) 804));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choosegame_button_friend:
                new FriendListView(this).show();
                break;
            case R.id.choose_room_tvBangxephang:
                new richard.gamestudio.team.nguyen.RankingDialog(activity, roomType).show();
                break;
            case R.id.player_info:
                new PlayerInfoDialog(activity, dialog).show();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_setting:
                new SettingDialog(activity).show();
                break;
            case R.id.btn_charging:
                if (PreferenceStore.getInt2(instance,"golbal") == 0) {
                    new IpInfoTask(instance).execute();
                }
                if (PreferenceStore.getInt2(instance,"golbal") == 2) {
                    BaseStudioActivity.showShortToast(activity.getString(R.string.update));
                } else {
                    // The refresh action is installed before packet 518 goes out, and the button
                    // is disabled until EnableChargingRoomTask runs after 3000 ms.
                    GameGlobals.gameStartAction = new RefreshRoomAction(this);
                    ImageView btn1 = (ImageView) findViewById(R.id.btn_charging);
                    btn1.setEnabled(false);
                    Packet pigin = new Packet((short) 518);
                    client.send(pigin);
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new EnableChargingRoomTask(this), 3000);
                }
                break;
            case R.id.btn_play_now:
                joinRandomTable();
                break;
            default:
                showToast("Updating");
                break;
        }
    }

    protected void onPause() {
        super.onPause();
        // The timer is cancelled only when one exists.
        if (this.refreshTimer != null) {
            DebugLog.log("Dừng update bàn");
            refreshTimer.cancel();
        }
    }

    protected void onResume() {
        super.onResume();
        GameGlobals.gameStartAction = new RoomRefreshCallback(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Cached for onScrollStateChanged, which receives no positions of its own.
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int adapterItemCount;
        // Acts only when the last visible row reaches the end, scrolling has stopped, and no room
        // request is outstanding.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !requestPending) {
            if (totalItemCount >= roomRange) {
                // trang chuyen doi
                pageSwitching = true;
                roomIndex = roomIndex + 1;
                // Wraps the room index: with 3 rooms, index 2 + 1 = 3 and 3 % 3 = 0.
                adapterItemCount = roomIndex % this.roomAdapter.getCount();
                roomIndex = adapterItemCount;
                roomList.setSelection(adapterItemCount);
                RoomItem roomItem= (RoomItem)roomAdapter.getItem(this.roomIndex);
                int i = 0;
                // Marks only the new current room as selected, then notifies the adapter so the
                // list redraws.
                while (i < this.roomAdapter.getCount()) {
                    RoomItem tempItem= (RoomItem)roomAdapter.getItem(i);
                    if (i == this.roomIndex) {
                        tempItem.setSelected(true);
                    } else {
                        tempItem.setSelected(false);
                    }
                    i++;
                }
                roomAdapter.notifyDataSetChanged();
                this.minRoomId=roomItem.getFirstId();
                this.maxRoomId=roomItem.getLastId();
                // Recomputed from the newly selected room, so the next switch threshold uses that
                // room's span.
                this.roomRange = (short)(this.maxRoomId-this.minRoomId);
                new Handler().post(new SleepSecondTask(this));
            } else {
                // list tiep request
                this.pageSwitching = false;
                // Asks for the next block of 10 ids from the same room, matching the count sent by
                // requestRoomList.
                this.minRoomId = (short)(minRoomId + 10);
                DebugLog.log("Load thêm phòng " + this.minRoomId);
            }
            // Reached from both branches; requestPending stays set until something else clears it.
            requestRoomList();
        }
    }

}
