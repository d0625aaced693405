/*
 * Orders board scenes by X position, smallest first, using Float.compare. Passing any object that
 * is not a BoardScene throws ClassCastException.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.util.Comparator;

import unnamed.BoardScene;

class HorseOrderComparator implements Comparator {
	final DuanguaActivity activity;

	HorseOrderComparator(DuanguaActivity duangua) {
		activity = duangua;
	}

	public int compareByDistance(BoardScene model1, BoardScene model2) {
		return Float.compare(model1.getX(), model2.getX());
	}

	@Override
	public int compare(Object arg0, Object arg1) {
		return compareByDistance((BoardScene) arg0, (BoardScene) arg1);
	}
}
