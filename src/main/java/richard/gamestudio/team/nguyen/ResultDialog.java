package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog opened by the horse race's ShowResultDialog (the OK choice after another player's gift
 * result). Nothing gives it content, so it opens as a plain dialog that closes with back.
 */
public class ResultDialog extends Dialog {
    /**
     * Default dialog theme; no title, layout or buttons are set here.
     */
    public ResultDialog(Context context) {
        super(context);
    }
}
