/*
 * Describes one menu entry with an id, a label, a byte type and a priority; activate runs the
 * CompletionListener assigned through setListener.
 */
package unnamed;

import richard.gamestudio.engine.CompletionListener;

public class MenuItem {

	public MenuItem(int menuId, String label, byte tabId, int i) {
		this.id = menuId;
		this.label = label;
		this.type = tabId;
		priority = i;
	}

	public int getId() {
		return id;
	}

	public void setListener(CompletionListener listener) {
		this.listener = listener;
	}

	public String getLabel() {
		return label;
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * setListener must be called first; without a listener, this call throws NullPointerException.
	 */
	public void activate() {
		listener.onComplete();
	}

	private int id;
	private String label;
	private int priority;
	private byte type;
	private CompletionListener listener;
}
