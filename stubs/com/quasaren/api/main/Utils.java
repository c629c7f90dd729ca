// Plain stand-in for the mod's account sign-in service: not the real code.
package com.quasaren.api.main;

import java.io.IOException;

/** Helpers of the sign-in service. Nothing is stored and nothing is sent. */
public class Utils {

    /** No stored credentials: the user is not signed in. */
    public static Credentials getCredentials() {
        return null;
    }

    /** The service cannot be reached; no request leaves this machine. */
    public static String getHTTPResponse(String url, String... params) throws IOException {
        throw new IOException("The account service is not available: " + url);
    }
}
