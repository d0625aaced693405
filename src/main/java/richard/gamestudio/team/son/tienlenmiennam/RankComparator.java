package richard.gamestudio.team.son.tienlenmiennam;

import java.util.Comparator;

import richard.gamestudio.team.son.CardSprite;

/**
 * Orders cards by rank, with rank 0 placed after every other rank.
 */
class RankComparator implements Comparator {

    public int compareCards(CardSprite b1, CardSprite b2) {
        int res = -1;

        // rank 0 always sorts last
        if (b1.card.rank() == 0 && b2.card.rank() != 0) {
            return 1;
        }

        if (b2.card.rank() == 0 && b1.card.rank() != 0) {
            return -1;
        }

        // Equal card values give 0; otherwise a higher rank, or an equal rank with a higher value, sorts after.
        if (b1.card.value == b2.card.value) {
            res = 0;
        } else {
            if (b1.card.rank() > b2.card.rank()
                    || (b1.card.rank() == b2.card.rank() && b1.card.value > b2.card.value)) {
                res = 1;
            }
        }

        return res;
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        return compareCards((CardSprite) arg0, (CardSprite) arg1);
    }
}
