/*
 * Defines a nano protobuf message with a nested Bundle2 header, a repeated list of Blob items, two
 * byte arrays and an int32 count. Decoding in mergeFrom and encoding in computeSerializedSize and
 * writeTo share one field layout. Each run of consecutive item entries is appended to the array
 * already held. Within this class, only mergeFrom assigns the private fields.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Fields are header 1, repeated items 2, checksum 3, signature 4 and count 5. Unset fields are
 * null and skipped in both computeSerializedSize and writeTo, which must stay in step field for field.
 */
public final class Payload extends ExtendableMessageNano<Payload> {
    private Bundle2 header = null;
    /**
     * Starts as the shared zero-length Blob array; mergeFrom builds a new array for each run, so
     * the shared one is never written into.
     */
    public Blob[] items = Blob.emptyArray();
    private byte[] checksum = null;
    private byte[] signature = null;
    private Integer count = null;

    public Payload() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Blob blob = this.items[i];
                if (blob != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, blob);
                }
            }
        }
        if (this.checksum != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.checksum);
        }
        if (this.signature != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.signature);
        }
        // Adds the count's tag and varint; e.g. count 300 adds 1 tag byte and 2 varint bytes,
        // while a negative value takes 10 varint bytes.
        return this.count != null ? size + CodedOutputByteBufferNano.computeInt32Size(5, this.count.intValue()) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Merges into an existing header instead of replacing it, so the fields from
                    // two header occurrences combine.
                    if (this.header == null) {
                        this.header = new Bundle2();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    int added = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // A null items array counts as empty. E.g. with 0 items held and a single
                    // tag-18 entry, the array gets one slot, the while loop does not run, and the
                    // lone entry is read below it.
                    int length = this.items == null ? 0 : this.items.length;
                    Blob[] blobs = new Blob[(added + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, blobs, 0, length);
                    }
                    while (length < blobs.length - 1) {
                        blobs[length] = new Blob();
                        input.readMessage(blobs[length]);
                        // Consumes the tag of the next entry in the run, which
                        // getRepeatedFieldArrayLength has already counted as 18.
                        input.readTag();
                        length++;
                    }
                    blobs[length] = new Blob();
                    input.readMessage(blobs[length]);
                    this.items = blobs;
                    break;
                case 26:
                    this.checksum = input.readBytes();
                    break;
                case 34:
                    this.signature = input.readBytes();
                    break;
                case 40:
                    // Tag 40 (field 5, varint) is boxed into count; any int32 value is accepted,
                    // including negative ones.
                    this.count = Integer.valueOf(input.readInt32());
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
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Blob blob = this.items[i];
                if (blob != null) {
                    output.writeMessage(2, blob);
                }
            }
        }
        if (this.checksum != null) {
            output.writeBytes(3, this.checksum);
        }
        if (this.signature != null) {
            output.writeBytes(4, this.signature);
        }
        if (this.count != null) {
            output.writeInt32(5, this.count.intValue());
        }
        super.writeTo(output);
    }
}
