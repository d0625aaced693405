/*
 * A tappable bonus icon. A tap while the game is not firing marks it triggered and claims
 * game.firing; spawnByType then opens one of four effects by type: 0 ice, 1 doc, 2 bomb, 3 sun.
 * Each spawn method clears triggered, plays a sound, adds an image to the game with a child zone
 * or sprite, and attaches an effect whose listener class keeps this item as owner. The bomb and
 * sun effects also call shakeCamera, and the sun's BonusCompleteListener calls resetCamera and
 * reports collected to the game.
 */
package richard.gamestudio.team.vuong.banca;

import java.util.ArrayList;

import unnamed.Effect;
import unnamed.ImageSprite;
import unnamed.es;
import unnamed.ew;
import unnamed.fl;
import unnamed.gc;
import unnamed.gj;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;
import unnamed.op;
import unnamed.rw;

// Item bonus class
public class BonusItem extends gc {
	/**
	 * Index into variants; the constructor reads variants[pType], so a pType outside 0..3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int type;
	/**
	 * Set by the first accepted tap and cleared again by each spawn method.
	 */
	public boolean triggered;
	
	/**
	 * Raw lists created empty in the constructor; when the sun effect completes, collected's size
	 * and contents are sent to the game.
	 */
	public ArrayList pending, collected;
	
	public BanCaGame game;
	public BanCaResources resources;
	public Animal[] fishes;
	/**
	 * Frame index for each type; each type maps to the same number.
	 */
	public int[] variants = new int[] {
			0, 1, 2, 3,
	};

	public BonusItem(float pX, float pY, Texture pTextureRegion, GameEnvironment pSpriteGroup, int pType,
																				BanCaResources pResources, BanCaGame pGame, Animal[] pFishes) {
		super(pX, pY, pTextureRegion, pSpriteGroup);
		
		type = pType;
		resources = pResources;
		game = pGame;
		fishes = pFishes;
		
		pending = new ArrayList<>();
		collected = new ArrayList<>();
		
		m(1.5f);
		c(variants[pType]);
	}

