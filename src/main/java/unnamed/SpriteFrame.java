package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;

public class SpriteFrame {
    public String name;
    public int offsetX;
    public int offsetY;
    public float rotation;
    public boolean flipHorizontal;
    public boolean flipVertical;
    /**
	 * Ma trận biến đổi những thuộc tính: Xoay, khung hình bị lật ngang || dọc tạo ra này.
	 */	
	public Matrix transform;
	/**
	 * Đối tượng chứa ảnh của khung hình này trên texture.
	 */
	public  int imageIndex;
	
	private float minX, minY;
	public SpriteDefinition owner;

	public SpriteFrame(SpriteDefinition owner) {
		this.owner = owner;
	}
	
	// Hàm quay 1 điểm quanh 1 trực
	public final PointF rotatePoint(PointF pnt, PointF center, float angle) {
	    // Converts degrees to radians, so 90 becomes about 1.5708.
	    float radian = (float) (Math.PI * (double) angle / 180);
	    PointF tempPnt = new PointF();
	    // Rotates about center. Example: point (1,0), center (0,0), angle 90 gives (0,-1).
	    tempPnt.x = (float) ((pnt.x - center.x) * Math.cos(radian) + (pnt.y - center.y) * Math.sin(radian)) + center.x;
	    tempPnt.y = (float) ((pnt.y - center.y) * Math.cos(radian) - (pnt.x - center.x) * Math.sin(radian)) + center.y;
	    
	    return tempPnt;
	}
	
	/**
	 * Tính toán và tạo ra ma trận biến đổi từ những giá trị flipHorizontal, flipVertical, rotation.
	 * 
	 */	
	public final void computeTransform(Bitmap bitmap) {
 		// With no rotation, the horizontal flag scales x and the vertical flag scales y.
 		// postRotate(0) leaves the matrix unchanged.
 		if(this.rotation == 0) {
 			// Không xoay
 			int flipY = this.flipVertical ? -1 : 1;
			int flipX = this.flipHorizontal ? -1 : 1;
			transform = new Matrix();
			transform.setScale(flipX, flipY);
			transform.postRotate(this.rotation);
 		} else{
 			int flipY = this.flipVertical ? -1 : 1;
			int flipX = this.flipHorizontal ? -1 : 1;
			transform = new Matrix();
			// On this path the horizontal flag scales x and the vertical flag scales y, and the
			// rotation is applied after scaling.
			transform.postScale(flipX, flipY);
			transform.postRotate(this.rotation);
			
			
 			// Có xoay
 			PointF topLeft = new PointF();
			PointF topRight = new PointF();
			PointF bottomRight = new PointF();
			PointF bottomLeft = new PointF();
			
			topLeft.x = 0;
			topLeft.y = 0;
			
			topRight.x = bitmap.getWidth() * 1.0f;
			topRight.y = 0;
			
			bottomRight.x = bitmap.getWidth() * 1.0f;
			bottomRight.y = bitmap.getHeight() * 1.0f;
			
			bottomLeft.x = 0;
			bottomLeft.y = bitmap.getHeight() * 1.0f;
			
			
			// Corners are mirrored about the top-left corner, which stays at the origin.
			if(this.flipHorizontal) {
				topRight.x *= -1;
				bottomRight.x *= -1;
				bottomLeft.x *= -1;
			}
			if(this.flipVertical) {
				topRight.y *= -1;
				bottomRight.y *= -1;
				bottomLeft.y *= -1;
			}
			
			// Each corner is turned about topLeft by the negated angle.
			topRight = rotatePoint(topRight, topLeft, -this.rotation);
			bottomRight = rotatePoint(bottomRight, topLeft, -this.rotation);
			bottomLeft = rotatePoint(bottomLeft, topLeft, -this.rotation);
			
			// minX and minY become the smallest corner coordinates after rotation, with topLeft at
			// (0,0). They are set only on the rotated path.
			minX = topLeft.x; 
			if(minX > topRight.x) minX = topRight.x;
			if(minX > bottomRight.x) minX = bottomRight.x;
			if(minX > bottomLeft.x) minX = bottomLeft.x;
			
			minY = topLeft.y; 
			if(minY > topRight.y) minY = topRight.y;
			if(minY > bottomRight.y) minY = bottomRight.y;
			if(minY > bottomLeft.y) minY = bottomLeft.y;
			
 		}
	}
}
