/*
 * Creates a HelpDialog for one button and shows that button's guide; showHelpDialog posts it to
 * the UI thread.
 */
package richard.gamestudio.team.son.bacayga;

class ShowHelpRunnable implements java.lang.Runnable {
  final TestBaseActivity activity;
  private final int button;

  ShowHelpRunnable(final TestBaseActivity activity, final int button)
  {
    this.activity = activity;
    this.button = button;

  }

  @Override
  public void run()
  {
    new HelpDialog(this, activity, this.button).showGuide(this.button);
  }
}
