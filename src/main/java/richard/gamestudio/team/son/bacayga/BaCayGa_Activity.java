/*
 * Game screen on TestBaseActivity with working bodies only in loadSeatPositions and
 * onExitConfirmed; every other hook here is empty. Seat positions come from a fixed coordinate
 * table scaled by screen size. Exiting clears GameGlobals.pendingRequests and then posts a
 * ChooseRoomRunnable to the UI thread.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.son.TableInfo;

import unnamed.PlayerInfo;

import viet.casino.bigfun.GameGlobals;

public class BaCayGa_Activity extends TestBaseActivity {

    private final byte maxSeats = 6;
    private final byte minSeats = 3;
    private final byte timeLimit = 30;
    private final byte betSteps = 10;
    private final float baseScale = 5.0f;

    @Override
    public float[] loadSeatPositions() {
        // Flat x,y list of ten points. The first four sit at y 700, at 35%, 65%, 20% and 80% of
        // screenWidth. The other six form three rows, at 2/7, 3.5/7 and 5/7 of screenHeight, each
        // with x at 1/16 and 15/16 of the width. With screenWidth 1280, the first pair is (448,
        // 700).
        return new float[]{
                screenWidth / 10 * 3.5f, 700, screenWidth / 10 * 6.5f, 700,
                screenWidth / 10 * 2, 700, screenWidth / 10 * 8, 700,
                screenWidth / 8 * 0.5f, screenHeight / 7 * 2, screenWidth / 8 * 7.5f, screenHeight / 7 * 2,
                screenWidth / 8 * 0.5f, screenHeight / 7 * 3.5f, screenWidth / 8 * 7.5f, screenHeight / 7 * 3.5f,
                screenWidth / 8 * 0.5f, screenHeight / 7 * 5, screenWidth / 8 * 7.5f, screenHeight / 7 * 5};
    }

    @Override
    public void initSeats() {
    }

    @Override
    public void createSprites() {
    }

    @Override
    public void onSeatSelected(short id) {
    }

    @Override
    public void f() {
    }

    @Override
    public void initScene() {
    }

    @Override
    public void loadLayout() {
    }

    @Override
    public void onResumeGame() {
    }

    @Override
    public void loadSounds() {
    }

    @Override
    public void loadTextures() {
    }

    @Override
    public void loadExtras() {
    }

    @Override
    public void onTick(long serverTime) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPlayerUpdated(PlayerInfo info) {
    }

    @Override
    public void onTableInfo(TableInfo info) {
    }

    @Override
    public void onPlayerAdded(PlayerInfo info) {
    }

    @Override
    public void onHostChanged(richard.gamestudio.engine.Packet dataInput) {
    }

    @Override
    public void onSeatLeft(short seatId) {
    }

    @Override
    public void onUnknownPacket(richard.gamestudio.engine.Packet dataInput) {
    }

    @Override
    public void onRoomUpdate() {
    }

    @Override
    public void onEmoticon(short seatId, int health) {
    }

    @Override
    public void onChatMessage(short seatId, String name) {
    }

    @Override
    public void onRefreshNeeded() {
    }

    @Override
    public void onExitConfirmed() {
        // Cleared before the room chooser is posted, so it starts with an empty pendingRequests.
        GameGlobals.pendingRequests.clear();
        runOnUiThread(new ChooseRoomRunnable(this));
    }
}
