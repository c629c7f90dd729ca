// Plain stand-in for the mod's account sign-in service: not the real code.
package com.quasaren.api.main;

import java.util.Map;

/** Callbacks of a sign-in attempt. */
public interface ILoginPost {

    void onUpdateThreadStart();

    void onThreadTick();

    void onFail();

    boolean onLoginComplete(Map<String, String> params);
}
