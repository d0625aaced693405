package unnamed;

/**
 * Stands in for AndEngine: the PVR texture format (PVRTexture.PVRTextureFormat).
 */
public class TextureFormat {
	public static final TextureFormat RGBA_8888 = new TextureFormat("RGBA_8888");

	public TextureFormat(String pName) { }
}
