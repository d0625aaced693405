/*
 * Runnable that BanCaGame.showHelpPage posts to the UI thread. It builds a HelpCounter for the
 * page id and shows that guide page.
 */
package richard.gamestudio.team.vuong.banca;

class HelpLauncher
implements Runnable {
	final BanCaGame owner;
    private final int helpId;
    
    HelpLauncher(BanCaGame owner, int helpId) {
        this.owner = owner;
        this.helpId = helpId;
    }

    @Override
    public void run() {
        new HelpCounter(this, this.owner.activity, this.helpId).showGuide(this.helpId);
    }
}
