/*
 * One named rectangle of a packed sheet image, with its position, size and source path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class SpriteImage {
	public String name;
    public int id;
    
    public String path;
    public int x;
    public int y;
    public int width;
    public int height;
    public Bitmap bitmap;
    
    public final void extractRegion(Bitmap globalBitmap){
    	Rect src = new Rect(x, y, x+width, y+height);
    	Rect dst = new Rect(0, 0, width, height);

    	// The rectangle is copied into a new ARGB_8888 bitmap of the same size, so it stays usable
    	// after SpriteSheetLoader recycles the shared sheet bitmap.
    	this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(this.bitmap); 
		canvas.drawBitmap(globalBitmap, src, dst, null);
    }
}