	/**
	 * Accepts a touch only when f() holds, the item is not triggered, c() is true and the game is
	 * not already firing. It then sets game.firing, so a second bonus cannot start until that flag
	 * is cleared. It returns true in every case.
	 */
	@Override
	public boolean onAreaTouched(unnamed.TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.f() && !triggered && c() && !game.firing) {
			resources.clickBonusSound.d();
			triggered = true;
			game.firing = true;
			m(2.0f);
		}
		return true;
	}
	
	/**
	 * Calls engine.b(1000) only when rungEnabled, adds 40 to the backdrop values read by j() and
	 * l(), and tweens the backdrop from screen centre to a point offset by rw.a(-1, 1) times 20 on
	 * each axis. resetCamera takes the same 40 back, so the two must be paired.
	 */
	public void shakeCamera() {
		if(game.rungEnabled)
			game.engine.b(1000);
		game.backdrop.d(game.backdrop.j() + 40);
		game.backdrop.e(game.backdrop.l() + 40);
		game
			.backdrop
			.a(new ItemLinearTween(this, 0.15f,
					BanCaActivity.screenWidth / 2, BanCaActivity.screenHeight / 2,
					BanCaActivity.screenWidth / 2 + rw.a(-1, 1) * 20,
					BanCaActivity.screenHeight / 2 + rw.a(-1, 1) * 20));
	}
	
	/**
	 * Re-centres the backdrop on the screen and subtracts the 40 added by shakeCamera. Called
	 * without a prior shake, it leaves those values 40 lower than before.
	 */
	public void resetCamera() {
		game.backdrop.z();
		game.backdrop.a(BanCaActivity.screenWidth / 2);
		game.backdrop.b(BanCaActivity.screenHeight / 2);
		game.backdrop.d(game.backdrop.j() - 40);
		game.backdrop.e(game.backdrop.l() - 40);
		game.backdrop.z();
	}
	
	/**
	 * The CatchArea sits at the image's centre and is two thirds of its size. For example, a 738
	 * by 636 sprite gives a zone of 492 by 424.
	 */
	public void spawnDocBonus(float pX, float pY) {
		triggered = false;
		resources.docSound.d();
		ImageSprite largeSunRays = new ImageSprite(pX, pY,
				game.resources.docBonusTexture,
				ah());
		largeSunRays.a(false);
		game.d(largeSunRays);
		CatchArea area = new CatchArea(this,
										largeSunRays.j() / 2, largeSunRays.l() / 2,
										largeSunRays.j() / 3 * 2, largeSunRays.l() / 3 * 2,
										ah());
		area.a(mr.i);
		largeSunRays.d(area);
		largeSunRays.a(new ItemEffectSequenceB(this, new Effect[] {
					new fl(5, 0, 1, op.a()),
					new es(2.0f, 1.0f, 0.0f)
				}, largeSunRays, area));
	}
	
	/**
	 * Same layout as the doc bonus, but it uses an ItemExitZone, the bang sound and a 2 s first
	 * step instead of 5 s.
	 */
	public void spawnIceBonus(float pX, float pY) {
		triggered = false;
		resources.bangSound.d();
		ImageSprite largeSunRays = new ImageSprite(pX, pY,
				game.resources.iceBonusTexture,
				ah());
		largeSunRays.a(false);
		game.d(largeSunRays);
		ItemExitZone area = new ItemExitZone(this,
				largeSunRays.j() / 2, largeSunRays.l() / 2,
				largeSunRays.j() / 3 * 2, largeSunRays.l() / 3 * 2,
				ah());
		area.a(mr.i);
		largeSunRays.d(area);
		largeSunRays.a(new ItemEffectSequenceA(this, new Effect[] {
					new fl(2, 0, 1.5f, op.a()),
					new es(2.0f, 1.0f, 0.0f)
				}, largeSunRays, area));
	}
	
	/**
	 * The zone is one third of the image, for example about 141.3 by 143 for a 424 by 429 sprite.
	 * The camera shake starts before the tint effect is attached.
	 */
	public void spawnBombBonus(float pX, float pY) {
		resources.stoneSound.d();
		triggered = false;
		ImageSprite bombContainer = new ImageSprite(pX, pY,
				game.resources.bombBonusTexture,
				ah());
		bombContainer.a(false);
		game.d(bombContainer);
		ItemCollectZone area = new ItemCollectZone(this,
												bombContainer.j() / 2, bombContainer.l() / 2,
												bombContainer.j() / 3, bombContainer.l() / 3,
												ah());
		area.a(mr.i);
		bombContainer.d(area);
		shakeCamera();
		bombContainer.a(new ItemColorTint(this, 0.5f, 0.0f, 3.0f, op.a(), bombContainer, area));
	}
	
	/**
	 * The beam group is placed at the top centre and gets the negated rw.a value computed from the
	 * tap point and that top-centre point. Its ItemCollectSprite child is given e(screenWidth).
	 * The three-step sequence ends in BonusCompleteListener, which re-enables the cannon and
	 * undoes the camera shake.
	 */
	public void spawnSunBonus(float pX, float pY) {
		resources.laserSound.d();
		triggered = false;
		gj largeSunGroup = new gj(game.activity.screenWidth / 2, 0,
				resources.sunGlazeTexture,
				ak());
		largeSunGroup.m(0);
		largeSunGroup.b(largeSunGroup.l() / 2);
		largeSunGroup.e(0.5f, 0.2f);
		largeSunGroup.h(-(float) rw.a(pX, pY,
						game.activity.screenWidth / 2, 0));
		game.d(largeSunGroup);
		ImageSprite largeSun = new ItemCollectSprite(this, largeSunGroup.j() / 2, largeSunGroup.l() - 30,
				resources.danGlazeTexture,
				ah());
		largeSun.a(false);
		largeSun.b(largeSun.i() + game.activity.screenWidth / 2 - largeSun.l() / 2);
		largeSun.e(game.activity.screenWidth);
		largeSunGroup.d(largeSun);
		shakeCamera();
		largeSunGroup.a(new BonusCompleteListener(this, new ew[] {
					new ItemCannonColorTint(this, 0.5f, 0.0f, 1.0f, largeSun),
					new fl(1.0f, 1.0f, 1.0f),
					new ItemSpriteHideTint(this, 0.5f, 1.0f, 0.0f, largeSun)
				}, largeSun, largeSunGroup));
	}

	/**
	 * Reverts m to 1.5f (the tap set 2.0f) and calls a(false) before dispatching. A type outside
	 * 0..3 does only that and spawns nothing.
	 */
	public void spawnByType(float pX, float pY) {
		m(1.5f);
		a(false);
		switch(type) {
		case 0:
			spawnIceBonus(pX, pY);
			break;
		case 1:
			spawnDocBonus(pX, pY);
			break;
		case 2:
			spawnBombBonus(pX, pY);
			break;
		case 3:
			spawnSunBonus(pX, pY);
			break;
		default: 
			break;
		}
	}
}
