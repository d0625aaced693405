/*
 * Opens a ChatDialog over the table activity; ActionButtonListener posts it to the UI thread for
 * button type 2.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.quanglong.suongame.ChatDialog;

class ShowInfoRunnable implements Runnable {
  final ActionButtonListener listener;

  ShowInfoRunnable(final ActionButtonListener listener)
  {
    this.listener = listener;

  }

  @Override
  public void run()
  {
    new ChatDialog(this.listener.activity).show();
  }
}
