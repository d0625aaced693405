/*
 * Base activity for a game table screen: it sizes the camera, builds the scene, and turns table
 * packets into updates of the seats and the player list. Android's onCreate takes the shared
 * client and the current player from BaseStudioActivity. The engine callbacks then load resources,
 * call onRoomLoad, create the scene through createScene, attach a MessageDispatcher and send the
 * ready request. Incoming packets reach the handleCommand methods, whose handlers read fields in
 * packet order and pass game-specific events to the abstract hooks.
 */
package richard.gamestudio.team.son;

import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;

import unnamed.GameContext;
import unnamed.ItemInfo;
import unnamed.PlayerInfo;
import unnamed.Texture;
import unnamed.ResourceConfig;
import unnamed.dm;
import unnamed.dn;
import unnamed.dr;
import unnamed.eb;
import unnamed.ee;
import unnamed.eh;
import unnamed.ej;
import unnamed.Scene;
import unnamed.GameEnvironment;
import unnamed.mf;
import unnamed.mg;
import unnamed.mh;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public abstract class SonBaseActivity extends BaseGameActivity
{
    /**
     * These hold the real display size only until a() runs; after that they hold the design size
     * used by the camera.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Replaced in a() by the width that keeps the display's aspect ratio at a height of 800.
     */
    public static int designWidth = 1280;
    public static int frameRate = 60;
    public dr entityLayer;
    public Scene scene;
    public dn camera;
    public ResourceConfig engine;
    public GameEnvironment gameResources;
    public NetworkClient connection;
    public Texture[] sprites;
    public TextureFactory table;
    /**
     * Filled by handleRoomState and extended by handlePlayerJoin.
     */
    public ArrayList playerInfos;
    public ArrayList seats;
    public GameContext hud;
    public PlayerInfo currentPlayer;
    /**
     * The seat index and the Seat of currentPlayer are set only when handleRoomState finds a seat
     * with its session id.
     */
    public int myIndex;
    public RoomInfo roomState;
    public PlayerInfoDialog infoDialog;
    public Seat mySeat;
    public boolean busy;
    /**
     * countdown and maxBet are both read from the tail of the room-state packet.
     */
    public int countdown;
    public int maxBet;
    
    @Override
    public ResourceConfig a(eb options)
    {
        return new dm(options, SonBaseActivity.frameRate);
    }
    
    @Override
    public eb a()
    {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        SonBaseActivity.screenWidth = displayMetrics.widthPixels;
        SonBaseActivity.screenHeight = displayMetrics.heightPixels;
        // Scales the width to a fixed height of 800 units; for example, a 1920x1080 display gives
        // 1920*800/1080 = 1422 after integer division.
        SonBaseActivity.designWidth = SonBaseActivity.screenWidth * 0x320 / SonBaseActivity.screenHeight;
        this.camera = new dn(0f, 0f, ((float) SonBaseActivity.designWidth), ((float) 0x320));
        // From here on, the static sizes describe the camera's design space, not physical pixels.
        SonBaseActivity.screenWidth = SonBaseActivity.designWidth;
        SonBaseActivity.screenHeight = 0x320;
        eb options = new eb(true, ee.LANDSCAPE_FIXED, new ej(), this.camera);      
        options.d().b(true).a(true);
        options.a(eh.SCREEN_ON);
        options.c().a(true);
        return options;
    }
    
    /**
     * A linear scan that returns the first seat whose data carries the session id, or null when
     * none does. Every seat needs non-null data, since data.sessionId is read without a check.
     */
    public Seat findPlayerSeat(short sessionId)
    {
    	Seat seat = null;
    	
        for (int index = 0; index < this.seats.size(); ++index)
        {
            if (((Seat) this.seats.get(index)).data.sessionId == sessionId)
            {
            	seat = (Seat) this.seats.get(index);
                break;
            }
        }
        
        return seat;
    }
    
    /**
     * Runs HelpCountRunner on the UI thread only while the count stored under "Help" plus the
     * index is below 5; for example, key Help2 with value 4 still runs it, and 5 does not.
     */
    public void showHelp(int index)
    {
        if (PreferenceStore.getInt2(this, "Help" + index) < 0x5)
        {
            this.runOnUiThread(new HelpCountRunner(this, index));
        }
    }
    
    public abstract void onCountdown(long remaining);
    
    @Override
    public final void a(Scene scene, mh callback) 
    {
        callback.a();
    }
    
    public void showToast(String message)
    {
        BaseStudioActivity.showShortToast(message);
    }
    
    @Override
    public final void a(mf callback)
    {
        // Takes the engine from the inherited field a and passes this activity to engine.a before
        // onRoomLoad, so subclasses can use engine and gameResources there.
        this.gameResources = this.i();
        this.engine = this.a;
        this.engine.a(this);
        this.onRoomLoad();
        callback.a();
    }
    
    public abstract Scene createScene();
    
    @Override
    public final void a(mg callback)
    {
        this.entityLayer = new dr();
        this.camera.a(this.entityLayer);
        // createScene runs before the dispatcher is attached and before receiving is set, so no
        // table packet is handled until the scene exists.
        this.scene = this.createScene();
        this.engine.a(this.scene);
        callback.a(this.engine.d());
        // The dispatcher goes in before the ready request is sent, so the reply finds it in place;
        // receiving is turned on last.
        connection.listenerFive = new MessageDispatcher(this);
        this.sendReadyRequest();
        connection.receiving = true;
    }
    
    public void showPlayerInfo(PlayerInfo player)
    {
      // Posts ShowTableDialogTask to the UI thread, so this method can be called from any thread.
      runOnUiThread(new ShowTableDialogTask(this, player));
    }
    
    /**
     * Rebuilds the room from a full room-state packet. The field order is fixed: the room header,
     * then rank player records, each followed by an item count and its items, then the ready
     * session id, a count of further shorts, countdown and maxBet. Reading any field out of order
     * shifts every field after it.
     */
    public void handleRoomState(Packet packet)
    {
      this.roomState = new RoomInfo();
      roomState.id = packet.readShort();
      roomState.name = packet.readString();
      roomState.description = packet.readString();
      roomState.amount = packet.readLong();
      roomState.level = packet.readShort();
      roomState.rank = packet.readShort();
      applyRoomState(this.roomState);
      playerInfos.clear();
      // rank is used as the number of player records that follow.
      for (int i = 0; i < this.roomState.rank; i++)
      {
        PlayerInfo player = new PlayerInfo();
        player.sessionId = packet.readShort();
        player.canTrade = packet.readBoolean();
        player.isVerified = packet.readBoolean();
        player.userId = packet.readInt();
        player.fullName = packet.readString();
        player.gold = packet.readLong();
        player.berries = packet.readLong();
        player.level = packet.readShort();
        player.exp = packet.readLong();
        player.avatarId = packet.readShort();
        
        this.playerInfos.add(player);
        player.printProfile();
        int count = packet.readInt();
        for (int j = 0; j < count; j++) {
          // Each item is parsed only to move past its bytes, so the next player's record starts at
          // the right place.
          new ItemInfo().read(packet);
        }
      }
      short roomKey = packet.readShort();
      short roomHost = packet.readShort();
      // Seat i takes player i; seats beyond the player count keep their old data but still get
      // their ready flag recomputed.
      for (int i = 0; i < this.seats.size(); i++)
      {
        Seat s = (Seat)this.seats.get(i);
        if (i < this.playerInfos.size())
        {
          s.setData((PlayerInfo)this.playerInfos.get(i));
          GameUtils.flashSprite(s, 1.0F);
          if (s.data.sessionId == this.currentPlayer.sessionId)
          {
            this.myIndex = i;
            this.mySeat = s;
          }
        }
        // Only the seat whose session id equals roomKey is marked ready; every other seat is
        // cleared.
        s.setReady(roomKey == s.data.sessionId);
        s.data.isReady = (roomKey == s.data.sessionId);
      }
      // the listed values are read but not used
      for (int i = 0; i < roomHost; i++) {
        packet.readShort();
      }
      this.countdown = packet.readInt();
      this.maxBet = packet.readInt();
    }
    
    public abstract void applyRoomState(RoomInfo roomState);
    
    public abstract void onRoomLoad();
    
    public abstract void onEmoticon(short p1, int p2);
    
    public abstract void onChat(short p1, String p2);
    
    public void showAlert(String message)
    {
        BaseStudioActivity.showLongToast(message);
    }
    
    public void handlePlayerLeave(Packet packet)
    {
      onPlayerLeft(packet.readShort());
    }
    
    public boolean isCurrentPlayer(short sessionId)
    {
        return sessionId == this.currentPlayer.sessionId;
    }
    
    /**
     * Uses the same scan as findPlayerSeat but returns the position, or -1 when no seat matches.
     */
    public int indexOfPlayer(short sessionId)
    {
    	int index = -1;
    	
        for (int i = 0; i < this.seats.size(); ++i)
        {
            if (((Seat) this.seats.get(i)).data.sessionId == sessionId)
            {
                index =  i;
                break;
            }
        }
        
        return index;
    }
    
    public void handleHostChange(Packet packet)
    {
        if (packet.readBoolean()) {
            this.showToast(this.getResources().getString(R.string.you_are_host));
        } else {
            this.showToast(this.getResources().getString(R.string.you_are_no_host));
        }
    }
    
    public abstract void onPlayerLeft(short p1);
    
    public void handleAck(Packet packet)
    {
        packet.readBoolean();
    }
    
    public void sendKickPlayer(short sessionId)
    {
        Packet packet = new Packet(((short) 920));
        packet.putShort(sessionId);
        this.connection.send(packet);
    }
    
    /**
     * Called from onPause, so subclasses put their pause work here.
     */
    @Override
    public abstract void f();
    
    /**
     * The field order is session id, user id, message and amount, then three longs and a short
     * that are skipped. The update is applied only when the seat found for the session still
     * belongs to the same user id, so a seat taken over by another player is left alone.
     */
    public void handleMoneyUpdate(Packet packet) {
        short sessionId = packet.readShort();
        int userId = packet.readInt();
        String message = packet.readString();
        long amount = packet.readLong();
        packet.readLong();
        packet.readLong();
        packet.readLong();
        packet.readShort();
        Seat seat = findPlayerSeat(sessionId);
        if (seat != null && seat.data != null && seat.data.userId == userId) {
            // changeBase moves with the amount only while it is positive; for example, 100 plus
            // -30 gives 70, while 0 stays 0.
            if(seat.changeBase > 0)
            	seat.changeBase += amount;
            seat.addChips(amount);
            this.showAlert(message);
        }
    }
    
    public void handleRoundEnd(Packet packet)
    {
        packet.readShort();
        this.onRoomReset();
    }
    
    public abstract void onRoomReset();
    
    public abstract void onPlayerRemoved(short p1);
    
    public void handlePasswordChanged(Packet packet)
    {
        if (packet.readBoolean()) {
            this.showToast(this.getResources().getString(R.string.table_password_changed));
        } else {
            this.showToast(this.getResources().getString(R.string.table_password_no_changed));
        }
    }
    
    public void handleTableRenamed(Packet packet)
    {
        this.showToast(this.getResources().getString(R.string.new_table_name) + " " + packet.readString());
    }
    
    /**
     * onCountdown gets the long only when the flag is true; a false flag reads nothing more.
     */
    public void handleNotice(Packet packet)
    {
        if (packet.readBoolean()) {
            this.onCountdown(packet.readLong());
        }
    }
    
    
    public void handleEmptyReply(Packet packet)
    {
        packet.readShort();
        packet.readString();
    }
    
    /**
     * A chat text that equals an emoticon name, ignoring case, goes to onEmoticon with that name's
     * index in GameGlobals.emoticonNames; for example, a match at index 3 calls
     * onEmoticon(sessionId, 3) and returns. Any other text goes to onChat unchanged.
     */
    public void handleChat(Packet packet)
    {
        short sessionId = packet.readShort();
        String text = packet.readString();
        int index;
        for (index = 0; index < GameGlobals.emoticonNames.length; ++index)
        {
            if (text.equalsIgnoreCase(GameGlobals.emoticonNames[index]))
            {
                this.onEmoticon(sessionId, index);
                return;
            }
        }
        this.onChat(sessionId, text);
    }
    
    public void handleNoReply(Packet packet)
    {
        packet.readShort();
        packet.readBoolean();
    }
    
    public void handleNothing(Packet packet)
    {
    }
    
    /**
     * Reads the player record, appends it to playerInfos, and seats the player in the first seat
     * whose session id is negative. The item count is read right after the record, but the items
     * are read after seating. If every seat is taken, the player stays in the list with no seat.
     */
    public void handlePlayerJoin(Packet packet)
    {
      PlayerInfo pInfo = new PlayerInfo();
      pInfo.sessionId = packet.readShort();
      pInfo.userId = packet.readInt();
      pInfo.fullName = packet.readString();
      pInfo.gold = packet.readLong();
      pInfo.berries = packet.readLong();
      pInfo.level = packet.readShort();
      pInfo.exp = packet.readLong();
      pInfo.avatarId = packet.readShort();
      this.playerInfos.add(pInfo);
      int count = packet.readInt();
      for (int i = 0; i < this.seats.size(); i++)
      {
        Seat s = (Seat)this.seats.get(i);
        if (s.data.sessionId < 0)
        {
          // reset is called before setData, as handlePlayerExit also does when a seat is vacated.
          s.reset();
          s.setData(pInfo);
          GameUtils.flashSprite(s, 1.0F);
          break;
        }
      }
      for (int j = 0; j < count; j++) {
        new ItemInfo().read(packet);
      }
    }
    
    /**
     * Removes the first listed player with the session id. onPlayerRemoved runs while that player
     * is still in playerInfos, and nothing happens when no player matches.
     */
    public void handlePlayerExit(Packet packet)
    {
        short sessionId = packet.readShort();
        
        for (int index = 0; index < this.playerInfos.size(); ++index)
        {
            if (((PlayerInfo) this.playerInfos.get(index)).sessionId == sessionId)
            {
                // A listed player may have no seat when all seats were taken, so the seat is reset
                // only if one is found.
                Seat seat = findPlayerSeat(sessionId);
                if (seat != null)
                    seat.reset();
                this.onPlayerRemoved(sessionId);
                this.playerInfos.remove(index);
                break;
            }
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Publishes this activity in BaseStudioActivity.activity, where dialogs such as
        // ConfirmInviteDialog get their resources, and copies the shared player and client into
        // currentPlayer and connection.
        BaseStudioActivity.activity = this;
        this.currentPlayer = BaseStudioActivity.dialog;
        this.connection = BaseStudioActivity.client;
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        this.f();
    }
    
    @Override
    protected void onRestart()
    {
        super.onRestart();
        this.onRestartGame();
    }
    
    public void sendReadyRequest()
    {
        this.connection.send(new Packet(((short) 906)));
    }
    
    public abstract void onRestartGame();

    // The table packets that MessageDispatcher hands on, each to the handler that reads its fields
    // (the same pairing as bacayga.PacketHandler; 906 is answered by 907, 926 by 927).
    public void handleCommand522(Packet packet) { handleRoundEnd(packet); }

    public void handleCommand900(Packet packet) { handlePlayerJoin(packet); }

    public void handleCommand901(Packet packet) { handlePlayerExit(packet); }

    public void handleCommand907(Packet packet) { handleRoomState(packet); }

    public void handleCommand909(Packet packet) { handleEmptyReply(packet); }

    public void handleCommand913(Packet packet) { handleHostChange(packet); }

    public void handleCommand916(Packet packet) { handlePlayerLeave(packet); }

    public void handleCommand919(Packet packet) { handlePasswordChanged(packet); }

    public void handleCommand921(Packet packet) { handleAck(packet); }

    public void handleCommand923(Packet packet) { handleTableRenamed(packet); }

    public void handleCommand925(Packet packet) { handleNotice(packet); }

    public void handleCommand927(Packet packet) { handleChat(packet); }

    public void handleCommand930(Packet packet) { handleNoReply(packet); }

    public void handleCommand953(Packet packet) { handleNothing(packet); }

    public void handleCommand972(Packet packet) { handleMoneyUpdate(packet); }
}
