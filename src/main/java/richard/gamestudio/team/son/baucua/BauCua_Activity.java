/*
 * Runs a betting table with six faces, three dice and ten seats. onRoomLoad loads the textures and
 * sounds and sets the layout numbers, and it must run before createScene, whose buildTable places
 * the background, slots, seats, dice stacks, shaker and controls from them. Server data arrives
 * through handleRoomState, which replays every player's stakes as chips through
 * splitByDenominations and placeBet, and through applyRoomState, which rescales the static
 * BET_LEVELS that the face selector shares. startGameRound toggles betting, pauseGame reveals the
 * dice and locks betting, resetRound clears stakes for the next round, and sendBets reports the
 * six per-face totals.
 */
package richard.gamestudio.team.son.baucua;

import android.graphics.Typeface;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.ChipMover;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.RoomInfo;
import richard.gamestudio.team.son.ProgressBar;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.SonBaseActivity;
import richard.gamestudio.team.son.TextureFactory;

import unnamed.ActorBase;
import unnamed.ChatScreenHelper;
import unnamed.ColorBackground;
import unnamed.ColorPalette;
import unnamed.Constants;
import unnamed.DelayAction;
import unnamed.Drawable;
import unnamed.FinishFlag;
import unnamed.FontFactory;
import unnamed.ImageSprite;
import unnamed.LoopingSound;
import unnamed.MusicLoader;
import unnamed.Scene;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.Texture;
import unnamed.TextureAtlas;

import viet.casino.bigfun.GameGlobals;

public class BauCua_Activity extends SonBaseActivity {
    /**
     * This array is static and mutable, so every instance shares it. applyRoomState overwrites all
     * five levels from the room's base amount, and the defaults hold only until then. Index i
     * serves both as a chip frame in indexOfBetLevel and as a face-selector button in
     * updatePlayerDisplay.
     */
    public static long[] BET_LEVELS = {1, 10, 100, 1000, 10000};
    private float tableLeft;
    private float seatWidth;
    private float chipWidth;
    private float seatGap;
    private float totalSeatRowWidth;
    private float totalSeatWidth;
    private float centerX;
    private float chipHeight;
    private ImageSprite tableSprite;
    private ImageSprite tableRimSprite;
    ActorBase[] chipStacks;
    BetTally[] betTallies;
    /**
     * Holds ten x,y pairs in the order buildTable adds seats, so seats.get(i) sits at entries 2i
     * and 2i+1.
     */
    private float[] seatPositions;
    /**
     * The three dice read by handleRoomState are shown as frames of chipStacks; diceValues holds
     * what pauseGame reveals.
     */
    private byte[] dice;
    byte[] diceValues;
    boolean playersActive;
    private DelayAction countdownAction;
    int maxBetValue;
    private Texture focusTexture;
    private Texture betButtonTexture;
    int pendingCount;
    /**
     * Per-face stakes for the current round, indexed like betTallies; sendBets writes them in this
     * order and resetRound zeroes them.
     */
    long[] roundBets;
    /**
     * Every ChipMover made by placeBet, whether it belongs to this player or was replayed from
     * room state.
     */
    ArrayList placedChips;
    private DiceShaker diceShaker;
    private LoopingSound backgroundMusic;
    FaceSelector faceSelector;
    private SoundClip coinDropSound;
    private SoundClip joinSound;
    private SoundClip leftSound;
    private SoundClip diceSound;
    BetButtonPanel betButtonPanel;
    ImageSprite overlaySprite;
    private FinishFlag sceneFlag;
    long lastBetAmount;
    private ScaledText betLabel;
    private ScaledText tableIdLabel;
    private Texture atlasTexture;
    private Texture[] playerTextures;
    private TextureFactory playerTextureFactory;
    private Texture chatButtonTexture;
    private Texture globalChatButtonTexture;
    private Texture settingsButtonTexture;
    private Texture backButtonTexture;
    private Texture rankButtonTexture;
    private Texture backgroundTexture;
    private Texture backgroundExtraTexture;
    private final byte MAX_CHIPS = 30;
    private final byte MAX_ROUNDS = 6;
    private final byte MAX_PLAYERS = 3;
    private final byte MAX_DICE = 10;
    private final int START_MONEY = 35000;
    private final float FRICTION = 0.9f;
    private final float DAMPING = 0.3f;
    private final float MAX_SPEED = 5.0f;
    /**
     * The chosen bet level: the index into BET_LEVELS that a tap on a face stakes.
     */
    int betLevelIndex;
    /**
     * When a seat last opened the player's profile; taps within two seconds of it are dropped.
     */
    long lastActionTime;

