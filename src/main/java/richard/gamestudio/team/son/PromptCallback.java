/*
 * Runs when the settings dialog is dismissed and has the activity reload its sounds through
 * loadSounds.
 */
package richard.gamestudio.team.son;

class PromptCallback implements richard.gamestudio.engine.CompletionListener {

    final ShowPromptTask parent;

    PromptCallback(ShowPromptTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.parent.activity.loadSounds();
    }
}
