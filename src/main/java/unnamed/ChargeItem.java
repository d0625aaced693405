package unnamed;

/**
 * One SMS top-up offer from packet 519: the text shown and the value sent back in 516.
 */
public class ChargeItem {

	/**
	 * text is only shown; value is what goes back to the server.
	 */
	public ChargeItem(String text, long value) {
		this.text = text;
		this.value = value;
	}

	public String getText() {
		return text;
	}

	public long getValue() {
		return value;
	}

	private String text;
	private long value;
}
