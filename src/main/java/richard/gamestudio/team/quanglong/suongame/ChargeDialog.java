/*
 * Shows the recharge dialog with two tabs, one listing SMS options and one for entering a prepaid
 * card. Tapping an SMS row sends packet 516 with the row's value and the device carrier name. The
 * send button sends packet 505 with the chosen gateway name, card code and serial, then saves the
 * gateway index, card and serial so the next dialog starts filled in. The gateway spinner's
 * selection listener keeps selectedGateway and gatewayIndex in step, and both send paths go
 * through the shared client on BaseStudioActivity.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.ChargeItem;

import viet.casino.bigfun.R;

public class ChargeDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    private TabHost tabHost;
    private ListView smsList;
    private Button cancelButton;
    private Spinner gatewaySpinner;
    private GatewayAdapter gatewayAdapter;
    private ListView cardList;
    /**
     * Position of the chosen gateway in the spinner; first read from preferences, then overwritten
     * on each selection.
     */
    private int gatewayIndex;
    private EditText cardCodeInput;
    private EditText serialInput;
    /**
     * Set only by onItemSelected; the card send path lowercases it, so the spinner must have
     * reported a selection before the send button is tapped.
     */
    private String selectedGateway;

    public ChargeDialog(Activity context, ArrayList smsItems, ArrayList cardItems) {
        super(context);
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation_left;
        this.setContentView(R.layout.custom_dialog_charging);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        tabHost.setCurrentTab(0);

        // Shared layout for every tab title: fills its tab, centered, with 20 by 10 pixel margins.
        RelativeLayout.LayoutParams linearTab = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
        linearTab.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearTab.setMargins(20, 10, 20, 10);

        TabHost.TabSpec spec1 = tabHost.newTabSpec("tab1");
        spec1.setIndicator(context.getString(R.string.sms));
        spec1.setContent(R.id.sms);
        tabHost.addTab(spec1);
        tabHost.setPadding(1, 1, 1, 1);

        TabHost.TabSpec spec2 = tabHost.newTabSpec("tab2");
        spec2.setIndicator(context.getString(R.string.card));
        spec2.setContent(R.id.card);
        tabHost.addTab(spec2);
        tabHost.getTabWidget().setPadding(10, 5, 10, 5);
        tabHost.getTabWidget().setBackgroundColor(0);
        // Styles each tab title: clears the tab background and uses white, 18sp, centered text on
        // the red button drawable.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(0);
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setLayoutParams(linearTab);
            tv.setTextSize(18);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.background_button_dialog_red);
        }
        smsList = (ListView) findViewById(R.id.list_sms);
        cardList = (ListView) findViewById(R.id.list_card);
        // Only the SMS list gets an item click listener, so taps on card list rows do nothing
        // here.
        smsList.setAdapter(new SmsAdapter(this, this.getContext(), smsItems));
        cardList.setAdapter(new CardAdapter(this, this.getContext(), cardItems));

        smsList.setOnItemClickListener(this);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        gatewaySpinner = (Spinner) findViewById(R.id.spinner1);
        // The order of this array fixes the index saved under "getway"; reordering it changes
        // which gateway a stored index restores.
        gatewayAdapter = new GatewayAdapter(this, context, new String[]{"viettel", "mobifone", "vinaphone", "vnmobile", "zing", "vcoin", "gate"});
        gatewaySpinner.setAdapter(gatewayAdapter);
        cardCodeInput = (EditText) findViewById(R.id.edt_card);
        serialInput = (EditText) findViewById(R.id.edt_seri);

        // Restores the last used gateway index, card code and serial; null strings become empty
        // text.
        gatewayIndex = PreferenceStore.getIntWithDefault(BaseStudioActivity.instance, "getway", 0);
        String card = PreferenceStore.getString2(BaseStudioActivity.instance, "card");
        String seri = PreferenceStore.getString2(BaseStudioActivity.instance, "seri");
        cardCodeInput.setText(card == null ? "" : card);
        serialInput.setText(seri == null ? "" : seri);

        gatewaySpinner.setSelection(gatewayIndex);
        gatewaySpinner.setOnItemSelectedListener(this);

        final Button okButton = (Button) findViewById(R.id.btn_send_card);
        okButton.setOnClickListener(this);

    }

    /**
     * Dismisses first, then stores the inputs under the same preference keys the constructor
     * reads, and sends packet 505 with gateway, card code and serial as strings in that order.
     */
    private void sendCardCharge(int gatewayIndex, String gateway, String cardCode, String seri) {
        dismiss();
        PreferenceStore.putInt(getContext(), "getway", gatewayIndex);
        PreferenceStore.putString(getContext(), "card", cardCode);
        PreferenceStore.putString(getContext(), "seri", seri);
        Packet packet = new Packet((short) 505);
        packet.putString(gateway);
        packet.putString(cardCode);
        packet.putString(seri);
        BaseStudioActivity.client.send(packet);
    }

    /**
     * Sends packet 516 with the SMS option's value as a long, followed by the carrier name taken
     * from the device.
     */
    private void sendCharge(long value) {
        String carrierName = BaseStudioActivity.getCarrierName(getContext());
        Packet packet = new Packet((short) 516);
        packet.putLong(value);
        packet.putString(carrierName);
        BaseStudioActivity.client.send(packet);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_send_card:
                // These are the same fields held in cardCodeInput and serialInput, looked up again
                // by id.
                final TextView edt_card = (TextView) findViewById(R.id.edt_card);
                final TextView edt_seri = (TextView) findViewById(R.id.edt_seri);

                String cardCode = edt_card.getText().toString();
                String seri = edt_seri.getText().toString();
                // The gateway is sent lowercased, so a spinner item "Viettel" would go out as
                // "viettel".
                sendCardCharge(gatewayIndex, selectedGateway.toLowerCase(), cardCode, seri);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows of the SMS list are ChargeItem objects; the cast fails for any other item type.
        ChargeItem cardItem = (ChargeItem) parent.getItemAtPosition(position);
        sendCharge(cardItem.getValue());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the name and its position together, so the saved index always matches the gateway
        // that is sent.
        this.selectedGateway = (String) parent.getItemAtPosition(position);
        this.gatewayIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
