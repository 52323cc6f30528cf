/*
 * Defines a nano protobuf message whose fields are a nested Record at 1, a repeated list of Blob
 * messages at 2, byte arrays at 3, 4 and 6, and an int32 revision at 5. mergeFrom fills the fields
 * from a coded stream, appending Blob entries across repeated occurrences. computeSerializedSize
 * and writeTo walk the same fields in field-number order with the same null checks, so the
 * computed size matches the bytes written. Stored unknown fields are handled by the base class and
 * written last.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Envelope extends ExtendableMessageNano<Envelope> {
    private Record meta = null;
    /**
     * Starts as the shared empty array from Blob.emptyArray, so sizing and merging see length 0
     * rather than null.
     */
    private Blob[] chunks = Blob.emptyArray();
    private byte[] digest = null;
    private byte[] proof = null;
    private Integer revision = null;
    private byte[] trailer = null;

    public Envelope() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.meta);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            for (int i = 0; i < this.chunks.length; i++) {
                Blob blob = this.chunks[i];
                if (blob != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, blob);
                }
            }
        }
        if (this.digest != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.digest);
        }
        if (this.proof != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.proof);
        }
        if (this.revision != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.revision.intValue());
        }
        return this.trailer != null ? size + CodedOutputByteBufferNano.computeBytesSize(6, this.trailer) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field-1 occurrence merges into the Record already held instead of
                    // replacing it.
                    if (this.meta == null) {
                        this.meta = new Record();
                    }
                    input.readMessage(this.meta);
                    break;
                case 18:
                    // Counts how many consecutive tag-18 entries start here, including the current
                    // one, without moving the stream. E.g. with 2 chunks already held and 3
                    // entries in a row, blobs gets 5 slots and the first 2 are copied.
                    int added = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.chunks == null ? 0 : this.chunks.length;
                    Blob[] blobs = new Blob[(added + length)];
                    if (length != 0) {
                        System.arraycopy(this.chunks, 0, blobs, 0, length);
                    }
                    // Fills all but the last new slot, reading the next tag after each message to
                    // step over the tag of the following entry; in the example, slots 2 and 3 are
                    // filled here.
                    while (length < blobs.length - 1) {
                        blobs[length] = new Blob();
                        input.readMessage(blobs[length]);
                        input.readTag();
                        length++;
                    }
                    // The last entry is read without consuming another tag, so the outer loop's
                    // readTag sees whatever follows the run; this is slot 4 in the example.
                    blobs[length] = new Blob();
                    input.readMessage(blobs[length]);
                    this.chunks = blobs;
                    break;
                case 26:
                    this.digest = input.readBytes();
                    break;
                case 34:
                    this.proof = input.readBytes();
                    break;
                case 40:
                    // Tag 40 is field 5 with wire type 0 (varint).
                    this.revision = Integer.valueOf(input.readInt32());
                    break;
                case 50:
                    this.trailer = input.readBytes();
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
        if (this.meta != null) {
            output.writeMessage(1, this.meta);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            for (int i = 0; i < this.chunks.length; i++) {
                Blob blob = this.chunks[i];
                if (blob != null) {
                    output.writeMessage(2, blob);
                }
            }
        }
        if (this.digest != null) {
            output.writeBytes(3, this.digest);
        }
        if (this.proof != null) {
            output.writeBytes(4, this.proof);
        }
        if (this.revision != null) {
            output.writeInt32(5, this.revision.intValue());
        }
        if (this.trailer != null) {
            output.writeBytes(6, this.trailer);
        }
        super.writeTo(output);
    }
}
