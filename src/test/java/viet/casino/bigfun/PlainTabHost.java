package viet.casino.bigfun;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Robolectric's TabHost shadow finds the tab bar only under an activity: with these, a dialog's tabs run Android's own code (given to every run in robolectric.properties). */
@Implements(TabHost.class)
public class PlainTabHost extends ShadowViewGroup {

    /**
     * An empty TabSpec shadow too, so Android's own TabSpec code runs.
     */
    @Implements(TabHost.TabSpec.class)
    public static class PlainTabSpec {
    }
}
