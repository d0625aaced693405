/*
 * Orders card sprites by their current X position from smallest to largest, so a sorted hand
 * follows its on-screen order.
 */
package richard.gamestudio.team.son.phom;

import java.util.Comparator;

import richard.gamestudio.team.son.CardSprite;

class CardOrderComparator implements Comparator<CardSprite> {
	final Phom_Activity activity;
	CardOrderComparator(Phom_Activity activity) { this.activity = activity; }
	
    public int compareByValue(CardSprite card1, CardSprite card2) {
    	if (card1.getX() > card2.getX()) return 1;
    	else if (card1.getX() == card2.getX()) return 0;
    	
        return -1;
    }

    @Override
    public int compare(CardSprite cs1, CardSprite cs2) {
        return compareByValue(cs1, cs2);
    }
}
