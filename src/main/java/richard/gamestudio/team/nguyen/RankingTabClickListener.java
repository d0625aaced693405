/*
 * Switches the ranking dialog between its two stored lists and swaps the two tab drawables, so the
 * chosen tab gets login_choithu and the other gets login_dangky. The close image dismisses the
 * dialog. No request is sent, so the tabs show only what the last 543 reply loaded.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import viet.casino.bigfun.R;

/** Handles clicks on the ranking dialog tabs and close button */
class RankingTabClickListener implements View.OnClickListener
{
    final RankingDialog owner;
    RankingTabClickListener(RankingDialog dialog)
    {
	owner = dialog;
    }

    @Override
    public void onClick(View v) {
	switch (v.getId())
	{
            case R.id.topcaothu_buttonTopcaothu:
		owner.dialog.findViewById(R.id.topcaothu_buttonTopGamethu).setBackgroundResource(
			R.drawable.login_dangky);
		owner.dialog.findViewById(R.id.topcaothu_buttonTopcaothu).setBackgroundResource(
			R.drawable.login_choithu);
		owner.updateList(owner.topCaothuList);
		break;
            case R.id.topcaothu_buttonTopGamethu:
		owner.updateList(owner.topGamethuList);
		owner.dialog.findViewById(R.id.topcaothu_buttonTopGamethu).setBackgroundResource(
			R.drawable.login_choithu);
		owner.dialog.findViewById(R.id.topcaothu_buttonTopcaothu).setBackgroundResource(
			R.drawable.login_dangky);
		break;
	    case R.id.topcaothu_imgClose: // Close the dialog
		owner.dismiss();
		break;
        }
    }
}
