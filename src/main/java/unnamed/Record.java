/*
 * Defines a nano protobuf message with an int32 version at field 1 and byte arrays body and footer
 * at fields 2 and 3, each null when absent. mergeFrom decodes them from a stream.
 * computeSerializedSize and writeTo skip null fields in the same order, with the base class adding
 * and writing the unknown fields.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Record extends ExtendableMessageNano<Record> {
    private Integer version = null;
    private byte[] body = null;
    private byte[] footer = null;

    public Record() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.version != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.version.intValue());
        }
        if (this.body != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.body);
        }
        return this.footer != null ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.footer) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; a later version in the stream overwrites an
                    // earlier one.
                    this.version = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    this.body = input.readBytes();
                    break;
                case 26:
                    this.footer = input.readBytes();
                    break;
                default:
                    // Unrecognised tags are stored for re-encoding; a false result ends the merge
                    // at that point.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.version != null) {
            output.writeInt32(1, this.version.intValue());
        }
        if (this.body != null) {
            output.writeBytes(2, this.body);
        }
        if (this.footer != null) {
            output.writeBytes(3, this.footer);
        }
        super.writeTo(output);
    }
}
