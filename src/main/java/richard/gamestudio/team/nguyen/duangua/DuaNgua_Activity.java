package richard.gamestudio.team.nguyen.duangua;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.bacayga.TestBaseActivity;

import unnamed.ActorBase;
import unnamed.Constants;
import unnamed.DelayAction;
import unnamed.Drawable;
import unnamed.EffectSequence;
import unnamed.FinishFlag;
import unnamed.GameEnvironment;
import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.LinearTween;
import unnamed.LoopingSound;
import unnamed.MapLayer;
import unnamed.MapObject;
import unnamed.MusicLoader;
import unnamed.PlayerInfo;
import unnamed.RandomSource2;
import unnamed.ResourceConfig;
import unnamed.ResourceException;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.TextAlign;
import unnamed.TiledMap;
import unnamed.TmxLoader;
import unnamed.Texture;
import unnamed.ColorPalette;
import unnamed.BoardScene;

import viet.casino.bigfun.GameGlobals;

/**
 * Main gameplay activity for the horse racing game.
 *
 * <p>This is the core game screen where players bet on 6 horses across
 * 15 betting cells arranged in a triangular grid. The activity manages:</p>
 * <ul>
 *   <li>Horse sprite creation, positioning, and animation</li>
 *   <li>Betting mechanics with multiple bet levels</li>
 *   <li>Race progression and countdown timers</li>
 *   <li>Network communication for bet placement and results</li>
 *   <li>Sound and music management</li>
 * </ul>
 *
 * @see RaceRound Individual horse sprite and logic
 * @see BetPanel Bet button panel UI component
 */
public class DuaNgua_Activity extends TestBaseActivity {

    // ---- Horse state ----
    public ArrayList horses;
    private BoardScene leadHorse;
    private Texture horseSprites[];
    private float rankOffsets[];
    private short rankResults[];
    int tickCount;
    boolean highlighted;
    byte phase;
    int levelCount;
    int betLevel;
    public static float horseSpeed;
    public static float finishPosition;
    /**
     * 300 units per 1000 ms, that is 0.3 units per millisecond or 300 per second.
     */
    private final float baseSpeed = 300f / 1000f;
    private final float maxDistance = 1200;
    private final float chatDisplayTime = 5f;

    // ---- Betting state ----
    ArrayList<BetAmountLabel> cells;
    private ScaledText leftLabel, rightLabel;
    private Texture scoreboardSprite;
    private Texture cellSprite;
    private Texture moveBackgroundSprite, moveSprite;
    BetPanel betBoard;
    short[] cellValues;
    private long[] lastBets;
    // ---- Scene elements ----
    ImageSprite mainSlider;
    private ImageSprite moveIndicator;

    // ---- Timing & network sync ----
    int remainingTime;
    /** One round, from a race result to the next, in ms: the wheel's 360 degrees at 6 a second. */
    int roundTime = 60000;
    long[] betAmounts;
    private DelayAction blinkAnimation;
    private Timer timer;

    // ---- Audio assets ----
    SoundClip waitSound, winSound;
    LoopingSound runSound, footstepSound;
    private SoundClip startSound;
    private SoundClip coinSound, shootSound;

    // ---- UI bindings ----
    Label statusLabel;
    public TiledMap mapScene;
    RelativeLayout loadingLayout;
    ImageView loadingImage;
    boolean musicEnabled;
    boolean soundEnabled;
    int initialMode = 2;
    ProgressWheel progressWheel;

    @Override
    public void loadLayout() {
    }

    @Override
    public void loadExtras() {
    }

    /**
     * Runs {@link ResetViewRunnable} on the UI thread.
     */
    private void refreshUi() {
        runOnUiThread(new ResetViewRunnable(this));
    }

