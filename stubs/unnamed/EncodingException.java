/*
 * Stand-in for the protocol-buffer runtime's writer error: raised when a record does not fit the
 * bytes it is written to. Outside code, replaced here; see README.
 */
package unnamed;

public class EncodingException extends RuntimeException {
    public EncodingException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
