/*
 * A swimming target with a child hitbox, a base point value chosen by type, and flags that
 * CatchArea and the listener classes read and write. die() runs the kill: it clears the flags,
 * adds a floating score text built from digit sprites, and sends a coin toward the gold label. It
 * then attaches a five-step sequence and a FishExitListener that parks the fish afterwards. The
 * score text and the coin each remove themselves through tasks posted to the engine once their
 * effects end.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.es;
import unnamed.fj;
import unnamed.fm;
import unnamed.fp;
import unnamed.gc;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

// Fish class
public class Fish extends gc {
	public Bullet[] parts;
	public BanCaGame game;
	
	public int typeIndex;
	public boolean dying = false;
	public boolean removeOnDeath = false;

	/**
	 * Indexed by typeIndex; a type outside 0..11 throws ArrayIndexOutOfBoundsException in the
	 * constructor.
	 */
	public final int[] pointValues = new int[] {
		50, 2, 4, 6, 7, 50, 10, 100, 10, 10, 20, 30
	};
	
	public int points;
	
	public fp hitbox;
	
	public boolean fixedScore, caught, exited, scored, missed;

	public Fish(float x, float y, Texture textureRegion, GameEnvironment vertexBufferObjectManager, Bullet[] parts, BanCaGame game, int fishType) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.parts = parts;
		this.game = game;
		typeIndex = fishType;
		
		points = pointValues[typeIndex];
		
		// Hitbox placed at half of j() and three fifths of l(), sized a quarter of j() by half of
		// l(). For example, j() 100 and l() 80 give a box at 50, 48, sized 25 by 40.
		hitbox = new fp(j() / 2,
				l() / 5 * 3,
				j() / 4,
				l() / 2,
				ah());
		hitbox.a(mr.i);
		d(hitbox);
	}

	/**
	 * -1 means no hit is recorded; die() puts it back to -1.
	 */
	public long lastHitTime = -1L;
	public void onCaught() {
		
	}

	/**
	 * Makes one sprite per character, each showing a frame of texture: digits use their own value,
	 * '.' uses 10, and '+' or '-' use 11. Any other character throws NumberFormatException. Width
	 * is (spacing + texture.b()) times the length; for example, "+150" with texture.b() 16 and
	 * spacing 1 gives 68. The text starts fading out and removing itself before it is returned.
	 */
	public fp createScoreText(String text, Texture texture, GameEnvironment vertexBufferObjectManager, float x, float y, int spacingHorizontal) {
		fp result = new fp(x, y, (spacingHorizontal + texture.b()) * text.length(),
				texture.c(), vertexBufferObjectManager);
		result.a(mr.i);
		for(int i = 0; i < text.length(); i++) {
			String s = new StringBuilder().append(text).toString().charAt(i)+"";
			
			int index = s.equals(".") ? 10
					: s.equals("+") || s.equals("-") ? 11
					: Integer.parseInt(s);
			
			gc digit = new gc(spacingHorizontal + (spacingHorizontal + texture.b()) * i, texture.c() / 2, texture, vertexBufferObjectManager);
			digit.c(index);
			result.d(digit);
		}
		result.m(1.5f);
		
		fadeOutAndRemove(result);
		
		return result;
	}

	/**
	 * ScoreTextFadeListener takes the text from its i() to i() + 100 over 0.75, then posts its
	 * removal.
	 */
	public void fadeOutAndRemove(final fp targetText) {
		targetText.a(new ScoreTextFadeListener(this, 0.75f, targetText.i(), targetText.i() + 100, targetText));
	}

	/**
	 * The shown points are scaled by the bet unless fixedScore is set; for example, 10 points at
	 * betLevel 5 shows +50. With removeOnDeath, the fish is also passed to game.a at once, after
	 * the effects below have been attached.
	 */
	public void die() {
		dying = true;
		caught = false;
		exited = false;
		scored = false;
		missed = false;
		
		lastHitTime = -1;
		
		if(!fixedScore) {
			game.d(createScoreText("+" + (points * game.betLevel), game.resources.numberTexture,
					ah(),
					h(), i(),
					1));
		} else {
			game.d(createScoreText("+" + points, game.resources.numberTexture,
					ah(),
					h(), i(),
					1));
		}
		
		showDeathEffect();
		
		z();
		x();
		a(new fm(
				new fj(0.2f, n(), n() - 10),
				new fj(0.2f, n(), n() + 10),
				new fj(0.2f, n(), n() - 10),
				new fj(0.2f, n(), n() + 10),
				new fj(0.2f, n(), n() - 10)));
		
		a(770, 771);
		a(new FishExitListener(this, 2.0f, 1.0f, 0.0f));
		
		if(removeOnDeath) 
			game.a(this);
	}

	/**
	 * The coin sprite gets six 100 values with 0, 5, true and is handed to DeathEffectListener,
	 * which runs it from the fish's h(), i() to goldLabel's h(), i() over 2.0.
	 */
	public void showDeathEffect() {
		gc deathSprite = new gc(h(), i(), game.resources.coinTexture, ah());
		deathSprite.a(new long[] {
				100, 100, 100, 100, 100, 100
			}, 0, 5, true);
		game.d(deathSprite);
		deathSprite.a(new DeathEffectListener(this, 2.0f,
				h(),
				i(),
				game.goldLabel.h(),
				game.goldLabel.i(),
				deathSprite));
	}

	/**
	 * Two chained es effects of 5.0 each; FishSwimPath repeats them only while the fish's i()
	 * stays between 0 and 800.
	 */
	public void startSwimming() {
		a(770, 771);
		a(new FishSwimPath(this,
				new es(5.0f, 1.0f, 0.0f),
				new es(5.0f, 0.0f, 1.0f)));
	}
	
	/**
	 * Bounds are strict: a fish lying exactly on an edge counts as outside.
	 */
	public boolean isInCatchZone() {
		return (0 < h()) && h() < game.activity.screenWidth && 0 < i()
				&& i() < game.activity.screenHeight;
	}
}
