/*
 * Defines a nano protobuf message with two byte-array fields: data at field 1 and extra at field
 * 2. mergeFrom reads fields from a coded stream, and computeSerializedSize and writeTo produce the
 * encoded form, with unknown fields kept by the base class and written after the known ones.
 * emptyArray hands out one shared zero-length array, which other messages here use as the starting
 * value of their repeated Blob fields.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Blob extends ExtendableMessageNano<Blob> {
    /**
     * Created lazily and shared by all callers; volatile so a thread that sees a non-null
     * reference also sees the constructed array.
     */
    private static volatile Blob[] cachedEmptyArray;
    public byte[] data;
    public byte[] extra;

    public static Blob[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a separate array.
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new Blob[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public Blob() {
        this.data = WireFormatNano.EMPTY_BYTES;
        this.extra = null;
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed, so the base class computes it when it is first
        // requested.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Field 1 is counted without a null check, unlike field 2, and data starts empty. writeTo
        // follows the same rule, so the two stay in step.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.data);
        return this.extra != null ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.extra) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), and tag 18 is field 2 in the
                // same way; a later occurrence replaces the earlier value rather than appending to
                // it.
                case 10:
                    this.data = input.readBytes();
                    break;
                case 18:
                    this.extra = input.readBytes();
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
        // Written unconditionally to match computeSerializedSize.
        output.writeBytes(1, this.data);
        if (this.extra != null) {
            output.writeBytes(2, this.extra);
        }
        super.writeTo(output);
    }
}