    public BauCua_Activity() {
        super();
    }

    /**
     * ClearPendingRunnable is handed to the engine's update thread, while the tally resets, the
     * zeroing and the re-enabling of faces below happen at once on the calling thread.
     */
    final void resetRound() {
        this.engine.runOnUpdateThread(new ClearPendingRunnable(this));
        for(int i = 0; i < this.betTallies.length; ++i) {
            this.betTallies[i].reset();
        }
        Arrays.fill(this.roundBets, 0L);
        this.updatePlayerDisplay(true);
    }

    final void exitTable() {
        // Chat lines collected by onChat are dropped, and sounds are muted and the music stopped
        // before LeaveRoomRunnable is handed to the UI thread.
        GameGlobals.pendingRequests.clear();
        this.setAudioVolume(false);
        this.backgroundMusic.stop();
        this.runOnUiThread(new LeaveRoomRunnable(this));
    }

    void setAudioVolume(boolean enabled) {
        float volume;
        boolean isOn = enabled;
        // Volume is all or nothing, 1 or 0, for the sound clips; background music has its own
        // switch in setMusicVolume.
        if(isOn) {
            volume = 1f;
        }
        else {
            volume = 0f;
        }
        this.coinDropSound.setVolume(volume);
        this.joinSound.setVolume(volume);
        this.leftSound.setVolume(volume);
        this.coinDropSound.setVolume(volume);
        this.diceSound.setVolume(volume);
    }

    /**
     * Returns the position of an exact match and falls back to 0 when none matches. With the
     * default levels, 100 gives 2 but 150 gives 0, so an unmatched amount is drawn with the first
     * chip frame.
     */
    private int indexOfBetLevel(long amount) {
        for(int i = 0; i < BET_LEVELS.length; ++i) {
            if(amount == BET_LEVELS[i]) {
                return i;
            }
        }
        return 0;
    }

    void setMusicVolume(boolean enabled) {
        boolean isOn = enabled;
        float volume = isOn ? 1f : 0f;
        this.backgroundMusic.setVolume(volume);
    }

    private void updatePlayerDisplay(boolean enabled) {
        boolean isActive = enabled;
        // playersActive is stored even when mySeat is null; the faces are recoloured only once
        // this player has a seat.
        this.playersActive = isActive;
        if(this.mySeat != null) {
            int i = 0;
            if(!isActive) {
                for(i = 0; i < this.faceSelector.faces.length; ++i) {
                    this.faceSelector.faces[i].setColor(0.5f, 0.5f, 0.5f);
                }
            }
            else {
                // Faces the player cannot afford are greyed out
                for(i = 0; i < this.faceSelector.faces.length; ++i) {
                    // Face i is compared with BET_LEVELS[i], so the selector must have no more
                    // than five faces. With 150 gold and the default levels, faces 0 to 2 stay
                    // white and faces 3 and 4 turn grey.
                    if(this.mySeat.data.gold >= BET_LEVELS[i]) {
                        this.faceSelector.faces[i].setColor(ColorPalette.WHITE);
                    }
                    else {
                        this.faceSelector.faces[i].setColor(0.5f, 0.5f, 0.5f);
                    }
                }
            }
        }
    }

    /**
     * The countdown's tick: betting is open while the countdown lies in the betting window.
     */
    void startGameRound(boolean enabled) {
        this.updatePlayerDisplay(enabled);
    }

    public void sendBets() {
        // The packet holds the opcode followed by the six roundBets values as longs, face 0 first;
        // nothing is reset here.
        Packet packet = new Packet(((short) 902));
        for(int i = 0; i < this.roundBets.length; ++i) {
            packet.putLong(this.roundBets[i]);
        }
        this.connection.send(packet);
    }

