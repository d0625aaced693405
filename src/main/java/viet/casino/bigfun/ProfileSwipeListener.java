/*
 * Turns horizontal flings on the profile screen into page changes of the view flipper, and keeps
 * the title buttons in step. The button for the page being left gets the normal background, and
 * the button for the new page gets the focused one. This needs one title button per flipper child,
 * indexed alike. Each time page 1 is shown, it gets a fresh adapter over the stored list.
 */
package viet.casino.bigfun;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Button;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.ThanhTichAdapter;

class ProfileSwipeListener extends GestureDetector.SimpleOnGestureListener
{
	final PersonalProfileActivity activity;

	ProfileSwipeListener(PersonalProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// A leftward fling of more than 50 pixels, such as from x=300 to x=200, takes this branch.
		// A movement of 50 or less either way changes nothing but still returns true.
		if (e1.getX() - e2.getX() > 50)
		{
			((Button) activity.titleButtons.get(activity.viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			activity.viewFlipper.setInAnimation(activity.slideInRight);
			activity.viewFlipper.setOutAnimation(activity.slideOutLeft);
			activity.viewFlipper.showPrevious();
			// Rebuilt before the focus is moved, so page 1 shows the current stored list.
			if (activity.viewFlipper.getDisplayedChild() == 1)
			{
				activity.gameAdapter = new ThanhTichAdapter(BaseStudioActivity.activity, activity.roomList);
				activity.thanhTichList.setAdapter(activity.gameAdapter);
			}
			((Button) activity.titleButtons.get(activity.viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
		}
		else if (e2.getX() - e1.getX() > 50)
		{
			((Button) activity.titleButtons.get(activity.viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			activity.viewFlipper.setInAnimation(activity.slideInLeft);
			activity.viewFlipper.setOutAnimation(activity.slideOutRight);

			activity.viewFlipper.showNext();
			((Button) activity.titleButtons.get(activity.viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
			// The new page is read after showNext, so the adapter is rebuilt only when page 1
			// becomes visible.
			if (activity.viewFlipper.getDisplayedChild() == 1)
			{
				activity.gameAdapter = new ThanhTichAdapter(BaseStudioActivity.activity, activity.roomList);
				activity.thanhTichList.setAdapter(activity.gameAdapter);
			}
		}
		// Returning true marks the fling as consumed.
		return true;
	}
}
