/*
 * Pins down the byte orders ByteUtils uses: readLong, readIntFrom, readUShort and readIntAt read
 * little-endian, while readShort reads big-endian and narrows to a signed short. A stream too
 * short for an int must surface as a BinaryReadException that wraps the EOFException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;

import org.junit.Test;

public class ByteUtilsTest {

    /**
     * Narrows each int to a byte, so values above 0x7F are stored negative, for example 0xFF as
     * -1.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void documentedByteOrders() throws Exception {
        // little-endian, read from the given index
        assertEquals(0x8007060504030201L, ByteUtils.readLong(bytes(0xAA, 1, 2, 3, 4, 5, 6, 7, 0x80), 1));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes(1, 2, 0, 0)));
        // Bytes 1, 2, 0, 0 read little-endian give 1 + 2 * 256 = 513.
        assertEquals(513, ByteUtils.readIntFrom(in, new byte[4]));
        assertEquals(65535, ByteUtils.readUShort(bytes(0xFF, 0xFF), 0));
        // Four 0xFF bytes from index 1 set every bit, which is -1 as an int.
        assertEquals(-1, ByteUtils.readIntAt(bytes(0, 0xFF, 0xFF, 0xFF, 0xFF), 1));
        assertEquals(0x04030201, ByteUtils.readIntAt(bytes(1, 2, 3, 4), 0));
        // big-endian, narrowed to short
        assertEquals(258, ByteUtils.readShort(bytes(1, 2), 0));
        // 0xFF, 0xFE big-endian is 0xFFFE, which narrows to -2 as a short; likewise 1, 2 gives 1 *
        // 256 + 2 = 258.
        assertEquals(-2, ByteUtils.readShort(bytes(0xFF, 0xFE), 0));
    }

    @Test
    public void shortStreamThrowsBinaryReadException() {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes(1, 2, 3)));
        try {
            ByteUtils.readIntFrom(in, new byte[4]);
            fail("three bytes must not read as an int");
        } catch (BinaryReadException e) {
            assertTrue(e.getCause() instanceof EOFException);
        }
    }
}
