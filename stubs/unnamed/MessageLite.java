/*
 * Stand-in for the protocol-buffer runtime's message type, which the wire records return from
 * mergeFrom. Outside code, replaced here; see README.
 */
package unnamed;

public interface MessageLite {
    MessageLite mergeFrom(CodedInputReader input);
}
