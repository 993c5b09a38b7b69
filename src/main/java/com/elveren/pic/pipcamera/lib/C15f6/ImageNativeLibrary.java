/*
 * Loads the native gpuimage-library once per class load and exposes its YUV-to-RGBA conversion.
 */
package com.elveren.pic.pipcamera.lib.C15f6;

public class ImageNativeLibrary {

  static {
    System.loadLibrary("gpuimage-library");
  }

  public static native void YUVtoRBGA(byte[] yuv, int width, int height, int[] out);
}
