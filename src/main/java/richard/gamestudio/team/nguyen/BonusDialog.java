/*
 * Shows a full-screen translucent dialog with two tabs that swap the text in one content view
 * between a daily-bonus string and a support-gold string. The constructor inflates the layout,
 * routes the clicks of five buttons to this one handler and opens on the daily-bonus tab. onClick
 * switches tabs by swapping the text and the light and black background drawables. The cancel and
 * close buttons both dismiss the dialog.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import viet.casino.bigfun.R;

/**
 * dialog hiển thị thưởng hằng ngày và hỗ trợ vàng
 *
 */
public class BonusDialog extends Dialog implements View.OnClickListener
{
    /**
     * Taken from the constructor's context so that tab switches can look up strings later.
     */
    private Resources resources;

    public BonusDialog(Context context) {
	super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
	setContentView(R.layout.custom_dialog_bonus);
	// Tab index 0 is daily bonus and 1 is support; the start value matches the text and drawable
	// set at the end of the constructor.
	selectedTab = 0;
	resources = context.getResources();
	contentText = (TextView) findViewById(R.id.custom_dialog_bonus_text_content);
	dailyBonusButton = (Button) findViewById(R.id.custom_dialog_bonus_topmenu_dailybonus);
	supportButton = (Button) findViewById(R.id.custom_dialog_bonus_topmenu_support);
	okButton = (Button) findViewById(R.id.custom_dialog_bonus_menubottom_ok);
	cancelButton = (Button) findViewById(R.id.custom_dialog_bonus_menubottom_cancel);
	closeButton = (Button) findViewById(R.id.custom_dialog_bonus_button_close);
	dailyBonusButton.setOnClickListener(this);
	supportButton.setOnClickListener(this);
	okButton.setOnClickListener(this);
	cancelButton.setOnClickListener(this);
	closeButton.setOnClickListener(this);
	// Opens on the daily-bonus tab, and only that button gets its light drawable here, so the
	// support button keeps the background its layout gives it.
	contentText.setText(resources.getString(R.string.textDailyBet));
	dailyBonusButton.setBackgroundResource(R.drawable.dialog_bonus_daily_bonus_ligh);
    }



    @Override
    public void onClick(View v)
    {
	switch (v.getId())
	{
	    // Each tab case sets the drawables of both buttons, so after any tab click only the chosen
	    // tab looks lit.
	    case R.id.custom_dialog_bonus_topmenu_dailybonus:
		selectedTab = 0;
		contentText.setText(resources.getString(R.string.textDailyBet));
		dailyBonusButton.setBackgroundResource(R.drawable.dialog_bonus_daily_bonus_ligh);
		supportButton.setBackgroundResource(R.drawable.dialog_bonus_support_black);
		dailyBonusButton.setSelected(true);
		break;
	    case R.id.custom_dialog_bonus_topmenu_support:
		selectedTab = 1;
		contentText.setText(resources.getString(R.string.textSupportGold));
		dailyBonusButton.setBackgroundResource(R.drawable.dialog_bonus_daily_bonus_black);
		supportButton.setBackgroundResource(R.drawable.dialog_bonus_support_ligh);
		supportButton.setSelected(true);
		break;
	    // Cancel and close behave the same way and dismiss the dialog.
	    case R.id.custom_dialog_bonus_menubottom_cancel:
		dismiss();
		break;
	    case R.id.custom_dialog_bonus_button_close:
		dismiss();
		break;
	}
    }



    private Button dailyBonusButton;
    private Button supportButton;
    private Button okButton;
    private Button cancelButton;
    private Button closeButton;
    private TextView contentText;
    private int selectedTab;
}
