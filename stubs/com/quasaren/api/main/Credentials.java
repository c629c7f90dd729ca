// Plain stand-in for the mod's account sign-in service: not the real code.
package com.quasaren.api.main;

/** A stored user name and password pair. */
public class Credentials {

    private final String username;
    private final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
