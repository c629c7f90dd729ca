// Plain stand-in for the mod's account sign-in service: not the real code.
package com.quasaren.api.main;

import java.util.HashMap;
import java.util.Map;

/**
 * A sign-in request. The service cannot be reached, so no request ever becomes the signed-in
 * instance and getInstance() stays null ("not signed in").
 */
public class API {

    public enum APIType {
        LOGIN,
        LOGIN_WITH_UPDATE
    }

    private static API instance;

    private final APIType type;
    private final ILoginPost post;
    private final String version;
    private final Map<String, Object> userData = new HashMap<>();

    public API(APIType type, ILoginPost post, String version) {
        this.type = type;
        this.post = post;
        this.version = version;
    }

    public static API getInstance() {
        return instance;
    }

    public APIType getType() {
        return type;
    }

    public ILoginPost getLoginPost() {
        return post;
    }

    public String getVersion() {
        return version;
    }

    public Map<String, Object> getUserData() {
        return userData;
    }
}
