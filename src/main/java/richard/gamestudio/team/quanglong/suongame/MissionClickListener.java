/*
 * Records the chosen mission in preferences and then opens its link through the owning
 * MissionDialog.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.AppMenuItem;

class MissionClickListener implements CompletionListener
{
	final MissionDialog owner;
	
	private final AppMenuItem mission;
	
	MissionClickListener(MissionDialog owner, AppMenuItem mission)
	{
		this.owner = owner;
		this.mission = mission;
	}
	
	@Override
	public void onComplete()
	{
		// Both keys are written before openEventLink runs, and the same e() value is both stored
		// and opened.
		PreferenceStore.putInt(this.owner.getContext(), "MISSON_ID", this.mission.a());
		PreferenceStore.putString(this.owner.getContext(), "MISSON_PACKAGENAME", this.mission.e());
		this.owner.openEventLink(this.mission.e());
	}
}
