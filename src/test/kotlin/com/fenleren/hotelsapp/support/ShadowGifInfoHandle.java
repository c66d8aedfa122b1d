/*
 * Robolectric shadows replace the static methods of the GIF library's handle class, and the nested
 * shadow turns loading its native library into a no-op. Each open call, whatever its source,
 * issues a new handle number and records zero rendered frames in a static map. renderFrame counts
 * frames per handle, isAnimationCompleted reads that count, reset sets it back to zero and free
 * drops the handle. Every other method ignores its handle and either does nothing or returns fixed
 * values for a 1×1 image with one frame.
 */
package com.fenleren.hotelsapp.support;

import android.graphics.Bitmap;
import android.view.Surface;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for android-gif-drawable: on a phone its native decoder plays the GIF; the JVM
 * under Robolectric cannot load that library. This stands in for it: each GIF shows one blank
 * frame for 100 ms and then reports its single loop as completed, so the app's animation listeners
 * run as they do on a device.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /**
     * Used as the delay after the first frame, as the whole duration and as each frame's duration,
     * so the three agree.
     */
    private static final long FRAME_MS = 100;
    /**
     * Rendered-frame count per handle number; it is static, so all handles share one map, and an
     * entry stays until free removes it.
     */
    private static final java.util.Map<Long, Integer> renders = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Handle numbers run 1, 2, 3 and so on, and none repeats for as long as the class is loaded.
     */
    private static final java.util.concurrent.atomic.AtomicLong nextPtr = new java.util.concurrent.atomic.AtomicLong(1);

    private static long open() {
        long ptr = nextPtr.getAndIncrement();
        renders.put(ptr, 0);
        return ptr;
    }

    /**
     * The source's content is never read: a file, byte array, buffer or stream each yields a fresh
     * handle the same way.
     */
    @Implementation protected static long openNativeFileDescriptor(int fd, long offset) { return open(); }
    /**
     * The descriptor calls return a fixed 1 and open nothing.
     */
    @Implementation protected static int extractNativeFileDescriptor(FileDescriptor fd, boolean close) { return 1; }
    @Implementation protected static int createTempNativeFileDescriptor() { return 1; }
    @Implementation protected static long openByteArray(byte[] bytes) { return open(); }
    @Implementation protected static long openDirectByteBuffer(ByteBuffer buffer) { return open(); }
    @Implementation protected static long openStream(InputStream stream) { return open(); }
    @Implementation protected static long openFile(String path) { return open(); }

    /** The first frame takes FRAME_MS; after it the single loop is over and rendering stops. */
    @Implementation protected static long renderFrame(long ptr, Bitmap bitmap) {
        // Trace: after open the count is 0. The first call merges it to 1 and returns 100, the
        // wait before the next frame; the second makes it 2 and returns -1. A handle not in the
        // map, such as a freed one, starts again at 1 and gets 100.
        int done = renders.merge(ptr, 1, Integer::sum);
        return done == 1 ? FRAME_MS : -1;
    }

    /**
     * True once a frame has rendered; an unknown or freed handle reads 0 and so gives false.
     */
    @Implementation protected static boolean isAnimationCompleted(long ptr) { return renders.getOrDefault(ptr, 0) > 0; }
    @Implementation protected static void bindSurface(long ptr, Surface surface, long[] state) { }
    @Implementation protected static void free(long ptr) { renders.remove(ptr); }
    /**
     * Zeroing the count lets the single frame render and complete once more.
     */
    @Implementation protected static boolean reset(long ptr) { renders.put(ptr, 0); return true; }
    @Implementation protected static void setSpeedFactor(long ptr, float factor) { }
    @Implementation protected static String getComment(long ptr) { return null; }
    @Implementation protected static int getLoopCount(long ptr) { return 1; }
    @Implementation protected static void setLoopCount(long ptr, char count) { }
    @Implementation protected static long getSourceLength(long ptr) { return 0; }
    /**
     * The whole duration equals one frame's time, since there is only one frame.
     */
    @Implementation protected static int getDuration(long ptr) { return (int) FRAME_MS; }
    @Implementation protected static int getCurrentPosition(long ptr) { return 0; }
    @Implementation protected static void seekToTime(long ptr, int position, Bitmap bitmap) { }
    @Implementation protected static void seekToFrame(long ptr, int index, Bitmap bitmap) { }
    @Implementation protected static void saveRemainder(long ptr) { }
    /**
     * restoreRemainder here and restoreSavedState below both return -1 and touch no bitmap.
     */
    @Implementation protected static long restoreRemainder(long ptr) { return -1; }
    @Implementation protected static long getAllocationByteCount(long ptr) { return 0; }
    @Implementation protected static long getMetadataByteCount(long ptr) { return 0; }
    @Implementation protected static int getNativeErrorCode(long ptr) { return 0; }
    @Implementation protected static int getCurrentFrameIndex(long ptr) { return 0; }
    @Implementation protected static int getCurrentLoop(long ptr) { return 0; }
    @Implementation protected static void postUnbindSurface(long ptr) { }
    @Implementation protected static long[] getSavedState(long ptr) { return new long[0]; }
    @Implementation protected static int restoreSavedState(long ptr, long[] state, Bitmap bitmap) { return -1; }
    @Implementation protected static int getFrameDuration(long ptr, int index) { return (int) FRAME_MS; }
    @Implementation protected static void setOptions(long ptr, char sampleSize, boolean opaque) { }
    @Implementation protected static int getWidth(long ptr) { return 1; }
    @Implementation protected static int getHeight(long ptr) { return 1; }
    @Implementation protected static int getNumberOfFrames(long ptr) { return 1; }
    @Implementation protected static boolean isOpaque(long ptr) { return false; }
    @Implementation protected static void startDecoderThread(long ptr) { }
    @Implementation protected static void stopDecoderThread(long ptr) { }
    @Implementation protected static void glTexImage2D(long ptr, int target, int level) { }
    @Implementation protected static void glTexSubImage2D(long ptr, int target, int level) { }
    @Implementation protected static void seekToFrameGL(long ptr, int index) { }
    @Implementation protected static void initTexImageDescriptor(long ptr) { }

    /** The native library itself: nothing to load on the host. */
    @Implements(className = "pl.droidsonroids.gif.LibraryLoader", isInAndroidSdk = false)
    public static class ShadowLibraryLoader {
        /**
         * The empty body keeps the native library from being loaded at all.
         */
        @Implementation protected static void loadLibrary() { }
    }
}
