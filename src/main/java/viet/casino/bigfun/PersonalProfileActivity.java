/*
 * Shows and edits the player's profile. onCreate fills every field from the shared dialog data,
 * then sendInitPackets installs ProfilePacketHandler and sends two requests keyed by the user id.
 * Three title buttons switch the ViewFlipper pages with slide animations chosen by direction,
 * touches are fed to a GestureDetector, and the update button sends the edited values in two
 * packets. Back and cancel both return to ChooseGameActivity.
 */
package viet.casino.bigfun;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.nguyen.DateWheelDialog;
import richard.gamestudio.team.quanglong.suongame.ThanhTichAdapter;

import unnamed.ChatItemList;

public class PersonalProfileActivity extends BaseStudioActivity {
	ViewFlipper viewFlipper;
	ImageView avatarImage;
	private TextView goldText;
	private TextView berrisText;
	private TextView userIdText;
	private TextView levelText;
	EditText fullNameEdit;
	TextView birthdayText;
	EditText idCardEdit;
	EditText emailEdit;
	EditText phoneEdit;
	private EditText statusEdit;
	EditText addressEdit;
	RadioButton maleRadio;
	private RadioButton femaleRadio;
	EditText nationalityEdit;
	private TextView registerTimeText;
	
	String fullName;
	String status;
	
	/**
	 * Index i holds the title button for flipper child i (info, thanhtich, phanhoi), because
	 * onClick looks the buttons up by getDisplayedChild().
	 */
	ArrayList titleButtons;
	/**
	 * These four animations are loaded once in onCreate and reused, and onClick picks the left or
	 * right pair by comparing the current page with the target page.
	 */
	Animation slideInLeft;
	Animation slideInRight;
	Animation slideOutRight;
	Animation slideOutLeft;
	/**
	 * Built in onCreate around ProfileSwipeListener, and onTouchEvent feeds it every touch.
	 */
	private GestureDetector gestureDetector;
	private ProgressDialog progressDialog;
	
	ListView thanhTichList;
	ThanhTichAdapter gameAdapter;
	ChatItemList roomList;	
	/**
	 * Installs the profile handler on the shared client before sending, so it is in place for the
	 * replies, then sends command 576 and command 523, each carrying only the user id.
	 */
	private void sendInitPackets() {
		client.listenerTwo = new ProfilePacketHandler(this);
		Packet requestProfile = new Packet((short) 576);
		requestProfile.putInt(dialog.userId);
		client.send(requestProfile);
		
		Packet packet = new Packet((short) 523);
		packet.putInt(dialog.userId);
		client.send(packet);
	}
	
	/**
	 * Back goes to the game chooser with the same slide pair that the cancel button uses.
	 */
	@Override
	public void onBackPressed() {
		launchActivity(ChooseGameActivity.class);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}
	
