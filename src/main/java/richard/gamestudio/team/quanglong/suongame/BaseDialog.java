/*
 * Base for the game's dialogs: a fullscreen translucent window with no title bar and a transparent
 * background, set up in the constructor so subclasses only add content.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import viet.casino.bigfun.R;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
    }
}
