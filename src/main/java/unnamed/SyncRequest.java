/*
 * Defines a nano protobuf message with sixteen known fields: strings, booleans, two range-checked
 * int32 codes, a byte array, repeated ProfileRecord entries, repeated strings and three single
 * nested messages. mergeFrom maps each tag to a field, appends repeated entries to the arrays
 * already held, and merges nested messages into existing instances. It sends out-of-range code
 * values and unrecognised tags to the unknown-field store. computeSerializedSize and writeTo visit
 * the fields by ascending field number, not by declaration order, with the same null checks, so
 * the computed size matches the bytes written.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SyncRequest extends ExtendableMessageNano<SyncRequest> {
    public Integer resultCode = null;
    private Integer flags = null;
    public String name = null;
    public String title = null;
    private String summary = null;
    public TextValue detail = null;
    /**
     * Starts as the shared array from ProfileRecord.emptyArray, so sizing and merging see length 0
     * rather than null.
     */
    public ProfileRecord[] attributes = ProfileRecord.emptyArray();
    public String uri = null;
    public Option source = null;
    private Boolean enabled = null;
    /**
     * Starts as the library's shared empty string array; mergeFrom replaces it with a new array
     * rather than filling it.
     */
    private String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    private String label = null;
    private Boolean visible = null;
    private Boolean required = null;
    private byte[] payload = null;
    public LabelValue extras = null;

    public SyncRequest() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.title != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.summary);
        }
        if (this.attributes != null && this.attributes.length > 0) {
            for (int i = 0; i < this.attributes.length; i++) {
                ProfileRecord record = this.attributes[i];
                if (record != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, record);
                }
            }
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool is always encoded as a single varint byte, so only the tag size plus 1 is
            // added, whatever the value.
            size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if (this.tags != null && this.tags.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String tag = this.tags[i];
                if (tag != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
                }
            }
            // Field 6's tag (50) fits in one byte, so each non-null entry adds one tag byte. E.g.
            // for tags {"ab", null, "c"}, dataSize is (1+2) + (1+1) = 5, count is 2, and 7 bytes
            // are added.
            size = (size + dataSize) + (count * 1);
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.label);
        }
        if (this.visible != null) {
            this.visible.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        if (this.required != null) {
            this.required.booleanValue();
            size += CodedOutputByteBufferNano.computeTagSize(9) + 1;
        }
        if (this.resultCode != null) {
            // Values 0 to 9, the only ones mergeFrom stores here, each take one varint byte plus
            // the one-byte tag.
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.resultCode.intValue());
        }
        if (this.flags != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.flags.intValue());
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.detail);
        }
        if (this.uri != null) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.uri);
        }
        if (this.source != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.source);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(15, this.payload);
        }
        // Field 17's tag is (17 << 3) | 2 = 138, which needs two varint bytes, so extras costs one
        // more tag byte than fields 1 to 15.
        return this.extras != null ? size + CodedOutputByteBufferNano.computeMessageSize(17, this.extras) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                case 26:
                    this.summary = input.readString();
                    break;
                case 34:
                    // Counts the run of consecutive tag-34 entries starting at the current one;
                    // the array then grows by that many slots past the records already held.
                    int added = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length = this.attributes == null ? 0 : this.attributes.length;
                    ProfileRecord[] records = new ProfileRecord[(added + length)];
                    if (length != 0) {
                        System.arraycopy(this.attributes, 0, records, 0, length);
                    }
                    while (length < records.length - 1) {
                        records[length] = new ProfileRecord();
                        input.readMessage(records[length]);
                        // Steps over the next entry's tag; the last record is read below without
                        // this step, so the outer loop reads the tag that follows the run.
                        input.readTag();
                        length++;
                    }
                    records[length] = new ProfileRecord();
                    input.readMessage(records[length]);
                    this.attributes = records;
                    break;
                case 40:
                    this.enabled = input.readBool();
                    break;
                case 50:
                    int addedTags = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int tagLength = this.tags == null ? 0 : this.tags.length;
                    String[] newTags = new String[(addedTags + tagLength)];
                    if (tagLength != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, tagLength);
                    }
                    // Uses the same run-append scheme as attributes, but the entries are plain
                    // strings read directly. E.g. with one tag held and two new entries, the array
                    // has three slots: slot 1 is read in the loop and slot 2 after it.
                    while (tagLength < newTags.length - 1) {
                        newTags[tagLength] = input.readString();
                        input.readTag();
                        tagLength++;
                    }
                    newTags[tagLength] = input.readString();
                    this.tags = newTags;
                    break;
                case 58:
                    this.label = input.readString();
                    break;
                case 64:
                    this.visible = input.readBool();
                    break;
                case 72:
                    this.required = input.readBool();
                    break;
                case 80:
                    // The position is saved before the varint so that a rejected value can be
                    // handed to storeUnknownField from its start; only 0 to 9 are stored in
                    // resultCode.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.resultCode = Integer.valueOf(value);
                            break;
                        default:
                            // unknown enum value: rewind and keep it as an unknown field
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 88:
                    int flagsPosition = input.getPosition();
                    int flagsValue = input.readInt32();
                    switch (flagsValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.flags = Integer.valueOf(flagsValue);
                            break;
                        default:
                            // Values outside 0 to 4 are rewound and kept as unknown data, leaving
                            // flags as it was; e.g. a flags value of 7 survives only in the
                            // unknown fields.
                            input.rewindToPosition(flagsPosition);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 98:
                    // detail, source and extras each merge a repeated occurrence into the instance
                    // already held instead of replacing it.
                    if (this.detail == null) {
                        this.detail = new TextValue();
                    }
                    input.readMessage(this.detail);
                    break;
                case 106:
                    this.uri = input.readString();
                    break;
                case 114:
                    if (this.source == null) {
                        this.source = new Option();
                    }
                    input.readMessage(this.source);
                    break;
                case 122:
                    this.payload = input.readBytes();
                    break;
                // Tag 138 is field 17, length-delimited. No case handles field 16, so any tag for
                // it falls to the default branch and is kept as unknown data.
                case 138:
                    if (this.extras == null) {
                        this.extras = new LabelValue();
                    }
                    input.readMessage(this.extras);
                    break;
                default:
                    // Unknown tags are stored and then written back after all known fields by
                    // super.writeTo; a false result stops the merge there.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field number, matching computeSerializedSize; the declaration
        // order of the Java fields plays no part.
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.title != null) {
            output.writeString(2, this.title);
        }
        if (this.summary != null) {
            output.writeString(3, this.summary);
        }
        // Null entries are skipped here and in computeSerializedSize alike.
        if (this.attributes != null && this.attributes.length > 0) {
            for (int i = 0; i < this.attributes.length; i++) {
                ProfileRecord record = this.attributes[i];
                if (record != null) {
                    output.writeMessage(4, record);
                }
            }
        }
        if (this.enabled != null) {
            output.writeBool(5, this.enabled.booleanValue());
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String tag = this.tags[i];
                if (tag != null) {
                    // Each non-null string is written as its own field-6 entry, not as a packed
                    // block, which matches the one tag byte per entry counted in
                    // computeSerializedSize.
                    output.writeString(6, tag);
                }
            }
        }
        if (this.label != null) {
            output.writeString(7, this.label);
        }
        if (this.visible != null) {
            output.writeBool(8, this.visible.booleanValue());
        }
        if (this.required != null) {
            output.writeBool(9, this.required.booleanValue());
        }
        if (this.resultCode != null) {
            output.writeInt32(10, this.resultCode.intValue());
        }
        if (this.flags != null) {
            output.writeInt32(11, this.flags.intValue());
        }
        if (this.detail != null) {
            output.writeMessage(12, this.detail);
        }
        if (this.uri != null) {
            output.writeString(13, this.uri);
        }
        if (this.source != null) {
            output.writeMessage(14, this.source);
        }
        if (this.payload != null) {
            output.writeBytes(15, this.payload);
        }
        if (this.extras != null) {
            output.writeMessage(17, this.extras);
        }
        super.writeTo(output);
    }
}
