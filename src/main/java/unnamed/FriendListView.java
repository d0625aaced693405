/*
 * Full-screen chat dialog with a friend list, a message area and an input box. onCreate finds the
 * views, opens a preset friend's chat if there is one, wires this package's listeners to the
 * buttons and list, fills the list, and installs handlers into ChatScreenHelper's static listener
 * slots. The listeners read and write this dialog's partner fields and canSend. refreshFriendList
 * and showChatMessages rebuild the list and the message rows from the entries and chats held on
 * BaseStudioActivity.dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.nguyen.FriendListAdapter;

import viet.casino.bigfun.R;

public class FriendListView extends Dialog {
   /**
    * Static so that code holding no dialog instance, such as MessageRowBuilder and
    * refreshFriendList, can build views; each constructor overwrites it with the newest parent.
    */
   static Context context;

   Button sendButton;
   Button detailButton;
   Button findFriendButton;

   ScrollView scrollView;
   EditText inputView;

   /**
    * Static and assigned in onCreate; refreshFriendList uses it without an instance, so it needs
    * onCreate to have run first.
    */
   static ListView friendListView;

   TextView nameView;
   TextView statusView;
   ImageView avatarView;

   LinearLayout contentLayout;
   RelativeLayout infoLayout;

   /**
    * When set before the dialog is created, onCreate opens this player's chat straight away.
    */
   PlayerInfo friend;

   boolean hasChatTarget = false;
   boolean isFriendChat = false;
   /**
    * Cleared after each send; the server's reply to the send (593 or 595) sets it back to true,
    * as does onCreate with a preset friend.
    */
   boolean canSend = true;

   /**
    * Partner fields of the open chat: the id is matched against FriendChatInfo.userId and message
    * senders, and the session goes into friend-chat packets; -1 means no partner yet.
    */
   public String chatPartnerName = "";
   public int chatPartnerId = -1;
   public short chatPartnerSession = -1;

   /**
    * User id given to the FriendEntry that FriendRequestReplyListener adds when a friend request
    * is accepted.
    */
   static int pendingFriendId = -1;
   /**
    * Set only by the two-argument constructor; CloseDialogListener restores it as the lobby
    * listener on close.
    */
   CompletionListener callback = null;

   public static Animation blinkAnimation;

   public FriendListView(Context parent) {
      super(parent, android.R.style.Theme_NoTitleBar_Fullscreen);
      context = parent;
   }

   public FriendListView(Context parent, CompletionListener callback) {
      super(parent, android.R.style.Theme_NoTitleBar_Fullscreen);
      context = parent;
      this.callback = callback;
   }

   /**
    * Builds a new adapter from the current friendEntries, so entries added elsewhere appear; with
    * a null list it only logs and keeps the old adapter.
    */
   public static void refreshFriendList() {
      if (BaseStudioActivity.dialog.friendEntries != null) {
         friendListView.setAdapter(new FriendListAdapter(context,
               BaseStudioActivity.dialog.friendEntries));
      } else {
         Log.e("Danh sach ban b\u00e8:", "Null");
      }

      // Posted to the list view's queue, so FriendListRefresher2 runs on a later pass of the UI
      // thread, after this call returns.
      friendListView.post(new FriendListRefresher2());
   }

   /**
    * Clears the message area, then queues one MessageRowBuilder for each chat that has messages; a
    * builder adds rows only when its chat's userId equals chatPartnerId.
    */
   public void showChatMessages() {
      contentLayout.removeAllViews();

      // show all old messages
      for (int i = 0; i < BaseStudioActivity.dialog.friendChats.size(); i++) {
         if (BaseStudioActivity.dialog.friendChats.elementAt(i).messages.size() > 0)
            BaseStudioActivity.activity
                  .runOnUiThread(new MessageRowBuilder(this, i));
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      requestWindowFeature(Window.FEATURE_NO_TITLE); // this line must be
                                                     // before setContentView!!!

      getWindow().setBackgroundDrawableResource(
            R.color.transparentDialog);
      getWindow().setLayout(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
      getWindow().getAttributes().windowAnimations = R.style.dialog_animation_left;
      // The views looked up below live in this layout, so setContentView must come before
      // findViewById.
      setContentView((RelativeLayout) LayoutInflater.from(context).inflate(
            R.layout.custom_dialog_chat, null));

      getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      setCancelable(false);

      blinkAnimation = AnimationUtils.loadAnimation(context,
            R.anim.blink);

      scrollView = (ScrollView) findViewById(R.id.dialog_chat_scrollView1);
      findFriendButton = (Button) findViewById(R.id.dialog_chat_findFriend);
      friendListView = (ListView) findViewById(R.id.dialog_chat_lvFriends);
      contentLayout = (LinearLayout) findViewById(R.id.dialog_chat_layout_content);
      nameView = (TextView) findViewById(R.id.custom_dialog_chat_chating_tvname);
      statusView = (TextView) findViewById(R.id.custom_dialog_chat_chating_tvStatus);
      avatarView = (ImageView) findViewById(R.id.custom_dialog_chat_chating_imgavatar);
      infoLayout = (RelativeLayout) findViewById(R.id.custom_dialog_chat_chating_relativeLayoutInfo);
      inputView = (EditText) findViewById(R.id.dialog_chat_eInputChat);
      sendButton = (Button) findViewById(R.id.dialog_chat_btnSend);
      detailButton = (Button) findViewById(R.id.dialog_chat_xemchitiet);

      // set data for chatting layout with friend
      if (friend != null) {
         // A preset friend opens with sending allowed and the partner fields filled, as if that
         // friend had been tapped in the list.
         canSend = true;
         hasChatTarget = true;
         infoLayout.setVisibility(View.VISIBLE);
         chatPartnerName = friend.fullName;
         chatPartnerId = friend.userId;
         chatPartnerSession = friend.sessionId;

         nameView.setText(chatPartnerName);
         statusView.setText(friend.status);

         showChatMessages();
      }

      // quit dialog when press detail button
      detailButton.setOnClickListener(new DismissDialogListener(this));

      // open the dialog to find a friend to chat with
      findFriendButton.setOnClickListener(new OpenSuonGameListener(this));

      // open chat content with friend when press to list friend item
      friendListView.setOnItemClickListener(new FriendItemClickListener(this));

      sendButton.setOnClickListener(new SendMessageListener(this));

      Button closeButton = (Button) findViewById(R.id.dialog_chat_buttonClose);
      closeButton.setOnClickListener(new CloseDialogListener(this));

      // refresh contact list
      refreshFriendList();

      // These replace whatever handlers ChatScreenHelper held, so its incoming events reach this
      // dialog until the handlers are swapped again, as CloseDialogListener does.
      ChatScreenHelper.errorListener = new FriendOnlineHandler(this);
      ChatScreenHelper.pingListener = new SessionStatusHandler(this);
      ChatScreenHelper.sessionListener = new UserOnlineHandler(this);
      ChatScreenHelper.lobbyListener = new FriendListRefresher(this);
      ChatScreenHelper.leaveListener = new FriendListUpdater(this);
      ChatScreenHelper.inviteListener = new ChatListUpdater(this);
      ChatScreenHelper.presenceListener = new FriendRequestReplyListener(this);
   }
}
