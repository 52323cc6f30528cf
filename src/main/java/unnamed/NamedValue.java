/*
 * Protobuf-nano message with an int32 level (field 1) and two strings, title (field 2) and body
 * (field 3), using zero and the empty string as defaults that are neither counted nor written.
 * computeSerializedSize and writeTo apply identical checks, so the predicted size matches the
 * output. If the input omits a field, mergeFrom leaves its default in place; if a field appears
 * more than once, the last occurrence wins. clone, equals and hashCode cover all three fields plus
 * any stored unknown fields.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final
class NamedValue extends ExtendableMessageNano<NamedValue> implements Cloneable {
    private int level = 0;
    private String title = "";
    private String body = "";

    public
    NamedValue() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    private
    NamedValue copyInternal() {
        try {
            // A field-by-field copy is enough here, because level is a primitive and both strings
            // are immutable. The AssertionError marks a case that the Cloneable declaration rules
            // out.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected final
    int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.level != 0) {
            // For example, level 5 costs 2 bytes (one tag byte and one value byte). A negative
            // level is sign-extended to 64 bits and costs 11.
            result += CodedOutputByteBufferNano.computeInt32Size(1, this.level);
        }
        if (this.title != null && !this.title.equals("")) {
            // Length-prefixed: title "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
            result += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.body != null && !this.body.equals("")) {
            return result + CodedOutputByteBufferNano.computeStringSize(3, this.body);
        }
        return result;
    }

    @Override
    public final
    MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // 8 is the varint field 1; 18 and 26 are the length-delimited fields 2 and 3. Each
            // read replaces the current value instead of merging with it.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.level = input.readInt32();
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                case 26:
                    this.body = input.readString();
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
        if (this.level != 0) {
            output.writeInt32(1, this.level);
        }
        if (this.title != null && !this.title.equals("")) {
            output.writeString(2, this.title);
        }
        if (this.body != null && !this.body.equals("")) {
            output.writeString(3, this.body);
        }
        // Unknown fields go last, after the three known fields.
        super.writeTo(output);
    }

    @Override
    public final
    NamedValue clone() {
        return copyInternal();
    }

    @Override
    public final
    boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamedValue)) {
            return false;
        }
        NamedValue other = (NamedValue) o;
        if (this.level != other.level) {
            return false;
        }
        // Null and empty strings are distinct here even though neither is serialized, so a record
        // with a null title does not equal a default one.
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.body == null) {
            if (other.body != null) {
                return false;
            }
        } else if (!this.body.equals(other.body)) {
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
        // 527 is 17 × 31, the seed shared with the other messages here; level enters as its raw
        // int value.
        int result = ((getClass().getName().hashCode() + 527) * 31) + this.level;
        int result2 = ((this.title == null ? 0 : this.title.hashCode()) + (result * 31)) * 31;
        int result3 = ((this.body == null ? 0 : this.body.hashCode()) + result2) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return result3 + this.unknownFieldData.hashCode();
        }
        return result3;
    }
}
