/*
 * Builds a column of bet slots, each with a text label, and tracks which slot is selected.
 * setThresholds relabels the slots from the amounts and calls highlight, which tints each slot and
 * records in highest the last slot whose amount is below the minimum. resetSelection then selects
 * that slot, and subclasses decide what placeBet does when a BetSlot is tapped.
 */
package richard.gamestudio.team.son.xocdia;

import richard.gamestudio.engine.StudioUtils;

import unnamed.fp;
import unnamed.fw;
import unnamed.Scene;
import unnamed.gc;
import unnamed.gt;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

public abstract class BetBoard extends fp {
	private int highest;
	public gc[] slots;
	public gt[] labels;
	/**
	 * One bet amount per slot; highlight and BetSlot index this by slot, so it needs at least as
	 * many entries as there are slots.
	 */
	long[] thresholds = {1, 10, 100, 1000, 10000};
	int selected;
	
	public BetBoard(Scene scene, GameContext context, int count, float x, float y, float spacing, Texture texture, GameEnvironment buffers) {
		super(x, y, 0, 0, buffers);

		slots = new gc[count];
		labels = new gt[count];
		
		selected = 0;
		highest = 0;
		
		for (int i = 0; i < slots.length; i++) {
			gc slot = new BetSlot(this, 0, i * spacing, texture, buffers, i);
			
			slot.c(i);
			this.d(slot);
			scene.a((fw) slot);
			slots[i] = slot;
			
			gt label = new gt(slot.h(), slot.i(), context, "", 15, buffers);
			
			this.d(label);
			labels[i] = label;
		}
		
		this.resetSelection();
	}
	
	public abstract void placeBet(long bet);
	
	public void setThresholds(long[] thresholds, long minimum) {
		this.thresholds = thresholds;
		
		for (int i = 0; i < thresholds.length; i++) {
			labels[i].a(StudioUtils.formatWithSuffix(thresholds[i]));
		}
		
		this.highlight(minimum);
	}
	
	public void resetSelection() {
		this.select(highest);
	}
	
	public int getSelected() {
		return this.selected;
	}
	
	// Slots whose threshold is below the minimum stay bright, the rest are greyed out
	public void highlight(long minimum) {
		for (int i = 0; i < slots.length; i++) {
			// With thresholds {1, 10, 100, 1000, 10000} and minimum 150, slots 0 to 2 get mr.a and
			// highest becomes 2; if no amount is below the minimum, highest keeps its previous
			// value.
			if (minimum > thresholds[i]) {
				highest = i;
				slots[i].a(mr.a);
			} else {
				slots[i].a(new mr(0.5f, 0.5f, 0.5f));
			}
		}
	}
	
	public void select(int index) {
		selected = index;
		
		for (int i = 0; i < slots.length; i++) {
			slots[i].m(i == selected ? 1.1f : 1);
		}
	}
}
