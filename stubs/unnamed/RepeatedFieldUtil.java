/*
 * Stand-in for the protocol-buffer runtime's repeated-field helpers: the shared empty arrays and the
 * length of a run of one repeated field. Hands on to protobuf-javanano. Outside code; see README.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.WireFormatNano;

public final class RepeatedFieldUtil {
    public static final int[] EMPTY_INTS = WireFormatNano.EMPTY_INT_ARRAY;
    public static final long[] EMPTY_LONGS = WireFormatNano.EMPTY_LONG_ARRAY;
    public static final String[] EMPTY_STRINGS = WireFormatNano.EMPTY_STRING_ARRAY;
    public static final byte[] EMPTY_BYTES = WireFormatNano.EMPTY_BYTES;
    public static final byte[][] EMPTY_BYTES_2D = WireFormatNano.EMPTY_BYTES_ARRAY;

    private RepeatedFieldUtil() {
    }

    /**
     * Counts the entries with this tag from the current one on, and leaves the reader where it was.
     */
    public static int countRepeatedElements(CodedInputReader input, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.nano, tag);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
