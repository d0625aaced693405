/*
 * Anchor for ten Bubble sprites that are added directly to the scene, not to this field. Each
 * starts within ±10 and ±5 of the field and gets a random value from 0.05 to 0.15 for m. Every 10
 * s plus 2 s per level, the field is moved by b to rw.a(0, designWidth) and rw.a(200, 600); for
 * example, level 3 waits 16000 ms. Bubbles return to the new spot when they next reset.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.fp;
import unnamed.gc;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.rw;

public class BubbleField extends fp {
	public BaseBanCaScene scene;
	public int level;
	public Texture bubbleTexture;
	
	public gc[] bubbles;

	public BubbleField(float px, float py, float pWidth, float pHeight,
			GameEnvironment pSpriteGroup, 
			Texture pBubbleTexture,
			BaseBanCaScene pScene, int level) {
		super(px, py, pWidth, pHeight, pSpriteGroup);
		
		this.bubbleTexture = pBubbleTexture;
		this.scene = pScene;
		this.level = level;
		
		bubbles = new gc[10];
		
		for(int i = 0; i < bubbles.length; i++) {
			bubbles[i] = new Bubble(this,
					h() + rw.a(-10, 10), i() + rw.a(-5, 5),
					bubbleTexture,
					ah());
			bubbles[i].m(richard.gamestudio.team.son.GameUtils.randomFloat(0.05f, 0.15f));
			this.scene.d(bubbles[i]);
		}
	}
	
	/**
	 * Initialised after super but before the constructor body. Timing uses wall-clock milliseconds
	 * rather than pSecondsElapsed, so time passed while updates stop still counts toward the next
	 * move.
	 */
	public long startTime = System.currentTimeMillis();

	@Override
	protected void u(float pSecondsElapsed) {
		super.u(pSecondsElapsed);
		
		if(System.currentTimeMillis() - startTime >= 10000 + level * 2000) {
			startTime = System.currentTimeMillis();
			b(rw.a(0, BanCaActivity.designWidth), rw.a(200, 600));
		}
	}
}
