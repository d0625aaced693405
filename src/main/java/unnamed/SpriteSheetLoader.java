/*
 * Reads a binary sprite sheet asset with DataInputStream, in big-endian order, in two sections:
 * packed images that are cut into SpriteImage regions, then sprite definitions whose frames refer
 * to those regions by index. All reading happens in the constructor and fills the public arrays.
 * Any failure is caught and logged, so sprites or images can be left null or only partly filled.
 * The decoded sheet bitmap is recycled afterwards.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.Log;

import java.io.DataInputStream;
import java.io.InputStream;

import richard.gamestudio.engine.BaseStudioActivity;

public class SpriteSheetLoader {
	public SpriteDefinition[] sprites;
	public SpriteImage[] images;
	Paint paint;
	Paint plainPaint;
	
	public SpriteSheetLoader(String path){
        // Assets come from the static activity reference, which must be set before any sheet is
        // constructed.
        AssetManager assetManager = BaseStudioActivity.activity.getAssets();
        InputStream inputStream;
        DataInputStream dataInputStream;
        
        Bitmap globalImage = null;
		
		try {
			inputStream = assetManager.open(path);
			dataInputStream = new DataInputStream(inputStream);

			// A signed 16-bit count, so a zero or negative value skips the image section entirely.
			short imageCount = dataInputStream.readShort();
			for(short s = 0;s < imageCount;s++) {
				dataInputStream.readInt(); // Không dùng
				dataInputStream.readInt(); // Không dùng
				dataInputStream.readInt(); // Không dùng
				dataInputStream.readUTF(); // Không dùng
				
				// Tấm ảnh to
				int length = dataInputStream.readInt();
				// The image is stored with a length prefix; readFully either fills all length
				// bytes or throws EOFException, which keeps the stream aligned for the fields that
				// follow.
				byte[]buffer=new byte[length]; 
				dataInputStream.readFully(buffer); 
				// BitmapFactory returns null for bytes it cannot decode.
				globalImage = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);

				// Danh sách các region
				short regionCount = dataInputStream.readShort();
	            // This array is replaced on every image block, so frame imageIndex values refer to
	            // the regions of the last block read.
	            images=new SpriteImage[regionCount];

	            for(int i = 0;i<regionCount;i++) {
		            images[i] = new SpriteImage();
		            images[i].id = dataInputStream.readInt();
		            images[i].name = dataInputStream.readUTF();
		            
		            images[i].id = dataInputStream.readInt();
					
					images[i].x = dataInputStream.readInt();
					images[i].y = dataInputStream.readInt();
					images[i].width = dataInputStream.readInt();
					images[i].height = dataInputStream.readInt();
	            	
	            	images[i].path = dataInputStream.readUTF();
	            	
	            	// Each region is copied out right away, because the shared bitmap is recycled
	            	// once reading ends.
	            	images[i].extractRegion(globalImage);
	            }
			}
			// Danh sách các chuỗi frame
			short spriteCount = dataInputStream.readShort();
            // The sprite section begins only after all image blocks have been read.
            sprites = new SpriteDefinition[spriteCount];

            for(int i = 0;i<spriteCount;i++) {
            	sprites[i] = new SpriteDefinition(this);
	            sprites[i].id = dataInputStream.readInt();
	            short frameCount = dataInputStream.readShort();
	            sprites[i].frames = new SpriteFrame[frameCount];

            	for(int j = 0;j<frameCount;j++) {
					sprites[i].frames[j] = new SpriteFrame(sprites[i]);

	            	dataInputStream.readInt(); // Không làm gì
	            	sprites[i].frames[j].name = dataInputStream.readUTF();
	            	sprites[i].frames[j].offsetX = dataInputStream.readInt();
	            	sprites[i].frames[j].offsetY = dataInputStream.readInt();
	            	sprites[i].frames[j].rotation = dataInputStream.readFloat();
	            	// In the stream the vertical flag comes before the horizontal one.
	            	sprites[i].frames[j].flipVertical = dataInputStream.readBoolean();
	            	sprites[i].frames[j].flipHorizontal = dataInputStream.readBoolean();
	            	dataInputStream.readInt(); // Không làm gì
	            	sprites[i].frames[j].imageIndex = dataInputStream.readInt();

	            	// imageIndex must be a valid index into images. Otherwise the lookup throws,
	            	// the catch below stops reading, and the remaining sprites stay null.
	            	sprites[i].frames[j].computeTransform(
	            		images[sprites[i].frames[j].imageIndex].bitmap
            		);
            	}
                // Each sprite's name, size and description come after all of its frames.
                sprites[i].name = dataInputStream.readUTF();
	    		sprites[i].width = dataInputStream.readInt();
	    		sprites[i].height = dataInputStream.readInt();
	    		sprites[i].description = dataInputStream.readUTF();
            }
			
		} catch (Exception e) {
			// Every exception ends up here, not only a missing asset, and construction still
			// completes with whatever was read so far.
			System.err.println("Lỗi file sprite không tồn tại : " + path);
			Log.e("AURORA", "Lỗi đọc file : " + path);
		}

		// Recycling happens only after every region has been copied into its own bitmap.
		if(globalImage != null) {
			globalImage.recycle();
		}
		// Both paints are created whether or not reading succeeded; paint turns on bitmap
		// filtering and plainPaint does not.
		paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		plainPaint = new Paint();
	}
	
	/**
	 * Lấy về ảnh từ Texture chính.
	 * 
	 * @param index index của ảnh cần lấy
	 * @return  ảnh bitmap
	 */
	public final Bitmap getBitmap(int index) {
		// There is no bounds or null check. index must fall inside images, which is null if
		// reading failed before the first region list.
		return this.images[index].bitmap;		
	}
}
