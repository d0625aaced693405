/*
 * RankingDialog.updateList posts this to the UI thread; each run replaces the dialog's adapter
 * with a new TopRankAdapter over the given list and attaches it to the list view.
 */
package richard.gamestudio.team.nguyen;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;

class RankingListUpdater implements Runnable
{
    final RankingDialog owner;
    private final ArrayList list;

    RankingListUpdater(RankingDialog dialog, ArrayList list) {
	
	owner = dialog;
	this.list = list;
    }

	@Override
    public void run()
    {
	if (owner.rankingAdapter != null)
	{
	    owner.rankingAdapter.notifyDataSetChanged();
	}
	    owner.rankingAdapter = new TopRankAdapter(BaseStudioActivity.activity, list);
	    owner.listView.setAdapter(owner.rankingAdapter);
	}
   }
