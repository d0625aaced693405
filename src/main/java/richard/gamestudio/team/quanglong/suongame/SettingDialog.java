/*
 * A settings dialog with three toggles (sound, music, and the one stored as isRung) whose starting
 * states come from stored preferences. The layout is built in onCreate rather than in the
 * constructor, so the view fields stay null until the dialog is first shown. onClick closes the
 * dialog through dismiss, which then runs dismissListener if one is set.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.PreferenceStore;

import viet.casino.bigfun.R;

public class SettingDialog extends BaseDialog implements View.OnClickListener
{
	ImageButton close;

	ToggleButton sound_toggle;
	
	ToggleButton music_toggle;
	
	ToggleButton ring_toggle;

	AudioManager audioManager;

	public CompletionListener soundListener;
	
	public CompletionListener musicListener;

	public CompletionListener vibrateListener;

	public boolean soundOn;
	
	public boolean musicOn;
	
	public boolean vibrateOn;
	
	public CompletionListener dismissListener = null;

	public SettingDialog(Context context)
	{
		super(context);
	}

	@Override
	public void dismiss()
	{
		super.dismiss();

		// Called after super.dismiss, so the listener runs once the dialog is already closing.
		if (dismissListener != null)
			dismissListener.onComplete();
	}

	@Override
	public void onClick(View v)
	{
		// Only the close button is given this listener, so any click here closes the dialog.
		this.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_dialog_setting);

		close = (ImageButton) findViewById(R.id.btn_close);
		close.setOnClickListener(this);

		this.music_toggle = (ToggleButton) findViewById(R.id.btn_music);
		this.sound_toggle = (ToggleButton) findViewById(R.id.btn_sound);
		this.ring_toggle = (ToggleButton) findViewById(R.id.btn_rung);

		audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

		soundOn = PreferenceStore.getBoolean2(this.getContext(), "isSound");
		this.sound_toggle.setChecked(soundOn);
		
		musicOn = PreferenceStore.getBoolean2(this.getContext(), "isMusic");
		this.music_toggle.setChecked(musicOn);
		
		vibrateOn = PreferenceStore.getBoolean2(this.getContext(), "isRung");
		this.ring_toggle.setChecked(vibrateOn);

		// The listeners are attached after setChecked, so loading the stored states does not fire
		// them as if the user had flipped a toggle.
		sound_toggle.setOnCheckedChangeListener(new SoundToggleListener(this));
		music_toggle.setOnCheckedChangeListener(new MusicToggleListener(this));
		ring_toggle.setOnCheckedChangeListener(new RingToggleListener(this));
	}
}
