package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for AndEngine: reading an image's size from the header of its PNG or JPEG file, which is all a
 * region needs when nothing is drawn.
 */
public final class ImageSize {
	private ImageSize() { }

	/** Width and height from a PNG or JPEG stream, or null when the stream is neither. Closes it. */
	public static int[] read(InputStream in) {
		if (in == null) return null;
		try {
			DataInputStream d = new DataInputStream(new BufferedInputStream(in));
			int b0 = d.readUnsignedByte(), b1 = d.readUnsignedByte();
			if (b0 == 0x89 && b1 == 'P') {
				d.readFully(new byte[14]);
				return new int[] { d.readInt(), d.readInt() };
			}
			if (b0 == 0xFF && b1 == 0xD8) {
				while (true) {
					int m = d.readUnsignedByte();
					if (m != 0xFF) continue;
					int marker = d.readUnsignedByte();
					while (marker == 0xFF) marker = d.readUnsignedByte();
					if (marker == 0xD8 || (marker >= 0xD0 && marker <= 0xD7) || marker == 0x01) continue;
					int len = d.readUnsignedShort();
					if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
						d.readUnsignedByte();
						int h = d.readUnsignedShort(), w = d.readUnsignedShort();
						return new int[] { w, h };
					}
					d.readFully(new byte[len - 2]);
				}
			}
			// Other formats give null here, where Android's BitmapFactory also reads sizes of GIF,
			// BMP or WebP files.
			return null;
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}

	/** The size of an asset image, or {0, 0} when it is missing or not an image. */
	public static int[] ofAsset(AssetManager assets, String path) {
		if (assets == null || path == null) return new int[] { 0, 0 };
		try {
			int[] s = read(assets.open(path));
			return s != null ? s : new int[] { 0, 0 };
		} catch (IOException e) {
			return new int[] { 0, 0 };
		}
	}
}
