/*
 * load reads path + string through a pd loader, keeps the result in atlas and its b() in page, and
 * calls f() on atlas.a(). createRegion then looks frames up in page by id. load must succeed
 * first, otherwise page is null and createRegion throws NullPointerException.
 */
package richard.gamestudio.team.son;

import android.content.Context;
import android.util.Log;

import unnamed.ResourceConfig;
import unnamed.lu;
import unnamed.pc;
import unnamed.pd;
import unnamed.pk;
import unnamed.pl;
import unnamed.pm;

public class TextureFactory {
	private pc atlas;
	public String path;

	public TextureFactory(String key) {
		path = key;
	}

	public lu createRegion(int frameId, int rows, int columns) {
		pk frame = this.page.a(frameId);
		frame. h();
		// rows and columns reach lu.a in the order columns, rows.
		return lu.a(frame. a(), (int) frame
				.i(), (int) frame.j(),
				(int) frame.b(), (int) frame.c(), columns, rows,
				frame. h());
	}

	private pl page;

	/**
	 * Tiến Lên's short names for load and createRegion.
	 */
	public void a(ResourceConfig engine, Context ctx, String string) {
		load(engine, ctx, string);
	}

	public lu a(int frameId, int rows, int columns) {
		return createRegion(frameId, rows, columns);
	}

	public void load(ResourceConfig engine, Context ctx, String string) {
		try {
			pd atlasLoader = new pd(ctx.getAssets(),
					engine.i());
			 atlas = atlasLoader.a(path + string,
					path);
			 this.page = atlas.b();
			atlas.a().f();
		} catch (pm ae) {
			// A pm failure is only logged, so atlas and page keep their earlier values, which are
			// null after a failed first load.
			Log.e("Factory", ae.getMessage(), ae);
		}
	}

}
