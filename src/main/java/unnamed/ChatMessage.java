/*
 * Plain mutable record that pairs a timestamp and a numeric id with a text label.
 */
package unnamed;

public class ChatMessage {
	public long timestamp;
	public int id;
	public String label;
}
