/*
 * Stand-in for the protocol-buffer runtime's message base: the cached size, and the unknown fields
 * a record keeps (each as its tag and value bytes) and writes again after its own. Outside code,
 * replaced here; see README.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public abstract class NanoMessage<M extends NanoMessage<M>> implements MessageLite {
    protected volatile int cachedSize = -1;
    protected List<ByteBuffer> unknownFields;

    public abstract MessageLite mergeFrom(CodedInputReader input);

    /** The size of the unknown fields; records add their own fields to it. */
    protected int computeSize() {
        int size = 0;
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                size += field.capacity();
            }
        }
        return size;
    }

    public int getSerializedSize() {
        int size = computeSize();
        cachedSize = size;
        return size;
    }

    /** Writes the unknown fields; records write their own fields first. */
    public void writeTo(CodedOutputStream output) {
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                output.writeRawBytes(field.array());
            }
        }
    }

    /** Keeps the field whose tag was just read; false where the tag ends a group. */
    protected boolean parseUnknownField(CodedInputReader input, int tag) {
        int start = input.readPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        byte[] value = input.getData(start, input.readPosition() - start);
        int tagSize = CodedOutputByteBufferNano.computeRawVarint32Size(tag);
        byte[] field = new byte[tagSize + value.length];
        new CodedOutputStream(field).writeRawVarint32(tag);
        System.arraycopy(value, 0, field, tagSize, value.length);
        if (unknownFields == null) {
            unknownFields = new ArrayList<ByteBuffer>();
        }
        unknownFields.add(ByteBuffer.wrap(field));
        return true;
    }

    public NanoMessage<M> cloneMessage() throws CloneNotSupportedException {
        @SuppressWarnings("unchecked")
        NanoMessage<M> copy = (NanoMessage<M>) super.clone();
        if (unknownFields != null) {
            copy.unknownFields = new ArrayList<ByteBuffer>(unknownFields);
        }
        return copy;
    }

    public MessageLite cloneAsMessage() throws CloneNotSupportedException {
        return cloneMessage();
    }
}
