/*
 * When the exit dialog reports completion, this calls exitTable on the activity, reached through
 * the owning runnable's table.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;

class ExitTableCallback implements CompletionListener {
    final ExitTableRunnable owner;

    ExitTableCallback(final ExitTableRunnable exitTableRunnable) {
        this.owner = exitTableRunnable;
    }
	
	@Override
	public void onComplete() {
    	owner.table.activity.exitTable();
	}	
}
