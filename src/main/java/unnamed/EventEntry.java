/*
 * Encodes one entry of twenty-one optional integer fields, numbered 1 to 21, as a nano protobuf
 * message. Nineteen of them are int64; kind (7) and mode (11) are int32 values, and on read they
 * are limited to 0, 1, 2 or 1000. computeSerializedSize and writeTo visit the same fields in the
 * same order with the same null checks, so the size computed for a nested entry matches the bytes
 * written. SessionRecord uses entries both singly and as a repeated list, and that list starts as
 * the array from emptyArray.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class EventEntry extends ExtendableMessageNano<EventEntry> {
    /**
     * Every field is boxed so that null means absent: a null field is neither counted nor written,
     * while 0 is still written.
     */
    public Long id = null;
    public Long seq = null;
    public Long start = null;
    public Long stop = null;
    public Long bytes = null;
    public Long flags = null;
    /**
     * kind and mode have no initializer, but as reference fields they start null like the rest.
     */
    public Integer kind;
    public Long delta = null;
    public Long gap = null;
    public Long span = null;
    public Integer mode;
    public Long peak = null;
    public Long floor = null;
    public Long ceiling = null;
    public Long step = null;
    public Long base = null;
    public Long extra = null;
    public Long alpha = null;
    public Long beta = null;
    public Long gamma = null;
    public Long omega = null;

    /**
     * Returns one shared zero-length array, created on the first call. Because it has no elements,
     * callers that share it cannot change one another's data.
     */
    public static EventEntry[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check inside the lock keeps two threads that both saw null from each
                // creating an array.
                if (_emptyArray == null) {
                    _emptyArray = new EventEntry[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * volatile lets the unsynchronized first read in emptyArray see the array only once it is
     * fully assigned.
     */
    private static volatile EventEntry[] _emptyArray;

    public EventEntry() {
        // -1 marks the size as not yet computed, so computeSerializedSize runs before the size is
        // used.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Fields 16 and up have two-byte tags, because 16 << 3 = 128 no longer fits one varint
        // byte. So base = 1 costs three bytes, while step = 1, field 15, costs two.
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.id.longValue());
        }
        if (this.seq != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.seq.longValue());
        }
        if (this.start != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.start.longValue());
        }
        if (this.stop != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.stop.longValue());
        }
        if (this.bytes != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.bytes.longValue());
        }
        if (this.flags != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.flags.longValue());
        }
        if (this.kind != null) {
            // computeInt32Size sign-extends, so a negative kind costs ten value bytes just as an
            // int64 would. kind = 1000 costs one tag byte and two value bytes, 3 in all.
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.kind.intValue());
        }
        if (this.delta != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.delta.longValue());
        }
        if (this.gap != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.gap.longValue());
        }
        if (this.span != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(10, this.span.longValue());
        }
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.mode.intValue());
        }
        if (this.peak != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(12, this.peak.longValue());
        }
        if (this.floor != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(13, this.floor.longValue());
        }
        if (this.ceiling != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(14, this.ceiling.longValue());
        }
        if (this.step != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(15, this.step.longValue());
        }
        if (this.base != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(16, this.base.longValue());
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(17, this.extra.longValue());
        }
        if (this.alpha != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(18, this.alpha.longValue());
        }
        if (this.beta != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(19, this.beta.longValue());
        }
        if (this.gamma != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(20, this.gamma.longValue());
        }
        // The last field is folded into the return. A new field needs the same number and null
        // check here and in writeTo, or the length prefix a parent writes for this entry will not
        // match its bytes.
        return this.omega != null ? size + CodedOutputByteBufferNano.computeInt64Size(21, this.omega.longValue()) : size;
    }

    /**
     * Tags are field number << 3, since every field is a varint; omega, for instance, is 21 << 3 =
     * 168. A length-delimited entry for any of these numbers matches no case and goes to
     * storeUnknownField. Fields not in the input keep their values, and a field seen twice keeps
     * the later value.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    // readTag gives 0 at end of input, and break leaves the switch to return this.
                    break;
                case 8:
                    this.id = input.readInt64();
                    continue;
                case 16:
                    this.seq = input.readInt64();
                    continue;
                case 24:
                    this.start = input.readInt64();
                    continue;
                case 32:
                    this.stop = input.readInt64();
                    continue;
                case 40:
                    this.bytes = input.readInt64();
                    continue;
                case 48:
                    this.flags = input.readInt64();
                    continue;
                case 56: {
                    // unknown enum values are rewound and kept as unknown fields
                    int oldPosition = input.getPosition();
                    // The value is consumed before anyone knows it will be accepted, so the
                    // position saved just above is what lets a rejected value be read again.
                    int readInt32 = input.readInt32();
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            // Only 0, 1, 2 and 1000 are stored. A 3, for instance, leaves kind as
                            // it was and is kept in the unknown fields, which writeTo emits again.
                            this.kind = readInt32;
                            continue;
                        default:
                            input.rewindToPosition(oldPosition);
                            // After the rewind, storeUnknownField reads this tag's varint once
                            // more and records its bytes, so the loop goes on from the next tag.
                            storeUnknownField(input, readTag);
                            continue;
                    }
                }
                case 64:
                    this.delta = input.readInt64();
                    continue;
                case 72:
                    this.gap = input.readInt64();
                    continue;
                case 80:
                    this.span = input.readInt64();
                    continue;
                case 88: {
                    // mode accepts the same four values as kind and uses the same save, read and
                    // rewind steps.
                    int oldPosition2 = input.getPosition();
                    int readInt322 = input.readInt32();
                    switch (readInt322) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            this.mode = readInt322;
                            continue;
                        default:
                            input.rewindToPosition(oldPosition2);
                            storeUnknownField(input, readTag);
                            continue;
                    }
                }
                case 96:
                    this.peak = input.readInt64();
                    continue;
                case 104:
                    this.floor = input.readInt64();
                    continue;
                case 112:
                    this.ceiling = input.readInt64();
                    continue;
                case 120:
                    this.step = input.readInt64();
                    continue;
                // readTag returns the decoded varint, so field 16 matches 128 even though its tag
                // takes two bytes on the wire.
                case 128:
                    this.base = input.readInt64();
                    continue;
                case 136:
                    this.extra = input.readInt64();
                    continue;
                case 144:
                    this.alpha = input.readInt64();
                    continue;
                case 152:
                    this.beta = input.readInt64();
                    continue;
                case 160:
                    this.gamma = input.readInt64();
                    continue;
                case 168:
                    this.omega = input.readInt64();
                    continue;
                default:
                    // A tag that is not listed, or a listed number with a different wire type,
                    // goes here; when storeUnknownField returns false, the loop ends and returns
                    // this.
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
        // Fields are written in ascending number order, the order computeSerializedSize counts
        // them, and unknown fields follow through super.writeTo.
        if (this.id != null) {
            output.writeInt64(1, this.id.longValue());
        }
        if (this.seq != null) {
            output.writeInt64(2, this.seq.longValue());
        }
        if (this.start != null) {
            output.writeInt64(3, this.start.longValue());
        }
        if (this.stop != null) {
            output.writeInt64(4, this.stop.longValue());
        }
        if (this.bytes != null) {
            output.writeInt64(5, this.bytes.longValue());
        }
        if (this.flags != null) {
            output.writeInt64(6, this.flags.longValue());
        }
        if (this.kind != null) {
            // Any int32 set on kind is written as it is; the limit to 0, 1, 2 or 1000 applies only
            // when reading.
            output.writeInt32(7, this.kind.intValue());
        }
        if (this.delta != null) {
            output.writeInt64(8, this.delta.longValue());
        }
        if (this.gap != null) {
            output.writeInt64(9, this.gap.longValue());
        }
        if (this.span != null) {
            output.writeInt64(10, this.span.longValue());
        }
        if (this.mode != null) {
            // mode is written without a range check, in the same way as kind.
            output.writeInt32(11, this.mode.intValue());
        }
        if (this.peak != null) {
            output.writeInt64(12, this.peak.longValue());
        }
        if (this.floor != null) {
            output.writeInt64(13, this.floor.longValue());
        }
        if (this.ceiling != null) {
            output.writeInt64(14, this.ceiling.longValue());
        }
        if (this.step != null) {
            output.writeInt64(15, this.step.longValue());
        }
        if (this.base != null) {
            output.writeInt64(16, this.base.longValue());
        }
        if (this.extra != null) {
            output.writeInt64(17, this.extra.longValue());
        }
        if (this.alpha != null) {
            output.writeInt64(18, this.alpha.longValue());
        }
        if (this.beta != null) {
            output.writeInt64(19, this.beta.longValue());
        }
        if (this.gamma != null) {
            output.writeInt64(20, this.gamma.longValue());
        }
        if (this.omega != null) {
            output.writeInt64(21, this.omega.longValue());
        }
        // Unknown fields and extensions come after the known fields, which matches the superclass
        // share of computeSerializedSize.
        super.writeTo(output);
    }
}
