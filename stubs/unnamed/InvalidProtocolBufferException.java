/*
 * Stand-in for the protocol-buffer runtime's reader error: raised when bytes are not a valid
 * encoding. Outside code, replaced here; see README.
 */
package unnamed;

public class InvalidProtocolBufferException extends RuntimeException {
    public InvalidProtocolBufferException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
