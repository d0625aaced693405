package richard.gamestudio.team.nguyen.duangua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round countdown view: a rim, an inner circle, an arc of {@code progress} degrees (0 to 360)
 * and a text in the middle. While {@code isSpinning}, WheelHandler moves an arc of barLength
 * degrees round by spinSpeed every delayMillis. The setters may be called from the engine thread,
 * so they redraw through postInvalidate().
 */
public class ProgressWheel extends View {
    /**
     * Degrees. When fixed, this is the sweep from the top; while spinning, it is the offset of the
     * arc's start.
     */
    int progress = 0;
    boolean isSpinning = false;
    int spinSpeed = 2;
    int delayMillis = 0;
    WheelHandler spinHandler = new WheelHandler(this);

    private int barLength = 60;
    private int barWidth = 20;
    private int rimWidth = 20;
    private int textSize = 20;
    String text = "";
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setColor(0xFF00AA00);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(0xFF444444);
        // Fully transparent by default, so the inner circle draws nothing until setCircleColor is
        // called.
        circlePaint.setColor(0x00000000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centred on the path, so an inset of half the wider stroke keeps both inside
        // the view: width 20 gives 10 px.
        float inset = Math.max(barWidth, rimWidth) / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setStrokeWidth(rimWidth);
        textPaint.setTextSize(textSize);
        // A start of 360 is the same as 0, and a sweep of 360 draws the whole ring.
        canvas.drawArc(bounds, 360, 360, false, circlePaint);
        canvas.drawArc(bounds, 360, 360, false, rimPaint);
        if (isSpinning) {
            // -90 puts zero at twelve o'clock. Progress moves the start of the arc and barLength
            // fixes its size.
            canvas.drawArc(bounds, progress - 90, barLength, false, barPaint);
        } else {
            // Clockwise from the top: 90 fills the top-right quarter.
            canvas.drawArc(bounds, -90, progress, false, barPaint);
        }
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs are centred vertically.
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, textY, textPaint);
    }

    /** Sets the arc to the given number of degrees (0 to 360). */
    public void setProgress(int degrees) {
        // Not clamped here, unlike setStyle; a sweep of 360 or more draws the full circle.
        progress = degrees;
        postInvalidate();
    }

    /** Grows the arc by the given number of degrees, up to the full circle. */
    public void setStyle(int degrees) {
        progress = Math.min(360, progress + degrees);
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        postInvalidate();
    }

    public void setTextSize(int size) {
        textSize = size;
        postInvalidate();
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
        postInvalidate();
    }

    public void setRimWidth(int width) {
        rimWidth = width;
        postInvalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        postInvalidate();
    }

    public void setBarWidth(int width) {
        barWidth = width;
        postInvalidate();
    }

    public void setBarLength(int degrees) {
        // Nothing is redrawn here; the new length shows at the next redraw.
        barLength = degrees;
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        postInvalidate();
    }

    public void setSpinSpeed(int degrees) {
        // Nothing is redrawn here; it takes effect when the spin step next reads it.
        spinSpeed = degrees;
    }
}
