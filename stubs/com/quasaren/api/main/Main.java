// Plain stand-in for the mod's account sign-in service: not the real code.
package com.quasaren.api.main;

/**
 * Sign-in entry point. The service cannot be reached from here: no network call is made, and
 * every attempt reports failure to its callbacks at once.
 */
public class Main {

    public static boolean BUSY = false;

    public static void login(API api, Credentials credentials) {
        if (api != null && api.getLoginPost() != null) {
            api.getLoginPost().onFail();
        }
    }
}
