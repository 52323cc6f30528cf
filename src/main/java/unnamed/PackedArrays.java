/*
 * Protobuf-nano message with five repeated fields: the strings names (1) and tags (2), int32 ids
 * (3), and int64 timestamps (4) and offsets (5). mergeFrom appends every element it reads to the
 * array already held, replacing that array with a larger copy. It accepts each numeric field
 * either unpacked (one tag per element) or packed (one length-delimited block). writeTo always
 * emits the unpacked form, and computeSerializedSize prices exactly that form. clone gives each
 * non-empty array its own copy, and equals and hashCode compare arrays by content along with any
 * stored unknown fields.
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
class PackedArrays extends ExtendableMessageNano<PackedArrays> implements Cloneable {
    /**
     * All five arrays start on shared empty constants. mergeFrom always builds a new array instead
     * of writing into the held one, so this class never modifies those constants.
     */
    private String[] names = WireFormatNano.EMPTY_STRING_ARRAY;
    private String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    private int[] ids = WireFormatNano.EMPTY_INT_ARRAY;
    private long[] timestamps = WireFormatNano.EMPTY_LONG_ARRAY;
    private long[] offsets = WireFormatNano.EMPTY_LONG_ARRAY;

    public
    PackedArrays() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    private
    PackedArrays deepCopy() {
        PackedArrays copy;
        try {
            copy = super.clone();
            // Each array is cloned only when non-empty, so later changes to one record's elements
            // do not show in the other. String elements stay shared, which is fine because strings
            // are immutable. Empty arrays keep pointing at the shared constants.
            if (this.names != null && this.names.length > 0) {
                copy.names = this.names.clone();
            }
            if (this.tags != null && this.tags.length > 0) {
                copy.tags = this.tags.clone();
            }
            if (this.ids != null && this.ids.length > 0) {
                copy.ids = this.ids.clone();
            }
            if (this.timestamps != null && this.timestamps.length > 0) {
                copy.timestamps = this.timestamps.clone();
            }
            // Same rule for offsets, written as an early return when there is nothing to clone.
            if (this.offsets == null || this.offsets.length <= 0) {
                return copy;
            }
            copy.offsets = this.offsets.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected final
    int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.names != null && this.names.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.names.length; i++) {
                String element = this.names[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // One tag byte per non-null name (tag 10 is below 128), plus each string's length
            // prefix and UTF-8 bytes; writeTo skips null entries too. For example, {"a", null,
            // "bcd"} gives (1+1)+(1+3)+2 = 8.
            result += dataSize + (1 * dataCount);
        }
        if (this.tags != null && this.tags.length > 0) {
            int dataSize2 = 0;
            int dataCount2 = 0;
            for (int i2 = 0; i2 < this.tags.length; i2++) {
                String element2 = this.tags[i2];
                if (element2 != null) {
                    dataCount2++;
                    dataSize2 += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
            }
            // Priced like names, since tag 18 also fits in one byte.
            result += dataSize2 + (1 * dataCount2);
        }
        if (this.ids != null && this.ids.length > 0) {
            int dataSize3 = 0;
            for (int i3 = 0; i3 < this.ids.length; i3++) {
                dataSize3 += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.ids[i3]);
            }
            // Every id is counted, because an int array cannot hold null. For example, ids {1,
            // 300} gives 1 + 2 value bytes + 2 tag bytes = 5. A negative id costs ten value bytes.
            result += dataSize3 + (1 * this.ids.length);
        }
        if (this.timestamps != null && this.timestamps.length > 0) {
            int dataSize4 = 0;
            for (int i4 = 0; i4 < this.timestamps.length; i4++) {
                dataSize4 += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.timestamps[i4]);
            }
            // Same tag-per-element pricing for int64 values, matching the unpacked form writeTo
            // emits for fields 4 and 5.
            result += dataSize4 + (1 * this.timestamps.length);
        }
        if (this.offsets != null && this.offsets.length > 0) {
            int dataSize5 = 0;
            for (int i5 = 0; i5 < this.offsets.length; i5++) {
                dataSize5 += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.offsets[i5]);
            }
            result += dataSize5 + (1 * this.offsets.length);
        }
        return result;
    }

    @Override
    public final
    MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each numeric field has two accepted tags: 24, 32 and 40 for unpacked varints, and
            // 26, 34 and 42 for a packed, length-delimited run. 10 and 18 are the two string
            // fields.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-10 entries
                    // from here without consuming it. For example, 1 held name plus a run of 3
                    // gives a 4-slot array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.names == null ? 0 : this.names.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.names, 0, newArray, 0, i);
                    }
                    // Reads each value and then the following tag, which is known to repeat. The
                    // last element is read without its tag, so the outer loop's readTag picks up
                    // the next field.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    this.names = newArray;
                    break;
                case 18:
                    // Same append pattern for tags, with the run counted on tag 18.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i2 = this.tags == null ? 0 : this.tags.length;
                    String[] newArray2 = new String[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.tags, 0, newArray2, 0, i2);
                    }
                    for (; i2 < newArray2.length - 1; i2++) {
                        newArray2[i2] = input.readString();
                        input.readTag();
                    }
                    newArray2[i2] = input.readString();
                    this.tags = newArray2;
                    break;
                case 24:
                    // Unpacked ids: one int32 varint per tag-24 entry, appended after any ids
                    // already held, including ones that arrived packed.
                    int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i3 = this.ids == null ? 0 : this.ids.length;
                    int[] newArray3 = new int[(i3 + arrayLength3)];
                    if (i3 != 0) {
                        System.arraycopy(this.ids, 0, newArray3, 0, i3);
                    }
                    for (; i3 < newArray3.length - 1; i3++) {
                        newArray3[i3] = input.readInt32();
                        input.readTag();
                    }
                    newArray3[i3] = input.readInt32();
                    this.ids = newArray3;
                    break;
                case 26:
                    // In packed form, a varint length bounds the block. pushLimit confines reads
                    // to it and returns the previous limit, which popLimit restores afterwards.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int arrayLength4 = 0;
                    int start = input.getPosition();
                    // A first pass only counts the varints, because their widths vary and the
                    // count cannot be derived from the byte length. For example, a 4-byte block
                    // holding 1, 300, 2 yields 3. Rewinding lets the second pass read them into
                    // the right-sized array.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength4++;
                    }
                    input.rewindToPosition(start);
                    int i4 = this.ids == null ? 0 : this.ids.length;
                    int[] newArray4 = new int[(i4 + arrayLength4)];
                    if (i4 != 0) {
                        System.arraycopy(this.ids, 0, newArray4, 0, i4);
                    }
                    // Reads exactly the counted values, so the block is fully consumed before the
                    // limit is popped. An empty block adds no elements but still replaces the
                    // array with a same-length copy.
                    while (i4 < newArray4.length) {
                        newArray4[i4] = input.readInt32();
                        i4++;
                    }
                    this.ids = newArray4;
                    input.popLimit(limit);
                    break;
                case 32:
                    // Unpacked timestamps: int64 varints appended like ids.
                    int arrayLength5 = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i5 = this.timestamps == null ? 0 : this.timestamps.length;
                    long[] newArray5 = new long[(i5 + arrayLength5)];
                    if (i5 != 0) {
                        System.arraycopy(this.timestamps, 0, newArray5, 0, i5);
                    }
                    for (; i5 < newArray5.length - 1; i5++) {
                        newArray5[i5] = input.readInt64();
                        input.readTag();
                    }
                    newArray5[i5] = input.readInt64();
                    this.timestamps = newArray5;
                    break;
                case 34:
                    // Packed timestamps, handled like packed ids but with int64 varints of up to
                    // ten bytes each.
                    int length2 = input.readRawVarint32();
                    int limit2 = input.pushLimit(length2);
                    int arrayLength6 = 0;
                    int start2 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength6++;
                    }
                    input.rewindToPosition(start2);
                    int i6 = this.timestamps == null ? 0 : this.timestamps.length;
                    long[] newArray6 = new long[(i6 + arrayLength6)];
                    if (i6 != 0) {
                        System.arraycopy(this.timestamps, 0, newArray6, 0, i6);
                    }
                    while (i6 < newArray6.length) {
                        newArray6[i6] = input.readInt64();
                        i6++;
                    }
                    this.timestamps = newArray6;
                    input.popLimit(limit2);
                    break;
                case 40:
                    // Unpacked offsets. Both encodings append to the same array, so a stream that
                    // mixes them keeps the order of arrival.
                    int arrayLength7 = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int i7 = this.offsets == null ? 0 : this.offsets.length;
                    long[] newArray7 = new long[(i7 + arrayLength7)];
                    if (i7 != 0) {
                        System.arraycopy(this.offsets, 0, newArray7, 0, i7);
                    }
                    for (; i7 < newArray7.length - 1; i7++) {
                        newArray7[i7] = input.readInt64();
                        input.readTag();
                    }
                    newArray7[i7] = input.readInt64();
                    this.offsets = newArray7;
                    break;
                case 42:
                    // Packed offsets, counted and read under their own length limit like the other
                    // packed cases.
                    int length3 = input.readRawVarint32();
                    int limit3 = input.pushLimit(length3);
                    int arrayLength8 = 0;
                    int start3 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength8++;
                    }
                    input.rewindToPosition(start3);
                    int i8 = this.offsets == null ? 0 : this.offsets.length;
                    long[] newArray8 = new long[(i8 + arrayLength8)];
                    if (i8 != 0) {
                        System.arraycopy(this.offsets, 0, newArray8, 0, i8);
                    }
                    while (i8 < newArray8.length) {
                        newArray8[i8] = input.readInt64();
                        i8++;
                    }
                    this.offsets = newArray8;
                    input.popLimit(limit3);
                    break;
                default:
                    // Unrecognised tags go to the superclass store; a false return ends parsing
                    // early with the fields read so far.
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
        if (this.names != null && this.names.length > 0) {
            for (String element : this.names) {
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            for (String element2 : this.tags) {
                if (element2 != null) {
                    output.writeString(2, element2);
                }
            }
        }
        if (this.ids != null && this.ids.length > 0) {
            // No null check is needed for primitive arrays. Each id gets its own tag, so the
            // output is unpacked even when the input was packed.
            for (int i : this.ids) {
                output.writeInt32(3, i);
            }
        }
        if (this.timestamps != null && this.timestamps.length > 0) {
            for (long element3 : this.timestamps) {
                output.writeInt64(4, element3);
            }
        }
        if (this.offsets != null && this.offsets.length > 0) {
            for (long element4 : this.offsets) {
                output.writeInt64(5, element4);
            }
        }
        // Unknown fields are written after all five known fields.
        super.writeTo(output);
    }

    @Override
    public final
    PackedArrays clone() {
        return deepCopy();
    }

    @Override
    public final
    boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PackedArrays)) {
            return false;
        }
        PackedArrays other = (PackedArrays) o;
        // Arrays are compared element by element through InternalNano, not by reference, so a
        // clone equals its source.
        if (!InternalNano.equals(this.names, other.names)) {
            return false;
        }
        if (!InternalNano.equals(this.tags, other.tags)) {
            return false;
        }
        if (!InternalNano.equals(this.ids, other.ids)) {
            return false;
        }
        if (!InternalNano.equals(this.timestamps, other.timestamps)) {
            return false;
        }
        if (!InternalNano.equals(this.offsets, other.offsets)) {
            return false;
        }
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final
    int hashCode() {
        // Folds each array's content hash in field order, with multiplier 31, onto a class-name
        // seed.
        int result = ((((((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.names)) * 31)
                            + InternalNano.hashCode(this.tags))
                          * 31) + InternalNano.hashCode(this.ids))
                        * 31) + InternalNano.hashCode(this.timestamps))
                      * 31) + InternalNano.hashCode(this.offsets);
        // The final × 31 is applied in both branches; unknown data is added only when non-empty,
        // matching equals.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return (result * 31) + this.unknownFieldData.hashCode();
        }
        return result * 31;
    }
}