    /**
     * index is a position in seats, not a player id. The tally is told whether the stake is this
     * player's, the seat is given its gold less the amount, and a chip sprite goes from seat to
     * tally using the frame of the matching bet level.
     */
    public ChipMover placeBet(int index, BetTally tally, long amount, boolean isSelf) {
        Seat seat = (Seat) this.seats.get(index);
        tally.addAmount(amount, index == this.myIndex);
        seat.setChips(seat.data.gold - amount);
        ChipMover chip = new ChipMover(seat, tally, this.playerTextures[7], this.gameResources);
        chip.setCurrentTileIndex(this.indexOfBetLevel(amount));
        this.scene.attachChild(chip);
        // This player's chips start their own move, while chips for others follow their target
        // instead.
        if(isSelf) {
            chip.startMove();
        }
        else {
            chip.followTarget();
        }
        chip.setScale(0.3f);
        this.placedChips.add(chip);
        // The clip may be null if loadSounds failed, so it plays only when it exists and reports
        // itself loaded.
        if((this.coinDropSound != null) && (this.coinDropSound.isLoaded())) {
            this.coinDropSound.play();
        }
        return chip;
    }

    @Override
    public void onCountdown(long count) {
        // The count is appended to the toast text and also shown, formatted by formatMagnitude,
        // after the bet label's prefix.
        this.showToast(this.getString(viet.casino.bigfun.R.string.min_bet_is_changed) + count);
        this.betLabel.setText(this.getResources().getString(viet.casino.bigfun.R.string.table_betbet) + StudioUtils.formatMagnitude(count));
    }

