/*
 * Stands in for the native library "gpuimage-library" that
 * com.elveren.pic.pipcamera.lib.C15f6.ImageNativeLibrary loads: the served .so files are Android
 * builds exporting another package's symbols. Only YUVtoRBGA is provided: it converts an NV21
 * frame (the Y plane, then V/U pairs interleaved at half width and half height) into one
 * 0xAARRGGBB int per pixel, alpha 0xff, with the BT.601 integer conversion (video range, 10-bit
 * fixed point), each channel clamped to 0..255.
 */
#include <jni.h>

static int clamp18(int v) {
    return v < 0 ? 0 : (v > 262143 ? 262143 : v);
}

JNIEXPORT void JNICALL
Java_com_elveren_pic_pipcamera_lib_C15f6_ImageNativeLibrary_YUVtoRBGA(JNIEnv *env, jclass clazz,
        jbyteArray yuv, jint width, jint height, jintArray out) {
    (void) clazz;
    if (yuv == NULL || out == NULL) {
        jclass npe = (*env)->FindClass(env, "java/lang/NullPointerException");
        if (npe != NULL) (*env)->ThrowNew(env, npe, "yuv and out must not be null");
        return;
    }
    jsize frameSize = width * height;
    /* A row of chroma covers two rows of luma; an odd width still gets a whole V/U pair. */
    jsize chromaStride = (width + 1) & ~1;
    jsize needed = frameSize + ((height + 1) / 2) * chromaStride;
    if (width < 0 || height < 0 || (*env)->GetArrayLength(env, yuv) < needed
            || (*env)->GetArrayLength(env, out) < frameSize) {
        jclass iae = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
        if (iae != NULL) (*env)->ThrowNew(env, iae, "arrays too short for width x height");
        return;
    }
    jbyte *src = (*env)->GetPrimitiveArrayCritical(env, yuv, NULL);
    if (src == NULL) return;
    jint *dst = (*env)->GetPrimitiveArrayCritical(env, out, NULL);
    if (dst == NULL) {
        (*env)->ReleasePrimitiveArrayCritical(env, yuv, src, JNI_ABORT);
        return;
    }
    const unsigned char *in = (const unsigned char *) src;
    for (jint row = 0; row < height; row++) {
        const unsigned char *vu = in + frameSize + (row >> 1) * chromaStride;
        for (jint col = 0; col < width; col++) {
            int y = (int) in[row * width + col] - 16;
            if (y < 0) y = 0;
            int v = (int) vu[col & ~1] - 128;
            int u = (int) vu[(col & ~1) + 1] - 128;
            int y1192 = 1192 * y;
            int r = clamp18(y1192 + 1634 * v);
            int g = clamp18(y1192 - 833 * v - 400 * u);
            int b = clamp18(y1192 + 2066 * u);
            dst[row * width + col] = (jint) (0xff000000u | ((r << 6) & 0xff0000)
                    | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff));
        }
    }
    (*env)->ReleasePrimitiveArrayCritical(env, out, dst, 0);
    (*env)->ReleasePrimitiveArrayCritical(env, yuv, src, JNI_ABORT);
}
