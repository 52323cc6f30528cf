package unnamed;

/**
 * Holds mode at field 1, label at 2 and blob at 3. Null members are unset and skipped in both
 * computeSize and writeTo.
 */
public final class Option extends NanoMessage<Option> {
    public Integer mode = null;
    public String label = null;
    public byte[] blob = null;

    public Option() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSize() {
        int size = super.computeSize();
        if (this.mode != null) {
            size += CodedOutputStream.computeInt32Size(1, this.mode.intValue());
        }
        if (this.label != null) {
            size += CodedOutputStream.computeStringSize(2, this.label);
        }
        return this.blob != null ? size + CodedOutputStream.computeBytesSize(3, this.blob) : size;
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Saved so that an out-of-range mode can be re-read as an unknown field.
                    int position = input.readPosition();
                    int value = input.readInt32();
                    // Only 0 and 1 are accepted. Any other value leaves mode as it was and is
                    // re-emitted by super.writeTo.
                    switch (value) {
                        case 0:
                        case 1:
                            this.mode = Integer.valueOf(value);
                            break;
                        default:
                            // unknown enum value: rewind and keep it as an unknown field
                            input.rewindToPosition(position);
                            parseUnknownField(input, tag);
                            break;
                    }
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 26:
                    this.blob = input.readBytes();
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
    public final void writeTo(CodedOutputStream output) throws EncodingException {
        if (this.mode != null) {
            output.writeInt32(1, this.mode.intValue());
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.blob != null) {
            output.writeBytes(3, this.blob);
        }
        super.writeTo(output);
    }
}
