/*
 * Static helpers shared by the table sprites: random numbers, distance and angle math, loading
 * bitmaps and textures from assets, shortening text, and small effects that attach modifiers to
 * sprites. resetSprite is the common teardown that each Runnable class in this package calls.
 */
package richard.gamestudio.team.son;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.ResultListener;
import richard.gamestudio.team.nguyen.game.PixelBitmapCopy;

import unnamed.ResourceConfig;
import unnamed.ep;
import unnamed.ew;
import unnamed.fl;
import unnamed.gb;
import unnamed.gj;
import unnamed.jt;
import unnamed.ju;
import unnamed.jz;
import unnamed.ka;
import unnamed.Texture;
import unnamed.Texture;
import unnamed.lt;

public class GameUtils {
	/**
	 * Uniform in [min, m), because Math.random never returns 1.
	 */
	public static float randomFloat(float min, float m) {
		return (float) ((Math.random() * (m - min)) + min);
	}

	public static float distance(gb a, gb b) {
		return distanceBetween(a.h(), a.i(), b.h(),
				b.i());
	}

	/**
	 * Inclusive at both ends. randomInt(1, 6) scales by 6, truncates to 0..5 and adds 1, giving
	 * 1..6.
	 */
	public static int randomInt(int min, int max) {
		return (int) (Math.random() * (max - min + 1)) + min;
	}

	public static int randInt(int min, int max) {
		return randomInt(min, max);
	}

	public static float distanceBetween(float x, float y, float x2, float y2) {
		return (float) Math.sqrt(Math.pow(x2 - x, 2)
				+ Math.pow(y2 - y, 2));
	}

	/**
	 * Degrees between -180 and 180 from the first point to the second; for example, (0,0) to (0,1)
	 * gives 90.
	 */
	public static double angleBetween(float x, float y, float x2, float y2) {
		return Math.toDegrees(Math.atan2(y2 - y, x2 - x));
	}

	/**
	 * Returns null if the asset cannot be opened, because the IOException is swallowed, and also
	 * when decodeStream cannot decode the data.
	 */
	public static Bitmap loadBitmap(Context context, String path) {
		AssetManager as = context.getAssets();
		Bitmap b = null;
		InputStream is;
		try {
			is = as.open(path);
			b = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
		}
		return b;
	}

	/**
	 * Texts shorter than maxLength come back unchanged. Otherwise the first maxLength - 2
	 * characters are kept and ".." is appended, so the result is exactly maxLength long; this
	 * applies even to a text already that long. For example, limit 10 on a 12-character name keeps
	 * 8 characters. A limit below 2 makes substring throw.
	 */
	public static String shortenText(String text, byte maxLength) {
		if (maxLength > text.length()) {
			return text;
		}
		String result = text.substring(0, maxLength - 2);
		result = result.concat("..");
		return result;
	}

	public static Texture createTexture(Context ctx, Bitmap mBitmap,
			jt format) {
		PixelBitmapCopy mSource = new PixelBitmapCopy(mBitmap);
		jz mTexture = new jz(format,
				mBitmap.getWidth(), mBitmap.getHeight());
		mTexture.a( mSource, 0, 0);
		mTexture.f();
		return lt.a(mTexture, mSource, 0,
				0);

	}

	/**
	 * rows and columns reach ka.a in the order columns, rows.
	 */
	public static Texture createTextureRegion(BaseGameActivity activity,
			String file, int width, int height,
			int rows, int columns) {
		jz tex2 = new jz(activity.j(), width,
				height, ju.f);
		tex2.f();
		return ka.a( tex2,
				activity.getAssets(), file, 0, 0, columns, rows);
	}

	/**
	 * Calls v, z, x and u on the object, then calls H only when b() returns false.
	 */
	public static void resetSprite(ep object) {
		object.v();
		object.z();
		object.x();
		object.u();
		if (!object. b())
			object.H();
	}

	public static void removeSprite(ep object) {
		resetSprite(object);
	}

	/**
	 * Queues thirteen 0.2-second fl steps that alternate peak-to-gray and gray-to-peak, beginning
	 * and ending with peak-to-gray, for 2.6 seconds in total. runnable may be null.
	 */
	public static void playBurst(ep slot,
			ResourceConfig engine, float gray,
			float peak, ResultListener runnable) {
		slot.a(new EffectListGroup(
				new ew[] {
						
						new fl(0.2F, peak,
								gray), new fl(0.2F, gray, peak),
						new fl(0.2F, peak, gray), new fl(0.2F,
								gray, peak),
						new fl(0.2F, peak, gray), new fl(0.2F,
								gray, peak),
						new fl(0.2F, peak, gray), new fl(0.2F,
								gray, peak),
						new fl(0.2F, peak, gray), new fl(0.2F,
								gray, peak),
						new fl(0.2F, peak, gray), new fl(0.2F,
								gray, peak),
						new fl(0.2F, peak, gray) },
				runnable));
	}

	/**
	 * The pulse dips from gray to gray - 0.15; for example, 1.0 goes to 0.85. SeatPulseSprite
	 * drives the later steps.
	 */
	public static void flashSprite(gj icon, float gray) {
		icon.a(new SeatPulseSprite(0.05F,
				gray,  gray-0.15f, gray, icon));
	}

	 
}
