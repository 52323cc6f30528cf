package unnamed;

/**
 * Holds one string, field 1. A null text is neither sized nor written, and any tag other than 10
 * goes to the base class.
 */
public final class TextValue extends NanoMessage<TextValue> {
    public String text;

    public TextValue() {
        this.text = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSize() {
        int size = super.computeSize();
        return this.text != null ? size + CodedOutputStream.computeStringSize(1, this.text) : size;
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field-1 occurrence overwrites text.
                    this.text = input.readString();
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
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        super.writeTo(output);
    }
}
