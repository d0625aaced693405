/*
 * Block that is built at (-100, -100) and then passed to b with random integers from [-2000, 1200]
 * and [805, 1600]. resetFalling sets its per-step deltas and random values, and each u update
 * moves it by those deltas.
 */
package richard.gamestudio.team.son.xephinhchiendau;

public class FallingBlock extends unnamed.fp{

    public FallingBlock(float w, float h, unnamed.GameEnvironment dest) {
        super(-100, -100, w, h, dest);
        b(richard.gamestudio.team.son.GameUtils.randomInt(-2000, 1200),
                richard.gamestudio.team.son.GameUtils.randomInt(800 + 5, 1600));
        resetFalling();
        d(true);
    }

    public void resetFalling() {
        // These public deltas are added on every u call, so a caller may change them after reset.
        dx = 1.0f;
        dy = -1.0f;
        m(richard.gamestudio.team.son.GameUtils.randomFloat(1, 3));
        // m first gets a random float from randomFloat(1, 3); p() above 2.0 picks mr.a and
        // anything else picks mr.e.
        if (p() > 2.0f)
            a(unnamed.mr.a);
        else 
            a(unnamed.mr.e);
        e(richard.gamestudio.team.son.GameUtils.randomFloat(-1 * 100.0f, 100.0f),
                richard.gamestudio.team.son.GameUtils.randomFloat(0, 1));
    }

    @Override
    protected void u(float dx) {
        super.u(dx);
        // Passes h() + dx and i() + dy to b; with the reset values 1 and -1, an h of 10 and an i
        // of 20 give b(11, 19).
        b(h() + this.dx, i() + this.dy);
        // A negative i() sends new random values to b; the lower bound here is 800, while the
        // constructor uses 805.
        if (i() < 0) {
        b(richard.gamestudio.team.son.GameUtils.randomInt(-2000, 1200),
                richard.gamestudio.team.son.GameUtils.randomInt(800, 1600));
        }
        h(n() + 1);
    }

    public float dx;
    public float dy;
    
}
