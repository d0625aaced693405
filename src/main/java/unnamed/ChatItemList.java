/*
 * Wraps an untyped ArrayList of ChatItem objects along with a separate count field; size reports
 * the list length, not count.
 */
package unnamed;

import java.util.ArrayList;

public class ChatItemList {

	public ChatItemList() {
	}

	public ChatItemList(int _count, ArrayList _items) {
		count = _count;
		items = _items;
	}

	public int size() {
		return items.size();
	}

	public ChatItem get(int i) {
		// Elements must be ChatItem instances, or this cast throws ClassCastException.
		ChatItem chatItem = (ChatItem) items.get(i);
		return chatItem;
	}

	public int count;
	public ArrayList items;
};
