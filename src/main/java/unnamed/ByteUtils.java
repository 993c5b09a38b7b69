package unnamed;

import java.io.DataInput;
import java.io.IOException;

/**
 * Byte packing helpers. Every reader here is little-endian except readShort, which reads the high
 * byte first.
 */
public class ByteUtils {

    /**
     * reads eight bytes of the array as a little-endian long starting at (and including) the index start
     */
    public static long readLong(byte[] data, int start) {
        long value = 0;
        // Masking with 0xFFL stops sign extension. Without it, byte 0x80 would widen to
        // 0xFFFFFFFFFFFFFF80 and set every upper bit.
        value |= (data[start + 0] & 0xFFL);
        value |= (data[start + 1] & 0xFFL) << 8;
        value |= (data[start + 2] & 0xFFL) << 16;
        value |= (data[start + 3] & 0xFFL) << 24;
        value |= (data[start + 4] & 0xFFL) << 32;
        value |= (data[start + 5] & 0xFFL) << 40;
        value |= (data[start + 6] & 0xFFL) << 48;
        value |= (data[start + 7] & 0xFFL) << 56;
        return value;
    }

    /**
     * buffer needs at least 4 bytes, and its first four are overwritten. A short stream or an I/O
     * failure is rethrown as BinaryReadException.
     */
    public static int readIntFrom(DataInput in,byte[] buffer )throws BinaryReadException {
        try {
            in.readFully(buffer, 0, 4);
        } catch (IOException e) {
            throw new BinaryReadException(e);
        }
        // For example, bytes 01 02 00 00 give 0x0201 = 513.
        int valueRead = (buffer[0]&0xff) | (buffer[1]&0xFF)<<8 |
                (buffer[2]&0xFF)<<16 | (buffer[3]&0xFF)<<24;
        return valueRead;
    }

    /**
     * converts two bytes of the array to an unsigned little-endian value starting at (and including) the index offset
     * @param array the source array
     * @param offset position to start reading the value
     * @return the value read starting from offset
     */
    public static int readUShort(byte[] array, int offset){
        // The result stays in 0..65535, so bytes FF FF give 65535, not -1.
        int result = 0;
        result |= (array[offset] & 0xFF);
        result |= (array[offset + 1] &0xFF) << 8;
        return result;
    }

    /**
     * This reads big-endian, so bytes 01 02 give 0x0102 = 258. The result is narrowed to short, so
     * FF FE gives -2.
     */
    public static final short readShort(byte[] source, int start) {
        short value = 0;
        value |= (source[start] & 0xFF) << 8;
        value |= source[start + 1] & 0xFF;
        return value;
    }

    /**
     * converts four bytes of the array to an int starting at (and including) the index offset
     * @param array the source array
     * @param offset position to start reading the int
     * @return the int read starting from offset
     */
    public static int readIntAt(byte[] array, int offset){
        // Bit 31 becomes the sign, so bytes FF FF FF FF give -1.
        int result = 0;
        result |= (array[offset] & 0xFF);
        result |= (array[offset + 1] &0xFF) << 8;
        result |= (array[offset + 2] & 0xFF) << 16;
        result |= (array[offset + 3]&0xff) << 24;
        return result;
    }

    /**
     * header must hold at least 16 bytes. headerSize goes little-endian into bytes 0-3 and bytes
     * 4-15 are zeroed.
     */
    public static void writeHeader(byte [] header, int headerSize, int headerVersion) {
        header[0] = (byte) (headerSize);
        header[1] = (byte) (headerSize >> 8);
        header[2] = (byte) (headerSize >> 16);
        header[3] = (byte) (headerSize >> 24);
        header[4] = 0;
        header[5] = 0;
        header[6] = 0;
        header[7] = 0;
        header[8] = 0;
        header[9] = 0;
        header[10] = 0;
        header[11] = 0;
        header[12] = 0;
        header[13] = 0;
        header[14] = 0;
        header[15] = 0;
    }

    /**
     * Keeps only the low 8 bits of each char, so U+0141 becomes 0x41. An empty array gives an
     * empty array.
     */
    public static byte[] charsToBytes(char[] chars) {
        if (chars==null)
            throw new NullPointerException();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i<chars.length; i++){
            bytes[i] = (byte)chars[i];
        }
        return bytes;
    }
}
