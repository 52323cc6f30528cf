/*
 * Checks the nano-protobuf records in unnamed by encoding them, decoding them and comparing exact
 * bytes. roundTrip requires re-encoding to reproduce the input, so field order, unknown fields
 * appended at the end, and each value must all survive. Further tests cover enum values outside a
 * field's accepted set, packed versus unpacked repeated numbers, deep clones, and fields left at
 * their defaults not being written. encode and decode are thin wrappers over MessageNano, and plus
 * builds wire bytes from int lists.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import com.google.protobuf.nano.MessageNano;

public class WireRecordsTest {
    /** Field 99 as a varint holding 7: a field no record knows. */
    private static final int[] UNKNOWN = {0x98, 0x06, 0x07};

    static byte[] encode(MessageNano message) {
        return MessageNano.toByteArray(message);
    }

    /**
     * mergeFrom fills and returns the given instance, so decoding into an existing record merges
     * into it. The clone test relies on this.
     */
    static <T extends MessageNano> T decode(T message, byte[] bytes) throws IOException {
        return MessageNano.mergeFrom(message, bytes);
    }

    /**
     * Each value keeps only its low 8 bits, so 0xFF becomes the byte -1.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    static byte[] plus(byte[] head, int... tail) {
        // Copies head into a longer array, then writes the truncated tail after it.
        byte[] out = Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(bytes(tail), 0, out, head.length, tail.length);
        return out;
    }

    /** Decodes into a fresh record and checks that it writes the very same bytes again. */
    static <T extends MessageNano> T roundTrip(T fresh, byte[] wire) throws IOException {
        T back = decode(fresh, wire);
        assertArrayEquals(wire, encode(back));
        return back;
    }

    @Test
    public void sessionRecordFamilyRoundTripsWithUnknownFields() throws IOException {
        SessionRecord session = new SessionRecord();
        session.host = "abc";
        session.startTime = 300L;
        session.duration = -1L;
        session.mode = 3;
        session.active = true;
        session.stateA = 1000;
        EventEntry event = new EventEntry();
        event.id = 1L;
        event.kind = 2;
        event.omega = 9L;
        session.events = new EventEntry[] {event, new EventEntry()};
        session.primaryEvent = new EventEntry();
        session.primaryEvent.base = 1L;
        session.summary = new CounterRecord();
        session.summary.sum = 300L;
        // Decoding UNKNOWN alone leaves an Extras with no known fields, holding only those bytes
        // as unknown data.
        session.extras = decode(new Extras(), bytes(UNKNOWN));

        // The unknown field goes after the whole record, where the encoder writes unknown fields
        // back, so an exact round trip is possible.
        byte[] wire = plus(encode(session), UNKNOWN);
        SessionRecord back = roundTrip(new SessionRecord(), wire);
        assertEquals("abc", back.host);
        assertEquals(Long.valueOf(300), back.startTime);
        assertEquals(Long.valueOf(-1), back.duration);
        assertEquals(Integer.valueOf(3), back.mode);
        assertEquals(Boolean.TRUE, back.active);
        assertEquals(Integer.valueOf(1000), back.stateA);
        assertEquals(2, back.events.length);
        assertEquals(Integer.valueOf(2), back.events[0].kind);
        assertEquals(Long.valueOf(9), back.events[0].omega);
        assertEquals(Long.valueOf(1), back.primaryEvent.base);
        assertEquals(Long.valueOf(300), back.summary.sum);
        // The nested record keeps and re-emits its own unknown field.
        assertArrayEquals(bytes(UNKNOWN), encode(back.extras));
    }

    @Test
    public void syncRequestFamilyRoundTripsWithUnknownFields() throws IOException {
        ProfileRecord profile = new ProfileRecord();
        profile.version = 2;
        profile.name = "p";
        profile.tags = new String[] {"a", "b"};
        profile.mode = 3;
        profile.address = new Payload();
        Blob blob = new Blob();
        blob.data = new byte[] {1, 2};
        profile.address.items = new Blob[] {blob};
        SyncRequest request = new SyncRequest();
        request.name = "n";
        request.attributes = new ProfileRecord[] {profile};
        request.detail = new TextValue();
        request.detail.text = "d";
        request.source = new Option();
        request.source.mode = 1;
        request.source.label = "s";
        request.resultCode = 9;
        request.extras = new LabelValue();
        request.extras.label = "l";
        request.extras.timestamp = 5L;

        // Nested records four levels deep (Payload, then Blob, then bytes) and a repeated string
        // must all survive together with the appended unknown field.
        SyncRequest back = roundTrip(new SyncRequest(), plus(encode(request), UNKNOWN));
        assertEquals("n", back.name);
        assertEquals(Integer.valueOf(9), back.resultCode);
        assertEquals(Integer.valueOf(2), back.attributes[0].version);
        assertArrayEquals(new String[] {"a", "b"}, back.attributes[0].tags);
        assertArrayEquals(new byte[] {1, 2}, back.attributes[0].address.items[0].data);
        // a new Blob or ProfileRecord writes its always-written field 1 empty
        assertArrayEquals(bytes(0x0A, 0x00), encode(new Blob()));
        assertArrayEquals(bytes(0x08, 0x00), encode(new ProfileRecord()));
        assertEquals("d", back.detail.text);
        assertEquals(Integer.valueOf(1), back.source.mode);
        assertEquals(Long.valueOf(5), back.extras.timestamp);
    }

    @Test
    public void envelopeFamilyRoundTripsByteForByte() throws IOException {
        // Envelope: meta Record {version 1, body 0xAA, footer 0xBB}, two Blob chunks, digest,
        // proof, revision 4, trailer, then an unknown field.
        byte[] wire = plus(bytes(0x0A, 0x08, 0x08, 0x01, 0x12, 0x01, 0xAA, 0x1A, 0x01, 0xBB,
                0x12, 0x03, 0x0A, 0x01, 0x01, 0x12, 0x05, 0x0A, 0x00, 0x12, 0x01, 0x02,
                0x1A, 0x01, 0x03, 0x22, 0x01, 0x04, 0x28, 0x04, 0x32, 0x01, 0x05), UNKNOWN);
        // Only byte equality is checked here, through roundTrip.
        roundTrip(new Envelope(), wire);
        // Payload: header Bundle2 {salt, nonce, cipher}, one item, checksum, signature, count.
        roundTrip(new Payload(), plus(bytes(0x0A, 0x09, 0x0A, 0x01, 0x01, 0x12, 0x01, 0x02,
                0x1A, 0x01, 0x03, 0x12, 0x03, 0x0A, 0x01, 0x07, 0x1A, 0x01, 0x08, 0x22, 0x01, 0x09,
                0x28, 0x02), UNKNOWN));
        // A negative int32 is sign-extended to ten bytes.
        Record record = roundTrip(new Record(), bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF,
                0xFF, 0xFF, 0xFF, 0x01));
        // 11 bytes: one tag byte plus the ten-byte sign-extended varint.
        assertEquals(11, record.getSerializedSize());
    }

    @Test
    public void outOfRangeEnumValuesStayAsUnknownFields() throws IOException {
        // A mode value outside the accepted set leaves mode null, but the bytes still come back
        // unchanged, because the value is kept as an unknown field.
        Option option = roundTrip(new Option(), bytes(0x12, 0x01, 0x78, 0x08, 0x05));
        assertNull(option.mode);
        assertEquals("x", option.label);

        // For SessionRecord's mode, 7 is rejected and 6 is accepted, which shows where the
        // accepted range ends.
        SessionRecord session = roundTrip(new SessionRecord(), bytes(0xD0, 0x01, 0x07));
        assertNull(session.mode);
        SessionRecord accepted = decode(new SessionRecord(), bytes(0xD0, 0x01, 0x06));
        assertEquals(Integer.valueOf(6), accepted.mode);
    }

    @Test
    public void packedAndUnpackedNumbersDecodeAlike() throws IOException {
        // ids 5 and -1, timestamps 300 and 1, offsets 2: first unpacked, then packed.
        byte[] minusOne = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x01};
        // The same values are built in both forms. The ten-byte -1 is turned into ints with toInts
        // so that plus can append it.
        byte[] unpacked = plus(plus(bytes(0x0A, 0x01, 0x61, 0x18, 0x05, 0x18), toInts(minusOne)),
                0x20, 0xAC, 0x02, 0x20, 0x01, 0x28, 0x02);
        byte[] packed = plus(plus(bytes(0x0A, 0x01, 0x61, 0x1A, 0x0B, 0x05), toInts(minusOne)),
                0x22, 0x03, 0xAC, 0x02, 0x01, 0x2A, 0x01, 0x02);
        PackedArrays fromUnpacked = roundTrip(new PackedArrays(), unpacked);
        PackedArrays fromPacked = decode(new PackedArrays(), packed);
        // Both forms decode to equal records with equal hash codes. Re-encoding the packed one
        // gives the unpacked bytes, which shows the writer always uses the unpacked form.
        assertEquals(fromUnpacked, fromPacked);
        assertEquals(fromUnpacked.hashCode(), fromPacked.hashCode());
        assertArrayEquals(unpacked, encode(fromPacked));
    }

    @Test
    public void packedArraysCloneIsDeepAndKeepsUnknownFields() throws IOException {
        PackedArrays original = decode(new PackedArrays(),
                plus(bytes(0x0A, 0x01, 0x61, 0x18, 0x05), UNKNOWN));
        PackedArrays copy = original.clone();
        assertEquals(original, copy);
        // Merging into the copy appends a second id to its repeated field. The original still
        // encodes to its first bytes, unknown field included, which shows the clone shares no
        // arrays.
        decode(copy, bytes(0x18, 0x06));
        assertNotEquals(original, copy);
        assertArrayEquals(plus(bytes(0x0A, 0x01, 0x61, 0x18, 0x05), UNKNOWN), encode(original));
    }

    @Test
    public void defaultValuesAreNotWritten() throws IOException {
        // Empty records encode to zero bytes, because unset fields are not written.
        assertEquals(0, encode(new NamedValue()).length);
        assertEquals(0, encode(new BytesRecord()).length);
        NamedValue named = roundTrip(new NamedValue(), bytes(0x08, 0x01, 0x12, 0x01, 0x74));
        assertEquals(named, named.clone());
        assertNotEquals(named, new NamedValue());
        BytesRecord record = roundTrip(new BytesRecord(),
                plus(bytes(0x0A, 0x01, 0x01, 0x12, 0x01, 0x02, 0x12, 0x00, 0x18, 0x01), UNKNOWN));
        assertEquals(record, record.clone());
        assertEquals(record.hashCode(), record.clone().hashCode());
    }

    private static int[] toInts(byte[] bytes) {
        int[] out = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte back into 0..255. For example, -1 becomes 255,
            // which bytes() truncates back to -1.
            out[i] = bytes[i] & 0xFF;
        }
        return out;
    }
}
