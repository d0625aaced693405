/*
 * Handles date-picker dialog callbacks for the profile screen. A dialog reported as ready is
 * closed at once. A chosen date is shown as day/month/year and stored as milliseconds in the
 * shared dialog's birthday.
 */
package viet.casino.bigfun;

import android.app.Dialog;

import java.util.Calendar;

import richard.gamestudio.team.nguyen.DialogDateListener;

class BirthdayPickerListener implements DialogDateListener
{
	final PersonalProfileActivity activity;

	BirthdayPickerListener(PersonalProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDialogReady(Dialog dialog)
	{
		dialog.dismiss();
	}

	@Override
	public void onDialogDateSet(Dialog dialog, Calendar cal)
	{

		dialog.dismiss();

		String ngay = Integer.toString(cal.get(Calendar.DATE));

		// Calendar.MONTH counts from zero, so one is added. 5 March 2001 reads month 2 and shows
		// "5/3/2001", with no zero padding.
		String thang = Integer.toString(cal.get(Calendar.MONTH) + 1);
		String nam = Integer.toString(cal.get(Calendar.YEAR));
		String result = ngay + "/" + thang + "/" + nam;

		activity.birthdayText.setText(result);

		PersonalProfileActivity.dialog.birthday = cal.getTimeInMillis();

	}
}
