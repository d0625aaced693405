package unnamed;

/**
 * Stands in for AndEngine: a bitmap texture read from a stream (BitmapTexture).
 */
public abstract class BasePlainLoader extends StreamTexture {
	protected BasePlainLoader(ParserContext pManager, ju pOptions) { super(pManager, pOptions); }
}
