package richard.gamestudio.team.nguyen.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The lobby's cover flow: a horizontal strip of game icons, centred on the selected one.
 */
public class FancyCoverFlow extends Gallery {
    public FancyCoverFlow(Context context) {
        super(context);
    }

    /**
     * Needed when the view is inflated from an XML layout.
     */
    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
