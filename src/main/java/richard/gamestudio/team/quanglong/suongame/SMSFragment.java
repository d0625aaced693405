/*
 * An Activity, not a fragment, that only shows the fragment_sms layout and holds no logic of its
 * own.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.app.Activity;
import android.os.Bundle;

import viet.casino.bigfun.R;

public class SMSFragment extends Activity {

    public SMSFragment() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sms);
    }
}
