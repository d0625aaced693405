/*
 * Opens an InvitePlayerDialog for the current table name. tableInfo must already be set by
 * readRoomInfo, or the dereference throws.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.nguyen.InvitePlayerDialog;

class ShowHistoryRunnable implements Runnable {
  final ActionButtonListener listener;

  ShowHistoryRunnable(final ActionButtonListener listener)
  {
    this.listener = listener;

  }

  @Override
  public void run()
  {
    new InvitePlayerDialog(this.listener.activity, this.listener.activity.tableInfo.name).show();
  }
}
