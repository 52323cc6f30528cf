/*
 * Defines a nano protobuf message holding three optional byte arrays, salt, nonce and cipher, at
 * fields 1, 2 and 3. Each stays null until mergeFrom reads its field, and a null field adds
 * nothing to the size and writes nothing. computeSerializedSize and writeTo therefore test the
 * same fields in the same order, so the computed size matches the bytes written.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Bundle2 extends ExtendableMessageNano<Bundle2> {
    private byte[] salt = null;
    private byte[] nonce = null;
    private byte[] cipher = null;

    public Bundle2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base-class size, which covers stored unknown fields; e.g. a 16-byte salt
        // adds 1 tag byte, 1 length byte and 16 data bytes, 18 in all.
        int size = super.computeSerializedSize();
        if (this.salt != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.salt);
        }
        if (this.nonce != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.nonce);
        }
        return this.cipher != null ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.cipher) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.salt = input.readBytes();
                    break;
                case 18:
                    this.nonce = input.readBytes();
                    break;
                // Tag 26 is field 3, length-delimited ((3 << 3) | 2).
                case 26:
                    this.cipher = input.readBytes();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.salt != null) {
            output.writeBytes(1, this.salt);
        }
        if (this.nonce != null) {
            output.writeBytes(2, this.nonce);
        }
        if (this.cipher != null) {
            output.writeBytes(3, this.cipher);
        }
        // Unknown fields kept by mergeFrom are written after all the known ones.
        super.writeTo(output);
    }
}
