/*
 * A moving creature that cycles through a chain of timed actions. onCaught starts a RollDelay with
 * a random length, and when that ends roll applies a route whose speed depends on kind. moveBy
 * starts a MoveAction along the current sector's direction; when it ends, scheduleCheck starts a
 * CheckAction, which starts a ReturnMove 1.5 screens out, and that calls onCaught again.
 * updateSector turns the rotation into the sector that the direction tables are indexed by.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.rw;

public class Animal extends Fish {
	public int sector;
	public int pendingSector;
	public int kind;
	/**
	 * Indexed by kind, which is the id passed to the constructor, so ids must lie from 0 to 11.
	 */
	public final int[] speeds = {200, 150, 140, 100, 80, 70, 90, 75, 125, 115, 75, 65};
	public int result;
	
	public long time;
	
	public final float[] dirX = {0, 500, 500, 500, 0, -500, -500, -500};
	public final float[] dirY = {500, 500, 0, -500, -500, -500, 0, 500};
	/**
	 * Read from BanCaActivity's statics when each Animal is built, so these use the camera size
	 * only after the activity has replaced the screen size with it.
	 */
	public final float[] spanX = {0, BanCaActivity.screenWidth * 3/2, BanCaActivity.screenWidth * 3/2, BanCaActivity.screenWidth * 3/2, 0, -BanCaActivity.screenWidth * 3/2, -BanCaActivity.screenWidth * 3/2, -BanCaActivity.screenWidth * 3/2};
	public final float[] spanY = {BanCaActivity.screenHeight * 3/2, BanCaActivity.screenHeight * 3/2, 0, -BanCaActivity.screenHeight * 3/2, -BanCaActivity.screenHeight * 3/2, -BanCaActivity.screenHeight * 3/2, 0, BanCaActivity.screenHeight * 3/2};

	public Animal(float x, float y, Texture texture, GameEnvironment buffers, int id, Bullet[] targets, BanCaGame scene, long duration) {
		super(x, y, texture, buffers, targets, scene, id);

		this.a(770, 771);
        
        this.kind = id;
        this.time = duration;
        
        // Kind 4 gets a timing list with longer entries, one of 1000; kind 9 gets 13 entries for
        // frames 0 to 12, and the others get 16 for frames 0 to 15.
        switch (id) {
        case 4:
        	a(new long[]{75, 75, 75, 75, 75, 75, 75, 75, 75, 150, 150, 1000, 150, 150, 75, 75}, 0, 15, true);
        	break;
		case 8:
		case 9:
        this.removeOnDeath = true;
        	if (id == 9)
			this.a(new long[]{75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75}, 0, 12, true);
        	else
			this.a(new long[]{75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75}, 0, 15, true);
        	break;
        default:
			this.a(new long[]{75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75}, 0, 15, true);
        	break;
        }
        
        // Starts the first roll timer before pendingSector is set.
        this.onCaught();
        this.pendingSector = 0;
	}
	
	@Override
	public void onCaught() {
		super.onCaught();
		int pulseDuration = rw.a(1, 20);
		this.a(new RollDelay(this, pulseDuration, 1, 1));
	}
	
	public void roll() {
		if (this.kind == 5 || this.kind == 7 || this.kind == 12)
			this.result = rw.a(0, 27);
		else
			this.result = rw.a(0, 51);
		BanCaRoutes.applyRoute(this, BanCaRoutes.routes.get(0), speeds[this.kind], result);
	}
	
	public void reset() {
		this.z();
		this.x();
	}
	
	// Maps the current rotation to one of eight 45-degree sectors
	public void updateSector() {
		// For example, a rotation of 100 gives sector 2, 180 gives 3 and -180 gives 4; a rotation
		// outside -180 to 180 leaves the previous sector.
		if (this.n() >= 0 && this.n() < 45)
			this.pendingSector = 0;
		if (this.n() >= 45 && this.n() < 90)
			this.pendingSector = 1;
		if (this.n() >= 90 && this.n() < 135)
			this.pendingSector = 2;
		if (this.n() >= 135 && this.n() <= 180)
			this.pendingSector = 3;
		if (this.n() >= -180 && this.n() < -135)
			this.pendingSector = 4;
		if (this.n() >= -135 && this.n() < -90)
			this.pendingSector = 5;
		if (this.n() >= -90 && this.n() < -45)
			this.pendingSector = 6;
		if (this.n() >= -45 && this.n() < 0)
			this.pendingSector = 7;
		
		this.sector = this.pendingSector;
	}
	
	public void moveBy(long ms) {
		this.updateSector();
		this.a(new MoveAction(this, ms,
				h(), i(),
		        h() + (dirX[this.sector] / 20 * ms), i() + (dirY[this.sector] / 20 * ms),
		        ms));
	}
	
	public void scheduleCheck(float delay) {
		this.a(new CheckAction(this, delay, 1, 1, delay));
	}
}
