/*
 * Creates a HelpCountTask guide dialog for one help index and shows that page; closing the dialog
 * increments that page's stored counter.
 */
package richard.gamestudio.team.son;

class HelpCountRunner implements Runnable {

    private final int helpIndex;
    final SonBaseActivity activity;

    HelpCountRunner(SonBaseActivity activity, int helpIndex) {
        this.activity = activity;
        this.helpIndex = helpIndex;
    }

    @Override
    public void run() {
        richard.gamestudio.team.nguyen.GameGuideDialog dialog = new HelpCountTask(this, activity, helpIndex);
        dialog.showGuide(helpIndex);
    }
}
