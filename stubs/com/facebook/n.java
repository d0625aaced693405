package com.facebook;

/**
 * Stands in for the Facebook SDK's callback-manager factory (not part of the app: the share and
 * sign-in service is not rebuilt). a() makes a new callback manager, which the app only hands to
 * BaseStudioActivity.shareLink; that shares through a plain Android intent.
 */
public class n {

    public static n a() {
        return new n();
    }
}
