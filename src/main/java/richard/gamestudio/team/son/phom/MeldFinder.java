package richard.gamestudio.team.son.phom;

import android.util.Log;

import java.util.ArrayList;

import richard.gamestudio.team.son.CardSprite;

/**
 * Meld Finder, can find Melds in a card array (cards)
 *
 */

public class MeldFinder {

	/**
	 * Shared by every method here and rebuilt on each public call, so calls must not overlap
	 * across threads.
	 */
	private static ArrayList<Byte> scratch;

	/**
	 * findMelds, finding melds in a card array
	 * 
	 * @return Returns an ArrayList of melds based on an array of cards and in
	 *         hand at once
	 *         */
	public static ArrayList<CardSprite> findMelds(ArrayList<CardSprite> cards,
			CardSprite[] inHand) {
		ArrayList<Byte> melds = new ArrayList<Byte>();
		ArrayList<CardSprite> foundMelds = new ArrayList<CardSprite>();
		scratch = new ArrayList<Byte>();

		// Grid of suit by rank, 0 = absent, 1 = normal, 2 = special. Duplicate values share one
		// cell.
		byte[][] cardSets = new byte[4][13];

		byte cIndex = 0;
		for (int index = 0; index < cards.size(); index++) {

			CardSprite tempCard = cards.get(index);
			// Moves rank 12 to column 0, so runs can start with it: value 12 -> 0, 0 -> 1, 25 ->
			// 13.
			cIndex =
					(byte) (tempCard.card.value % 13 == 12 ? tempCard.card.value - 12
							: tempCard.card.value + 1);
			if (tempCard.getState() == 2) {
				cardSets[cIndex / 13][cIndex % 13] = 2;
			} else {
				cardSets[cIndex / 13][cIndex % 13] = 1;
			}
		}
		// Find three of a kind first.
		takeSameRankSets(melds, cardSets, 3, 1, false);

		// Find one run set now.
		if (melds.size() == 0) {
			takeRunSets(melds, cardSets, 1, false);

			if (melds.size() == 0) {
				takeSameRankSets(melds, cardSets, 3, 1, false);

				if (melds.size() != 0) {
					scratch.clear();
					scratch = null;
					melds.clear();
					return foundMelds;
				}

				takeSameRankSets(melds, cardSets, 4, 1, false);
			}
		}

		// Generate card objects
		for (int index = 0; index < melds.size(); index++) {
			int val = melds.get(index);

			// Undoes the column shift to index inHand by card value: cell 13 -> 25, cell 1 -> 0.
			foundMelds.add(inHand[(val
					% 13 == 0 ? val + 12
					: val - 1)]);// Lay du lieu
		}

		scratch.clear();
		scratch = null;
		melds.clear();
		return foundMelds;
	}

	/**
	 * findMeldsByMode, finding melds in a card array
	 * 
	 * @return Returns an ArrayList of melds based on an array of cards and in
	 *         hand, sorted by melds first and followed by the remaining cards
	 *         */
	public static ArrayList<CardSprite> findMeldsByMode(ArrayList<CardSprite> cards,
			CardSprite[] inHand, int mode) {
		ArrayList<Byte> melds = new ArrayList<Byte>();
		ArrayList<CardSprite> foundMelds = new ArrayList<CardSprite>();
		scratch = new ArrayList<Byte>();

		// Convert to 1 and 2, where 1=normal and 2=special card
		byte[][] cardSets = new byte[4][13];

		byte cIndex = 0;
		for (int index = 0; index < cards.size(); index++) {

			CardSprite tempCard = cards.get(index);
			cIndex =
					(byte) (tempCard.card.value % 13 == 12 ? tempCard.card.value - 12
							: tempCard.card.value + 1);
			if (tempCard.getState() == 2) {
				cardSets[cIndex / 13][cIndex % 13] = 2;
			} else {
				cardSets[cIndex / 13][cIndex % 13] = 1;
			}
		}

		// Mode 0 takes melds holding special cards first, mode 1 starts with runs.
		switch (mode) {
		case 0:
			takeSameRankSets(melds, cardSets, 3, 10, true);
			takeRunSets(melds, cardSets, 10, true);
			takeSameRankSets(melds, cardSets, 3, 10, true);
			takeSameRankSets(melds, cardSets, 4, 10, true);

			takeSameRankSets(melds, cardSets, 3, 10, false);
			takeRunSets(melds, cardSets, 10, false);
			takeSameRankSets(melds, cardSets, 3, 10, false);
			takeSameRankSets(melds, cardSets, 4, 10, false);
			break;

		case 1:
			// Mode 1 tries runs before sets, so cards shared by both go to runs.
			takeRunSets(melds, cardSets, 10, false);
			takeSameRankSets(melds, cardSets, 4, 10, false);
			takeSameRankSets(melds, cardSets, 3, 10, false);
			takeRunSets(melds, cardSets, 10, false);
			break;
		}
		// Pairs are taken last, after all larger sets and runs.
		takeSameRankSets(melds, cardSets, 2, 10, false);

		// Add the remaining cards to the melds.
		for (int a = cardSets[0].length - 1; a >= 0; a--) {
			for (int b = cardSets.length - 1; b >= 0; b--) {
				if (cardSets[b][a] != 0) {
					melds.add((byte) (b * 13 + a));
				}
			}
		}

		// Generate card objects
		for (int index = 0; index < melds.size(); index++) {
			int val = melds.get(index);

			foundMelds.add(inHand[(val
					% 13 == 0 ? val + 12
					: val - 1)]);
		}

		// This clears the caller's cards list.
		cards.clear();
		melds.clear();
		scratch.clear();
		scratch = null;
		return foundMelds;
	}

