/*
 * Holds a single text string that is set in the constructor and only read back afterwards.
 */
package unnamed;

public class NameTag {

	public NameTag(String s) {
		text = s;
	}

	public String getText() {
		return text;
	}

	private String text;
}
