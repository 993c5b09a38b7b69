package unnamed;

import java.io.IOException;

/**
 * Thrown by ByteUtils.readIntFrom when the stream ends early or fails; the IOException is the
 * cause.
 */
public class BinaryReadException extends Exception {

    public BinaryReadException(IOException cause) {
        super(cause);
    }
}
