/*
 * Sorts card bytes, putting rank index 12 ahead of everything else and otherwise ordering by raw
 * byte value.
 */
package richard.gamestudio.team.son.phom;

import java.util.Comparator;

class CardComparator implements Comparator <Byte> {
	private final Phom_Activity activity;
	CardComparator(Phom_Activity activity) { this.activity = activity; }
	
	// Cards whose rank index is 12 are ordered before all others.
	public int compareCards(Byte byte1, Byte byte2) {
		// The rank is the byte modulo 13, so both 12 and 25 count as rank 12.
		int c1 = byte1.byteValue() % 13, c2 = byte2.byteValue() % 13;
		if (c1 == 12) return -1;
		else if (c2 == 12) return 1;
		else if (byte1.byteValue() == byte2.byteValue()) return 0;
		// Equality already returned 0, so only the greater case takes 1; for example, 3 against 7
		// gives -1.
		return byte1.byteValue() >= byte2.byteValue() ? 1 : -1;
	}
	
	@Override public int compare(Byte byte1, Byte byte2) { return compareCards(byte1, byte2); }
}
