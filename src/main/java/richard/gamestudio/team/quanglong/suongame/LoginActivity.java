/*
 * Runs the login screen: it builds the form and a fixed row of game thumbnails, restores saved
 * credentials, and sends either a username/password sign-in or an account-email sign-in over the
 * shared client. connectServer builds that client when none is running and attaches
 * LoginResponseHandler and the stop and error callbacks, so replies are handled outside this
 * class. A static lastClickTime throttles attempts, and one ProgressDialog covers each attempt.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.meetme.android.horizontallistview.HorizontalListView;

import java.util.ArrayList;
import java.util.Vector;
import java.util.regex.Pattern;

import richard.appteam.earn.BaseService;
import richard.appteam.earn.ScreenBroadCastReciever;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.PlayerInfo;

import viet.casino.bigfun.R;

public class LoginActivity extends BaseStudioActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    Button signUpButton;
    Button signInButton;
    Button signInFbButton;
    EditText passwordInput;
    SignUpDialog signUpDialog;
    HorizontalListView gameList;
    private GameItemAdapter gameAdapter;
    private ArrayList gameItems = new ArrayList();
    ArrayList pendingItems = new ArrayList();
    EditText usernameInput;
    /**
     * Null whenever hideProgress has dismissed the dialog; showProgress creates a dialog only
     * while this is null.
     */
    ProgressDialog progressDialog = null;
    /**
     * Static, so the throttle window is shared by every instance. It is stamped only when a
     * request is actually sent and is reset to 0 in onCreate.
     */
    public static long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (client != null) {
            // Command 599 goes out on any client left from an earlier screen, before the shared
            // reference is dropped below.
            Packet packet = new Packet((short) 599);
            client.send(packet);
        }

        if (PreferenceStore.getInt2(instance, "golbal") == 0) {
            new IpInfoTask(instance).execute();
        }
        ScreenBroadCastReciever.register(this, BaseService.class);
        NetworkClient.instanceCount++;
        setContentView(R.layout.layout_login);

        usernameInput = (EditText) findViewById(R.id.edt_username);

        passwordInput = (EditText) findViewById(R.id.edt_password);

        // Must come after both EditText fields are looked up, because the posted runnable writes
        // into them.
        loadSavedCredentials();


        signInButton = (Button) findViewById(R.id.btn_signin);
        signInButton.setOnClickListener(this);

        signUpButton = (Button) findViewById(R.id.btn_signup);



        signUpButton.setOnClickListener(this);
        signInFbButton = (Button) findViewById(R.id.btn_signin_fb);

        signInFbButton.setOnClickListener(this);
        gameList = (HorizontalListView) findViewById(R.id.list_game_other);

        gameItems.add(new GameItem(R.drawable.ic_game_bau_cua));
        gameItems.add(new GameItem(R.drawable.ic_game_xocdia));
        gameItems.add(new GameItem(R.drawable.ic_game_taixiu));
        gameAdapter = new GameItemAdapter(this, gameItems);
        gameList.setAdapter(gameAdapter);
        gameList.setOnItemClickListener(this);

        // Clears the shared client so the next sign-in makes connectServer build a fresh one wired
        // to this activity.
        client = null;

        // Fresh shared profile object that a 550 reply later fills through readFullInfo.
        dialog = new PlayerInfo();

        // Mutes the system stream when the "isMusic" preference is true; any exception from the
        // audio service is ignored so setup still finishes.
        try {
            ((AudioManager) this.getSystemService(AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_SYSTEM, PreferenceStore.getBoolean2(this, "isMusic"));
        } catch (Exception e) {
        }

        lastClickTime = 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Drops a live client when the user comes back to this screen, so the next attempt starts
        // a new one with this activity's handlers.
        if (client != null && client.isRunning()) {
            client.disconnect();
            client = null;
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        showShortToast(getString(R.string.update));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_signup:
                signUpDialog = new SignUpDialog(this);

                if (!signUpDialog.isShowing()) {
                    signUpDialog.show();
                }
                break;
            case R.id.btn_signin:
                signIn();
                break;
            case R.id.btn_signin_fb:
                signInWithGoogle();
                break;
            default:
                showToast(getString(R.string.update));
                break;
        }
    }

    private void signIn() {
        // The progress dialog goes up first, so every early exit below has to hide it again.
        showProgress();
        // Checks run in order: network, then the 6000 ms throttle, then the fields. Example: a
        // send at 10000 ms and a tap at 14000 ms give 4000 < 6000, so the tap is dropped silently.
        if (!isNetworkAvailable()) {
            hideProgress();
            showShortToast("Kiểm tra kết nối Internet");
        } else if (System.currentTimeMillis() - lastClickTime < 6000L) {
            // ignore repeated attempts within a short interval
            hideProgress();
        } else {
            String username = usernameInput.getText().toString();
            String password = passwordInput.getText().toString();
            // Any failed check sets this, and both field errors can show in the same pass.
            boolean cancel = false;


            if (username.isEmpty()) {
                usernameInput.setError(getString(R.string.error_username));
                cancel = true;
            } else {
                Patterns.EMAIL_ADDRESS.matcher(username).matches();
            }

            if (password.isEmpty()) {
                passwordInput.setError(getString(R.string.error_password));
                cancel = true;
            }

            if (cancel) {
                hideProgress();
            } else {
                // Stamped before connecting, so a second tap within 6000 ms is ignored even if
                // this connection later fails.
                lastClickTime = System.currentTimeMillis();
                ((LoginActivity) instance).connectServer();
                // Command 93 carries the username and then the password. The answer is handled by
                // the LoginResponseHandler that connectServer has just attached.
                Packet packet = new Packet((short) 93);
                packet.putString(usernameInput.getText().toString());
                packet.putString(passwordInput.getText().toString());
                client.send(packet);


                // The credentials are saved as typed as soon as the request goes out, before any
                // reply, so loadSavedCredentials restores them even after a rejected login.
                PreferenceStore.putString(this, "USER_NAME", usernameInput.getText().toString());
                PreferenceStore.putString(this, "USER_PAS", passwordInput.getText().toString());
            }
        }
    }

    private void signInWithGoogle() {
        showProgress();
        // connectServer runs before the network and throttle checks, so a client can be started
        // for an attempt that is then dropped.
        connectServer();
        if (!isNetworkAvailable()) {
            hideProgress();
            showToast(getString(R.string.check_connect_internet));
        } else if (System.currentTimeMillis() - lastClickTime < 6000L) {
            hideProgress();
        } else {
            lastClickTime = System.currentTimeMillis();
            Packet packet = new Packet((short) 96);

            // Command 96 carries the first distinct email-shaped device account name; if there is
            // none, nothing is sent and a toast is shown instead.
            if (!getAccountEmails().isEmpty()) {
                packet.putString((String) getAccountEmails().get(0));
                client.send(packet);
            } else {
                hideProgress();
                showToast("Vui lòng đăng ký và đăng nhập để chơi");
            }
        }
    }
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", "Đăng nhập hệ thống...");
        }
    }

    final void hideProgress() {
        // A dialog that exists but is no longer showing is skipped. The field then stays set, so
        // showProgress will not create another one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void loadSavedCredentials() {
        runOnUiThread(new LoadCredentialsRunnable(this));
    }

    public Vector getAccountEmails() {
        Vector emailVec = new Vector();
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(this).getAccounts();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                boolean isExisted = false;

                if (account != null && account.name != null) {
                    // isExisted starts true and the loop clears it when the name is already in
                    // emailVec, so true here means the name should be added.
                    isExisted = true;
                    for (Object em : emailVec) {
                        if (((String) em).equals(account.name)) {
                            isExisted = false;
                            break;
                        }
                    }
                }

                if (isExisted) {
                    emailVec.addElement(account.name);
                }
            }
        }
        return emailVec;
    }

    public void connectServer() {
        // Reuses a running client. Otherwise a new one is given the message handler and the
        // reconnect-failure and stop callbacks, and is started before the caller sends its packet.
        if (client == null || !client.isRunning()) {
            client = new NetworkClient();
            client.listenerOne = new LoginResponseHandler(this);
            client.onReconnectFail = new LoginConnectionErrorCallback(this);
            client.onStop = new ReturnToLoginCallback(this);
            client.start();
        }
    }
}
