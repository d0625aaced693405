/*
 * Plain holder pairing two sprites with an integer amount, tied to the RaceBoard that owns it; it
 * has no behaviour of its own.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;

public class BetPair {
    final RaceBoard owner;
    public ImageSprite primary;
    public int amount;
    public ImageSprite secondary;

    public BetPair(RaceBoard owner, ImageSprite primary, int amount,
                   ImageSprite secondary) {
        this.owner = owner;
        this.primary = primary;
        this.amount = amount;
        this.secondary = secondary;
    }
}
