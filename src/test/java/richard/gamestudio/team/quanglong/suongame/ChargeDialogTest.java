/*
 * Takes the top-up dialog through its card tab and its SMS list. Neither adds gold while the test
 * server's static billing flag is off, and an SMS purchase credits gold once the flag is on.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import gameserver.GameServer;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;

public class ChargeDialogTest extends DialogsTestBase {

    @After
    public void unpaid() {
        // The flag is static, so it is put back after every test to keep later tests unpaid.
        GameServer.billingPays = false;
    }

    @Test
    public void topUpByCardAndSmsIsUnpaidUnlessBillingPays() {
        // Region 1 lets the charge button open the dialog; with region 2 the lobby shows a toast
        // instead, as IpInfoTaskTest checks.
        PreferenceStore.putInt(app, "golbal", 1);
        ChooseGameActivity lobby = login("an");
        ChargeDialog charge = open(lobby);
        ((TabHost) charge.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        // the gateway spinner tells its selection once its tab is laid out
        waitFor(() -> charge.findViewById(R.id.spinner1).isLaidOut());
        // Runs the pending main-loop work so the spinner's selection is reported before the card
        // is sent.
        pump(0);
        ((EditText) charge.findViewById(R.id.edt_card)).setText("123456789");
        ((EditText) charge.findViewById(R.id.edt_seri)).setText("987654321");
        charge.findViewById(R.id.btn_send_card).performClick();
        waitFor(() -> "Nạp thẻ viettel không thành công: chưa thanh toán".equals(ShadowToast.getTextOfLatestToast()));
        // The card number is kept in preferences even though the top-up failed.
        assertEquals("123456789", PreferenceStore.getString2(app, "card"));

        ListView sms = open(lobby).findViewById(R.id.list_sms);
        assertEquals(3, sms.getAdapter().getCount());
        shadowOf(sms).performItemClick(0);
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("smsto:881", sent.getDataString());
        // Starting the SMS intent alone leaves the gold at 50000.
        assertEquals(50000, BaseStudioActivity.dialog.gold);

        GameServer.billingPays = true;
        shadowOf(sms).performItemClick(0);
        // With billing on, the same item credits 20000, taking 50000 to 70000.
        waitFor(() -> BaseStudioActivity.dialog.gold == 70000);
        waitFor(() -> "Nạp SMS thành công: 20000 gold".equals(ShadowToast.getTextOfLatestToast()));
    }

    private ChargeDialog open(ChooseGameActivity lobby) {
        waitFor(() -> lobby.findViewById(R.id.btn_charging).isEnabled());
        lobby.findViewById(R.id.btn_charging).performClick();
        return dialogOf(ChargeDialog.class);
    }
}
