/*
 * Checks that the NV21-to-ARGB conversion turns a 6x2 frame of known colours into the expected
 * ARGB value for every pixel.
 */
package com.elveren.pic.pipcamera.lib.C15f6;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ImageNativeLibraryTest {

    @Test
    public void convertsAnNv21FrameOfKnownColours() {
        // 6x2: three 2x2 blocks, each sharing one V/U pair
        byte[] nv21 = {
                76, 76, (byte) 255, (byte) 255, 0, 0,
                76, 76, (byte) 255, (byte) 255, 0, 0,
                // V, U per block: red, white, black
                (byte) 255, 84, (byte) 128, (byte) 128, (byte) 128, (byte) 128,
        };
        // The output holds one int per pixel: 6 * 2 = 12. The input has 12 luma bytes followed by
        // 6 chroma bytes, which form one V/U pair for each of the three 2x2 blocks.
        int[] out = new int[12];
        ImageNativeLibrary.YUVtoRBGA(nv21, 6, 2, out);
        int red = 0xffff0000, white = 0xffffffff, black = 0xff000000;
        assertArrayEquals(new int[] {
                red, red, white, white, black, black,
                red, red, white, white, black, black,
        }, out);
    }
}
