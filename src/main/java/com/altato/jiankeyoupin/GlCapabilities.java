/*
 * Finds the largest texture size the device's GL supports by briefly setting up an offscreen EGL
 * context. getMaxTextureSize uses the EGL14/GLES 2.0 path on API 17 and above, uses the EGL10/GLES
 * 1.x path otherwise, and turns any exception into 0. Each path initializes the default display,
 * picks one RGB pbuffer config, creates a 64x64 pbuffer surface and a context, and makes them
 * current. It then reads GL_MAX_TEXTURE_SIZE and unbinds, destroys and terminates in that order. A
 * result of 0 means that no config matched or that the query threw.
 */
package com.altato.jiankeyoupin;

import android.annotation.TargetApi;
import android.opengl.GLES10;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/** Reveal the device capabilities through GL. */
public class GlCapabilities {
  /** @see #queryEgl14MaxTextureSize() */
  @TargetApi(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  static private int queryEgl10MaxTextureSize() {
    // The EGL instance returned here is cast to EGL10 so the EGL 1.0 entry points can be called.
    EGL10 egl10 = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
    EGLDisplay display = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
    // eglInitialize writes the EGL major and minor version into this array; the values are not
    // read afterwards.
    int[] version = new int[2];
    egl10.eglInitialize(display, version);

    // Key/value pairs ending in EGL_NONE: an RGB color buffer at level 0 that supports pbuffer
    // surfaces. No renderable type is requested here, unlike the EGL14 path.
    int[] configAttributes =
        {
                EGL10.EGL_COLOR_BUFFER_TYPE,
                EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL,
                0,
                EGL10.EGL_SURFACE_TYPE,
                EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };

    EGLConfig[] configs = new EGLConfig[1];
    int[] numConfigs = new int[1];
    // Asks for at most one matching config; numConfigs reports how many were actually returned.
    egl10.eglChooseConfig(display, configAttributes, configs, 1, numConfigs);
    // When no config matches, the method returns before any surface or context exists, so there is
    // nothing to release.
    if (numConfigs[0] == 0) {
      return 0;
    }

    EGLConfig config = configs[0];
    // The surface exists only so that the context can be made current; 64x64 keeps it small.
    int[] surfAttribs = { EGL10.EGL_WIDTH, 64, EGL10.EGL_HEIGHT, 64, EGL10.EGL_NONE };

    EGLSurface surface = egl10.eglCreatePbufferSurface(display, config, surfAttribs);
    final int EGL_CONTEXT_CLIENT_VERSION = 0x3098; // missing in EGL10
    // Requests a client version 1 context, matching the GLES10 query below.
    int[] ctxAttrib = { EGL_CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE };
    EGLContext context = egl10.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, ctxAttrib);
    egl10.eglMakeCurrent(display, surface, surface, context);

    int[] maxSize = new int[1];
    // glGetIntegerv reads from whichever context is current, so this call must come after
    // eglMakeCurrent.
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

    // Unbinding first lets the surface and context be destroyed at once; EGL defers deleting
    // objects that are still current.
    egl10.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);
    egl10.eglDestroySurface(display, surface);
    egl10.eglDestroyContext(display, context);
    egl10.eglTerminate(display);

    return maxSize[0];
  }

  /**
   * Query the maximum texture size from EGL14
   *
   * @return The maximum allowed texture size for the current device and ABI.
   */
  @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
  static private int queryEgl14MaxTextureSize() {
    int[] version = new int[2];

    android.opengl.EGLDisplay display = android.opengl.EGL14.eglGetDisplay(android.opengl.EGL14.EGL_DEFAULT_DISPLAY);
    // The same array receives the major version at offset 0 and the minor version at offset 1.
    android.opengl.EGL14.eglInitialize(display, version, 0, version, 1);

    // Adding EGL_OPENGL_ES2_BIT makes the chosen config compatible with the version 2 context
    // created below.
    int[] configAttributes =
        {
                android.opengl.EGL14.EGL_COLOR_BUFFER_TYPE,
                android.opengl.EGL14.EGL_RGB_BUFFER,
                android.opengl.EGL14.EGL_LEVEL,
                0,
                android.opengl.EGL14.EGL_RENDERABLE_TYPE,
                android.opengl.EGL14.EGL_OPENGL_ES2_BIT,
                android.opengl.EGL14.EGL_SURFACE_TYPE,
                android.opengl.EGL14.EGL_PBUFFER_BIT,
                android.opengl.EGL14.EGL_NONE
        };

    android.opengl.EGLConfig[] configs = new android.opengl.EGLConfig[1];
    int[] numConfigs = new int[1];
    android.opengl.EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, numConfigs, 0);
    if (numConfigs[0] == 0) {
      return 0;
    }

    android.opengl.EGLConfig config = configs[0];

    int[] surfAttribs = { android.opengl.EGL14.EGL_WIDTH, 64, android.opengl.EGL14.EGL_HEIGHT, 64, android.opengl.EGL14.EGL_NONE };

    android.opengl.EGLSurface surface = android.opengl.EGL14.eglCreatePbufferSurface(display, config, surfAttribs, 0);

    // Client version 2 matches the GLES20 query used to read the limit.
    int[] ctxAttrib = { android.opengl.EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, android.opengl.EGL14.EGL_NONE };
    android.opengl.EGLContext context = android.opengl.EGL14.eglCreateContext(display, config, android.opengl.EGL14.EGL_NO_CONTEXT, ctxAttrib, 0);
    android.opengl.EGL14.eglMakeCurrent(display, surface, surface, context);

    int[] maxSize = new int[1];
    android.opengl.GLES20.glGetIntegerv(android.opengl.GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

    // Teardown mirrors the EGL10 path: unbind, destroy the surface and context, then terminate the
    // display.
    android.opengl.EGL14.eglMakeCurrent(display, android.opengl.EGL14.EGL_NO_SURFACE, android.opengl.EGL14.EGL_NO_SURFACE,
                                        android.opengl.EGL14.EGL_NO_CONTEXT);
    android.opengl.EGL14.eglDestroySurface(display, surface);
    android.opengl.EGL14.eglDestroyContext(display, context);
    android.opengl.EGL14.eglTerminate(display);

    return maxSize[0];
  }

  /** Query the EGL library for the maximum allowed texture size. */
  static public int getMaxTextureSize() {
    try {
      // The android.opengl.EGL14 class exists only from API 17, JELLY_BEAN_MR1, so older devices
      // must take the EGL10 path.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
        return queryEgl14MaxTextureSize();
      }

      return queryEgl10MaxTextureSize();
    } catch (Exception e) {
      // Any failure falls back to 0.
    }

    // Reached only when either query throws, since both branches of the try return directly.
    return 0;
  }
}
