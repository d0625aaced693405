/*
 * On the UI thread, removes the scale effect from gate sprite 1 and opens the settings dialog.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.quanglong.suongame.SettingDialog;

import unnamed.ClickableSprite;

class ResultDialogTask implements Runnable {
	final ShowDialogClick click;

	ResultDialogTask(ShowDialogClick factory) {
		click = factory;
	}

	@Override
	public void run() {
		new RestoreSettingsAction(this);
		new ShowPanelAction(this);
		
		((ClickableSprite) TrackBuilder.gateSprites.get(1)).removeEffect(click.activity.scaleModifier);
		new SettingDialog(click.activity.appContext).show();
	}
}
