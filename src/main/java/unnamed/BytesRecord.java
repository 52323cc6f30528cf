/*
 * Holds a protobuf-nano message with four fields and converts it to and from the wire format:
 * payload bytes (field 1), repeated chunks of bytes (field 2), an enabled flag (field 3) and a
 * kind string (field 4). computeSerializedSize and writeTo skip the same values: an empty payload,
 * null chunk entries, a false flag, and a null or empty kind. Because the skip rules match, the
 * predicted size equals the bytes written. mergeFrom reads tags until input ends or the superclass
 * refuses a tag, and appends incoming chunks to those already held. Unknown fields kept by the
 * superclass take part in equality, hashing and output.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final
class BytesRecord extends ExtendableMessageNano<BytesRecord> implements Cloneable {
    private byte[] payload = WireFormatNano.EMPTY_BYTES;
    private String kind = "";
    private byte[][] chunks = WireFormatNano.EMPTY_BYTES_ARRAY;
    private boolean enabled = false;

    public
    BytesRecord() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    private
    BytesRecord deepCopy() {
        BytesRecord copy;
        try {
            // The superclass clone copies field by field; only chunks then gets its own outer
            // array, and because array clone is shallow the inner byte arrays are still shared
            // with this record. An empty chunks array stays on the shared constant.
            copy = super.clone();
            if (this.chunks != null && this.chunks.length > 0) {
                copy.chunks = this.chunks.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot occur, since the class implements Cloneable, so it is wrapped in an unchecked
            // error instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    protected final
    int computeSerializedSize() {
        int result = super.computeSerializedSize();
        // Compares content, not identity, so any zero-length payload is skipped, not just the
        // shared constant.
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            result += CodedOutputByteBufferNano.computeBytesSize(1, this.payload);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.chunks.length; i++) {
                byte[] element = this.chunks[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                }
            }
            // Each non-null chunk costs one tag byte, because tag 18 fits in a single varint byte,
            // plus its length prefix and data. For example, chunks {3 bytes, null, 5 bytes} gives
            // (1+3)+(1+5)+2 = 12.
            result += dataSize + (1 * dataCount);
        }
        if (this.enabled) {
            // A bool always encodes as one varint byte, hence the fixed +1 after the tag.
            result += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.kind != null && !this.kind.equals("")) {
            return result + CodedOutputByteBufferNano.computeStringSize(4, this.kind);
        }
        return result;
    }

    @Override
    public final
    MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type. 10, 18 and 34 are the length-delimited
            // fields 1, 2 and 4, 24 is the varint field 3, and 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.payload = input.readBytes();
                    break;
                case 18:
                    // Counts the run of consecutive field-2 entries starting here without
                    // consuming them, so the array grows only once. For example, 2 held chunks
                    // plus 3 incoming gives a 5-slot array, with the old two copied in first.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.chunks == null ? 0 : this.chunks.length;
                    byte[][] newArray = new byte[(i + arrayLength)][];
                    if (i != 0) {
                        System.arraycopy(this.chunks, 0, newArray, 0, i);
                    }
                    // Every entry but the last is followed by reading the next tag, which is known
                    // to be 18. The last entry is read without its tag, so the outer loop's
                    // readTag sees whatever field follows.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readBytes();
                        input.readTag();
                    }
                    newArray[i] = input.readBytes();
                    this.chunks = newArray;
                    break;
                case 24:
                    this.enabled = input.readBool();
                    break;
                case 34:
                    this.kind = input.readString();
                    break;
                default:
                    // Unrecognised tags go to the superclass store; a false return ends parsing
                    // and returns what has been read so far.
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
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.payload);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            for (byte[] element : this.chunks) {
                if (element != null) {
                    output.writeBytes(2, element);
                }
            }
        }
        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }
        if (this.kind != null && !this.kind.equals("")) {
            output.writeString(4, this.kind);
        }
        // Unknown fields are appended after the known ones, so re-serializing a parsed record
        // keeps fields this class does not recognise.
        super.writeTo(output);
    }

    @Override
    public final
    BytesRecord clone() {
        return deepCopy();
    }

    @Override
    public final
    boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BytesRecord)) {
            return false;
        }
        BytesRecord other = (BytesRecord) o;
        if (!Arrays.equals(this.payload, other.payload)) {
            return false;
        }
        if (this.kind == null) {
            if (other.kind != null) {
                return false;
            }
        } else if (!this.kind.equals(other.kind)) {
            return false;
        }
        if (!InternalNano.equals(this.chunks, other.chunks)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        // A null and an empty unknown-field store count as equal, so a new record equals a parsed
        // one that carried no unknown fields.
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
        // Starts from a class-name seed and folds in each field with multiplier 31; 1231 and 1237
        // are the values Boolean.hashCode gives for true and false.
        int result = ((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.payload);
        int result2 = ((this.kind == null ? 0 : this.kind.hashCode()) + (result * 31)) * 31;
        int result3 = ((((result2 + InternalNano.hashCode(this.chunks)) * 31)
                        + (this.enabled ? 1231 : 1237))
                       * 31);
        // Empty unknown data adds nothing to the hash, matching equals, which treats empty and
        // null alike.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return result3 + this.unknownFieldData.hashCode();
        }
        return result3;
    }
}