	/**
	 * findMeldsSkipping, finding melds in a card array while leaving out one
	 * card
	 * 
	 * @param skipCard
	 *            position of the card to leave out, -1 for none
	 * @return Returns an ArrayList of melds based on an array of cards and in
	 *         hand at once
	 *         */
	public static ArrayList<CardSprite> findMeldsSkipping(ArrayList<CardSprite> cards,
			CardSprite[] inHand, int skipCard, boolean skipSpecial) {
		ArrayList<Byte> melds = new ArrayList<Byte>();
		ArrayList<CardSprite> foundMelds = new ArrayList<CardSprite>();
		scratch = new ArrayList<Byte>();

		byte[][] cardSets = new byte[4][13];

		byte cIndex = 0;
		for (int index = 0; index < cards.size(); index++) {
			// skipCard -1 matches no index, so every card is used.
			if (index == skipCard) {
				continue;
			}
			CardSprite tempCard = cards.get(index);
			cIndex =
					(byte) (tempCard.card.value % 13 == 12 ? tempCard.card.value - 12
							: tempCard.card.value + 1);
			if (tempCard.getState() == 2) {
				cardSets[cIndex / 13][cIndex % 13] = 2;
			} else {
				cardSets[cIndex / 13][cIndex % 13] = 1;
			}

		}

		// Find three of a kind first.
		takeSameRankSets(melds, cardSets, 3, 10, skipSpecial);

		// Find all run sets now.
		takeRunSets(melds, cardSets, 10, skipSpecial);

		// Find four of a kind next.
		takeSameRankSets(melds, cardSets, 4, 10, skipSpecial);

		// Find three of a kind again.
		takeSameRankSets(melds, cardSets, 3, 10, skipSpecial);

		// Generate card objects
		for (int index = 0; index < melds.size(); index++) {
			int val = melds.get(index);
			foundMelds.add(inHand[(val
					% 13 == 0 ? val + 12
					: val - 1)]);
		}

		// scratch is left set here, unlike the other public methods.
		return foundMelds;
	}

	/**
	 * takeSameRankSets, takes sets of cards of the same rank
	 * 
	 * @param LImax
	 *            Take limit
	 * @param countSpecial
	 *            if true, only sets holding a special card are taken
	 *         */
	public static void takeSameRankSets(ArrayList<Byte> outLi,
			byte[][] cardSets, int countRequirement, int LImax,
			boolean countSpecial) {
		// sum fits in a byte because at most four suits are counted.
		byte sum = 0;
		int takeLi = 0;

		for (int x = 0; x < cardSets[0].length; x++) {
			sum = 0;
			boolean takeOk = countSpecial ? false : true;

			for (int y = 0; y < cardSets.length; y++) {
				if (cardSets[y][x] != 0) {
					if (cardSets[y][x] == 2) {
						takeOk = true;
					}
					sum++;
				}
			}

			if ((sum == countRequirement) && takeOk) {
				for (int k = 0; k < cardSets.length; k++) {
					if (cardSets[k][x] != 0) {
						outLi.add((byte) (k * 13 + x));
						cardSets[k][x] = 0;
					}
				}

				takeLi++;
			}
			// LImax limits how many sets are taken; with 1, only the first matching rank is taken.
			if (takeLi == LImax) {
				break;
			}
		}

	}

	/**
	 * takeRunSets, takes runs of at least three cards of one suit
	 * 
	 * @param howMuch
	 *            Limit of runs to take
	 * @param countSpecial
	 *            if true, only runs holding a special card are taken
	 *         */
	public static void takeRunSets(ArrayList<Byte> melds, byte[][] cardSets,
			int howMuch, boolean countSpecial) {
		int fillamout = 0;
		for (int y = 0; y < cardSets.length; y++) {
			for (int x = 0; x < cardSets[y].length; x++) {
				if (cardSets[y][x] == 0) {
				} else {

					// Fills scratch with the columns x, x+1, ... until the first empty cell.
					collectRun(cardSets[y], x);
					
					boolean skipme = countSpecial ? false : true;
					
					for(int cc = 0; cc < scratch.size(); cc++){
						// A run counts as special if any of its cells holds a 2.
						if(cardSets[y][cc + x] == 2){
							skipme = true;
						}
					}
					
					for (int b = 0; b < scratch.size(); b++) {
						if (scratch.size() >= 3 && skipme) {							
							melds.add((byte) (scratch.get(b) + y * 13));
							// Taken cells are zeroed so later passes cannot reuse them; runs
							// shorter than three stay.
							cardSets[y][b + x] = 0;
						}
					}
					if(scratch.size() >= 3 && skipme){
						fillamout++;
					}

					scratch.clear();
				}
				if (fillamout >= howMuch) {
					return;
				}
			}
		}
	}

