/*
 * Deferred cleanup queued by TimedText.onTimeout; it passes that text to GameUtils.resetSprite.
 */
package richard.gamestudio.team.son;

class TimedTextRunnable implements Runnable {
	final TimedText text;

	TimedTextRunnable(TimedText text) {
		this.text = text;
	}

	@Override
	public void run() {
		GameUtils.resetSprite(text);
	}
}
