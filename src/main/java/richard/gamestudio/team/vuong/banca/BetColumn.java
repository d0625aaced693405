/*
 * A scaled column sprite placed at one of four fixed x positions. Two positions are left of the
 * camera centre and two are right of it, and the column carries a dimmed marker sprite at its
 * centre. The index given to the constructor picks both the position and the marker's value.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.gc;
import unnamed.gj;
import unnamed.Texture;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

public class BetColumn extends gj {
	/**
	 * Field initialisers run after super(...), so j() here already reflects the region passed in;
	 * the outer two positions are one width plus 35 beyond the inner ones.
	 */
	public final float[] slotX = {-290-(35+this.j())+(BanCaActivity.designWidth/2), -290+(BanCaActivity.designWidth/2), 290+(BanCaActivity.designWidth/2), 290+(35+this.j())+(BanCaActivity.designWidth/2)};
	public BanCaGame scene;
	public BanCaResources resources;
	public Texture texture;
	public Animal[] animals;
	public int index;
	public int[] slotIds = {0, 1, 2, 3};
	public gc marker;

	public BetColumn(float x, float y, Texture region, GameEnvironment buffers, int index, Texture texture, BanCaGame scene, BanCaResources resources, Animal[] animals)
	{
		super(x, y, region, buffers);

		this.index = index;
		this.texture = texture;
		this.scene = scene;
		this.resources = resources;
		this.animals = animals;
		
		this.m(1.5f);
		// index must be 0 to 3, since it indexes both slotX and slotIds.
		this.b(slotX[index], 70);

		// Dimmed marker centered on the column
		this.marker = new gc(this.j() / 2, this.l() / 2, texture, this.ah());
		this.marker.c(slotIds[index]);
		this.marker.a(new mr(0.25f, 0.25f, 0.25f));
		this.d(this.marker);
	}
}
