/*
 * Builds the game-selection screen and sends the packets behind its header buttons. onCreate loads
 * the layout and starts four panel animations, sends packet 555 and sets a GamePacketHandler as
 * client.listenerTwo. It then fills a cover-flow gallery with six GameItems and a button row with
 * one mini-game item, each item carrying the action its click runs. Header clicks send packets
 * 1000, 518 or 1090, disable the pressed control and post a delayed task after 3000 ms. Static
 * text views, friendsIcon and sharedListener are set in onCreate for other code to reach. onResume
 * reports a stored mission id with packet 1092 when its stored package name is among the installed
 * packages.
 */
package viet.casino.bigfun;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.GameItem;
import richard.gamestudio.team.nguyen.ConfirmDialog;
import richard.gamestudio.team.nguyen.gallery.CoverFlowAdapter;
import richard.gamestudio.team.nguyen.gallery.FancyCoverFlow;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.IpInfoTask;
import richard.gamestudio.team.quanglong.suongame.SettingDialog;

import unnamed.FriendChatInfo;
import unnamed.ChatScreenHelper;

public class ChooseGameActivity extends BaseStudioActivity implements View.OnClickListener {
    /**
     * Set in onCreate to an AnimateChargingButtonAction, and the same object is also handed to
     * ChatScreenHelper.lobbyListener.
     */
    public static  CompletionListener sharedListener;
    /**
     * Static and assigned only in onCreate; updateUserInfo does nothing until all three are
     * non-null.
     */
    public static TextView goldText,berriesText,nameText;
    private RelativeLayout topMenuLayout;
    private LinearLayout logoLayout;
    private RelativeLayout bottomLayout;
    private RelativeLayout minigameLayout;
    private LinearLayout minigameList;

    // cac chieu
    private Animation topMenuAnim;
    private Animation logoAnim;
    private Animation bottomAnim;
    private Animation slideInTopAnim;

    /**
     * The cover-flow icon at position i is taken from element i, so the order of addElement calls
     * fixes the gallery order.
     */
    Vector gameItems;
    private Vector minigameItems;
    public boolean isActive=true;
    RelativeLayout missionLayout;

    int pendingCount=0;
    /**
     * Holds the last charging (518) or mission (1090) packet sent from onClick.
     */
    Packet pendingPacket = null;


    //fiend list cuoc no
    public static ImageView friendsIcon;
    Animation blinkAnim;


    /**
     * Adds a square button whose side is one seventh of the display height; for a 1920 px tall
     * display that is 1920/7 = 274 px. The click listener keeps a reference to the item, so the
     * item's action is what runs.
     */
    protected void addGameButton(GameItem gameItem)
    {
        Button calSampleBtn = new Button(ChooseGameActivity.this);
        int y=getWindowManager().getDefaultDisplay().getHeight();
        int x =y/7;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(x, x);
        lp.setMargins(5, 5, 5, 3);
        calSampleBtn.setLayoutParams(lp);
        calSampleBtn.setBackgroundResource(gameItem.iconRes);
        calSampleBtn.setOnClickListener(new ClickActionListener(this, gameItem));
        minigameList.addView(calSampleBtn);
    }
    // update gold len man hinh
    public void updateUserInfo() {
        // The three views are assigned together in onCreate, so before onCreate has run this
        // returns without posting the UI update.
        if (nameText == null || goldText == null || berriesText == null)
            return;
        // runOnUiThread
        instance.runOnUiThread(new GameHeaderUpdater(this));
    }
// xy ly su kien bam nut back
    public void onBackPressed() {
        // Back never finishes the activity directly; the dialog's listener, a GoToLoginAction,
        // decides what follows.
        ExitDialog dialog = new ExitDialog(activity);
        dialog.listener = new GoToLoginAction(this);
        dialog.show();
    }

    //su kiem click
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choosegame_personalprofile:
                RelativeLayout btn = (RelativeLayout) findViewById(R.id.choosegame_personalprofile);
                // The profile view is disabled before packet 1000 is sent, so further taps send
                // nothing until the delayed EnablePersonalProfileTask runs 3000 ms later.
                btn.setEnabled(false);
                client.send(new Packet((short) 1000));
                launchActivity(PersonalProfileActivity.class);
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                Handler handler = new Handler();
                handler.postDelayed(new EnablePersonalProfileTask(this), 3000);
                break;
            case R.id.btn_list_friends:
                BaseStudioActivity.showShortToast(getString(R.string.update));
                break;
            case R.id.btn_email:
                BaseStudioActivity.showShortToast(getString(R.string.update));