    /**
     * Load the TMX track map and create all 6 horse sprites at their
     * starting positions. Iterates the map layers for "Finish", "Ngua"
     * (horse), and "Rank" object groups to place the finish flag and
     * determine horse start Y-coordinates.
     */
    private void setupTrack() {
        mapScene = loadScene("nguyen/duangua/gfx/mapnguyen.tmx", this, engine, getVertexBufferManager());
        camera.setBounds(0, 0, mapScene.getWidth(), mapScene.getHeight());
        entityLayer.attachChild(mapScene);
        for (int i = 0; i < 6; i++) {
            // Each horse sheet is 972x330, cut into 3 rows and 6 columns. Horse i starts at Y
            // (i+1) times the tile height, until the "Ngua" layer moves it.
            horseSprites[i] = GameUtils.createTextureRegion(this, "nguyen/duangua/gfx/horse" + (i + 1) + ".png", 972, 330, 3, 6);
            BoardScene horse = new RaceRound(this, i, horseSprites[i].getWidth(), (i + 1) * horseSprites[i].getHeight(), statusText, horseSprites[i], getVertexBufferManager(), i);
            horse.setScale(1.5f);
            horses.add(horse);
            entityLayer.attachChild(horse);
        }
        leadHorse = (BoardScene) horses.get(0);
        for (MapLayer layer : (ArrayList<MapLayer>) mapScene.getObjectGroups()) {
            // The counter restarts for every layer, so the "Ngua" objects go to horses 0..5 in the
            // order the map lists them. A seventh object would index past the six horses.
            int horseIndex = 0;
            for (MapObject obj : (ArrayList<MapObject>) layer.getObjects()) {
                if (layer.getName().equals("Finish")) {
                    // The static finishPosition takes the X of the last "Finish" object. It
                    // replaces the 6400 that initScene sets just before.
                    finishPosition = obj.getX();
                    FinishFlag finishFlag = new FinishFlag(obj.getX(), obj.getY(), 10.0f, 10.0f, getVertexBufferManager());
                    finishFlag.setZIndex(1000);
                    entityLayer.sortChildren();
                    entityLayer.attachChild(finishFlag);
                }
                if (layer.getName().equals("Ngua")) {
                    ((BoardScene) horses.get(horseIndex)).setY((float) ((DuanguaActivity.gameHeight - obj.getY()) + (obj.getHeight() / 2)));
                    horseIndex++;
                }
                if (layer.getName().equals("Rank")) {
                    rankOffsets[horseIndex] = (float) (obj.getY() + 32);
                }
            }
        }
    }

    /**
     * Create the bet sidebar panel with its move button and move indicator.
     */
    private void setupBetBoard() {
        // The slider is centred horizontally and pushed 60 px below the point where its bottom
        // half would rest on the screen edge.
        mainSlider = new StartBetButton(this, screenWidth / 2, 60.0f + (((float) screenHeight) - (scoreboardSprite.getHeight() / 2.0f)), scoreboardSprite, getVertexBufferManager());
        ImageSprite confirmButton = new ConfirmBetButton(this, mainSlider.getWidth() - moveBackgroundSprite.getWidth() / 2.0f, 69.0f, moveBackgroundSprite, getVertexBufferManager());
        physicsWorld.registerTouchArea((Drawable) confirmButton);
        mainSlider.attachChild(confirmButton);
        moveIndicator = new ImageSprite(100.0f, 63.0f, moveSprite, getVertexBufferManager());
        confirmButton.attachChild(moveIndicator);
    }

    /**
     * Create the 15 betting cells on the bet panel.
     */
    private void setupCells() {
        // Build a triangular layout (5 rows, decreasing width)
        for (int row = 0; row < 5; row++) {
            // Rows hold 5, 4, 3, 2 and 1 cells, which gives 15 in all. Row 0, column 0 sits at
            // (155, 545), and each row up moves 100 px.
            for (int col = 0; col < 5 - row; col++) {
                // cells.size() before the add becomes the cell's index, matching the 0..14 order
                // used by the packets.
                BetAmountLabel btn = new PlaceBetButton(this, cells.size(), (col * 80) + 155, 545 - (row * 100), statusText, 100, cellSprite, getVertexBufferManager());
                btn.setBet(100L);
                btn.setWin(10000L);
                mainSlider.attachChild(btn);
                cells.add(btn);
                physicsWorld.registerTouchArea((Drawable) btn);
            }
        }
    }

