/*
 * Checks the three server prompts about new versions. Each prompt's agree button opens the store
 * page of the package it names. Two update notices that arrive close together show only one
 * dialog.
 */
package richard.gamestudio.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;
import viet.casino.bigfun.ServiceAction;

public class ServerPromptTest extends DialogsTestBase {

    @Test
    public void newVersionNoticeAndUpdateCheckOpenTheStore() {
        login("an");
        // The dialog shown here has an OK button whose click opens the market URI for the package
        // the notice named.
        deliver(3, "9.9", "viet.casino.bigfun");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("market://details?id=viet.casino.bigfun", nextStarted().getDataString());

        deliver(5, "Đã có bản Big Fun mới", "viet.casino.bigfun.moi");
        // This notice starts ServiceAction. Starting the service by hand runs its listener, and
        // the listener shows the notice's message.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ServiceAction.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ServiceAction.class, service).create().startCommand(0, 1);
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Đã có bản Big Fun mới", shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=viet.casino.bigfun.moi", nextStarted().getDataString());

        // Counts the dialogs shown so far, so the test can require exactly one more dialog for the
        // two update notices.
        int shown = ShadowDialog.getShownDialogs().size();
        deliver(21, 1L);
        deliver(21, 2L);
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
        // The extra pause gives a second prompt time to appear; the count must still have risen by
        // only one.
        pump(100);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog update = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Game đã có phiên bản mới. Bạn có muốn cập nhật không?", shadowOf(update).getMessage().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=viet.casino.bigfun", nextStarted().getDataString());
    }
}
