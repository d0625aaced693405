/*
 * Caches the views of one ranking row so TopRankAdapter looks them up by id only once.
 */
package richard.gamestudio.team.nguyen;

import android.widget.ImageView;
import android.widget.TextView;

class TopRankViewHolder {
    TextView rankView;
    ImageView avatarView;
    TextView nameView;
    TextView winsView;
    TextView drawsView;
    TextView lossesView;
    TextView scoreView;
}
