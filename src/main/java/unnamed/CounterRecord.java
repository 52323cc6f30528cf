/*
 * Stores five optional 64-bit integers, numbered 1 to 5, as a nano protobuf message in which every
 * value is a varint. computeSerializedSize and writeTo visit the fields in the same order with the
 * same null checks, and mergeFrom reads them back by tag. SessionRecord holds one as its summary
 * field.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CounterRecord extends ExtendableMessageNano<CounterRecord> {
    private Long minCount = null;
    private Long maxCount = null;
    public Long sum = null;
    public Long average = null;
    public Long spread = null;

    public CounterRecord() {
        // -1 marks the size as not yet computed, so the library calls computeSerializedSize before
        // it relies on the size.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // The count starts from the superclass's unknown fields and extensions, which writeTo
        // emits after the known fields.
        int size = super.computeSerializedSize();
        if (this.minCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.minCount.longValue());
        }
        if (this.maxCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.maxCount.longValue());
        }
        if (this.sum != null) {
            // An int64 varint grows with its magnitude: sum = 300 costs one tag byte and two value
            // bytes, 3 in all, while any negative value takes ten value bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.sum.longValue());
        }
        if (this.average != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.average.longValue());
        }
        return this.spread != null ? size + CodedOutputByteBufferNano.computeInt64Size(5, this.spread.longValue()) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                // readTag returns 0 at end of input, and break leaves the switch to reach return
                // this.
                case 0:
                    break;
                case 8:
                    this.minCount = input.readInt64();
                    continue;
                case 16:
                    this.maxCount = input.readInt64();
                    continue;
                case 24:
                    this.sum = input.readInt64();
                    continue;
                case 32:
                    this.average = input.readInt64();
                    continue;
                case 40:
                    this.spread = input.readInt64();
                    continue;
                default:
                    // Any other tag, including a known number sent with a non-varint wire type, is
                    // kept by storeUnknownField, and parsing stops if it returns false.
                    if (!storeUnknownField(input, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.minCount != null) {
            output.writeInt64(1, this.minCount.longValue());
        }
        if (this.maxCount != null) {
            output.writeInt64(2, this.maxCount.longValue());
        }
        if (this.sum != null) {
            output.writeInt64(3, this.sum.longValue());
        }
        if (this.average != null) {
            output.writeInt64(4, this.average.longValue());
        }
        if (this.spread != null) {
            output.writeInt64(5, this.spread.longValue());
        }
        // Unknown fields and extensions are written last, which matches the bytes that
        // super.computeSerializedSize counted.
        super.writeTo(output);
    }
}
