// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/** No OpenGL: every call does nothing and every query returns zero/false. */
public final class GL11 {
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_TRIANGLES = 4;
    public static final int GL_QUADS = 7;
    public static final int GL_DEPTH_BUFFER_BIT = 0x100;
    public static final int GL_STENCIL_BUFFER_BIT = 0x400;
    public static final int GL_NEVER = 0x200;
    public static final int GL_EQUAL = 0x202;
    public static final int GL_ALWAYS = 0x207;
    public static final int GL_SRC_ALPHA = 0x302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
    public static final int GL_CURRENT_COLOR = 0xB00;
    public static final int GL_CULL_FACE = 0xB44;
    public static final int GL_LIGHTING = 0xB50;
    public static final int GL_FOG = 0xB60;
    public static final int GL_DEPTH_TEST = 0xB71;
    public static final int GL_STENCIL_TEST = 0xB90;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_TEXTURE_2D = 0xDE1;
    public static final int GL_TEXTURE_HEIGHT = 0x1001;
    public static final int GL_FLAT = 0x1D00;
    public static final int GL_SMOOTH = 0x1D01;
    public static final int GL_KEEP = 0x1E00;
    public static final int GL_REPLACE = 0x1E01;
    public static final int GL_COMPILE = 0x1300;
    public static final int GL_NEAREST = 0x2600;
    public static final int GL_TEXTURE_MAG_FILTER = 0x2800;
    public static final int GL_TEXTURE_MIN_FILTER = 0x2801;
    public static final int GL_TEXTURE_BINDING_2D = 0x8069;
    public static final int GL_UNSIGNED_BYTE = 0x1401;
    public static final int GL_RGBA = 0x1908;
    public static final int GL_RGBA8 = 0x8058;

    private GL11() {}

    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    /**
     * A capability reads as disabled even after glEnable, whereas OpenGL reports the state that
     * was actually set.
     */
    public static boolean glIsEnabled(int cap) { return false; }
    public static boolean glGetBoolean(int pname) { return false; }
    public static int glGetInteger(int pname) { return 0; }
    /**
     * The buffer is left as passed in, so callers read back what it held before; OpenGL writes the
     * queried values into it.
     */
    public static void glGetInteger(int pname, IntBuffer params) {}
    public static void glGetFloat(int pname, FloatBuffer params) {}
    public static int glGetTexLevelParameteri(int target, int level, int pname) { return 0; }
    /**
     * Always 0, which is GL_NO_ERROR, so checks for GL errors never fire here.
     */
    public static int glGetError() { return 0; }
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glTranslated(double x, double y, double z) {}
    public static void glRotatef(float angle, float x, float y, float z) {}
    public static void glRotated(double angle, double x, double y, double z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glScaled(double x, double y, double z) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glColor4d(double r, double g, double b, double a) {}
    public static void glColorMask(boolean r, boolean g, boolean b, boolean a) {}
    public static void glBlendFunc(int sfactor, int dfactor) {}
    public static void glShadeModel(int mode) {}
    public static void glStencilMask(int mask) {}
    public static void glStencilFunc(int func, int ref, int mask) {}
    public static void glStencilOp(int fail, int zfail, int zpass) {}
    public static void glClear(int mask) {}
    public static void glViewport(int x, int y, int width, int height) {}
    /**
     * 0 is what OpenGL returns when it cannot create the lists, so callers that check for it see a
     * failure; OpenGL otherwise returns a fresh nonzero base.
     */
    public static int glGenLists(int range) { return 0; }
    public static void glNewList(int list, int mode) {}
    public static void glEndList() {}
    public static void glCallList(int list) {}
    public static void glBegin(int mode) {}
    public static void glEnd() {}
    public static void glVertex3f(float x, float y, float z) {}
    public static void glTexCoord2f(float s, float t) {}
    public static void glNormal3f(float nx, float ny, float nz) {}
    /**
     * In OpenGL, 0 names the default texture, so every caller gets that shared name here rather
     * than an unused one.
     */
    public static int glGenTextures() { return 0; }
    public static void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, java.nio.ByteBuffer pixels) {}
    public static void glTexParameteri(int target, int pname, int param) {}
}