    @Override
    public void handleRoomState(Packet packet) {
        super.handleRoomState(packet);
        this.maxBetValue = this.maxBet;
        // maxBetValue is an int, so the division truncates: a max bet of 35500 gives 35.
        ProgressBar progressBar = new ProgressBar(35f, this.maxBetValue / 1000, this.screenWidth / 2, 130f, this.playerTextures[10], this.playerTextures[11], this.backgroundExtraTexture, this.gameResources);
        this.entityLayer.attachChild(progressBar);
        this.entityLayer.registerTouchArea(((Drawable) progressBar));
        this.entityLayer.sortChildren();
        // The reads are sequential and must follow the packet's layout: three dice bytes, a
        // player-count byte, then for each player a short id and six longs.
        for(int i = 0; i < this.dice.length; ++i) {
            this.dice[i] = packet.readByte();
            // Each die value is used directly as the frame index of its stack.
            this.chipStacks[i].setCurrentTileIndex(this.dice[i]);
        }
        byte playerCount = packet.readByte();
        for(int player = 0; player < playerCount; ++player) {
            // The chips are placed at the index of the seat found by id, so packet order need not
            // match seat order.
            Seat seat = this.findPlayerSeat(packet.readShort());
            // Ticks are rebuilt for each listed player, with one total per face.
            seat.ticks = new long[6];
            for(int face = 0; face < 6; ++face) {
                seat.ticks[face] = packet.readLong();
                if(seat.ticks[face] > 0) {
                    // Each total is broken into level-sized chips and each chip is replayed with
                    // placeBet. With the default levels, 2310 becomes one 10, three 100s and two
                    // 1000s, six chips in all on that face's tally.
                    long[] counts = this.splitByDenominations(seat.ticks[face], BET_LEVELS);
                    for(int level = 0; level < counts.length; ++level) {
                        for(int chip = 0; chip < counts[level]; ++chip) {
                            // isSelf is false here, so replayed chips, even this player's, follow
                            // their target instead of starting a move; addAmount still marks them
                            // as this player's when the seat index equals myIndex.
                            this.placeBet(this.seats.indexOf(seat), this.betTallies[face], BET_LEVELS[level], false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void applyRoomState(RoomInfo info) {
        this.betLabel.setText(this.getResources().getString(viet.casino.bigfun.R.string.table_betbet) + StudioUtils.formatWithSuffix(info.amount));
        // The table id is shown 1-based, so id 0 displays as 1.
        this.tableIdLabel.setText(this.getResources().getString(viet.casino.bigfun.R.string.table_id) + (info.id + 1));
        for(int i = 0; i < BET_LEVELS.length; ++i) {
            // The levels are recomputed from the room's base amount on every call and then given
            // to the face selector. Because the array is static, this also changes what
            // indexOfBetLevel and updatePlayerDisplay see.
            BET_LEVELS[i] = StudioUtils.powerOfTen(i) * info.amount;
        }
        this.faceSelector.setAmounts(BET_LEVELS);
    }

    @Override
    public void onEmoticon(short playerId, int emoticonType) {
        Seat seat = this.findPlayerSeat(playerId);
        // Emoticons and chat from ids that have no seat are ignored.
        if (seat == null) {
            return;
        }
        // The emoticon type picks an entry of emoticonIndexes, which picks the frame of the shared
        // animation bitmap.
        seat.setDealerAction(GameUtils.createTexture(this, GameGlobals.emoticonAnimation.getBitmap(GameGlobals.emoticonIndexes[emoticonType]), this.getTextureManager()));
    }

    @Override
    public void onChat(short playerId, String msg) {
        Seat seat = this.findPlayerSeat(playerId);
        if (seat == null) {
            return;
        }
        seat.showMessage(msg, 5f);
        // The line also goes into the global pendingRequests as "name : message", and exitTable
        // clears that list.
        GameGlobals.pendingRequests.add(seat.data.fullName + " : " + msg);
    }

    // Greedy split of an amount into a count per denomination, largest first
    public long[] splitByDenominations(long amount, long[] denominations) {
        // The loop runs from the last index down, so it assumes the denominations ascend. Tracing
        // 2310 with the defaults: 10000 is skipped, 1000 gives 2 leaving 310, 100 gives 3 leaving
        // 10, and 10 gives 1 leaving 0, which stops the loop, so the result is {0,1,3,2,0}.
        long remaining = amount;
        long[] counts = new long[denominations.length];
        for(int i = counts.length - 1; i >= 0; --i) {
            if(remaining >= denominations[i]) {
                counts[i] = remaining / denominations[i];
                remaining -= counts[i] * denominations[i];
            }
            // Any remainder below the smallest denomination is dropped: with levels {50,500,...},
            // 120 yields two 50s and the 20 goes uncounted. An amount of 0 yields all zeros.
            if(remaining == 0L) {
                break;
            }
        }
        return counts;
    }

    @Override
    public void onPlayerLeft(short playerId) {
        // The seat whose session id matches gets setReady(true), and every other seat gets
        // setReady(false).
        for(int i = 0; i < this.seats.size(); ++i) {
            Seat seat = (Seat) this.seats.get(i);
            seat.setReady(playerId == seat.data.sessionId);
        }
    }

    @Override
    public void f() {
        // Mutes the sounds and the music and clears busy, which stops pauseGame from vibrating;
        // any exception is ignored.
        try {
            this.setAudioVolume(false);
            this.setMusicVolume(false);
            busy = false;
        }
        catch(Exception ignored) {
        }
    }

    @Override
    public void onPlayerRemoved(short playerId) {
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour is replaced by an exit dialog opened
        // on the UI thread.
        this.runOnUiThread(new ExitDialogRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showHelp(10);
    }

    @Override
    public void onRoomLoad() {
        // Ten x,y pairs: four seats at y 700 at 35%, 65%, 20% and 80% of the width, then three
        // rows of two at 1/16 and 15/16 of the width, at 2/7, 3.5/7 and 5/7 of the height. For a
        // width of 1280, the first seat is at x 448.
        this.seatPositions = new float[]{((float)(this.screenWidth / 10 * 3.5f)), 700f, ((float)(this.screenWidth / 10 * 6.5f)), 700f, ((float)(this.screenWidth / 10 * 2)), 700f, ((float)(this.screenWidth / 10 * 8)), 700f, ((float)(this.screenWidth / 8 * 0.5f)), ((float)(this.screenHeight / 7 * 2)), ((float)(this.screenWidth / 8 * 7.5f)), ((float)(this.screenHeight / 7 * 2)), ((float)(this.screenWidth / 8 * 0.5f)), ((float)(this.screenHeight / 7 * 3.5f)), ((float)(this.screenWidth / 8 * 7.5f)), ((float)(this.screenHeight / 7 * 3.5f)), ((float)(this.screenWidth / 8 * 0.5f)), ((float)(this.screenHeight / 7 * 5)), ((float)(this.screenWidth / 8 * 7.5f)), ((float)(this.screenHeight / 7 * 5))};
        this.chatButtonTexture = GameUtils.createTextureRegion(this, "anh_chung/btn_chat.png", 64, 64, 1, 1);
        this.globalChatButtonTexture = GameUtils.createTextureRegion(this, "anh_chung/btn_chatGlobal.png", 64, 64, 1, 1);
        this.settingsButtonTexture = GameUtils.createTextureRegion(this, "anh_chung/btn_setting.png", 64, 64, 1, 1);
        this.backButtonTexture = GameUtils.createTextureRegion(this, "anh_chung/btn_back.png", 64, 64, 1, 1);
        this.rankButtonTexture = GameUtils.createTextureRegion(this, "anh_chung/btn_rank.png", 64, 64, 1, 1);
        this.backgroundTexture = GameUtils.createTextureRegion(this, "anh_chung/bg.png", 1024, 640, 1, 1);
        this.backgroundExtraTexture = GameUtils.createTextureRegion(this, "anh_chung/bgxu.png", 681, 19, 1, 1);
        this.focusTexture = GameUtils.createTextureRegion(this, "anh_chung/focus.png", 48, 48, 1, 1);
        this.betButtonTexture = GameUtils.createTextureRegion(this, "anh_chung/btn_datcuoc.png", 64, 64, 1, 1);
        // These arrays are sized here and must exist before createScene runs buildTable, which
        // fills betTallies, chipStacks and seats.
        this.dice = new byte[3];
        this.diceValues = new byte[3];
        this.seats = new ArrayList(10);
        this.playerInfos = new ArrayList(10);
        this.sprites = new Texture[30];
        this.betTallies = new BetTally[6];
        this.chipStacks = new ActorBase[3];
        this.roundBets = new long[6];
        this.placedChips = new ArrayList();
        super.table = new TextureFactory("son/baucua/gfx/");
        super.table.load(this.engine, this, "baucua.xml");
        // The hud font and the sounds are loaded here, ahead of buildTable and createScene, which
        // use both.
        this.initTextures();
        this.loadSounds();
        this.sprites[7] = super.table.createRegion(7, 1, 6);
        this.sprites[3] = super.table.createRegion(3, 1, 1);
        this.sprites[5] = super.table.createRegion(5, 1, 1);
        this.sprites[2] = super.table.createRegion(2, 1, 1);
        this.sprites[6] = super.table.createRegion(6, 1, 6);
        this.sprites[1] = super.table.createRegion(1, 1, 1);
        this.sprites[0] = super.table.createRegion(0, 1, 1);
        this.sprites[4] = super.table.createRegion(4, 1, 1);
        this.playerTextures = new Texture[20];
        this.playerTextureFactory = new TextureFactory("anh_chung/player/");
        this.playerTextureFactory.load(this.engine, this, "player.xml");
        this.playerTextures[0] = this.playerTextureFactory.createRegion(0, 1, 1);
        this.playerTextures[1] = this.playerTextureFactory.createRegion(1, 1, 1);
        this.playerTextures[2] = this.playerTextureFactory.createRegion(2, 1, 1);
        this.playerTextures[3] = this.playerTextureFactory.createRegion(3, 1, 1);
        this.playerTextures[5] = this.playerTextureFactory.createRegion(5, 1, 12);
        this.playerTextures[6] = this.playerTextureFactory.createRegion(6, 1, 12);
        this.playerTextures[9] = this.playerTextureFactory.createRegion(9, 1, 1);
        this.playerTextures[10] = this.playerTextureFactory.createRegion(10, 1, 1);
        this.playerTextures[11] = this.playerTextureFactory.createRegion(11, 1, 1);
        this.playerTextures[7] = this.playerTextureFactory.createRegion(7, 1, 5);
        this.playerTextures[4] = this.playerTextureFactory.createRegion(4, 1, 1);
        this.atlasTexture = GameUtils.createTextureRegion(this, "son/baucua/gfx/baucuatomca.png", 648, 972, 6, 3);
        this.seatGap = 15f;
        this.tableLeft = ((float)(this.screenHeight / 2));
        this.chipWidth = this.sprites[6].getWidth();
        this.chipHeight = this.sprites[6].getHeight();
        this.centerX = ((float)(this.screenWidth / 2));
        this.seatWidth = 167f;
        // With the fixed seatWidth of 167 and seatGap of 15, totalSeatWidth is 2·167 + 3·15 = 379
        // and totalSeatRowWidth is 561 plus one chip width. tableLeft holds half the screen
        // height, and buildTable uses it as the vertical centre of the slot grid.
        this.totalSeatRowWidth = 3f * this.seatWidth + 4f * this.seatGap + this.chipWidth;
        this.totalSeatWidth = 2f * this.seatWidth + 3f * this.seatGap;
    }

    @Override
    public Scene createScene() {
        this.scene = new Scene();
        this.scene.detachChildren();
        this.scene.setTouchAreaBindingEnabled(true);
        this.connection.listenerSix = new PacketHandler(this);
        ChatScreenHelper.lobbyListener = new RollButtonListener(this);
        this.scene.setBackground(new ColorBackground(ColorPalette.BACKGROUND));
        this.buildTable();
        // The timer is built to repeat and has auto-reset, so CountdownListener fires again each
        // time the delay of 1 elapses.
        this.countdownAction = new DelayAction(1f, true, new CountdownListener(this));
        this.countdownAction.setAutoReset(true);
        this.scene.registerUpdateHandler(this.countdownAction);
        boolean musicEnabled = PreferenceStore.getBoolean2(this,"isMusic");
        boolean soundEnabled = PreferenceStore.getBoolean2(this,"isSound");
        // The isRung preference lands in busy, which decides whether pauseGame vibrates.
        busy = PreferenceStore.getBoolean2(this,"isRung");
        this.setAudioVolume(soundEnabled);
        this.setMusicVolume(musicEnabled);
        // Volumes are set before the join sound and the looping music start, so a muted preference
        // silences them from the first note.
        this.joinSound.play();
        this.backgroundMusic.play();
        this.backgroundMusic.setLooping(true);
        this.showHelp(10);
        return this.scene;
    }

    @Override
    public void onRestartGame() {

        try {
            // Reapplies the three stored preferences the same way createScene does; any failure is
            // ignored and leaves the earlier settings.
            boolean musicEnabled = PreferenceStore.getBoolean2(this,"isMusic");
            boolean soundEnabled = PreferenceStore.getBoolean2(this,"isSound");
            busy = PreferenceStore.getBoolean2(this,"isRung");
            this.setAudioVolume(soundEnabled);
            this.setMusicVolume(musicEnabled);
        }
        catch(Exception ignored) {

        }
    }

    @Override
    public void onRoomReset() {
        // A kick shows its alert and then takes the same exit path as leaving: the chat list is
        // cleared, audio stops and LeaveRoomRunnable runs.
        this.showAlert(this.getString(viet.casino.bigfun.R.string.you_have_been_kicked));
        this.exitTable();
    }

    public void initTextures() {
        new TextureAtlas(this.getTextureManager(), 256, 256, Constants.DEFAULT_OPTIONS);
        // The hud font, at size 22 in the default typeface, is used by the slots, seats, labels
        // and face selector in buildTable.
        this.hud = FontFactory.create(this.getFontManager(), this.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, 1), 22f, ColorPalette.WHITE.hashCode());
        this.hud.load();
    }

    public void loadSounds() {
        // An IOException leaves any clips not yet created as null; placeBet and pauseGame check
        // for null before playing.
        try {
            unnamed.ResourceConfig audioEngine = this.engine;
            this.coinDropSound = SoundFactory.createSound(audioEngine.getSoundManager(), this, "soundchung/coin_drop.mp3");
            this.joinSound = SoundFactory.createSound(audioEngine.getSoundManager(), this, "soundchung/join.mp3");
            this.leftSound = SoundFactory.createSound(audioEngine.getSoundManager(), this, "soundchung/left.mp3");
            this.diceSound = SoundFactory.createSound(audioEngine.getSoundManager(), this, "soundchung/dice.mp3");
            this.backgroundMusic = MusicLoader.createMusic(audioEngine.getMusicManager(), this, "soundchung/background_baucua.mp3");
        }
        catch(IOException e) {
            e.printStackTrace();
        }
    }

    public void buildTable() {
        ImageSprite background = new ImageSprite(((float)(this.screenWidth / 2)), ((float)(this.screenHeight / 2)), this.backgroundTexture, this.gameResources);
        // The height keeps the image's 1024:640 ratio relative to the width, so a 1280-wide screen
        // gives 800.
        background.setSize(((float)this.screenWidth), (((float)this.screenWidth)) * 640f / 1024f);
        this.scene.attachChild(background);
        this.tableSprite = new ImageSprite(((float)(this.designWidth / 2)), 400f + this.sprites[3].getHeight() / 2f, this.sprites[3], this.gameResources);
        this.scene.attachChild(this.tableSprite);
        // A vertically flipped copy of the table sprite is attached to it at the parent's
        // horizontal centre, half a height in the negative y direction, which mirrors it.
        this.tableRimSprite = new ImageSprite(this.tableSprite.getWidth() / 2f, -this.tableSprite.getHeight() / 2f, this.sprites[3], this.gameResources);
        this.tableRimSprite.setFlippedVertical(true);
        this.tableSprite.attachChild(this.tableRimSprite);
        int slot = 0;
        // The open loop runs for slots 0 to 5 and breaks at 6. Slots 0 to 2 form one row and 3 to
        // 5 the other, and each pair shares its x through slot % 3.
        for(slot = 0; true; ++slot) {
            if(slot < 6) {
                if(slot < 3) {
                    // Columns are seatGap + seatWidth = 182 apart, and column 0's centre is half a
                    // seat in from the left edge of a row that is totalSeatRowWidth wide and
                    // centred on centerX.
                    this.betTallies[slot] = new BetSlot(this, slot, this.entityLayer, this.centerX - this.totalSeatRowWidth / 2f + this.seatWidth / 2f + ((float)(slot % 3)) * (this.seatGap + this.seatWidth), 0f, this.atlasTexture, this.sprites[1], this.gameResources, this.hud, slot);
                    // The two rows are seatWidth + 1.5·seatGap = 189.5 apart. On a 720-high
                    // screen, slots 0 to 2 sit at y 458.5 and slots 3 to 5 at y 269.
                    this.betTallies[slot].setY(this.tableLeft - this.totalSeatWidth / 2f + this.seatGap + this.seatWidth + this.seatGap + this.seatWidth / 2f + this.seatGap / 2f);
                }
                else {
                    this.betTallies[slot] = new BetSlot(this, slot, this.entityLayer, this.centerX - this.totalSeatRowWidth / 2f + this.seatWidth / 2f + ((float)(slot % 3)) * (this.seatGap + this.seatWidth), 0f, this.atlasTexture, this.sprites[1], this.gameResources, this.hud, slot);
                    this.betTallies[slot].setY(this.tableLeft - this.totalSeatWidth / 2f + this.seatGap + this.seatWidth / 2f);
                }
                GameUtils.flashSprite(this.betTallies[slot], 0.9f);
                this.scene.attachChild(this.betTallies[slot]);
                // The tag equals the slot's index, which is the same index used by betTallies,
                // roundBets and the seat ticks.
                this.betTallies[slot].setTag(slot);
                this.scene.registerTouchArea(((Drawable) this.betTallies[slot]));
            }
            else {
                break;
            }
        }

        TouchShaker shakeButton = new TouchShaker(this, ((float)(this.screenWidth / 2)), ((float)this.screenHeight) - this.sprites[4].getHeight() / 2f, this.sprites[4], this.gameResources);
        this.entityLayer.attachChild(shakeButton);
        this.entityLayer.registerTouchArea(((Drawable) shakeButton));
        // The overlay starts hidden, while the full-screen sceneFlag is black at 75% alpha.
        this.overlaySprite = new ImageSprite(((float)(this.screenWidth / 2)), ((float)(this.screenHeight / 2)), this.sprites[4], this.gameResources);
        this.sceneFlag = new SceneTicker(this, ((float)(this.screenWidth / 2)), ((float)(this.screenHeight / 2)), ((float)this.screenWidth), ((float)this.screenHeight), this.gameResources);
        this.sceneFlag.setColor(ColorPalette.BLACK);
        this.sceneFlag.setAlpha(0.75f);
        this.entityLayer.attachChild(this.sceneFlag);
        this.overlaySprite.setVisible(false);
        this.entityLayer.attachChild(this.overlaySprite);
        // Ten seats take their positions pairwise from seatPositions; the index argument of
        // placeBet and the indexOf lookup in handleRoomState depend on their order in seats.
        for(int seatIndex = 0; seatIndex < 10; ++seatIndex) {
            ThrottledTouchArea seat = new ThrottledTouchArea(this, this.engine, this.seatPositions[seatIndex * 2], this.seatPositions[seatIndex * 2 + 1], this.playerTextures[4], this.playerTextures[0], this.playerTextures[1], this.playerTextures[3], this.playerTextures[5], this.playerTextures[6], this.playerTextures[9], this.playerTextures[2], this.focusTexture, this.hud, this.gameResources);
            this.scene.attachChild(seat);
            this.scene.registerTouchArea(((Drawable) seat));
            this.seats.add(seat);
        }

        for(int stack = 0; stack < this.chipStacks.length; ++stack) {
            // The three stacks form a column to the right of betTallies[2], each chipHeight +
            // seatGap below the one before, starting that same distance before the screen's
            // vertical middle.
            this.chipStacks[stack] = new ActorBase(this.betTallies[2].getX() + this.seatWidth / 2f + this.chipWidth / 2f + this.seatGap, ((float)(this.screenHeight / 2)) - this.chipHeight - this.seatGap + ((float)stack) * (this.chipHeight + this.seatGap), this.sprites[7], this.gameResources);
            this.scene.attachChild(this.chipStacks[stack]);
        }

        this.diceShaker = new BauCuaShaker(this, 500f, 400f, this.sprites[2], this.sprites[5], this.gameResources, ((float)(this.screenWidth / 2)), ((float)(this.screenHeight / 2)));
        this.diceShaker.createDice(this.entityLayer, this.sprites[6], this.gameResources);
        this.entityLayer.attachChild(this.diceShaker);
        this.entityLayer.attachChild(this.diceShaker.bowl);
        this.betButtonPanel = new ButtonClickListener(this, this.entityLayer, ((float)this.designWidth), 800f, this.playerTextures[0], this.rankButtonTexture, this.chatButtonTexture, this.globalChatButtonTexture, this.settingsButtonTexture, this.backButtonTexture, this.betButtonTexture, this.gameResources);
        // Both labels start with placeholder text, which applyRoomState and onCountdown replace.
        this.tableIdLabel = new ScaledText(((float)(this.screenWidth / 10 * 2)), 50f, this.hud, "Bàn chơi: 10", 20, this.gameResources);
        this.betLabel = new ScaledText(((float)(this.screenWidth / 10 * 8)), 50f, this.hud, "Bàn chơi: 10", 20, this.gameResources);
        this.scene.attachChild(this.tableIdLabel);
        this.scene.attachChild(this.betLabel);
        this.faceSelector = new BetButtonListener(this, this.scene, this.hud, this.sprites, this.playerTextures[7], ((float)(this.screenWidth / 2)), 80f, this.gameResources);
        this.scene.registerTouchArea(((Drawable) this.faceSelector));
        this.scene.attachChild(this.faceSelector);
    }

    public void onLeaveRequested() {
        this.runOnUiThread(new SettingsDialogRunnable(this));
    }

    public void pauseGame() {
        // Returns early when buildTable has not yet created the shaker.
        if(this.diceShaker == null) {
            return;
        }

        this.diceShaker.showFaces(this.diceValues);
        this.scene.sortChildren();
        this.entityLayer.sortChildren();
        this.diceShaker.shake();
        // Vibrates only when the isRung preference set busy and an engine exists.
        if((this.busy) && (this.engine != null)) {
            this.engine.vibrate(1000L);
        }
        if((this.diceSound != null) && (this.diceSound.isLoaded())) {
            this.diceSound.play();
        }
        // Betting is locked by greying every face, and each seat's per-face ticks are then
        // cleared.
        this.updatePlayerDisplay(false);
        int i = 0;
        for(i = 0; i < this.seats.size(); ++i) {
            ((Seat) this.seats.get(i)).clearTicks();
        }
        i = 0;
        while(i < this.betTallies.length) {
            // Slot colours are returned to white for the next round.
            this.betTallies[i].setColor(ColorPalette.WHITE);
            ++i;
        }
    }
}
