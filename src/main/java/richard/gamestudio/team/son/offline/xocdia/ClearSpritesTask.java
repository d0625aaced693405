/*
 * Removes the table's bowl and plate sprites and nulls both references; the table queues it on the
 * update thread when it is destroyed.
 */
package richard.gamestudio.team.son.offline.xocdia;

import richard.gamestudio.team.son.GameUtils;

class ClearSpritesTask implements Runnable {
	final XocDiaTable table;

	ClearSpritesTask(XocDiaTable owner) {
		table = owner;
	}

	@Override
	public void run() {
		GameUtils.removeSprite(table.bowl);
		GameUtils.removeSprite(table.plate);

		table.bowl = null;
		table.plate = null;
	}
}
