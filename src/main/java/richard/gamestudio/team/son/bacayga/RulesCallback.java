/*
 * When the dialog opened by ShowRulesRunnable completes, sets the button bar's topRightButton
 * blinking.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;

class RulesCallback implements CompletionListener {
  final ShowRulesRunnable runnable;

  RulesCallback(final ShowRulesRunnable showRulesRunnable)
  {
    this.runnable = showRulesRunnable;
  }

  @Override
  public void onComplete()
  {
    this.runnable.listener.topRightButton.setBlinking(true);
  }
}
