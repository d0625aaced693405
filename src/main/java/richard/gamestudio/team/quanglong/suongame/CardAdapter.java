package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import unnamed.NameTag;

/**
 * Card tab of the top-up dialog: the SMS tab's list, one row per card gateway name the server offers.
 */
class CardAdapter extends SmsAdapter {

    CardAdapter(ChargeDialog dialog, Context context, ArrayList items) {
        super(dialog, context, items);
    }

    @Override
    Object newHolder(View layout) {
        // The card rows use the SMS row layout but bind through a CardHolder.
        return new CardHolder(this, layout);
    }

    /**
     * Items here must be NameTag; any other type throws ClassCastException.
     */
    @Override
    void bind(Object holder, Object item) {
        ((CardHolder) holder).bind((NameTag) item);
    }
}
