/*
 * Builds a display order for a hand of CardSprite objects by moving groups of cards from the input
 * list into a result list. arrange counts cards per rank, then runs the extract passes. Each pass
 * removes what it takes and lowers the shared count array, so later passes see only leftovers,
 * which moveAllTo appends last.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import java.util.ArrayList;
import java.util.Collections;

import richard.gamestudio.team.son.CardSprite;

public class CardSorter {

	/**
	 * Modes 0 and 1 differ only in whether runs or sets are taken first; mode 2 just sorts by
	 * RankComparator; other values keep the input order.
	 */
	public static ArrayList arrange(ArrayList list, int sortMode) {
		ArrayList result = new ArrayList();
		int[] count = countRanks(list);

		switch (sortMode) {
		case 0: // runs before sets
			extractFours(list, count, result);
			extractTriples(list, count, result);
			extractRuns(list, count, result);
			extractSets(list, count, result);

			break;

		case 1: // sets before runs
			extractFours(list, count, result);
			extractTriples(list, count, result);
			extractSets(list, count, result);
			extractRuns(list, count, result);

			break;

		case 2: // plain rank order
			Collections.sort(list, new RankComparator());
			break;
		}

		moveAllTo(list, result);

		return result;
	}

	/**
	 * Empties the input after copying, so arrange always leaves the caller's list empty.
	 */
	public static void moveAllTo(ArrayList list, ArrayList result) {
		for (int i = 0; i < list.size(); i++) {
			result.add((CardSprite) list.get(i));
		}

		list.clear();
	}

	public static void extractFours(ArrayList list, int[] count, ArrayList result) {
		for (int i = 0; i < count.length; i++) {
			if (count[i] == 4) {
				for (int j = 0; j < list.size(); j++) {
					if (((CardSprite) list.get(j)).card.rank() == i) {
						result.add((CardSprite) list.get(j));
						list.remove(j);
						j--;
					}
				}

				count[i] = 0;
			}
		}
	}

	/**
	 * Ranks index a 13-slot array, so a rank outside 0..12 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] countRanks(ArrayList list) {
		int[] count = new int[13];

		for (int i = 0; i < list.size(); i++) {
			count[((CardSprite) list.get(i)).card.rank()]++;
		}

		return count;
	}

	/**
	 * For a stretch of three or more consecutive ranks each held at least twice, takes two cards
	 * per rank in order. For example, two each of ranks 3, 4 and 5 are moved as 3,3,4,4,5,5.
	 */
	public static void extractTriples(ArrayList list, int[] count, ArrayList result) {
		for (int i = 0; i < count.length - 1; i++) {
			int len = 0, k = i;

			while (k < count.length && count[k] >= 2) {
				len++;
				k++;
			}

			if (len >= 3) {
				int rem = 0;

				for (int v = 0; v < list.size(); v++) {
					if (((CardSprite) list.get(v)).card.rank() == i && len > 0) {
						result.add((CardSprite) list.get(v));
						list.remove(v);
						v--;
						rem++;

						if (rem == 2) {
							count[i] -= 2;

							i++;
							len--;
							rem = 0;
							v = -1;
						}
					}
				}
			}
		}
	}

	public static void extractRuns(ArrayList list, int[] count, ArrayList result) {
		// Takes one card per rank from a stretch of three or more held ranks starting at rank 1 to
		// 10, advancing i after each card until it reaches a rank with no card left.
		for (int i = 1; i < count.length - 2; i++) {
			if (count[i] > 0) {
				int len = 0, k = i;

				while (k < count.length && count[k] > 0) {
					len++;
					k++;
				}

				System.out.println(i + "----------> " + len);

				if (len >= 3) {
					for (int v = 0; v < list.size(); v++) {
						if (((CardSprite) list.get(v)).card.rank() == i) {
							result.add((CardSprite) list.get(v));
							list.remove(v);

							count[i]--;
							i++;
							v = -1;
						}
					}
				}
			}
		}
	}

	/**
	 * Moves whole pairs and triples of ranks 1 to 12; rank 0 is left for moveAllTo.
	 */
	public static void extractSets(ArrayList list, int[] count, ArrayList result) {
		for (int i = 1; i < count.length; i++) {
			if (count[i] > 1 && count[i] <= 3) {
				for (int j = 0; j < list.size(); j++) {
					if (((CardSprite) list.get(j)).card.rank() == i) {
						count[i]--;

						result.add((CardSprite) list.get(j));
						list.remove(j);
						j--;
					}
				}
			}
		}
	}
}
