/*
 * Seats the joined player's racer. If a horse already has that player's userId, it is replaced in
 * place; otherwise a new racer is appended at the next free position.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

class ReplaceOrAddRacerAction implements CompletionListener {
	final DuanguaActivity	activity;

	ReplaceOrAddRacerAction(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		boolean newPlayer = true;
		// replace the racer of a player who is already seated
		for (int i = 0; i < GameHelper.horses.size(); i++) {
			// The match is by userId, so only the first horse of that player is replaced, and then
			// the loop stops.
			if (GameHelper.horses.get(i).playerInfo.userId != DuanguaActivity.joinedPlayer.userId)
				continue;

			final int j = i;
			// The old effect at this index is removed on the update thread, while the new racer is
			// built at the same position i.
			activity.instance.runOnUpdateThread(new AttachNewRacerTask(this, j));
			HorseSprite2 model = new HorseSprite2(activity,
					activity.instance, activity.layoutMetrics.horsePositions[i],
					DuanguaActivity.joinedPlayer, activity.avatarRegion, activity.engineContext);
			GameHelper.horses.set(i, model);
			activity.scene.attach(model);
			newPlayer = false;
			break;
		}

		// With three horses seated, the new racer uses horsePositions[3] and becomes index 3 in
		// the list.
		if (newPlayer) {
			HorseSprite2 model = new HorseSprite2(activity,
					activity.instance, activity.layoutMetrics.horsePositions[GameHelper.horses.size()], DuanguaActivity.joinedPlayer,
					activity.avatarRegion, activity.engineContext);
			GameHelper.horses.add(model);
			activity.scene.attach(model);
			final int index = GameHelper.horses.size() - 1;
			try {
				activity.instance.runOnUpdateThread(new SpriteSwapTask(this, index));
			} catch (Exception e) {

			}
		}
	}
}