	/**
	 * Dispatches on the clicked view id. The three title cases follow one pattern: reset the
	 * current tab button, pick the animations, switch the page, and highlight the new tab.
	 */
	public void onClick(View v) {
		int id = v.getId();

		switch (id) {
		case R.id.personal_title_info:
			((Button)titleButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			// Moving to a lower page slides in from the left, and any other move slides in from
			// the right. Example: on page 2, tapping info gives 2 > 0, so slideInLeft is paired
			// with slideOutRight.
			if(viewFlipper.getDisplayedChild()>0){
				viewFlipper.setInAnimation(slideInLeft);
				viewFlipper.setOutAnimation(slideOutRight);
			}else{
				viewFlipper.setInAnimation(slideInRight);
				viewFlipper.setOutAnimation(slideOutLeft);
			}

			// Because getDisplayedChild() is read again after this call, the focus background
			// lands on the newly chosen tab.
			viewFlipper.setDisplayedChild(0);
			((Button)titleButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
			break;
		case R.id.personal_title_thanhtich:
			((Button)titleButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			if(viewFlipper.getDisplayedChild()>1){
				viewFlipper.setInAnimation(slideInLeft);
				viewFlipper.setOutAnimation(slideOutRight);
			}else{
				viewFlipper.setInAnimation(slideInRight);
				viewFlipper.setOutAnimation(slideOutLeft);
			}

			viewFlipper.setDisplayedChild(1);
			((Button)titleButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
			break;
		case R.id.personal_title_phanhoi:
			((Button)titleButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_nomal);
			if(viewFlipper.getDisplayedChild()>2){
				viewFlipper.setInAnimation(slideInLeft);
				viewFlipper.setOutAnimation(slideOutRight);
			}else{
				viewFlipper.setInAnimation(slideInRight);
				viewFlipper.setOutAnimation(slideOutLeft);
			}

			viewFlipper.setDisplayedChild(2);
			((Button)titleButtons.get(viewFlipper.getDisplayedChild())).setBackgroundResource(R.drawable.personal_title_focus);
			break;
		case R.id.personalprofile_birthday:
			// The wheel dialog opens on the current date with BirthdayPickerListener attached.
			final Calendar calendar = Calendar.getInstance(Locale.US);
			(new DateWheelDialog(this, calendar, new BirthdayPickerListener(this))).show();					
			break;
		case R.id.personalprofile_button_update:
			// A null editor text becomes an empty name, so fullName is never null here.
			if(fullNameEdit.getText()!=null){
				fullName= fullNameEdit.getText().toString();
			}else{
				fullName= "";
			}
			if(statusEdit.getText()!=null){
				status= statusEdit.getText().toString();
			}else{
				status= "";
			}
			// Command 604 carries the name, the status text read straight from the editor, and the
			// short value 3.
			Packet packetPersonaFiche = new Packet( (short) 604 );
			packetPersonaFiche.putString( fullName );
			packetPersonaFiche.putString( statusEdit.getText().toString() );
			packetPersonaFiche.putShort((short) 3);
			client.send( packetPersonaFiche );
			// Command 602 is built entirely inside the try. If the phone or ID card text is not a
			// valid long, parseLong throws NumberFormatException, so 602 is not sent and an error
			// toast appears, while 604 has already been sent.
			try {
				Packet packet = new Packet((short) 602);

				// Male is 1 and anything else is 0, the same mapping that onCreate applies when it
				// reads dialog.gender.
				byte gioiTinh = (byte)(maleRadio.isChecked() ? 1 : 0);

				packet.putByte(gioiTinh);
				// The birthday is taken from dialog.birthday, not from birthdayText.
				packet.putLong(dialog.birthday);
				packet.putString(emailEdit.getText().toString());
				packet.putLong((long) Long.parseLong(phoneEdit.getText().toString()));
				packet.putLong((long) Long.parseLong(idCardEdit.getText().toString()));
				packet.putString(addressEdit.getText().toString());

				packet.putString(nationalityEdit.getText().toString());

				client.send(packet);
			} catch (Exception e) {
				showLongToast(getString(R.string.update_error));
			}
			break;
		case R.id.personalprofile_button_cancel:
			launchActivity(ChooseGameActivity.class);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			break;
			default:
			showToast(getString(R.string.update));
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_personalprofile);
		roomList = null;
		// Keeps the soft keyboard hidden when the screen opens, even though the screen has several
		// editors.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		gestureDetector = new GestureDetector(this, new ProfileSwipeListener(this));
		this.progressDialog = null;
		viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
		titleButtons = new ArrayList();
		titleButtons.add((Button)findViewById(R.id.personal_title_info));
		titleButtons.add((Button)findViewById(R.id.personal_title_thanhtich));
		titleButtons.add((Button)findViewById(R.id.personal_title_phanhoi));
		avatarImage = (ImageView) findViewById(R.id.personalprofile_avartar);
		goldText = (TextView)findViewById(R.id.personalprofile_gold);
		berrisText= (TextView)findViewById(R.id.personalprofile_berris);
		levelText = (TextView)findViewById(R.id.personalprofile_level);
		fullNameEdit= (EditText)findViewById(R.id.personalprofile_fullname);
		birthdayText = (TextView)findViewById(R.id.personalprofile_birthday);
		idCardEdit = (EditText)findViewById(R.id.personalprofile_CMND);
		emailEdit= (EditText)findViewById(R.id.personalprofile_email);
		phoneEdit= (EditText)findViewById(R.id.personalprofile_phone);
		statusEdit = (EditText)findViewById(R.id.personalprofile_status);
		addressEdit= (EditText)findViewById(R.id.personalprofile_address);
		maleRadio = (RadioButton)findViewById(R.id.personalprofile_Nam);
		femaleRadio = (RadioButton)findViewById(R.id.personalprofile_Nu);
		nationalityEdit= (EditText)findViewById(R.id.personalprofile_nationality);
		registerTimeText = (TextView)findViewById(R.id.personalprofile_registertime);
		userIdText = (TextView)findViewById(R.id.personalprofile_userID);
		// Each view is filled from the shared dialog data. Amounts go through formatMagnitude, ids
		// and counts through Short, Long or Integer.toString, and times through formatDate.
		goldText.setText(StudioUtils.formatMagnitude(dialog.gold));
		berrisText.setText(StudioUtils.formatMagnitude(dialog.berries));
		levelText.setText(Short.toString(dialog.level));
		fullNameEdit.setText(dialog.fullName);
		birthdayText.setText(StudioUtils.formatDate(dialog.birthday));
		idCardEdit.setText(Long.toString(dialog.idCard));
		emailEdit.setText(dialog.email);
		phoneEdit.setText(Long.toString(dialog.phone));
		statusEdit.setText(dialog.status);
		addressEdit.setText(dialog.address);
		nationalityEdit.setText(dialog.nationality);
		registerTimeText.setText(StudioUtils.formatDate(dialog.registerTime));
		userIdText.setText(Integer.toString(dialog.userId));
		// A gender of 0 checks the female button, and any other value checks the male button.
		if (dialog.gender==0) {
			femaleRadio.setChecked(true);
		}else{
			maleRadio.setChecked(true);
		}
		slideInLeft    = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
		slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
		slideInRight    = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
		
		thanhTichList = (ListView) findViewById(R.id.listViewThanhtich);  
		// Runs last, once every view has been looked up and filled from dialog.
		sendInitPackets();
		

	}

	/**
	 * The gesture detector sees every touch first, but its result is ignored and the superclass
	 * decides the return value.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event){
		gestureDetector.onTouchEvent(event);

		return super.onTouchEvent(event);
	}
}
