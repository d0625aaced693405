/*
 * Shows the SettingDialog with a SettingsCallback as its dismiss listener, so loadSounds runs when
 * it closes. showRulesDialog posts it.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.quanglong.suongame.SettingDialog;

class ShowSettingsRunnable implements Runnable {
  final TestBaseActivity activity;

  ShowSettingsRunnable(final TestBaseActivity activity)
  {
    this.activity = activity;

  }

  @Override
  public void run()
  {
    SettingDialog dlg = new SettingDialog(this.activity);
    dlg.dismissListener = new SettingsCallback(this);
    dlg.show();
  }
}