	/**
	 * collectRun, collects the consecutive cards from the starting point into
	 * scratch
	 * 
	 * @param cardRuns
	 *            run array
	 * @param start
	 *            starting point
	 *         */
	public static void collectRun(byte[] cardRuns, int start) {
		// Stops at the end of the row; no wrap from the last column back to column 0.
		if (start != cardRuns.length && cardRuns[start] != 0) {
			scratch.add((byte) start);
			collectRun(cardRuns, start + 1);
		}
	}

	// Checks whether the card at source can join the melds of the cards on the table.
	public static boolean canMeldCard(CardSprite[] cards,
			ArrayList<CardSprite> onTable, byte source) {
		boolean canMeld = false;

		// A shallow copy, so state changes on the cards themselves reach the caller's objects.
		ArrayList<CardSprite> onTablePrev = (ArrayList<CardSprite>) onTable.clone();

		if (findMeldsSkipping(onTablePrev, cards, -1, false).size() != 0) {
			// Cho biet co phom
			ArrayList<CardSprite> foundPhoms = new ArrayList<CardSprite>();

			// Dem cac la bai dac biet
			int specialCards = 0;
			for (int v = 0; v < onTablePrev.size(); v++) {
				if (onTablePrev.get(v).getState() == 2) {
					specialCards++;
				}
			}

			onTablePrev.add(cards[source]);
			// Marks the candidate special so only melds that use it are found.
			cards[source].setState(2);
			foundPhoms = findMeldsSkipping(onTablePrev, cards, -1, true);
			// Always resets to 1, whatever the card's state was before.
			cards[source].setState(1);

			// Each special card already on the table, plus the new one, needs at least three cards
			// in melds.
			if (foundPhoms.size() >= (specialCards + 1) * 3) {
				int specialFound = 0;
				if (foundPhoms.contains(cards[source])) {
					for (int c = 0; c < foundPhoms.size(); c++) {
						if (foundPhoms.get(c).getState() == 2) {
							specialFound++;
						}
					}

					if (specialFound == specialCards) {
						canMeld = true;
					}
				}
			}
			foundPhoms.clear();

		} else {
			Log.e("Sap xep: ", "Khong thay phom nao");
			onTablePrev.add(cards[source]);

			ArrayList<CardSprite> foundP = findMeldsSkipping(onTablePrev, cards,
					-1, false);

			if (foundP.size() != 0) {
				canMeld = true;
			}
			foundP.clear();
		}

		onTablePrev.clear();
		onTablePrev = null;

		return canMeld;
	}

	/**
	 * Kiem tra cho buoc cho phep dan phom
	 *         */
	public static boolean canGoOutWithout(ArrayList<CardSprite> onTable,
			CardSprite[] inHand, int onTableIndex) {

		ArrayList<Byte> melds = new ArrayList<Byte>();
		scratch = new ArrayList<Byte>();

		// Convert to card sets
		byte[][] cardSets = new byte[4][13];

		byte cIndex = 0;
		int specCount = 0;
		for (int index = 0; index < onTable.size(); index++) {
			if (index == onTableIndex) {
				continue;
			}
			CardSprite tempCard = onTable.get(index);
			cIndex =
					(byte) (tempCard.card.value % 13 == 12 ? tempCard.card.value - 12
							: tempCard.card.value + 1);
			if (tempCard.getState() == 2) {
				specCount++;
			}

			if (tempCard.getState() == 2) {
				cardSets[cIndex / 13][cIndex % 13] = 2;
			} else {
				cardSets[cIndex / 13][cIndex % 13] = 1;
			}

		}
		// With no special cards left, nothing blocks going out, so the result is true.
		if (!(specCount != 0)) {
			melds.clear();
			scratch.clear();
			scratch = null;

			return true;
		}

		// Find three of a kind first.
		takeSameRankSets(melds, cardSets, 3, 10, true);

		// Find all run sets now.
		takeRunSets(melds, cardSets, 10, true);

		// Find four of a kind next.
		takeSameRankSets(melds, cardSets, 4, 10, true);

		// Find three of a kind again.
		takeSameRankSets(melds, cardSets, 3, 10, true);

		int specialCardsInMelds = 0;
		for (int i = 0; i < melds.size(); i++) {
			int val = melds.get(i);

			if (inHand[(val
					% 13 == 0 ? val + 12
					: val - 1)].getState() == 2) {
				specialCardsInMelds++;
			}
		}

		boolean canGoOut = false;

		// True only if every special card ends up in a meld and the melds hold at least three
		// cards per special card.
		if ((specCount == specialCardsInMelds)
				&& melds.size() >= specCount * 3) {
			canGoOut = true;
		}

		return canGoOut;
	}
}
