/*
 * Stand-in for SessionRecord's field 201, a message of the outside runtime with no fields of its
 * own: all it holds stays as unknown fields and is written again. See README.
 */
package unnamed;

public final class Extras extends NanoMessage<Extras> {
    @Override
    public MessageLite mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
