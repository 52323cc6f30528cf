/*
 * Stand-in for the protocol-buffer runtime's helpers: the lock for lazy empty arrays, and equals
 * and hashCode for repeated fields. Hands on to protobuf-javanano. Outside code; see README.
 */
package unnamed;

import com.google.protobuf.nano.InternalNano;

public final class InternalUtil {
    public static final Object LAZY_INIT_LOCK = InternalNano.LAZY_INIT_LOCK;

    private InternalUtil() {
    }

    public static boolean equals(int[] a, int[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean equals(long[] a, long[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean equals(byte[][] a, byte[][] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean equals(Object[] a, Object[] b) {
        return InternalNano.equals(a, b);
    }

    public static int hashCode(int[] a) {
        return InternalNano.hashCode(a);
    }

    public static int hashCode(long[] a) {
        return InternalNano.hashCode(a);
    }

    public static int hashCode(byte[][] a) {
        return InternalNano.hashCode(a);
    }

    public static int hashCode(Object[] a) {
        return InternalNano.hashCode(a);
    }
}
