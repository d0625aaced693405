/*
 * BattleBoard that stores a reference to the activity. Its u override only delegates to the
 * superclass, so it behaves like BattleBoard apart from that field.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class PlayerBoard extends BattleBoard { 

    PlayerBoard(XepHinhChienDau_Activity o, boolean flip, float x, float y,
    byte[][] grid, unnamed.Texture[] blocks, unnamed.GameContext queue, unnamed.GameEnvironment dest) {
        super(flip, x, y, grid, blocks, queue, dest);
        activity = o;
    }

    @Override
    protected void u(float dx) {
        super.u(dx);
    }

    final XepHinhChienDau_Activity activity;
    
}
