/*
 * Defines a nano protobuf message with one optional string, text, at field 1. mergeFrom keeps the
 * last text read and stores other tags as unknown data. computeSerializedSize and writeTo skip
 * text when it is null and leave unknown fields to the base class.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TextValue extends ExtendableMessageNano<TextValue> {
    public String text;

    public TextValue() {
        this.text = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // E.g. text "hi" adds 1 tag byte, 1 length byte and 2 UTF-8 bytes, 4 in all.
        return this.text != null ? size + CodedOutputByteBufferNano.computeStringSize(1, this.text) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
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
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        super.writeTo(output);
    }
}
