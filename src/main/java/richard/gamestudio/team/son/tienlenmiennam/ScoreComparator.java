/*
 * Comparator that orders card sprites by x position from left to right, with equal x giving 0.
 * Sorting with it puts cards in their on-screen order.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import java.util.Comparator;

import richard.gamestudio.team.son.CardSprite;

class ScoreComparator implements Comparator {

    final TienLenMienNam_Activity activity;

    ScoreComparator(TienLenMienNam_Activity instance) {
        this.activity = instance;
    }

    public int compareScores(CardSprite arg0, CardSprite arg1) {
        return arg0.getX() > arg1.getX() ? 1 : (arg0.getX() == arg1.getX() ? 0 : -1);
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        return compareScores((CardSprite) arg0, (CardSprite) arg1);
    }
}