    /**
     * Send the accumulated bet amounts to the server as a {@link Packet}
     * with command code 902.
     */
    final void sendBets() {
        Packet packet = new Packet((short) 902); // bet request
        String logStr = "";
        // Write all bet amounts into the packet
        for (int i = 0; i < betAmounts.length; i++) {
            // The 15 amounts go out as longs in cell index order. The server reads them by
            // position.
            packet.putLong(betAmounts[i]);
            logStr = logStr + betAmounts[i] + ", ";
        }
        Log.e("Bet: ", logStr);
        connection.send(packet);
    }

    /**
     * Enable or disable the bet buttons visually. Affordable buttons get
     * the standard color; the others turn gray.
     *
     * @param enabled true to highlight affordable bets, false to gray all
     */
    void updateBetColors(boolean enabled) {
        int i = 0;
        // The flag is stored even when there is no local seat and no colours change.
        highlighted = enabled;
        if (localSeat != null) {
            if (!enabled) {
                // Gray out all buttons to indicate disabled state
                int length = betBoard.buttons.length;
                while (i < length) {
                    betBoard.buttons[i].setColor(0.5f, 0.5f, 0.5f);
                    i++;
                }
            } else {
                int length = betBoard.buttons.length;
                while (i < length) {
                    // A bet level counts as affordable when gold is at least its value. Equal gold
                    // is enough.
                    if (localSeat.data.gold >= betValues[i]) {
                        betBoard.buttons[i].setColor(ColorPalette.DEFAULT);
                    } else {
                        betBoard.buttons[i].setColor(0.5f, 0.5f, 0.5f);
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Count how many horses have a result value less than
     * the horse at the given index, giving its rank.
     *
     * @param results  array of finishing result values
     * @param horseIdx index of the horse to rank
     * @return the 0-based rank
     */
    public int rankOf(short[] results, int horseIdx) {
        int place = 0;
        for (int k = 0; k < results.length; k++) {
            // The comparison is strict, so equal results share a rank. For {5, 3, 5} the ranks are
            // 1, 0, 1.
            if (results[k] < results[horseIdx]) {
                place++;
            }
        }
        return place;
    }

    /**
     * Load a Tiled TMX map from the assets directory.
     *
     * @param path          asset path of the TMX file
     * @param activity      activity providing the assets
     * @param resConfig     resource configuration providing the texture manager
     * @param bufferManager vertex buffer manager for the map
     * @return the loaded TiledMap, or null if loading failed
     */
    public TiledMap loadScene(String path, Activity activity, ResourceConfig resConfig, GameEnvironment bufferManager) {
        TmxLoader loader = new TmxLoader(activity.getAssets(), resConfig.getTextureManager(), Constants.DEFAULT_OPTIONS, bufferManager);
        TiledMap map;
        try {
            map = loader.load(path);
            map.setPosition(0, 0);
            if (map == null) {
                map = null;
            }
        } catch (ResourceException e) {
            // On a load failure the caller gets null instead of an exception.
            Log.e("Error in class: ResourceManager", e.toString());
            map = null;
        }
        return map;
    }

    @Override
    public void onTick(long arg0) {
    }

    @Override
    public void onPlayerAdded(PlayerInfo arg0) {
    }

    /**
     * Restore the table state: cell values and the bets already placed,
     * then reset the countdown wheel.
     */
    @Override
    public void readRoomInfo(Packet packet) {
        super.readRoomInfo(packet);
        int betIdx;
        // Read 15 cell values from packet
        for (betIdx = 0; betIdx < 15; betIdx++) {
            // The first 15 shorts are the cell odds, in the same order the cells were created.
            short value = packet.readShort();
            cellValues[betIdx] = value;
            ((BetAmountLabel) cells.get(betIdx)).setMultiplier((long) cellValues[betIdx]);
            ((BetAmountLabel) cells.get(betIdx)).setBet(0L);
            ((BetAmountLabel) cells.get(betIdx)).setWin(0L);
        }
        // Two values per cell, a byte then a short, are skipped so the bet list that follows
        // starts at the right offset.
        for (betIdx = 0; betIdx < 15; betIdx++) {
            packet.readByte();
            packet.readShort();
        }
        // Each entry is a short followed by 15 longs in cell order. addBet adds them to the cell
        // totals, so several entries sum up.
        byte betCount = packet.readByte();
        for (int i = 0; i < betCount; i++) {
            packet.readShort();
            for (int j = 0; j < 15; j++) {
                ((BetAmountLabel) cells.get(j)).addBet(packet.readLong());
            }
        }
        // Set progress bar to show remaining betting time (360 deg = max)
        remainingTime = tableMaxBet;
        // The wheel loses 6 degrees per whole second, so 60 s fills 360. For 30000 ms: 30000/1000
        // = 30, 30*6 = 180, and 360 - 180 = 180. Integer division drops partial seconds.
        progressWheel.setProgress(360 - ((remainingTime / 1000) * 6));
    }

    /**
     * Show a bet placed by a seat: a chip token flies from the seat to the
     * target cell and the amount is deducted from the seat's balance.
     *
     * @param seat    the seat placing the bet
     * @param cellIdx index of the betting cell (0-14)
     * @param amount  the bet amount
     */
    public void placeBet(Seat seat, int cellIdx, long amount) {
        int idx = findBetIndex(amount);
        // Only indexes 0..4 map to a chip tile. Any other amount is just logged: nothing is
        // animated and no balance is deducted.
        if (idx < 0 || idx > 4) {
            Log.e("L\u1ed7i \u0111\u1eb7t c\u01b0\u1ee3c", "L\u1ed7i: " + amount + " -> " + idx);
        } else {
            // Create a temporary token sprite to animate from seat to cell
            ActorBase fakePlayer = new ActorBase(-1000.0f, 0.0f, sprites[7], getVertexBufferManager());
            float startX = seat.getX();
            float startY = seat.getY();
            // Cell coordinates are local to mainSlider, whose position is its centre. Half its
            // size is taken off to reach its corner, and the cell offset is added to give a scene
            // position.
            float endX = (mainSlider.getX() - (mainSlider.getWidth() / 2.0f)) + ((BetAmountLabel) cells.get(cellIdx)).getX();
            float endY = (mainSlider.getY() - (mainSlider.getHeight() / 2.0f)) + ((BetAmountLabel) cells.get(cellIdx)).getY();
            float distance = GameUtils.distanceBetween(startX, startY, endX, endY);
            // The flight lasts distance / 1200 seconds, so a 600 px trip takes 0.5 s.
            HorseUpdateTask task = new HorseUpdateTask(this, distance / 1200.0f, seat.getX(), seat.getY(), endX, endY, RandomSource2.getInstance(), cellIdx, amount, seat);
            // Deduct bet amount from seat balance
            seat.setChips(seat.data.gold - amount);
            fakePlayer.setCurrentTileIndex(findBetIndex(amount));
            fakePlayer.setScale(0.8f);
            fakePlayer.registerEntityModifier(task);
            physicsWorld.attachChild(fakePlayer);
            if (coinSound != null && coinSound.isLoaded()) {
                coinSound.play();
            }
        }
    }

    /**
     * Show the left/right info labels and populate bet values.
     */
    @Override
    public void onTableInfo(TableInfo info) {
        leftLabel = new ScaledText((float) 200, screenHeight - 32, statusText, "Bàn chơi: 10", 20, scene);
        rightLabel = new ScaledText((float) (screenWidth - 200), screenHeight - 32, statusText, "Bàn chơi: 10", 20, scene);
        leftLabel.setAnchorX(0);
        rightLabel.setAnchorX(1);
        physicsWorld.attachChild(leftLabel);
        physicsWorld.attachChild(rightLabel);
        rightLabel.setText("Tiền cược: " + StudioUtils.formatWithSuffix(info.amount));
        leftLabel.setText("Bàn chơi: " + (info.id + 1));
        for (int k = 0; k < betValues.length; k++) {
            // Each level scales baseBet by powerOfTen(k), so level 0 equals baseBet itself.
            betValues[k] = StudioUtils.powerOfTen(k) * info.amount;
        }
        betBoard.setValues(betValues);
    }

    /**
     * Mark the seat whose session ID matches as ready; all others as not ready.
     *
     * @param seatId session ID of the ready seat
     */
    @Override
    public void onSeatSelected(short seatId) {
        for (int k = 0; k < seats.size(); k++) {
            Seat seat = (Seat) seats.get(k);
            // Exactly one seat, the one whose session ID matches, is ready. A match is checked on
            // every seat.
            seat.setReady(seatId == seat.data.sessionId);
        }
    }

    /**
     * Show an emoticon on a seat.
     *
     * @param seatId session ID of the sender
     * @param index  emoticon index
     */
    @Override
    public void onEmoticon(short seatId, int index) {
        Seat seat = findSeatById(seatId);
        if (seat == null) {
            return;
        }
        seat.setDealerAction(GameUtils.createTexture(this, GameGlobals.emoticonAnimation.getBitmap(GameGlobals.emoticonIndexes[index]), getTextureManager()));
    }

    /**
     * Show a chat message on the sender's seat and add it to the chat log.
     *
     * @param seatId  session ID of the sender
     * @param message chat text
     */
    @Override
    public void onChatMessage(short seatId, String message) {
        Seat seat = findSeatById(seatId);
        if (seat == null) {
            return;
        }
        seat.showMessage(message, 5.0f);
        GameGlobals.pendingRequests.add(seat.data.fullName + " : " + message);
    }

    /**
     * Move the main slider to show or hide the betting panel.
     *
     * @param show true to bring the panel on screen, false to hide off-left
     */
    public void setBoardSide(boolean show) {
        if (show) {
            EffectSequence seq = new EffectSequence(new LinearTween(0.5f, mainSlider.getX(), mainSlider.getY(), (float) (screenWidth / 2), mainSlider.getY()));
            mainSlider.clearEntityModifiers();
            mainSlider.registerEntityModifier(seq);
        } else {
            // The centre ends up at 150 - width/2, so the slider's right edge rests at x 150 and a
            // 150 px strip stays on screen.
            EffectSequence seq = new EffectSequence(new LinearTween(0.5f, mainSlider.getX(), mainSlider.getY(), 150.0f - (mainSlider.getWidth() / 2.0f), mainSlider.getY()));
            mainSlider.clearEntityModifiers();
            mainSlider.registerEntityModifier(seq);
        }
        if (moveIndicator != null) {
            // The move indicator shows only while the panel is pushed aside.
            moveIndicator.setVisible(!show);
        }
    }

    /**
     * Start the race: play the start shot, schedule the race timers,
     * and give each horse its rank and result digit.
     *
     * @param results  array of result values from the server
     */
    public void showResults(short[] results) {
        if (shootSound != null) {
            shootSound.play();
        }
        timer.schedule(new RaceTimerTask(this), 500);
        timer.schedule(new CountdownTask(this), 20000);
        // Assign each horse its rank and result value
        String winLog = "";
        for (int i = 0; i < horses.size(); i++) {
            int place = rankOf(results, i);
            ((BoardScene) horses.get(i)).row = place;
            // The camera follows the leader, the horse whose rank is 0. With ties there can be
            // several, and then the last one in index order wins.
            if (place == 0) {
                camera.setChaseEntity((GameEvent) horses.get(i));
            }
            ((BoardScene) horses.get(i)).column = Math.abs(results[i]) % 10;
            winLog = winLog + ((BoardScene) horses.get(i)).row + " - " + ((BoardScene) horses.get(i)).column;
            ((BoardScene) horses.get(i)).setState(1);
        }
        Log.e("Ranks", winLog);
        String rankLog = "";
        for (int i2 = 0; i2 < horses.size(); i2++) {
            rankLog = rankLog + (((BoardScene) horses.get(i2)).row + 1) + " - ";
        }
        Log.e("DuanguaModel", "X\u1ebfp h\u1ea1ng: " + rankOf(results, 0) + rankOf(results, 1) + rankOf(results, 2) + rankOf(results, 3) + rankOf(results, 4) + rankOf(results, 5));
    }

    @Override
    public void onPlayerUpdated(PlayerInfo arg0) {
    }

    /**
     * Parse game packets by command code and route to the
     * appropriate handler logic (bet confirmation, bet update, race start).
     */
    @Override
    public void onUnknownPacket(Packet packet) {
        int cmd = packet.getCommand();
        int cellIdx;
        switch (cmd) {
            case 903: // bet accepted
                packet.readBoolean();
                int maxLevel = 0;
                // Only levels up to the current betLevel are checked, and the highest affordable
                // one is kept. With gold 5000, values {100, 1000, 10000} and betLevel 2, the level
                // drops to 1. If none is affordable it falls to 0.
                for (cellIdx = 0; cellIdx <= betLevel; cellIdx++) {
                    if (localSeat.data.gold >= betValues[cellIdx]) {
                        maxLevel = cellIdx;
                    }
                }
                betLevel = maxLevel;
                betBoard.highlightForBet(localSeat.data.gold);
                betBoard.select(betLevel);
                break;
            case 917: // bet update from another player
                Seat playerSeat = findSeatById(packet.readShort());
                if (playerSeat != null) {
                    String betLog = "";
                    for (cellIdx = 0; cellIdx < 15; cellIdx++) {
                        long current = packet.readLong();
                        betLog = betLog + current + " , ";
                        if (current > 0) {
                            // The packet carries running totals per cell, so only the increase
                            // over the last known total is animated. A total of 0, an unchanged
                            // total or a smaller total draws nothing. lastBets is cleared when a
                            // round result arrives.
                            long diff = current - lastBets[cellIdx]; // difference from last known bet
                            if (diff > 0) {
                                lastBets[cellIdx] = current;
                                placeBet(playerSeat, cellIdx, diff);
                            }
                        }
                    }
                    Log.e("BET", "BET: " + betLog);
                }
                break;
            case 968: // round result packet
                Arrays.fill(lastBets, 0);
                Arrays.fill(betAmounts, 0);
                // The next race starts 23 s after the result packet. showResults then adds timers
                // at 0.5 s and 20 s on top of this.
                timer.schedule(new RaceStartTask(this), 23000);
                remainingTime = roundTime;
                progressWheel.setProgress(0);
                setBoardSide(false);
                phase = packet.readByte();
                for (cellIdx = 0; cellIdx < 6; cellIdx++) {
                    rankResults[cellIdx] = packet.readShort();
                }
                // These reads only advance the cursor. The fields must be consumed in server
                // order, or every later value would be read out of place.
                packet.readLong();
                packet.readLong();
                byte winCount = packet.readByte(); // number of player entries

                for (int i = 0; i < winCount; i++) {
                    short winnerId = packet.readShort();
                    long credit = packet.readLong();
                    long credit3 = packet.readLong();
                    long credit4 = packet.readLong();
                    Seat winnerSeat = findSeatById(winnerId);
                    if (winnerSeat != null) {
                        // A negative credit3 has credit added before it is stored as the seat's
                        // pending change.
                        if (credit3 < 0) {
                            credit3 += credit;
                        }
                        winnerSeat.pendingChange = credit3;
                        winnerSeat.changeBase = credit4;
                    }
                }
                for (cellIdx = 0; cellIdx < 15; cellIdx++) {
                    short betValue = packet.readShort();
                    cellValues[cellIdx] = betValue;
                }
                // Skip unused shorts and bytes
                for (cellIdx = 0; cellIdx < 15; cellIdx++) {
                    packet.readByte();
                    packet.readShort();
                }
                // Reset horse state to start racing
                int t = 0;
                while (t < horses.size()) {
                    ((BoardScene) horses.get(t)).clearEntityModifiers();
                    ((BoardScene) horses.get(t)).setSpeed(horseSpeed);
                    t++;
                }
                showResults(rankResults);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSeatLeft(short seatId) {
    }

    @Override
    public void f() {
        engine.getMusicManager().setMasterVolume(0.0f);
    }

    /**
     * Add the loading image and the countdown progress wheel
     * on top of the game view.
     *
     * @param savedInstanceState  saved Android lifecycle state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = instance;
        BaseStudioActivity.activity = this;
        progressWheel = new ProgressWheel(getApplicationContext(), null);
        loadingLayout = new RelativeLayout(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The wheel is a square one fifth of the screen height, for example 216 px on a 1080 px
        // tall screen.
        LayoutParams param = new LayoutParams(dm.heightPixels / 5, dm.heightPixels / 5);
        // Configure the progress wheel
        progressWheel.setRimWidth(20);
        progressWheel.setBarWidth(20);
        progressWheel.setBarColor(ColorPalette.DEFAULT.toArgb());
        progressWheel.setBarLength(60);
        progressWheel.setSpinSpeed(3);
        // Align to the bottom-right corner
        param.addRule(11, -1);
        param.addRule(12, -1);
        loadingLayout.addView(progressWheel, param);
        progressWheel.setVisibility(View.INVISIBLE);

        loadingImage = new ImageView(this);
        Bitmap bitmap = GameHelper.loadBitmap(this, "nguyen/duangua/gfx/loading.png");
        loadingImage.setImageBitmap(bitmap);
        loadingLayout.setBackgroundColor(Color.RED);
        // -1 is MATCH_PARENT, so the image fills the whole overlay.
        loadingLayout.addView(loadingImage, new LayoutParams(-1, -1));

        LayoutParams params = new LayoutParams(-1, -1);
        addContentView(loadingLayout, params);
    }

    @Override
    public void createSprites() {
        // Initialize all horse state arrays
        lastBets = new long[15];
        betAmounts = new long[15];
        cellValues = new short[15];
        timer = new Timer();
        highlighted = true;
        rankResults = new short[6];
        levelCount = 3;
        rankOffsets = new float[6];
        // Default fallback finish position (overwritten by TMX map)
        finishPosition = 11300.0f;
        horseSpeed = 100.0f;
        camera.setBoundsEnabled(true);
        // Initialize all object collections
        cells = new ArrayList();
        horses = new ArrayList();
        // The sprite array is sized from rankResults, so both stay at 6 horses.
        horseSprites = new Texture[rankResults.length]; // 6 horses
        // Load scoreboard backdrop
        scoreboardSprite = GameUtils.createTextureRegion(this, "nguyen/duangua/gfx/bangcuoc.png", 941, 720, 1, 1);
        // Load cell (betting tile) sprite
        cellSprite = GameUtils.createTextureRegion(this, "nguyen/duangua/gfx/cell.png", 88, 98, 1, 1);
        moveSprite = GameUtils.createTextureRegion(this, "nguyen/duangua/gfx/move.png", 33, 48, 1, 1);
        moveBackgroundSprite = GameUtils.createTextureRegion(this, "nguyen/duangua/gfx/movebackground.png", 159, 110, 1, 1);
        try {
            coinSound = SoundFactory.createSound(instance.getSoundManager(), this, "soundchung/coin_drop.mp3");
            shootSound = SoundFactory.createSound(getSoundManager(), this, "nguyen/duangua/gfx/sgun.wav");
            startSound = SoundFactory.createSound(getSoundManager(), this, "nguyen/duangua/gfx/shi.mp3");
            waitSound = SoundFactory.createSound(getSoundManager(), this, "nguyen/duangua/gfx/swait.mp3");
            winSound = SoundFactory.createSound(getSoundManager(), this, "nguyen/duangua/gfx/swin.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            runSound = MusicLoader.createMusic(getMusicManager(), this, "nguyen/duangua/gfx/srun.mp3");
            footstepSound = MusicLoader.createMusic(getMusicManager(), this, "nguyen/duangua/gfx/sfoot.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initScene() {
        // This is a fallback that setupTrack replaces when the map has a "Finish" layer. It also
        // replaces the 11300 set in createSprites.
        finishPosition = 6400;
        setupTrack();
        setupBetBoard();
        setupCells();
        betBoard = new BetPanelImpl(this, physicsWorld, statusText, 375.0f, 63.0f, sprites[7], getVertexBufferManager());
        mainSlider.attachChild(betBoard);
        physicsWorld.attachChild(mainSlider);
        physicsWorld.registerTouchArea((Drawable) mainSlider);
        // status label on the right side of the screen
        statusLabel = new Label(screenWidth - 350, screenHeight / 2, statusText, "", 20, getVertexBufferManager());
        statusLabel.setAlign(TextAlign.CENTER);
        statusLabel.setColor(ColorPalette.HIGHLIGHT);
        statusLabel.setEnabled(false);
        statusLabel.setScale(3.0f);
        physicsWorld.attachChild(statusLabel);
        for (int k = 0; k < seats.size(); k++) {
            Seat seat = (Seat) seats.get(k);
            entityLayer.detachChild(seat);
            physicsWorld.attachChild(seat);
        }
        createButtons(24);
        // The shared button bar is moved far off screen rather than detached.
        buttonBar.offscreenButton.setPosition(5000, 5000);
        // 1.0s timer handler
        blinkAnimation = new DelayAction(1.0f, true, new CountdownListener2(this));
        blinkAnimation.setAutoReset(true);
        entityLayer.registerUpdateHandler(blinkAnimation);
        refreshUi();
    }

    @Override
    public float[] loadSeatPositions() {
        // Ten seats are stored as x,y pairs: five along the top at y 80 and five along the bottom
        // at y 700–710, spaced 190 px around the centre.
        return new float[]{(float) (screenWidth / 2), 80.0f, (float) ((screenWidth / 2) - 190), 80.0f, (float) ((screenWidth / 2) + 190), 80.0f, (float) ((screenWidth / 2) - 380), 80.0f, (float) ((screenWidth / 2) + 380), 80.0f, (float) (screenWidth / 2), 700.0f, (float) ((screenWidth / 2) - 380), 710.0f, (float) ((screenWidth / 2) - 190), 710.0f, (float) ((screenWidth / 2) + 190), 710.0f, (float) ((screenWidth / 2) + 380), 710.0f};
    }

    @Override
    public void onResumeGame() {
        loadSounds();
    }

    @Override
    public void onRoomUpdate() {
        showToastMessage(this.getResources().getString(viet.casino.bigfun.R.string.textToastMoiRaKhoiBan));
        clearRoomCache();
    }

    @Override
    public void onRefreshNeeded() {
    }

    @Override
    public void initSeats() {
    }

    @Override
    public void onExitConfirmed() {
        // A cancelled Timer cannot take new tasks, so nothing may schedule on it after exit.
        timer.cancel();
        timer = null;
        GameGlobals.pendingRequests.clear();
        runOnUiThread(new ExitRoomRunnable(this));
    }

    /**
     * Read the sound and music preferences and apply the volumes.
     */
    @Override
    public void loadSounds() {
        musicEnabled = PreferenceStore.getBoolean2(this, "isMusic");
        soundEnabled = PreferenceStore.getBoolean2(this, "isSound");
        loadRungFlag();
        engine.getSoundManager().setMasterVolume(soundEnabled ? 1 : 0);
        engine.getMusicManager().setMasterVolume(!musicEnabled ? 0 : 1);
    }

    @Override
    public void loadTextures() {
    }
}