                break;
            case R.id.btn_charging:
                // A stored value of 0 starts an IpInfoTask; the check below reads the stored value
                // again rather than reusing this one.
                if (PreferenceStore.getInt2(instance,"golbal") == 0) {
                    new IpInfoTask(instance).execute();
                }
                ImageView btn1 = (ImageView) findViewById(R.id.btn_charging);
                // The button is disabled in both branches; when the stored value is 2, only a
                // toast is shown and no delayed task is posted.
                btn1.setEnabled(false);
                if (PreferenceStore.getInt2(instance,"golbal") == 2) {
                        BaseStudioActivity.showShortToast(activity.getString(R.string.update));
                } else {
                    pendingPacket = new Packet((short) 518);
                    client.send(pendingPacket);
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new EnableChargingButtonTask(this), 3000);
                }
               break;
            case R.id.btn_setting:
                new SettingDialog(activity).show();
                break;
            case R.id.layout_mission:
                // Same pattern as charging: disable first, send 1090, then post EnableButtonTask
                // after 3000 ms.
                missionLayout.setEnabled(false);
               pendingPacket = new Packet((short) 1090);
                client.send(pendingPacket);
                Handler handler2 = new Handler();
                handler2.postDelayed(new EnableButtonTask(this), 3000);
                break;
            case R.id.btn_help:
                NoOpAction help=new NoOpAction(this);
                // The help text comes from a string resource, and the dialog gets a NoOpAction as
                // its callback.
                ConfirmDialog dlgHelp = new ConfirmDialog(this,activity.getResources().getString(R.string.huongdan),help);
                dlgHelp.open();
                break;
            case R.id.btn_exit:
                onBackPressed();
                break;
            default:
                // Any clicked view id not matched above only shows this toast.
                showToast("Updating");
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_game);
        // Cleared right after setContentView, before any packet is sent from this screen.
        client.onReconnectFail=null;
        client.send(new Packet((short) 555));
        logoLayout = (LinearLayout) findViewById(R.id.choosegame_linearlayout_logo);
        minigameLayout = (RelativeLayout) findViewById(R.id.choosegame_relati_minigame);
        topMenuLayout = (RelativeLayout) findViewById(R.id.choosegame_topmenu);
        bottomLayout = (RelativeLayout) findViewById(R.id.choosegame_bottom);
        topMenuAnim= AnimationUtils.loadAnimation(this, R.anim.push_bot_in);
        logoAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        slideInTopAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
        bottomAnim = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
        logoLayout.setAnimation(logoAnim);
        minigameLayout.setAnimation(slideInTopAnim);
        topMenuLayout.setAnimation(topMenuAnim);
        bottomLayout.setAnimation(bottomAnim);
       missionLayout=(RelativeLayout) findViewById(R.id.layout_mission);
        missionLayout.setOnClickListener(this);
        nameText=(TextView) findViewById(R.id.choosegame_tvName);
        goldText=(TextView) findViewById(R.id.choosegame_tvGold);
        berriesText=(TextView) findViewById(R.id.choosegame_tvBerries);
        // Incoming packets for this screen go to a GamePacketHandler, which holds a reference to
        // this activity.
        client.listenerTwo=new GamePacketHandler(this);
        // Six entries; each pairs a drawable with the action run when that game is chosen.
        gameItems=new Vector<>();
        GameItem gi0=new GameItem();
        gi0.iconRes=R.drawable.choosegame_minigame_quaybai;
        gi0.action=new RunPhomAction(this);
        gameItems.addElement(gi0);
        GameItem gi1=new GameItem();
        gi1.iconRes=R.drawable.ic_game_duangua;
        gi1.action=new RunDuaNguaAction(this);
        gameItems.addElement(gi1);

        GameItem gi2=new GameItem();
        gi2.iconRes=R.drawable.ic_game_bau_cua;
        gi2.action=new RunBauCuaAction(this);
        gameItems.addElement(gi2);

        GameItem gi3=new GameItem();
        gi3.iconRes=R.drawable.ic_game_xocdia;
        gi3.action=new RunXocDiaAction(this);
        gameItems.addElement(gi3);
        GameItem gi4=new GameItem();
        gi4.iconRes=R.drawable.ic_game_tienlen_mien_nam;
        gi4.action=new RunTienLenAction(this);
        gameItems.addElement(gi4);
        GameItem gi5=new GameItem();
        gi5.iconRes=R.drawable.ic_game_phom;
        gi5.action=new RunXiDachAction(this);
        gameItems.addElement(gi5);
        // icon list for the cover flow
        int gZ = gameItems.size();
        int[] mImages = new int[gZ];
        for (int i2 = 0; i2 < gZ; i2++) {
             GameItem gameItem2 = (GameItem) gameItems.elementAt(i2);
            mImages[i2] = gameItem2.iconRes;
        }
        FancyCoverFlow mFancyCoverFlow = (FancyCoverFlow) findViewById(R.id.gallery);
        CoverFlowAdapter newAdapter = new CoverFlowAdapter(this,mImages);
        mFancyCoverFlow.setAdapter(newAdapter);
        // Index 1 preselects the second entry, gi1.
        mFancyCoverFlow.setSelection(1, true);
        mFancyCoverFlow.setOnItemClickListener(new GameListItemClickListener(this));
        // One mini-game item; each entry here gets its own button through addGameButton.
        minigameItems=new Vector<>();
        GameItem gi6 = new GameItem();
        gi6.iconRes = R.drawable.choosegame_minigame_banca;
        gi6.action = new OpenBanCaOnceAction(this);
        minigameItems.addElement(gi6);
        minigameList=(LinearLayout) findViewById(R.id.choosegame_linearMinigame);
        int u = minigameItems.size();
        for (int n = 0; n < u; n++) {
            GameItem gItem = (GameItem) minigameItems.elementAt(n);
            addGameButton(gItem);
        }
        friendsIcon = (ImageView) findViewById(R.id.btn_list_friends);
        this.blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blink);
        // Only the first friend chat is checked: the icon blinks when at least one chat exists and
        // that first one is not yet notified.
        if (0 < dialog.friendChats.size() &&!((FriendChatInfo) dialog.friendChats.elementAt(0)).notified) {
            ChooseGameActivity.friendsIcon.setAnimation(blinkAnim);
        }
        // Both ChatScreenHelper listeners are static; onDestroy clears lobbyListener but leaves
        // tableListener set.
        ChatScreenHelper.tableListener = new UpdateCoinTextAction(this);
        sharedListener = new AnimateChargingButtonAction(this);
        ChatScreenHelper.lobbyListener = sharedListener;
        // initActions runs before requireLogin, and a pending slotAction is run once and then set
        // to null so it cannot run again.
        GameGlobals.initActions();
        requireLogin();
        if (GameGlobals.slotAction != null) {
            GameGlobals.slotAction.onComplete();
            GameGlobals.slotAction = null;
        }
        // Called last, after the three header text views are assigned, so the guard in
        // updateUserInfo passes.
        updateUserInfo();
    }

    protected void onDestroy() {
        super.onDestroy();
        ChatScreenHelper.lobbyListener = null;
    }


    /**
     * With apps true every package name is returned; with false only packages whose versionName is
     * non-null are kept.
     */
    private ArrayList getInstalledPackageNames(boolean apps) {
        ArrayList packages = new ArrayList();
        List packs = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = (PackageInfo) packs.get(i);
            if (apps || p.versionName != null) {
                String packageName = p.packageName;
                packages.add(packageName);
            }
        }
        return packages;
    }

    protected void onResume() {
        super.onResume();
        String s = PreferenceStore.getString2(this, "MISSON_PACKAGENAME");
        int mId = PreferenceStore.getInt2(this, "MISSON_ID");
        if (s != null) {
            // Both stored values are cleared before the installed-package check, so a stored
            // mission is reported at most once; mId was read before the reset.
            PreferenceStore.putInt(this, "MISSON_ID", 0);
            PreferenceStore.putString(this, "MISSON_PACKAGENAME", null);
            ArrayList packages = getInstalledPackageNames(false);
            if (packages.contains(s)) {
                // Sent only when the stored package name is among the installed packages, carrying
                // the mission id read above.
                Packet pigin = new Packet((short) 1092);
                pigin.putInt(mId);
                client.send(pigin);
            }
        }
    }
}
