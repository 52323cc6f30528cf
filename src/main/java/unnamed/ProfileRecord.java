/*
 * Protobuf-nano message with nine fields: int32 version (1), string name (2), nested messages
 * address (3) and extra (4), int32 count (5), repeated int32 codes (6), string label (7), int32
 * mode (8), and repeated string tags (9). Reference and boxed fields other than version use null
 * for absence and are skipped while null. mergeFrom reads tags until input ends, merges nested
 * messages into existing instances, appends repeated values, and accepts mode only from 0 to 3.
 * Unrecognised tags and rejected mode values go to the superclass's unknown-field store, which
 * writeTo emits last.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final
class ProfileRecord extends ExtendableMessageNano<ProfileRecord> {
    /**
     * Zero-length array shared by every emptyArray call. Because the field is volatile, a thread
     * that sees it non-null also sees the finished array.
     */
    private static volatile ProfileRecord[] emptyCache;
    public Integer version = 0;
    public String name = null;
    public Payload address = null;
    private Envelope extra = null;
    private Integer count = null;
    private int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
    private String label = null;
    public Integer mode = null;
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    public
    ProfileRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static
    ProfileRecord[] emptyArray()
    {
        // Double-checked locking: the unlocked check skips the lock once the array is set, and the
        // second check under the shared nano lock stops two threads from each creating one, so
        // every caller gets the same instance.
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new ProfileRecord[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    protected final
    int computeSerializedSize() {
        int result = super.computeSerializedSize();
        // Field 1 is always counted and written; version starts at 0, so a new record writes 0.
        result += CodedOutputByteBufferNano.computeInt32Size(1, this.version.intValue());
        if (this.name != null) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.address != null) {
            // computeMessageSize takes the nested message's own serialized size and adds the tag
            // and a length prefix, so the nested type's skip rules decide its cost.
            result += CodedOutputByteBufferNano.computeMessageSize(3, this.address);
        }
        if (this.extra != null) {
            result += CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
        }
        if (this.count != null) {
            result += CodedOutputByteBufferNano.computeInt32Size(5, this.count.intValue());
        }
        if (this.codes != null && this.codes.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.codes.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.codes[i]);
            }
            // One tag byte per code, since tag 48 fits in a single byte. For example, codes {7,
            // -1} gives 1 + 10 + 2 = 13 bytes, because a negative int32 takes ten.
            result += dataSize + (1 * this.codes.length);
        }
        if (this.label != null) {
            result += CodedOutputByteBufferNano.computeStringSize(7, this.label);
        }
        if (this.mode != null) {
            result += CodedOutputByteBufferNano.computeInt32Size(8, this.mode.intValue());
        }
        if (this.tags != null && this.tags.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Null tag entries are skipped here as they are in writeTo, so the size stays in step
            // with the output.
            result += dataSize + (1 * dataCount);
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
                case 8:
                    // Tag 8 is varint field 1; unboxing happens on every read, so version is never
                    // left null by parsing.
                    this.version = input.readInt32();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 26:
                    // A repeated field 3 merges into the existing address instead of replacing it;
                    // a new instance is created only on the first occurrence.
                    if (this.address == null) {
                        this.address = new Payload();
                    }
                    input.readMessage(this.address);
                    break;
                case 34:
                    // Same merge-or-create rule for extra (field 4).
                    if (this.extra == null) {
                        this.extra = new Envelope();
                    }
                    input.readMessage(this.extra);
                    break;
                case 40:
                    this.count = input.readInt32();
                    break;
                case 48:
                    // Unpacked codes (tag 48): counts the run of consecutive entries, grows the
                    // array once, and appends after any codes already held.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                    int i = this.codes == null ? 0 : this.codes.length;
                    int[] newArray = new int[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.codes, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.codes = newArray;
                    break;
                case 50:
                    // Packed codes (tag 50): counts the varints inside the length limit, rewinds,
                    // and reads them again into the grown array before restoring the outer limit.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int arrayLength2 = 0;
                    int start = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength2++;
                    }
                    input.rewindToPosition(start);
                    int i2 = this.codes == null ? 0 : this.codes.length;
                    int[] newArray2 = new int[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.codes, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length) {
                        newArray2[i2] = input.readInt32();
                        i2++;
                    }
                    this.codes = newArray2;
                    input.popLimit(limit);
                    break;
                case 58:
                    this.label = input.readString();
                    break;
                case 64:
                    // The position is saved before reading so that an out-of-range value can be
                    // replayed. For example, 7 rewinds and storeUnknownField re-reads it into the
                    // unknown data, leaving mode unchanged; values 0 through 3 replace mode.
                    int pos = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                            break;
                        default:
                            input.rewindToPosition(pos);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 74:
                    // Tag 74 is the length-delimited field 9; the run is appended to the existing
                    // tags in the same way as codes.
                    int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int i3 = this.tags == null ? 0 : this.tags.length;
                    String[] newArray3 = new String[(i3 + arrayLength3)];
                    if (i3 != 0) {
                        System.arraycopy(this.tags, 0, newArray3, 0, i3);
                    }
                    for (; i3 < newArray3.length - 1; i3++) {
                        newArray3[i3] = input.readString();
                        input.readTag();
                    }
                    newArray3[i3] = input.readString();
                    this.tags = newArray3;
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
        output.writeInt32(1, this.version.intValue());
        if (this.name != null) {
            output.writeString(2, this.name);
        }
        if (this.address != null) {
            output.writeMessage(3, this.address);
        }
        if (this.extra != null) {
            output.writeMessage(4, this.extra);
        }
        if (this.count != null) {
            output.writeInt32(5, this.count.intValue());
        }
        // Codes go out unpacked, one tag per element, whichever form they arrived in.
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                output.writeInt32(6, this.codes[i]);
            }
        }
        if (this.label != null) {
            output.writeString(7, this.label);
        }
        if (this.mode != null) {
            output.writeInt32(8, this.mode.intValue());
        }
        // Null entries in tags are skipped, so a tags array holding nulls does not round-trip with
        // the same length.
        if (this.tags != null && this.tags.length > 0) {
            for (String element : this.tags) {
                if (element != null) {
                    output.writeString(9, element);
                }
            }
        }
        // Unknown fields, including rejected mode values, are written after field 9. They survive
        // a parse-and-write round trip but move to the end.
        super.writeTo(output);
    }
}
