// Plain stand-in for the host (bundled library): not the real code.
package com.mojang.authlib;

public class GameProfile {
}
