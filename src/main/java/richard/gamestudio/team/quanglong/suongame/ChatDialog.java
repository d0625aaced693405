/*
 * Chat dialog that sends either typed text or a tapped emoticon's name as packet 926 through the
 * shared client, then closes. Layout and listeners are set up in onCreate, so the views exist only
 * once the dialog has been created for display.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import unnamed.EmoticonAdapter;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public class ChatDialog extends BaseDialog implements View.OnClickListener,AdapterView.OnItemClickListener{

    private EditText messageInput;
    private ImageButton sendButton;
    private ImageButton closeButton;
    private GridView emoticonGrid;
    private EmoticonAdapter emoticonAdapter;

    public ChatDialog(Context context) {
        super(context);
    }

    /**
     * Closes the dialog after each send.
     */
    private void sendMessage(String text) {
        Packet packet = new Packet((short) 926);
        packet.putString(text);
        BaseStudioActivity.client.send(packet);
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
            case R.id.btn_send:
                String msg = messageInput.getText().toString();
                // Empty text is ignored and the dialog stays open; whitespace-only text is still
                // sent.
                if (!msg.isEmpty()) {
                    sendMessage(msg);
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dalog_chat);
        this.messageInput = (EditText)findViewById(R.id.edt_chat);
        this.sendButton = (ImageButton)findViewById(R.id.btn_send);
        this.sendButton.setOnClickListener(this);
        this.closeButton = (ImageButton)findViewById(R.id.btn_close);
        this.closeButton.setOnClickListener(this);

        this.emoticonGrid = (GridView)findViewById(R.id.grid_icon);
        // The grid shows GameGlobals.emoticonIndexes, while a tapped position indexes
        // emoticonNames, so the two arrays must line up by position.
        this.emoticonAdapter = new EmoticonAdapter(this.getContext(), GameGlobals.emoticonIndexes);
        this.emoticonGrid.setAdapter(emoticonAdapter);
        emoticonGrid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The emoticon's name goes out as ordinary chat text.
        sendMessage(GameGlobals.emoticonNames[position]);
    }
}
