package unnamed;

import java.util.Arrays;

/**
 * Field 1 replaces the stored payload on merge, while field 2 appends to chunks. Empty payload,
 * empty kind and false are defaults and are never written.
 */
public final
class BytesRecord extends NanoMessage implements Cloneable {
    private byte[] payload = RepeatedFieldUtil.EMPTY_BYTES;
    private String kind = "";
    private byte[][] chunks = RepeatedFieldUtil.EMPTY_BYTES_2D;
    private boolean enabled = false;

    public
    BytesRecord() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Only the outer chunks array is cloned. The byte arrays inside it are the same objects in
     * copy and original, so changing their bytes shows in both.
     */
    private
    BytesRecord deepCopy() {
        BytesRecord copy;
        try {
            copy = (BytesRecord) super.cloneMessage();
            if (this.chunks != null && this.chunks.length > 0) {
                copy.chunks = (byte[][]) this.chunks.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected final
    int computeSize() {
        int result = super.computeSize();
        // An empty payload is the default and is omitted. Reading nothing back leaves the empty
        // array, which compares equal by content.
        if (!Arrays.equals(this.payload, RepeatedFieldUtil.EMPTY_BYTES)) {
            result += CodedOutputStream.computeBytesSize(1, this.payload);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.chunks.length; i++) {
                byte[] element = this.chunks[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(element);
                }
            }
            // Null chunk entries are skipped, and each present one adds a one-byte tag.
            result += dataSize + (1 * dataCount);
        }
        if (this.enabled) {
            // Tag for field 3 plus one byte for the true value, 2 bytes in all.
            result += CodedOutputStream.computeTagSize(3) + 1;
        }
        if (this.kind != null && !this.kind.equals("")) {
            return result + CodedOutputStream.computeStringSize(4, this.kind);
        }
        return result;
    }

    @Override
    public final
    MessageLite mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.payload = input.readBytes();
                    break;
                case 18:
                    int arrayLength = RepeatedFieldUtil.countRepeatedElements(input, 18);
                    int i = this.chunks == null ? 0 : this.chunks.length;
                    byte[][] newArray = new byte[(i + arrayLength)][];
                    if (i != 0) {
                        System.arraycopy(this.chunks, 0, newArray, 0, i);
                    }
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
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final
    void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {
        if (!Arrays.equals(this.payload, RepeatedFieldUtil.EMPTY_BYTES)) {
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
        super.writeTo(output);
    }

    @Override
    public final
    NanoMessage cloneMessage() {
        return (BytesRecord) clone();
    }

    @Override
    public final
    MessageLite cloneAsMessage() {
        return (BytesRecord) clone();
    }

    @Override
    public final
    Object clone() {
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
        // The payload is compared by content, not identity, and hashCode uses Arrays.hashCode to
        // match.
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
        if (!InternalUtil.equals(this.chunks, other.chunks)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        if (other.unknownFields == null || other.unknownFields.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final
    int hashCode() {
        int result = ((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.payload);
        int result2 = ((this.kind == null ? 0 : this.kind.hashCode()) + (result * 31)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int result3 = ((((result2 + InternalUtil.hashCode(this.chunks)) * 31)
                        + (this.enabled ? 1231 : 1237))
                       * 31);
        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return result3 + this.unknownFields.hashCode();
        }
        return result3;
    }
}
