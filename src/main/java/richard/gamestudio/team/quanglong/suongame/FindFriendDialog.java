/*
 * Search dialog that looks up a friend by numeric ID. The search button and the keyboard search
 * action both call search, which sends the ID as an int in packet 551. Back and outside taps
 * cannot cancel it; only the close button dismisses it.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.R;

public class FindFriendDialog extends BaseDialog implements View.OnClickListener {
    private Button searchButton;
    private Button closeButton;
    EditText searchInput;

    public FindFriendDialog(Context context) {
        // The cast requires an Activity; passing another Context throws ClassCastException.
        super((Activity) context);
        this.setContentView(R.layout.custom_dialog_find_friend);
        this.setCancelable(false);
        searchInput = (EditText) findViewById(R.id.dialog_find_edtsearch);
        searchButton = (Button) findViewById(R.id.dialog_findfriends_button_search);
        closeButton = (Button) findViewById(R.id.dialog_findfriedn_button_thoat);
        searchButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        searchInput.setOnEditorActionListener(new SearchActionListener(this));
    }

    final void search(String text) {
        // Empty input shows a prompt instead of sending.
        if (text.isEmpty()) {
            BaseStudioActivity.showMessage("Để tìm kiếm. Hãy nhập ID của bạn bè");
        } else {
            try {
                Packet packet = new Packet((short) 551);
                // Non-numeric or out-of-range text such as "abc" or "99999999999" (above
                // 2147483647) makes parseInt throw; the exception is logged and nothing is sent.
                packet.putInt(Integer.parseInt(text));
                BaseStudioActivity.client.send(packet);
            } catch (Exception ex) {
                Log.e("TAG", ex.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_findfriends_button_search:
                search(searchInput.getText().toString());
                break;
            // Any other registered view, here only the close button, closes the dialog.
            default:
                this.dismiss();
                break;
        }
    }
}
