/*
 * Protobuf-nano message with a nullable string label (field 1) and a nullable 64-bit timestamp
 * (field 2). Null means absent, so only set fields are sized and written. mergeFrom fills the two
 * fields from tags 10 and 16, hands any other tag to the superclass's unknown-field store, and
 * lets a repeated field overwrite the earlier value.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final
class LabelValue extends ExtendableMessageNano<LabelValue> {
    public String label = null;
    public Long timestamp = null;

    public
    LabelValue() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final
    int computeSerializedSize() {
        int result = super.computeSerializedSize();
        // Null is the only absence check, so an empty label is still written, as a tag byte and a
        // zero length byte (2 bytes).
        if (this.label != null) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.timestamp != null) {
            // An int64 varint takes one to ten bytes, so a negative timestamp always costs ten
            // bytes plus the tag.
            result += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp.longValue());
        }
        return result;
    }

    @Override
    public final
    MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.label = input.readString();
                    break;
                case 16:
                    this.timestamp = input.readInt64();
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
    public final
    void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.label != null) {
            output.writeString(1, this.label);
        }
        if (this.timestamp != null) {
            output.writeInt64(2, this.timestamp.longValue());
        }
        super.writeTo(output);
    }
}
