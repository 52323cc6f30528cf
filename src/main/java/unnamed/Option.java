/*
 * Defines a nano protobuf message with an enum-like int32 mode, a string label and a byte array.
 * mergeFrom stores only 0 and 1 in mode and keeps any other mode value in the unknown-field data,
 * so writeTo still emits it through the base class. Known fields are written in field-number
 * order, before the unknown data.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Holds mode at field 1, label at 2 and blob at 3. Null members are unset and skipped in both
 * computeSerializedSize and writeTo.
 */
public final class Option extends ExtendableMessageNano<Option> {
    public Integer mode = null;
    public String label = null;
    public byte[] blob = null;

    public Option() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode.intValue());
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        return this.blob != null ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.blob) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The position before the varint is saved so that an out-of-range value can be
                    // read again by storeUnknownField, which reads the field body itself. E.g.
                    // mode 5 leaves this.mode unchanged and stores tag 8 with value 5 as unknown
                    // data.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                            this.mode = Integer.valueOf(value);
                            break;
                        default:
                            // unknown enum value: rewind and keep it as an unknown field
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 18:
                    // Tag 18 (field 2, length-delimited) is decoded as a UTF-8 string.
                    this.label = input.readString();
                    break;
                case 26:
                    this.blob = input.readBytes();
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
        if (this.mode != null) {
            output.writeInt32(1, this.mode.intValue());
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.blob != null) {
            output.writeBytes(3, this.blob);
        }
        super.writeTo(output);
    }
}
