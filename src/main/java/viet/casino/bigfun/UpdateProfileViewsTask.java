/*
 * Posted to the UI thread after a matching 577 packet, and copies the shared dialog's profile
 * fields into the profile screen's views. Numbers go through String.valueOf, so a phone of 0 shows
 * as "0". The birthday in milliseconds goes through StudioUtils.formatDateOnly.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.StudioUtils;

class UpdateProfileViewsTask implements Runnable
{
	final ProfilePacketHandler owner;

	UpdateProfileViewsTask(ProfilePacketHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		// The 577 handler does not set fullName, so this shows whatever value the dialog already
		// held.
		owner.activity.fullNameEdit.setText(PersonalProfileActivity.dialog.fullName);
		// Gender 0 is female, as in onCreate.
		if (PersonalProfileActivity.dialog.gender == 0)
			((android.widget.RadioButton) owner.activity.findViewById(R.id.personalprofile_Nu)).setChecked(true);
		else
			owner.activity.maleRadio.setChecked(true);

		owner.activity.birthdayText.setText(StudioUtils.formatDateOnly(PersonalProfileActivity.dialog.birthday));
		owner.activity.emailEdit.setText(PersonalProfileActivity.dialog.email);
		owner.activity.phoneEdit.setText(String.valueOf(PersonalProfileActivity.dialog.phone));
		owner.activity.idCardEdit.setText(String.valueOf(PersonalProfileActivity.dialog.idCard));
		owner.activity.addressEdit.setText(PersonalProfileActivity.dialog.address);
		owner.activity.nationalityEdit.setText(PersonalProfileActivity.dialog.nationality);
	}
}
