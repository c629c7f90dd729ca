// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl.util.glu;

public class Project {
    public static void gluPerspective(float fovy, float aspect, float zNear, float zFar) {
    }
}
