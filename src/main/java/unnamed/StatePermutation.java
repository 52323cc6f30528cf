/*
 * Runs a fixed circuit of bitwise AND, OR, XOR and AND-NOT steps over the numbered word fields of
 * a CipherState that it holds by reference, returning nothing and writing nothing to the arrays
 * passed to apply. Because only bitwise operators appear, each bit position of the words is worked
 * out on its own, so every lane of a word behaves like an independent copy of the same one-bit
 * circuit. Some fields, such as wire25 and wire14, are only read. Many others serve as scratch
 * that is overwritten again and again. Selected fields take their new value by XOR with their old
 * contents, so the exact order of statements decides every result. A later call starts from
 * whatever the previous call left in the shared state.
 */
package unnamed;

/**
 * One step of a boolean circuit that updates the words of a shared
 * {@link CipherState} in place.
 */
final class StatePermutation implements BlockTransform {

    /**
     * The state whose words are read and updated.
     */
    private CipherState state;

    /**
     * Create a new StatePermutation.
     * 
     * @param state a CipherState
     */
    StatePermutation(CipherState state) {
        // The reference is stored as is, so each call to apply changes the caller's CipherState.
        // Each result depends on the fields as the previous call left them, so two calls on one
        // state must not overlap.
        this.state = state;
    }

    /**
     * Runs the circuit on the state words.
     * 
     * @param in not used
     * @param out not used
     */
    @Override
    public final void apply(byte[] in, byte[] out) {
        // The two XORs fold wire120 and wire25 into wire160, which is then XORed into wire148;
        // wire160 is given a new value a few steps later, so wire148 must read it here first.
        state.wire160 ^= state.wire120;
        state.wire160 ^= state.wire25;
        state.wire148 = state.wire160 ^ state.wire148;
        // wire121 becomes (wire121 & wire25) ^ wire150 using the old wire150; the next step
        // replaces wire150 with wire1 ^ wire55, so reversing these two statements would change
        // wire121.
        state.wire121 &= state.wire25;
        state.wire121 ^= state.wire150;
        state.wire150 = state.wire1 ^ state.wire55;
        state.wire160 = state.wire150 ^ state.wire39;
        // An OR followed by an XOR with one of its operands leaves wire39 & ~wire150. For example,
        // wire39 = 1 and wire150 = 0 give an OR of 1 and an XOR result of 1, while any lane with
        // wire150 = 1 gives 0. The result is XORed into wire73.
        state.wire120 = state.wire39 | state.wire150;
        state.wire120 = state.wire150 ^ state.wire120;
        state.wire73 = state.wire120 ^ state.wire73;
        // wire120 is rebuilt from the same OR, cleared in lanes where wire63 is set, XORed with
        // wire155, and the result is folded into wire145.
        state.wire120 = state.wire39 | state.wire150;
        state.wire120 &= ~state.wire63;
        state.wire120 = state.wire155 ^ state.wire120;
        state.wire145 = state.wire120 ^ state.wire145;
        // A fresh chain in wire120 forms ((wire55 ^ (wire1 & ~wire39)) | wire63) ^ wire138, ORs in
        // wire47, then XORs with the wire73 updated just above, so that earlier XOR into wire73
        // has to happen first.
        state.wire120 = state.wire1 & ~state.wire39;
        state.wire120 = state.wire55 ^ state.wire120;
        state.wire120 = state.wire63 | state.wire120;
        state.wire120 = state.wire138 ^ state.wire120;
        state.wire120 = state.wire47 | state.wire120;
        state.wire120 = state.wire73 ^ state.wire120;
        // wire73 is free to reuse because its updated contents were consumed by the previous step;
        // it now starts from wire1 ^ wire17 and is masked by wire25.
        state.wire73 = state.wire1 ^ state.wire17;
        state.wire73 &= state.wire25;
        state.wire73 = state.wire147 ^ state.wire73;
        state.wire73 = state.wire63 & ~state.wire73;
        state.wire73 = state.wire121 ^ state.wire73;
        // The wire73 chain is XORed into wire99, and the new wire99 into wire26, so wire26
        // collects both contributions; wire99 and wire73 are then reused as wire26 & ~wire42 and
        // wire42 | wire26 on the new wire26.
        state.wire99 = state.wire73 ^ state.wire99;
        state.wire26 = state.wire99 ^ state.wire26;
        state.wire99 = state.wire26 & ~state.wire42;
        state.wire73 = state.wire42 | state.wire26;
        // wire147 = wire55 & wire1 is a shared term: it is masked by wire63 for wire138, XORed
        // into wire135 and wire70, and reused below in several AND-NOT forms.
        state.wire147 = state.wire55 & state.wire1;
        state.wire138 = state.wire147 & state.wire63;
        state.wire138 = state.wire141 ^ state.wire138;
        state.wire138 &= ~state.wire47;
        state.wire135 = state.wire147 ^ state.wire135;
        state.wire70 = state.wire135 ^ state.wire70;
        state.wire70 = state.wire47 | state.wire70;
        // wire135 is only overwritten after its XOR into wire70 has been taken. It then becomes
        // ((wire147 & ~wire39) ^ wire150) | wire63, XORed with the wire160 set above, before being
        // folded into wire85.
        state.wire135 = state.wire147 & ~state.wire39;
        state.wire135 = state.wire150 ^ state.wire135;
        state.wire135 = state.wire63 | state.wire135;
        state.wire135 = state.wire160 ^ state.wire135;
        state.wire85 = state.wire135 ^ state.wire85;
        // wire85 is ORed with wire31 and XORed with wire72, then accumulated into wire58. wire85
        // and wire72 are immediately reused as wire42 & ~wire58 and wire26 & ~wire58, which need
        // the new wire58.
        state.wire85 = state.wire85 | state.wire31;
        state.wire85 = state.wire72 ^ state.wire85;
        state.wire58 = state.wire85 ^ state.wire58;
        state.wire85 = state.wire42 & ~state.wire58;
        state.wire72 = state.wire26 & ~state.wire58;
        state.wire135 = state.wire39 | state.wire147;
        state.wire135 = state.wire91 ^ state.wire135;
        // (wire147 & ~wire39) ^ wire147 equals wire147 & wire39. With wire147 = 1 and wire39 = 1
        // the AND-NOT is 0 and the XOR gives 1; with wire39 = 0 it gives 1 ^ 1 = 0.
        state.wire91 = state.wire147 & ~state.wire39;
        state.wire91 = state.wire147 ^ state.wire91;
        // wire150 and wire138 combine into the value that updates wire60, and wire60 then drives
        // the long group of terms built from wire6, wire14 and wire38.
        state.wire150 = state.wire91 & ~state.wire63;
        state.wire150 = state.wire89 ^ state.wire150;
        state.wire138 = state.wire150 ^ state.wire138;
        state.wire138 = state.wire138 | state.wire31;
        state.wire138 = state.wire120 ^ state.wire138;
        state.wire60 = state.wire138 ^ state.wire60;
        // wire138 keeps wire6 & wire60, while wire120 becomes ((wire6 & ~wire60) & wire14) ^
        // wire60; both read the wire60 just updated.
        state.wire138 = state.wire6 & state.wire60;
        state.wire120 = state.wire6 & ~state.wire60;
        state.wire120 &= state.wire14;
        state.wire120 = state.wire60 ^ state.wire120;
        state.wire111 = state.wire60 ^ state.wire111;
        // The same product wire6 & (wire60 & ~wire38) is written to wire89 and to wire150. wire89
        // keeps it as a copy, while wire150 goes on through the XOR with wire60, the update of
        // wire161 and the mask by wire14.
        state.wire150 = state.wire60 & ~state.wire38;
        state.wire89 = state.wire6 & state.wire150;
        state.wire150 = state.wire6 & state.wire150;
        state.wire150 = state.wire60 ^ state.wire150;
        state.wire161 = state.wire150 ^ state.wire161;
        state.wire150 &= ~state.wire14;
        state.wire150 = state.wire60 ^ state.wire150;
        // wire141 = wire38 & ~wire60 feeds wire155 as ((wire6 & wire141) ^ wire141) & ~wire14,
        // which equals wire141 & ~wire6 & ~wire14. For example, wire141 = 1, wire6 = 0 and wire14
        // = 0 give 1, and wire6 = 1 gives 0.
        state.wire141 = state.wire38 & ~state.wire60;
        state.wire155 = state.wire6 & state.wire141;
        state.wire155 = state.wire141 ^ state.wire155;
        state.wire155 &= ~state.wire14;
        state.wire141 = state.wire6 & state.wire141;
        state.wire141 = state.wire14 & ~state.wire141;
        state.wire141 = state.wire111 ^ state.wire141;
        // wire111 was XORed with wire60 earlier and consumed in the wire141 result just above, so
        // it can now be replaced by wire38 | wire60.
        state.wire111 = state.wire38 | state.wire60;
        state.wire106 = state.wire6 & ~state.wire111;
        state.wire138 = state.wire111 ^ state.wire138;
        state.wire138 = state.wire14 & ~state.wire138;
        state.wire132 = state.wire111 & ~state.wire60;
        state.wire132 = state.wire6 & ~state.wire132;
        state.wire132 = state.wire111 ^ state.wire132;
        // wire111 is replaced again, now with wire38 & wire60; wire108 = wire60 & ~wire111 then
        // reduces to wire60 & ~wire38.
        state.wire111 = state.wire38 & state.wire60;
        state.wire97 = state.wire111 ^ state.wire6;
        state.wire97 = state.wire14 | state.wire97;
        state.wire108 = state.wire60 & ~state.wire111;
        state.wire110 = state.wire6 & ~state.wire108;
        state.wire66 = state.wire110 & state.wire14;
        state.wire110 = state.wire14 | state.wire110;
        state.wire110 = state.wire159 ^ state.wire110;
        state.wire108 = state.wire6 & ~state.wire108;
        state.wire108 = state.wire111 ^ state.wire108;
        state.wire97 = state.wire108 ^ state.wire97;
        state.wire92 = state.wire111 ^ state.wire92;
        state.wire92 = state.wire14 & state.wire92;
        state.wire92 = state.wire159 ^ state.wire92;
        // wire159 has already been read into wire110 and wire92, so it is reused for wire38 ^
        // wire60. Later it is XORed with wire6 to update wire66.
        state.wire159 = state.wire38 ^ state.wire60;
        state.wire136 = state.wire6 & ~state.wire159;
        state.wire136 = state.wire111 ^ state.wire136;
        state.wire138 = state.wire136 ^ state.wire138;
        state.wire159 = state.wire159 ^ state.wire6;
        state.wire66 = state.wire159 ^ state.wire66;
        // wire157 collects wire91, wire47, wire109, a mask by wire31 and wire145, in that order,
        // and the result is accumulated into wire10.
        state.wire157 = state.wire91 ^ state.wire157;
        state.wire157 = state.wire47 | state.wire157;
        state.wire157 = state.wire109 ^ state.wire157;
        state.wire157 &= ~state.wire31;
        state.wire157 = state.wire145 ^ state.wire157;
        state.wire10 = state.wire157 ^ state.wire10;
        // wire147 still holds wire55 & wire1, so wire55 & ~wire147 reduces to wire55 & ~wire1. For
        // example, wire55 = 1 and wire1 = 1 give 0, and wire1 = 0 gives 1.
        state.wire147 = state.wire55 & ~state.wire147;
        state.wire147 = state.wire39 | state.wire147;
        state.wire147 = state.wire154 ^ state.wire147;
        state.wire154 = state.wire63 & ~state.wire147;
        state.wire154 = state.wire160 ^ state.wire154;
        state.wire64 = state.wire154 ^ state.wire64;
        // wire147 is masked by ~wire63 only after wire154 has read its unmasked value. The result
        // is combined with wire135 and wire70, then folded into wire8.
        state.wire147 &= ~state.wire63;
        state.wire147 = state.wire135 ^ state.wire147;
        state.wire70 = state.wire147 ^ state.wire70;
        state.wire70 &= ~state.wire31;
        state.wire70 = state.wire64 ^ state.wire70;
        state.wire8 = state.wire70 ^ state.wire8;
        // wire64, wire154 and wire157 all start from wire8 & wire32, and wire70 and wire145 from
        // wire8 & ~wire32. Each copy then follows its own chain of updates, so they hold different
        // values by the end.
        state.wire70 = state.wire8 & ~state.wire32;
        state.wire64 = state.wire8 & state.wire32;
        state.wire147 = state.wire64 & ~state.wire24;
        state.wire135 = state.wire64 & ~state.wire24;
        state.wire154 = state.wire8 & state.wire32;
        // (wire8 & ~wire32) ^ wire32 equals wire8 | wire32. With wire8 = 1 and wire32 = 0 it is 1
        // ^ 0 = 1. With wire32 = 1 the AND-NOT is 0 and the XOR gives 1.
        state.wire160 = state.wire8 & ~state.wire32;
        state.wire160 = state.wire32 ^ state.wire160;
        state.wire157 = state.wire8 & state.wire32;
        state.wire145 = state.wire8 & ~state.wire32;
        // wire109 = wire9 & ~wire1 feeds wire126 here and is read again into wire67 later; it must
        // not be replaced in between.
        state.wire109 = state.wire9 & ~state.wire1;
        state.wire126 = state.wire109 ^ state.wire126;
        state.wire126 &= ~state.wire63;
        state.wire126 = state.wire121 ^ state.wire126;
        state.wire151 = state.wire126 ^ state.wire151;
        // wire30 is updated from wire151, and the following steps build many products of wire0,
        // wire54 and wire30 that are later selected by wire62.
        state.wire30 = state.wire151 ^ state.wire30;
        state.wire89 = state.wire30 | state.wire89;
        state.wire89 = state.wire120 ^ state.wire89;
        state.wire132 = state.wire30 | state.wire132;
        state.wire132 = state.wire108 ^ state.wire132;
        state.wire155 = state.wire30 | state.wire155;
        state.wire155 = state.wire97 ^ state.wire155;
        state.wire143 = state.wire30 ^ state.wire143;
        // wire97 = wire0 | wire30, so wire108 = wire97 & ~wire30 reduces to wire0 & ~wire30. For
        // example, wire0 = 1 and wire30 = 0 give 1, and wire30 = 1 gives 0.
        state.wire97 = state.wire0 | state.wire30;
        state.wire108 = state.wire97 & ~state.wire30;
        state.wire120 = state.wire54 & ~state.wire108;
        state.wire120 = state.wire0 ^ state.wire120;
        // (wire54 & ~wire97) ^ wire97 equals wire54 | wire97: lanes where wire97 is 1 give 0 ^ 1,
        // and lanes where it is 0 pass wire54 through.
        state.wire151 = state.wire54 & ~state.wire97;
        state.wire151 = state.wire97 ^ state.wire151;
        state.wire126 = state.wire54 & ~state.wire97;
        // wire121 is replaced by wire0 & wire30 after its earlier value was used. wire91, wire159
        // and wire136 each start from wire54 & wire121, and two of them XOR in wire0 or wire30.
        state.wire121 = state.wire0 & state.wire30;
        state.wire91 = state.wire54 & state.wire121;
        state.wire91 = state.wire0 ^ state.wire91;
        state.wire159 = state.wire54 & state.wire121;
        state.wire136 = state.wire54 & state.wire121;
        state.wire136 = state.wire30 ^ state.wire136;
        // wire81 = wire0 & ~wire30. wire119, wire87, wire96 and wire163 each take wire54 & wire81
        // as a starting point before wire81 itself is narrowed to that product.
        state.wire81 = state.wire0 & ~state.wire30;
        state.wire126 = state.wire81 ^ state.wire126;
        state.wire119 = state.wire54 & state.wire81;
        state.wire77 = state.wire81 ^ state.wire54;
        state.wire87 = state.wire54 & state.wire81;
        state.wire87 = state.wire30 ^ state.wire87;
        state.wire96 = state.wire54 & state.wire81;
        state.wire163 = state.wire54 & state.wire81;
        state.wire163 = state.wire121 ^ state.wire163;
        state.wire81 = state.wire54 & state.wire81;
        // wire111 is masked by ~wire30 and XORed with the wire106 built earlier from wire6 and
        // wire38. wire106 is then free to be reused for (wire54 & wire30) ^ wire121.
        state.wire111 = state.wire111 & ~state.wire30;
        state.wire111 = state.wire106 ^ state.wire111;
        state.wire106 = state.wire54 & state.wire30;
        state.wire106 = state.wire121 ^ state.wire106;
        // wire164 = wire30 & ~wire0 updates wire119 before being narrowed to wire54 & wire164.
        state.wire164 = state.wire30 & ~state.wire0;
        state.wire119 = state.wire164 ^ state.wire119;
        state.wire164 = state.wire54 & state.wire164;
        state.wire138 = state.wire30 | state.wire138;
        state.wire138 = state.wire141 ^ state.wire138;
        state.wire141 = state.wire54 & state.wire30;
        state.wire141 = state.wire0 ^ state.wire141;
        // wire161 and wire110 are cleared where wire30 is set, then XORed with wire92 and wire66.
        // This step reads the wire66 produced from wire159, so wire66 must be replaced only
        // afterwards.
        state.wire161 &= ~state.wire30;
        state.wire161 = state.wire92 ^ state.wire161;
        state.wire110 &= ~state.wire30;
        state.wire110 = state.wire66 ^ state.wire110;
        // wire66 now holds wire0 ^ wire30. It feeds wire92, wire164 and wire96, and is then
        // reduced to (wire54 & ~wire66) ^ wire0.
        state.wire66 = state.wire0 ^ state.wire30;
        state.wire92 = state.wire54 & ~state.wire66;
        state.wire164 = state.wire66 ^ state.wire164;
        state.wire96 = state.wire66 ^ state.wire96;
        state.wire66 = state.wire54 & ~state.wire66;
        state.wire66 = state.wire0 ^ state.wire66;
        state.wire150 = state.wire150 & ~state.wire30;
        state.wire150 = state.wire83 ^ state.wire150;
        // wire67 still needs the old wire109 here; the chain through wire122 and wire95, masked by
        // wire33, is accumulated into wire40.
        state.wire67 = state.wire109 ^ state.wire67;
        state.wire122 = state.wire67 ^ state.wire122;
        state.wire95 = state.wire122 ^ state.wire95;
        state.wire95 = state.wire33 & ~state.wire95;
        state.wire95 = state.wire13 ^ state.wire95;
        state.wire40 = state.wire95 ^ state.wire40;
        // wire95 and wire13 both take wire24 & ~wire40, and wire122 and wire67 both take wire40 |
        // wire24. These are starting points that are changed separately once wire2 is known.
        state.wire95 = state.wire24 & ~state.wire40;
        state.wire13 = state.wire24 & ~state.wire40;
        state.wire122 = state.wire40 | state.wire24;
        state.wire67 = state.wire40 | state.wire24;
        // (wire17 | wire1) ^ wire1 equals wire17 & ~wire1. For example, wire17 = 1 and wire1 = 0
        // give 1, and wire1 = 1 gives 0. The result is masked by wire25, XORed with wire156, and
        // carried through wire90 into wire12.
        state.wire109 = state.wire17 | state.wire1;
        state.wire109 = state.wire1 ^ state.wire109;
        state.wire109 = state.wire109 & state.wire25;
        state.wire109 = state.wire156 ^ state.wire109;
        state.wire90 = state.wire109 ^ state.wire90;
        state.wire90 = state.wire33 & ~state.wire90;
        state.wire90 = state.wire148 ^ state.wire90;
        state.wire12 = state.wire90 ^ state.wire12;
        // wire104, wire80 and wire124 build the value accumulated into wire37, which then gates
        // the long run of field pairs below.
        state.wire104 = state.wire104 & ~state.wire2;
        state.wire104 = state.wire139 ^ state.wire104;
        state.wire80 = state.wire104 ^ state.wire80;
        state.wire80 = state.wire56 | state.wire80;
        state.wire80 = state.wire124 ^ state.wire80;
        state.wire37 = state.wire80 ^ state.wire37;
        // Each following group masks a field by wire37, plain or inverted, and XORs in a partner
        // field. In lanes where the mask is 0, the result is just the partner's bits.
        state.wire68 = state.wire37 & state.wire68;
        state.wire68 = state.wire18 ^ state.wire68;
        state.wire68 |= state.wire61;
        // wire18 has already been read into wire68, so it can be reused. It reads wire75 before
        // wire75 is itself updated a few steps later, so the order of these groups matters.
        state.wire18 = state.wire37 & state.wire75;
        state.wire18 = state.wire65 ^ state.wire18;
        state.wire18 = state.wire130 | state.wire18;
        state.wire140 = state.wire37 & state.wire140;
        state.wire140 = state.wire94 ^ state.wire140;
        state.wire78 = state.wire37 & ~state.wire78;
        state.wire78 = state.wire128 ^ state.wire78;
        state.wire74 = state.wire37 & state.wire74;
        state.wire74 = state.wire76 ^ state.wire74;
        state.wire74 = state.wire74 | state.wire61;
        // wire76 has been read into wire74 and is now reused as (wire37 & ~wire118) ^ wire79. That
        // value is XORed into wire18.
        state.wire76 = state.wire37 & ~state.wire118;
        state.wire76 = state.wire79 ^ state.wire76;
        state.wire18 = state.wire76 ^ state.wire18;
        state.wire75 = state.wire37 & state.wire75;
        state.wire75 = state.wire144 ^ state.wire75;
        state.wire75 = state.wire130 | state.wire75;
        state.wire125 = state.wire37 & state.wire125;
        state.wire125 = state.wire71 ^ state.wire125;
        state.wire125 &= ~state.wire61;
        state.wire84 = state.wire37 & ~state.wire84;
        state.wire84 = state.wire69 ^ state.wire84;
        state.wire68 = state.wire84 ^ state.wire68;
        // The wire84 and wire68 results update wire16, and the steps that follow form products of
        // wire16, wire32, wire8, wire24 and wire0.
        state.wire16 = state.wire68 ^ state.wire16;
        // wire157 still holds wire8 & wire32; XORing in wire68 = wire32 & wire16 and ORing wire24
        // changes it in every lane where those terms differ.
        state.wire68 = state.wire32 & state.wire16;
        state.wire157 = state.wire68 ^ state.wire157;
        state.wire157 = state.wire24 | state.wire157;
        // wire84 becomes (wire8 & ~(wire32 & ~wire68)) ^ wire68. Since wire68 = wire32 & wire16,
        // the inner term equals wire32 & ~wire16.
        state.wire84 = state.wire32 & ~state.wire68;
        state.wire84 = state.wire8 & ~state.wire84;
        state.wire84 = state.wire68 ^ state.wire84;
        state.wire69 = state.wire8 & state.wire68;
        state.wire71 = state.wire8 & state.wire16;
        state.wire144 = state.wire71 & ~state.wire24;
        state.wire144 = state.wire160 ^ state.wire144;
        state.wire71 = state.wire24 | state.wire71;
        state.wire76 = state.wire32 & ~state.wire16;
        // wire76 = (wire32 & ~wire16) ^ wire8 updates wire135, which is then cleared in lanes
        // where wire0 is set.
        state.wire76 = state.wire76 ^ state.wire8;
        state.wire135 = state.wire76 ^ state.wire135;
        state.wire135 = state.wire135 & ~state.wire0;
        state.wire79 = state.wire16 & ~state.wire32;
        state.wire128 = state.wire8 & state.wire79;
        state.wire128 = state.wire68 ^ state.wire128;
        state.wire128 = state.wire24 | state.wire128;
        state.wire128 = state.wire84 ^ state.wire128;
        state.wire154 = state.wire79 ^ state.wire154;
        state.wire84 = state.wire154 & ~state.wire24;
        state.wire84 = state.wire70 ^ state.wire84;
        state.wire84 = state.wire84 & ~state.wire0;
        state.wire84 = state.wire144 ^ state.wire84;
        state.wire154 = state.wire24 & ~state.wire154;
        state.wire154 = state.wire70 ^ state.wire154;
        state.wire154 = state.wire0 | state.wire154;
        // wire144 takes wire79 & ~wire0 while wire79 is still wire16 & ~wire32; only after that is
        // wire79 ORed with wire24.
        state.wire144 = state.wire79 & ~state.wire0;
        state.wire79 = state.wire79 | state.wire24;
        // wire68 is reset to wire16 | wire32. wire94 is first wire68 ^ wire8, which updates
        // wire157, and is then replaced by wire68 & ~wire32.
        state.wire68 = state.wire16 | state.wire32;
        state.wire94 = state.wire68 ^ state.wire8;
        state.wire157 = state.wire94 ^ state.wire157;
        // (wire16 | wire32) & ~wire32 equals wire16 & ~wire32. For example, wire16 = 1 and wire32
        // = 0 give 1, and any lane with wire32 = 1 gives 0.
        state.wire94 = state.wire68 & ~state.wire32;
        state.wire145 = state.wire94 ^ state.wire145;
        state.wire65 = state.wire145 | state.wire24;
        state.wire65 = state.wire64 ^ state.wire65;
        state.wire65 = state.wire65 & ~state.wire0;
        state.wire145 = state.wire145 | state.wire24;
        state.wire145 = state.wire76 ^ state.wire145;
        state.wire154 = state.wire145 ^ state.wire154;
        // (wire8 & ~wire68) ^ wire68 equals wire8 | wire68. This is then cleared where wire24 is
        // set and XORed with the wire160 that still holds wire8 | wire32.
        state.wire145 = state.wire8 & ~state.wire68;
        state.wire145 = state.wire68 ^ state.wire145;
        state.wire145 = state.wire24 & ~state.wire145;
        state.wire145 = state.wire160 ^ state.wire145;
        state.wire144 = state.wire145 ^ state.wire144;
        // wire145 is reset to wire16 ^ wire32, a term shared by the updates of wire160, wire71,
        // wire147 and wire69.
        state.wire145 = state.wire16 ^ state.wire32;
        state.wire160 = state.wire8 & state.wire145;
        state.wire160 = state.wire94 ^ state.wire160;
        state.wire79 = state.wire160 ^ state.wire79;
        state.wire79 = state.wire79 & ~state.wire0;
        state.wire79 = state.wire128 ^ state.wire79;
        state.wire71 = state.wire145 ^ state.wire71;
        state.wire135 = state.wire71 ^ state.wire135;
        state.wire147 = state.wire145 ^ state.wire147;
        state.wire147 = state.wire0 | state.wire147;
        state.wire147 = state.wire157 ^ state.wire147;
        state.wire69 = state.wire145 ^ state.wire69;
        state.wire69 = state.wire24 & state.wire69;
        state.wire69 = state.wire70 ^ state.wire69;
        state.wire65 = state.wire69 ^ state.wire65;
        // Further wire37-gated pairs update wire75, wire118 and wire107. The wire107 result is
        // accumulated into wire22.
        state.wire115 = state.wire37 & state.wire115;
        state.wire115 = state.wire131 ^ state.wire115;
        state.wire75 = state.wire115 ^ state.wire75;
        state.wire118 = state.wire37 & ~state.wire118;
        state.wire118 = state.wire133 ^ state.wire118;
        state.wire118 = state.wire118 | state.wire130;
        state.wire107 = state.wire37 & ~state.wire107;
        state.wire107 = state.wire114 ^ state.wire107;
        state.wire107 &= ~state.wire61;
        state.wire107 = state.wire78 ^ state.wire107;
        state.wire22 = state.wire107 ^ state.wire22;
        // wire22 masks four prepared values, and each result is XORed with a partner and
        // accumulated: wire111 into wire29, wire89 into wire33, wire132 into wire51 and wire161
        // into wire55.
        state.wire111 = state.wire22 & ~state.wire111;
        state.wire111 = state.wire110 ^ state.wire111;
        state.wire29 = state.wire111 ^ state.wire29;
        state.wire89 &= state.wire22;
        state.wire89 = state.wire150 ^ state.wire89;
        state.wire33 = state.wire89 ^ state.wire33;
        state.wire132 = state.wire22 & ~state.wire132;
        state.wire132 = state.wire138 ^ state.wire132;
        state.wire51 = state.wire132 ^ state.wire51;
        state.wire161 = state.wire22 & ~state.wire161;
        state.wire161 = state.wire155 ^ state.wire161;
        state.wire55 = state.wire161 ^ state.wire55;
        // wire117 and wire118 are combined under a mask by wire59 and XORed with wire75, and the
        // result is accumulated into wire62.
        state.wire117 = state.wire37 & ~state.wire117;
        state.wire117 = state.wire142 ^ state.wire117;
        state.wire118 = state.wire117 ^ state.wire118;
        state.wire117 = state.wire59 & state.wire118;
        state.wire117 = state.wire75 ^ state.wire117;
        state.wire62 = state.wire117 ^ state.wire62;
        // Most of the following steps clear a prepared term where wire62 is set, or OR wire62 in,
        // XOR a partner, and then mask by wire38 or OR with wire46. That is how wire62 chooses
        // between alternative values in each lane.
        state.wire117 = state.wire163 & ~state.wire62;
        state.wire117 = state.wire66 ^ state.wire117;
        state.wire117 = state.wire38 & ~state.wire117;
        state.wire66 = state.wire120 & ~state.wire62;
        state.wire66 = state.wire136 ^ state.wire66;
        state.wire97 = state.wire97 & ~state.wire62;
        state.wire97 = state.wire91 ^ state.wire97;
        state.wire97 = state.wire38 & ~state.wire97;
        state.wire87 = state.wire87 & ~state.wire62;
        state.wire87 = state.wire120 ^ state.wire87;
        state.wire91 = state.wire62 & ~state.wire119;
        state.wire91 = state.wire121 ^ state.wire91;
        state.wire151 = state.wire151 & ~state.wire62;
        state.wire151 = state.wire30 ^ state.wire151;
        state.wire97 = state.wire151 ^ state.wire97;
        state.wire97 = state.wire46 | state.wire97;
        state.wire151 = state.wire120 & ~state.wire62;
        state.wire151 = state.wire163 ^ state.wire151;
        state.wire151 = state.wire38 & state.wire151;
        state.wire141 = state.wire62 | state.wire141;
        state.wire141 = state.wire77 ^ state.wire141;
        state.wire151 = state.wire141 ^ state.wire151;
        state.wire97 = state.wire151 ^ state.wire97;
        state.wire11 = state.wire97 ^ state.wire11;
        // wire65 is masked by ~wire62, XORed with wire154 and accumulated into wire31. The steps
        // after it need this new wire31.
        state.wire65 = state.wire65 & ~state.wire62;
        state.wire65 = state.wire154 ^ state.wire65;
        state.wire31 = state.wire65 ^ state.wire31;
        // Each product of wire31 and wire55 is formed once here. For example, wire31 = 1 and
        // wire55 = 0 give wire65 = 1, wire97 = 1, wire151 = 0, wire141 = 0, wire77 = 1, wire136 =
        // 1 and wire142 = 0.
        state.wire65 = state.wire31 | state.wire55;
        state.wire97 = state.wire65 & ~state.wire55;
        state.wire151 = state.wire55 & state.wire31;
        state.wire141 = state.wire55 & ~state.wire151;
        state.wire77 = state.wire31 & ~state.wire55;
        state.wire136 = state.wire31 ^ state.wire55;
        state.wire142 = state.wire55 & ~state.wire31;
        state.wire96 = state.wire96 & ~state.wire62;
        state.wire96 = state.wire108 ^ state.wire96;
        state.wire108 = state.wire62 | state.wire164;
        state.wire108 = state.wire126 ^ state.wire108;
        state.wire108 = state.wire38 & ~state.wire108;
        state.wire108 = state.wire87 ^ state.wire108;
        state.wire84 = state.wire62 | state.wire84;
        state.wire84 = state.wire135 ^ state.wire84;
        // After the OR with wire62 and the XOR with wire135, wire84 also takes wire130 by XOR.
        state.wire84 = state.wire84 ^ state.wire130;
        state.wire135 = state.wire62 & ~state.wire0;
        state.wire135 = state.wire163 ^ state.wire135;
        state.wire135 = state.wire38 & state.wire135;
        state.wire135 = state.wire91 ^ state.wire135;
        state.wire135 = state.wire46 | state.wire135;
        state.wire135 = state.wire108 ^ state.wire135;
        // wire9 takes the wire135 result by XOR. Its old value was read earlier into wire109, so
        // the new value only affects later calls.
        state.wire9 = state.wire135 ^ state.wire9;
        state.wire159 = state.wire159 & ~state.wire62;
        state.wire159 = state.wire81 ^ state.wire159;
        state.wire159 = state.wire38 & ~state.wire159;
        state.wire159 = state.wire66 ^ state.wire159;
        state.wire106 = state.wire62 | state.wire106;
        state.wire106 = state.wire119 ^ state.wire106;
        state.wire117 = state.wire106 ^ state.wire117;
        state.wire79 = state.wire62 & ~state.wire79;
        state.wire79 = state.wire154 ^ state.wire79;
        state.wire27 = state.wire79 ^ state.wire27;
        state.wire79 = state.wire0 & ~state.wire62;
        state.wire79 = state.wire143 ^ state.wire79;
        state.wire79 = state.wire38 & ~state.wire79;
        state.wire144 = state.wire144 & ~state.wire62;
        state.wire144 = state.wire147 ^ state.wire144;
        // wire144 is accumulated into wire41. wire144, wire147, wire154, wire119 and wire66 are
        // all set to wire33 & wire41, and wire143 to wire33 & ~wire41.
        state.wire41 = state.wire144 ^ state.wire41;
        state.wire144 = state.wire33 & state.wire41;
        state.wire147 = state.wire33 & state.wire41;
        state.wire143 = state.wire33 & ~state.wire41;
        state.wire154 = state.wire33 & state.wire41;
        state.wire106 = state.wire33 & ~state.wire41;
        // (wire33 & ~wire41) ^ wire41 equals wire33 | wire41. wire33 = 1 and wire41 = 0 give 1;
        // when wire41 = 1, the AND-NOT is 0 and the XOR gives 1.
        state.wire106 = state.wire41 ^ state.wire106;
        state.wire119 = state.wire33 & state.wire41;
        state.wire66 = state.wire33 & state.wire41;
        state.wire120 = state.wire62 | state.wire120;
        state.wire120 = state.wire92 ^ state.wire120;
        state.wire79 = state.wire120 ^ state.wire79;
        state.wire79 = state.wire79 & ~state.wire46;
        state.wire79 = state.wire159 ^ state.wire79;
        // wire79 is accumulated into wire61. wire79 is then reused as wire61 ^ wire31 and later
        // cleared where wire23 is set.
        state.wire61 = state.wire79 ^ state.wire61;
        state.wire79 = state.wire61 ^ state.wire31;
        state.wire121 = state.wire62 | state.wire121;
        state.wire121 = state.wire164 ^ state.wire121;
        state.wire121 = state.wire38 & ~state.wire121;
        state.wire121 = state.wire96 ^ state.wire121;
        state.wire121 = state.wire46 | state.wire121;
        state.wire121 = state.wire117 ^ state.wire121;
        // wire121 reaches its value for the block below by an XOR with wire59. Later steps use it
        // to gate products of wire43.
        state.wire121 = state.wire121 ^ state.wire59;
        state.wire118 = state.wire118 | state.wire59;
        state.wire118 = state.wire75 ^ state.wire118;
        // wire118 is accumulated into wire52. The steps that follow combine wire52 with wire28,
        // wire36 and wire44, then gate the result by wire6 and wire60.
        state.wire52 = state.wire118 ^ state.wire52;
        state.wire118 = state.wire28 | state.wire52;
        state.wire118 = state.wire36 & ~state.wire118;
        state.wire118 = state.wire52 ^ state.wire118;
        // wire75 = wire52 & ~wire28, so wire117 = wire52 & ~wire75 reduces to wire52 & wire28. For
        // example, wire52 = 1 and wire28 = 1 give wire75 = 0 and wire117 = 1.
        state.wire75 = state.wire52 & ~state.wire28;
        state.wire117 = state.wire52 & ~state.wire75;
        state.wire96 = state.wire44 | state.wire117;
        // (wire36 & wire75) ^ wire75 equals wire75 & ~wire36: a lane with wire75 = 1 and wire36 =
        // 1 gives 1 ^ 1 = 0.
        state.wire164 = state.wire36 & state.wire75;
        state.wire164 = state.wire75 ^ state.wire164;
        state.wire152 = state.wire75 ^ state.wire152;
        state.wire152 &= ~state.wire44;
        state.wire152 = state.wire123 ^ state.wire152;
        state.wire152 = state.wire6 & state.wire152;
        state.wire159 = state.wire36 & state.wire75;
        state.wire129 = state.wire75 ^ state.wire129;
        state.wire152 = state.wire129 ^ state.wire152;
        state.wire152 = state.wire152 & ~state.wire60;
        state.wire129 = state.wire36 & ~state.wire52;
        // These three steps select by wire44: ((wire52 ^ wire102) & ~wire44) ^ wire52 gives
        // wire102 where wire44 is 0 and wire52 where wire44 is 1. For example, wire44 = 0 gives
        // (wire52 ^ wire102) ^ wire52 = wire102.
        state.wire102 = state.wire52 ^ state.wire102;
        state.wire102 &= ~state.wire44;
        state.wire102 = state.wire52 ^ state.wire102;
        state.wire102 = state.wire6 & state.wire102;
        state.wire102 = state.wire118 ^ state.wire102;
        state.wire102 = state.wire60 | state.wire102;
        state.wire118 = state.wire52 & ~state.wire44;
        state.wire118 = state.wire164 ^ state.wire118;
        state.wire118 = state.wire6 & state.wire118;
        state.wire118 = state.wire112 ^ state.wire118;
        state.wire118 = state.wire60 | state.wire118;
        // wire112 has already been read into wire118, so it is reused for wire28 & ~wire52.
        // wire120, wire159 and wire92 derive from it before it is rebuilt with wire36 and wire44.
        state.wire112 = state.wire28 & ~state.wire52;
        state.wire120 = state.wire36 & ~state.wire112;
        state.wire120 = state.wire52 ^ state.wire120;
        state.wire120 = state.wire44 | state.wire120;
        state.wire120 = state.wire159 ^ state.wire120;
        state.wire120 = state.wire6 & state.wire120;
        state.wire159 = state.wire36 & ~state.wire112;
        state.wire159 &= ~state.wire44;
        state.wire92 = state.wire112 & ~state.wire44;
        state.wire112 = state.wire36 & state.wire112;
        state.wire112 = state.wire28 ^ state.wire112;
        state.wire112 = state.wire112 & state.wire44;
        state.wire112 = state.wire6 & ~state.wire112;
        state.wire81 = state.wire28 & state.wire52;
        state.wire135 = state.wire36 & state.wire81;
        state.wire135 = state.wire52 ^ state.wire135;
        state.wire135 &= ~state.wire44;
        state.wire135 = state.wire164 ^ state.wire135;
        state.wire135 = state.wire6 & ~state.wire135;
        // wire81 starts from wire28 & wire52, which was also used for wire135, then XORs wire36,
        // masks by wire44, XORs wire123 and masks by wire6.
        state.wire81 = state.wire81 ^ state.wire36;
        state.wire81 = state.wire81 & state.wire44;
        state.wire81 = state.wire123 ^ state.wire81;
        state.wire81 = state.wire6 & state.wire81;
        // wire123 has been read into wire152 and wire81, so it is replaced by wire28 ^ wire52 for
        // the following terms.
        state.wire123 = state.wire28 ^ state.wire52;
        state.wire164 = state.wire36 & ~state.wire123;
        state.wire164 = state.wire117 ^ state.wire164;
        state.wire96 = state.wire164 ^ state.wire96;
        state.wire81 = state.wire96 ^ state.wire81;
        state.wire96 = state.wire123 ^ state.wire36;
        state.wire164 = state.wire96 ^ state.wire44;
        state.wire112 = state.wire164 ^ state.wire112;
        state.wire102 = state.wire112 ^ state.wire102;
        // wire102 is accumulated into wire3. wire106 is then cleared where wire3 is set, and
        // wire102 becomes wire3 & wire33.
        state.wire3 = state.wire102 ^ state.wire3;
        state.wire106 = state.wire106 & ~state.wire3;
        state.wire102 = state.wire3 & state.wire33;
        state.wire129 = state.wire123 ^ state.wire129;
        state.wire159 = state.wire129 ^ state.wire159;
        state.wire135 = state.wire159 ^ state.wire135;
        state.wire118 = state.wire135 ^ state.wire118;
        // wire118 is accumulated into wire5. wire164 = wire51 & ~(wire51 & wire5) reduces to
        // wire51 & ~wire5, so wire5 = 0 and wire51 = 1 give 1.
        state.wire5 = state.wire118 ^ state.wire5;
        state.wire118 = state.wire5 ^ state.wire51;
        state.wire135 = state.wire5 | state.wire51;
        state.wire159 = state.wire135 & ~state.wire51;
        state.wire129 = state.wire5 & ~state.wire51;
        state.wire112 = state.wire51 & state.wire5;
        state.wire164 = state.wire51 & ~state.wire112;
        state.wire117 = state.wire36 & state.wire123;
        state.wire117 = state.wire75 ^ state.wire117;
        state.wire92 = state.wire117 ^ state.wire92;
        state.wire117 = state.wire6 & state.wire92;
        state.wire117 = state.wire92 ^ state.wire117;
        state.wire117 = state.wire60 | state.wire117;
        state.wire117 = state.wire81 ^ state.wire117;
        // The new wire23 clears lanes of wire79 that were built from wire61 ^ wire31.
        state.wire23 = state.wire117 ^ state.wire23;
        state.wire79 = state.wire79 & ~state.wire23;
        state.wire117 = state.wire36 & ~state.wire123;
        state.wire117 = state.wire123 ^ state.wire117;
        state.wire117 = state.wire44 | state.wire117;
        state.wire117 = state.wire96 ^ state.wire117;
        state.wire120 = state.wire117 ^ state.wire120;
        state.wire152 = state.wire120 ^ state.wire152;
        // wire17 takes the wire152 result by XOR. Its old value was already read into wire73 and
        // wire109 near the start.
        state.wire17 = state.wire152 ^ state.wire17;
        state.wire127 = state.wire37 & ~state.wire127;
        state.wire127 = state.wire82 ^ state.wire127;
        state.wire125 = state.wire127 ^ state.wire125;
        // wire125 is accumulated into wire4. The wire149 chain then reads the new wire4 and masks
        // by wire12.
        state.wire4 = state.wire125 ^ state.wire4;
        state.wire149 = state.wire4 | state.wire149;
        state.wire149 = state.wire153 ^ state.wire149;
        state.wire149 = state.wire12 & ~state.wire149;
        // wire153 = wire26 & wire4, so wire125 = wire4 & ~wire153 reduces to wire4 & ~wire26. For
        // example, wire4 = 1 and wire26 = 1 give 0.
        state.wire153 = state.wire26 & state.wire4;
        state.wire125 = state.wire4 & ~state.wire153;
        state.wire127 = state.wire42 | state.wire125;
        state.wire127 = state.wire153 ^ state.wire127;
        // wire82 was read into wire127 before this point, so it can be reset to wire58 | wire127.
        state.wire82 = state.wire58 | state.wire127;
        state.wire152 = state.wire58 | state.wire125;
        state.wire73 = state.wire125 ^ state.wire73;
        state.wire125 = state.wire125 ^ state.wire42;
        state.wire120 = state.wire42 | state.wire153;
        state.wire120 = state.wire4 ^ state.wire120;
        state.wire99 = state.wire153 ^ state.wire99;
        state.wire99 = state.wire58 | state.wire99;
        state.wire99 = state.wire120 ^ state.wire99;
        // (wire42 | wire153) ^ wire153 equals wire42 & ~wire153. The result is then ORed with
        // wire58.
        state.wire120 = state.wire42 | state.wire153;
        state.wire120 = state.wire153 ^ state.wire120;
        state.wire120 = state.wire58 | state.wire120;
        state.wire117 = state.wire42 | state.wire153;
        state.wire96 = state.wire101 & state.wire4;
        state.wire96 = state.wire158 ^ state.wire96;
        state.wire96 = state.wire12 & ~state.wire96;
        state.wire123 = state.wire4 & ~state.wire42;
        state.wire81 = state.wire58 | state.wire123;
        state.wire81 = state.wire125 ^ state.wire81;
        state.wire101 = state.wire101 & ~state.wire4;
        state.wire101 = state.wire137 ^ state.wire101;
        state.wire149 = state.wire101 ^ state.wire149;
        state.wire158 = state.wire4 | state.wire158;
        state.wire158 = state.wire116 ^ state.wire158;
        state.wire116 = state.wire26 & ~state.wire4;
        state.wire103 = state.wire4 | state.wire103;
        state.wire103 = state.wire146 ^ state.wire103;
        state.wire96 = state.wire103 ^ state.wire96;
        state.wire134 = state.wire134 & state.wire4;
        state.wire134 = state.wire137 ^ state.wire134;
        state.wire137 = state.wire26 ^ state.wire4;
        state.wire117 = state.wire137 ^ state.wire117;
        state.wire117 = state.wire117 & ~state.wire58;
        state.wire103 = state.wire137 & ~state.wire42;
        state.wire101 = state.wire42 | state.wire137;
        state.wire101 = state.wire116 ^ state.wire101;
        state.wire72 = state.wire101 ^ state.wire72;
        state.wire101 = state.wire137 & ~state.wire42;
        state.wire101 = state.wire26 ^ state.wire101;
        state.wire98 = state.wire98 & ~state.wire4;
        state.wire98 = state.wire146 ^ state.wire98;
        state.wire98 = state.wire12 & state.wire98;
        state.wire98 = state.wire158 ^ state.wire98;
        // wire98 is first read into wire158, and wire158 is accumulated into wire63. wire98 is
        // then changed differently and accumulated into wire53.
        state.wire158 = state.wire58 & ~state.wire98;
        state.wire158 = state.wire149 ^ state.wire158;
        state.wire63 = state.wire158 ^ state.wire63;
        state.wire98 = state.wire98 & ~state.wire58;
        state.wire98 = state.wire149 ^ state.wire98;
        state.wire53 = state.wire98 ^ state.wire53;
        // wire98, wire149 and wire158 each start from wire53 | wire29. wire158 then XORs wire29,
        // leaving wire53 & ~wire29. wire146, already read above, becomes wire29 ^ wire53.
        state.wire98 = state.wire53 | state.wire29;
        state.wire149 = state.wire53 | state.wire29;
        state.wire158 = state.wire53 | state.wire29;
        state.wire158 = state.wire29 ^ state.wire158;
        state.wire146 = state.wire29 ^ state.wire53;
        state.wire100 = state.wire100 & ~state.wire4;
        state.wire100 = state.wire162 ^ state.wire100;
        state.wire100 = state.wire12 & state.wire100;
        state.wire100 = state.wire134 ^ state.wire100;
        state.wire134 = state.wire58 | state.wire100;
        state.wire134 = state.wire96 ^ state.wire134;
        // wire134 is accumulated into wire35. wire134 = wire3 & ~wire35, so wire162 = wire3 &
        // ~wire134 reduces to wire3 & wire35. For example, wire3 = 1 and wire35 = 1 give wire134 =
        // 0 and wire162 = 1.
        state.wire35 = state.wire134 ^ state.wire35;
        state.wire134 = state.wire3 & ~state.wire35;
        state.wire162 = state.wire3 & ~state.wire134;
        state.wire116 = state.wire35 & state.wire3;
        state.wire125 = state.wire35 & ~state.wire3;
        // wire92 = wire3 | (wire35 & ~wire3) equals wire35 | wire3. wire75 and wire108 share
        // wire125 & wire11, and wire87 and wire126 share wire11 & ~wire163.
        state.wire92 = state.wire3 | state.wire125;
        state.wire75 = state.wire125 & state.wire11;
        state.wire108 = state.wire125 & state.wire11;
        state.wire91 = state.wire35 ^ state.wire3;
        state.wire163 = state.wire35 | state.wire3;
        state.wire87 = state.wire11 & ~state.wire163;
        state.wire126 = state.wire11 & ~state.wire163;
        state.wire161 = state.wire163 & state.wire11;
        state.wire100 = state.wire100 & state.wire58;
        state.wire100 = state.wire96 ^ state.wire100;
        // wire100 is accumulated into wire49 and then reused several times as a scratch built from
        // wire4, wire42, wire26 and wire137.
        state.wire49 = state.wire100 ^ state.wire49;
        state.wire100 = state.wire4 & ~state.wire42;
        state.wire100 = state.wire137 ^ state.wire100;
        state.wire120 = state.wire100 ^ state.wire120;
        state.wire100 = state.wire4 & ~state.wire26;
        state.wire96 = state.wire100 & ~state.wire42;
        state.wire96 = state.wire153 ^ state.wire96;
        state.wire155 = state.wire100 & ~state.wire42;
        state.wire155 = state.wire100 ^ state.wire155;
        state.wire117 = state.wire155 ^ state.wire117;
        state.wire100 = state.wire100 & ~state.wire42;
        state.wire100 = state.wire137 ^ state.wire100;
        state.wire82 = state.wire100 ^ state.wire82;
        state.wire100 = state.wire4 & ~state.wire42;
        state.wire100 = state.wire153 ^ state.wire100;
        state.wire100 = state.wire100 & ~state.wire58;
        // wire153 changes from wire26 & wire4 to wire4 | wire26. Every later use of wire153 in
        // this group sees the OR, not the AND.
        state.wire153 = state.wire4 | state.wire26;
        state.wire100 = state.wire153 ^ state.wire100;
        state.wire137 = state.wire153 & ~state.wire42;
        state.wire137 = state.wire153 ^ state.wire137;
        state.wire137 = state.wire58 & state.wire137;
        state.wire137 = state.wire123 ^ state.wire137;
        // (wire42 | wire153) ^ wire153 equals wire42 & ~wire153. Here it feeds wire155, wire152
        // and wire127.
        state.wire123 = state.wire42 | state.wire153;
        state.wire123 = state.wire153 ^ state.wire123;
        state.wire155 = state.wire58 | state.wire123;
        state.wire155 = state.wire127 ^ state.wire155;
        state.wire152 = state.wire123 ^ state.wire152;
        state.wire127 = state.wire123 & state.wire58;
        // With wire153 = wire4 | wire26, wire153 & ~wire4 reduces to wire26 & ~wire4. That term is
        // XORed into wire85 and wire127.
        state.wire132 = state.wire153 & ~state.wire4;
        state.wire85 = state.wire132 ^ state.wire85;
        state.wire127 = state.wire132 ^ state.wire127;
        state.wire132 = state.wire58 | state.wire132;
        state.wire132 = state.wire123 ^ state.wire132;
        state.wire103 = state.wire153 ^ state.wire103;
        state.wire103 = state.wire58 | state.wire103;
        state.wire103 = state.wire73 ^ state.wire103;
        state.wire93 = state.wire37 & ~state.wire93;
        state.wire93 = state.wire88 ^ state.wire93;
        state.wire74 = state.wire93 ^ state.wire74;
        // wire74 is accumulated into wire2. The block that follows forms products of wire2 with
        // wire40, wire24 and wire32.
        state.wire2 = state.wire74 ^ state.wire2;
        state.wire74 = state.wire26 & ~state.wire2;
        state.wire74 = state.wire2 ^ state.wire74;
        state.wire93 = state.wire2 & ~state.wire40;
        state.wire88 = state.wire2 ^ state.wire40;
        // wire73 = wire2 & ~wire24 updates wire153 and wire122, then is replaced by wire2 &
        // ~wire10.
        state.wire73 = state.wire2 & ~state.wire24;
        state.wire153 = state.wire73 & ~state.wire40;
        state.wire122 = state.wire73 ^ state.wire122;
        state.wire122 = state.wire32 & ~state.wire122;
        state.wire73 = state.wire2 & ~state.wire10;
        state.wire123 = state.wire40 | state.wire2;
        state.wire138 = state.wire24 & state.wire2;
        state.wire89 = state.wire138 & ~state.wire40;
        state.wire153 = state.wire138 ^ state.wire153;
        state.wire153 = state.wire32 | state.wire153;
        state.wire123 = state.wire138 ^ state.wire123;
        state.wire123 = state.wire123 ^ state.wire32;
        // wire138 = wire24 & wire2, so wire150 = wire2 & ~wire138 reduces to wire2 & ~wire24.
        state.wire150 = state.wire2 & ~state.wire138;
        state.wire111 = state.wire40 | state.wire150;
        // wire110 reads wire111 & ~wire32 before wire111 is ORed with wire32. Swapping the two
        // lines would make wire110 zero in every lane.
        state.wire110 = state.wire111 & ~state.wire32;
        state.wire111 = state.wire111 | state.wire32;
        state.wire93 = state.wire150 ^ state.wire93;
        state.wire107 = state.wire138 & ~state.wire32;
        state.wire78 = state.wire2 & ~state.wire32;
        state.wire114 = state.wire24 & ~state.wire2;
        state.wire115 = state.wire114 & ~state.wire40;
        state.wire131 = state.wire114 & ~state.wire40;
        state.wire131 = state.wire2 ^ state.wire131;
        state.wire131 = state.wire32 & state.wire131;
        state.wire131 = state.wire150 ^ state.wire131;
        state.wire95 = state.wire114 ^ state.wire95;
        state.wire95 = state.wire95 & ~state.wire32;
        // wire114 becomes wire24 | wire2 after its AND-NOT value was used by wire115, wire131 and
        // wire95.
        state.wire114 = state.wire24 | state.wire2;
        state.wire115 = state.wire114 ^ state.wire115;
        state.wire78 = state.wire115 ^ state.wire78;
        state.wire115 = state.wire40 | state.wire114;
        state.wire115 = state.wire138 ^ state.wire115;
        state.wire115 = state.wire115 | state.wire32;
        state.wire115 = state.wire114 ^ state.wire115;
        state.wire114 = state.wire40 | state.wire114;
        state.wire122 = state.wire114 ^ state.wire122;
        state.wire107 = state.wire114 ^ state.wire107;
        state.wire114 = state.wire114 | state.wire32;
        state.wire138 = state.wire2 & ~state.wire40;
        state.wire69 = state.wire138 & ~state.wire32;
        state.wire69 = state.wire88 ^ state.wire69;
        // wire88 = wire24 ^ wire2 is shared by wire70, wire145, wire13, wire67 and wire89. It then
        // XORs wire40 before updating wire110.
        state.wire88 = state.wire24 ^ state.wire2;
        state.wire70 = state.wire40 | state.wire88;
        state.wire70 = state.wire70 | state.wire32;
        state.wire145 = state.wire40 | state.wire88;
        state.wire145 = state.wire2 ^ state.wire145;
        state.wire70 = state.wire145 ^ state.wire70;
        state.wire13 = state.wire88 ^ state.wire13;
        state.wire114 = state.wire13 ^ state.wire114;
        state.wire13 = state.wire88 & ~state.wire40;
        state.wire13 = state.wire32 & state.wire13;
        state.wire13 = state.wire138 ^ state.wire13;
        state.wire67 = state.wire88 ^ state.wire67;
        state.wire95 = state.wire67 ^ state.wire95;
        state.wire89 = state.wire88 ^ state.wire89;
        state.wire153 = state.wire89 ^ state.wire153;
        state.wire88 = state.wire88 ^ state.wire40;
        state.wire110 = state.wire88 ^ state.wire110;
        // wire113 is cleared in lanes where wire37 is set, the opposite mask to most of the gated
        // pairs above. The chain through wire130 and wire140 is accumulated into wire34.
        state.wire113 = state.wire113 & ~state.wire37;
        state.wire113 = state.wire133 ^ state.wire113;
        state.wire130 = state.wire113 & ~state.wire130;
        state.wire130 = state.wire140 ^ state.wire130;
        state.wire140 = state.wire59 & state.wire130;
        state.wire140 = state.wire18 ^ state.wire140;
        state.wire34 = state.wire140 ^ state.wire34;
        state.wire103 = state.wire34 | state.wire103;
        state.wire103 = state.wire85 ^ state.wire103;
        state.wire132 = state.wire132 & ~state.wire34;
        state.wire132 = state.wire127 ^ state.wire132;
        state.wire132 = state.wire50 & ~state.wire132;
        state.wire127 = state.wire26 & state.wire34;
        state.wire85 = state.wire127 & ~state.wire10;
        state.wire140 = state.wire34 | state.wire2;
        state.wire113 = state.wire140 | state.wire10;
        // wire140 = wire34 | wire2, so wire133 = wire140 & ~wire2 reduces to wire34 & ~wire2.
        // wire88, wire89 and wire133 all take wire26 & ~wire133 before wire133 goes on alone.
        state.wire133 = state.wire140 & ~state.wire2;
        state.wire88 = state.wire26 & ~state.wire133;
        state.wire89 = state.wire26 & ~state.wire133;
        state.wire133 = state.wire26 & ~state.wire133;
        state.wire133 = state.wire2 ^ state.wire133;
        state.wire133 = state.wire133 & ~state.wire10;
        state.wire67 = state.wire26 & ~state.wire140;
        state.wire67 = state.wire10 | state.wire67;
        state.wire138 = state.wire2 & state.wire34;
        state.wire89 = state.wire138 ^ state.wire89;
        state.wire145 = state.wire89 & ~state.wire10;
        state.wire157 = state.wire2 & ~state.wire138;
        state.wire71 = state.wire26 & state.wire138;
        state.wire71 = state.wire138 ^ state.wire71;
        state.wire113 = state.wire71 ^ state.wire113;
        state.wire152 = state.wire152 & ~state.wire34;
        state.wire152 = state.wire81 ^ state.wire152;
        state.wire152 = state.wire50 & ~state.wire152;
        state.wire152 = state.wire103 ^ state.wire152;
        // wire152 is accumulated into wire47, and wire152 is reused as wire47 & wire65.
        state.wire47 = state.wire152 ^ state.wire47;
        state.wire152 = state.wire47 & state.wire65;
        state.wire101 = state.wire101 & ~state.wire34;
        state.wire101 = state.wire137 ^ state.wire101;
        state.wire101 = state.wire50 & ~state.wire101;
        state.wire137 = state.wire34 & ~state.wire2;
        state.wire103 = state.wire26 & state.wire137;
        state.wire103 = state.wire138 ^ state.wire103;
        state.wire85 = state.wire103 ^ state.wire85;
        state.wire85 = state.wire86 & state.wire85;
        state.wire85 = state.wire113 ^ state.wire85;
        state.wire85 = state.wire85 & ~state.wire105;
        state.wire103 = state.wire86 & state.wire103;
        state.wire113 = state.wire26 & state.wire137;
        state.wire113 = state.wire140 ^ state.wire113;
        state.wire113 = state.wire113 | state.wire10;
        state.wire113 = state.wire74 ^ state.wire113;
        state.wire113 = state.wire86 & ~state.wire113;
        state.wire96 = state.wire34 | state.wire96;
        state.wire96 = state.wire120 ^ state.wire96;
        state.wire101 = state.wire96 ^ state.wire101;
        // wire101 is accumulated into wire21. wire96 and wire101 both take wire29 & ~(wire5 ^
        // wire21).
        state.wire21 = state.wire101 ^ state.wire21;
        state.wire101 = state.wire5 ^ state.wire21;
        state.wire96 = state.wire29 & ~state.wire101;
        state.wire101 = state.wire29 & ~state.wire101;
        // (wire21 & ~wire5) ^ wire5 equals wire21 | wire5: wire21 = 1 and wire5 = 0 give 1 ^ 0 =
        // 1.
        state.wire120 = state.wire21 & ~state.wire5;
        state.wire120 = state.wire5 ^ state.wire120;
        state.wire74 = state.wire26 & ~state.wire34;
        state.wire74 = state.wire138 ^ state.wire74;
        state.wire145 = state.wire74 ^ state.wire145;
        state.wire145 = state.wire86 & ~state.wire145;
        state.wire74 = state.wire26 & ~state.wire34;
        state.wire74 = state.wire2 ^ state.wire74;
        state.wire74 = state.wire74 & ~state.wire10;
        state.wire74 = state.wire89 ^ state.wire74;
        state.wire74 = state.wire86 & state.wire74;
        state.wire89 = state.wire2 & ~state.wire34;
        state.wire138 = state.wire26 & state.wire89;
        state.wire138 = state.wire34 ^ state.wire138;
        state.wire138 = state.wire138 | state.wire10;
        state.wire140 = state.wire89 ^ state.wire26;
        state.wire81 = state.wire10 & state.wire140;
        state.wire81 = state.wire127 ^ state.wire81;
        state.wire81 = state.wire86 & state.wire81;
        state.wire127 = state.wire140 & ~state.wire10;
        state.wire73 = state.wire140 ^ state.wire73;
        state.wire74 = state.wire73 ^ state.wire74;
        state.wire74 = state.wire74 & ~state.wire105;
        state.wire89 = state.wire26 & state.wire89;
        state.wire138 = state.wire89 ^ state.wire138;
        state.wire138 = state.wire86 & state.wire138;
        // wire89 becomes wire34 ^ wire2. The same value is reused for wire73, wire127 and the
        // final wire89 update.
        state.wire89 = state.wire34 ^ state.wire2;
        state.wire73 = state.wire26 & ~state.wire89;
        state.wire73 = state.wire137 ^ state.wire73;
        state.wire73 = state.wire10 & state.wire73;
        state.wire73 = state.wire71 ^ state.wire73;
        state.wire73 = state.wire86 & ~state.wire73;
        state.wire127 = state.wire89 ^ state.wire127;
        state.wire81 = state.wire127 ^ state.wire81;
        state.wire81 = state.wire81 | state.wire105;
        state.wire127 = state.wire89 ^ state.wire10;
        state.wire145 = state.wire127 ^ state.wire145;
        state.wire74 = state.wire145 ^ state.wire74;
        // wire74 is accumulated into wire39. The block that follows combines wire39 with wire31,
        // wire61, wire47 and wire63.
        state.wire39 = state.wire74 ^ state.wire39;
        state.wire74 = state.wire39 | state.wire31;
        state.wire74 = state.wire74 & ~state.wire47;
        state.wire145 = state.wire31 & ~state.wire39;
        state.wire152 = state.wire145 ^ state.wire152;
        state.wire152 = state.wire63 & ~state.wire152;
        state.wire145 = state.wire39 | state.wire31;
        state.wire145 = state.wire65 ^ state.wire145;
        state.wire127 = state.wire145 & state.wire47;
        state.wire145 = state.wire145 & state.wire47;
        state.wire71 = state.wire39 | state.wire31;
        state.wire71 = state.wire151 ^ state.wire71;
        state.wire137 = state.wire47 & ~state.wire71;
        state.wire136 = state.wire39 | state.wire136;
        state.wire136 = state.wire31 ^ state.wire136;
        // (wire61 & ~wire39) ^ wire61 equals wire61 & wire39. For example, wire61 = 1 and wire39 =
        // 1 give 0 ^ 1 = 1.
        state.wire128 = state.wire61 & ~state.wire39;
        state.wire128 = state.wire61 ^ state.wire128;
        state.wire160 = state.wire128 & ~state.wire31;
        state.wire94 = state.wire128 & ~state.wire23;
        state.wire68 = state.wire65 & ~state.wire39;
        state.wire68 = state.wire97 ^ state.wire68;
        state.wire145 = state.wire68 ^ state.wire145;
        state.wire145 = state.wire63 & ~state.wire145;
        // (wire39 | wire61) ^ wire61 equals wire39 & ~wire61. wire76 and wire68 both take that
        // value ANDed with wire31.
        state.wire68 = state.wire39 | state.wire61;
        state.wire68 = state.wire61 ^ state.wire68;
        state.wire76 = state.wire68 & state.wire31;
        state.wire68 = state.wire68 & state.wire31;
        state.wire64 = state.wire39 | state.wire141;
        state.wire80 = state.wire47 | state.wire64;
        state.wire80 = state.wire71 ^ state.wire80;
        state.wire152 = state.wire80 ^ state.wire152;
        state.wire127 = state.wire64 ^ state.wire127;
        state.wire127 = state.wire63 & ~state.wire127;
        state.wire141 = state.wire39 | state.wire141;
        state.wire141 = state.wire65 ^ state.wire141;
        state.wire137 = state.wire141 ^ state.wire137;
        state.wire64 = state.wire31 & ~state.wire39;
        state.wire64 = state.wire142 ^ state.wire64;
        state.wire64 = state.wire64 & ~state.wire47;
        state.wire64 = state.wire141 ^ state.wire64;
        state.wire64 = state.wire63 & state.wire64;
        state.wire80 = state.wire77 & ~state.wire39;
        state.wire80 = state.wire55 ^ state.wire80;
        state.wire74 = state.wire80 ^ state.wire74;
        state.wire145 = state.wire74 ^ state.wire145;
        state.wire74 = state.wire77 & ~state.wire39;
        state.wire71 = state.wire39 | state.wire61;
        state.wire71 = state.wire31 & ~state.wire71;
        state.wire71 = state.wire23 | state.wire71;
        state.wire124 = state.wire39 | state.wire65;
        state.wire56 = state.wire39 | state.wire97;
        state.wire56 = state.wire151 ^ state.wire56;
        state.wire56 = state.wire47 & ~state.wire56;
        state.wire56 = state.wire124 ^ state.wire56;
        state.wire64 = state.wire56 ^ state.wire64;
        // wire65 has already fed wire145, wire68, wire141 and wire124 in its earlier form, so it
        // can now be changed to wire65 ^ wire39.
        state.wire65 = state.wire65 ^ state.wire39;
        state.wire65 = state.wire65 & state.wire47;
        state.wire56 = state.wire39 | state.wire97;
        state.wire56 = state.wire97 ^ state.wire56;
        state.wire65 = state.wire56 ^ state.wire65;
        state.wire65 = state.wire63 & state.wire65;
        state.wire124 = state.wire56 & ~state.wire47;
        state.wire124 = state.wire141 ^ state.wire124;
        state.wire127 = state.wire124 ^ state.wire127;
        state.wire77 = state.wire77 & ~state.wire39;
        state.wire77 = state.wire151 ^ state.wire77;
        state.wire151 = state.wire47 & ~state.wire77;
        state.wire151 = state.wire136 ^ state.wire151;
        state.wire136 = state.wire39 | state.wire55;
        state.wire136 = state.wire47 & ~state.wire136;
        state.wire136 = state.wire80 ^ state.wire136;
        state.wire65 = state.wire136 ^ state.wire65;
        state.wire136 = state.wire39 | state.wire61;
        state.wire80 = state.wire47 & ~state.wire39;
        state.wire80 = state.wire74 ^ state.wire80;
        state.wire80 = state.wire63 & ~state.wire80;
        state.wire80 = state.wire151 ^ state.wire80;
        // wire151 is reset to wire61 ^ wire39, after its earlier value was used in wire71, wire56
        // and wire77.
        state.wire151 = state.wire61 ^ state.wire39;
        state.wire160 = state.wire151 ^ state.wire160;
        state.wire160 = state.wire23 | state.wire160;
        state.wire97 = state.wire97 ^ state.wire39;
        state.wire97 = state.wire97 & state.wire47;
        state.wire97 = state.wire56 ^ state.wire97;
        state.wire97 = state.wire63 & ~state.wire97;
        state.wire97 = state.wire137 ^ state.wire97;
        state.wire137 = state.wire142 ^ state.wire39;
        state.wire137 = state.wire47 & ~state.wire137;
        state.wire137 = state.wire77 ^ state.wire137;
        state.wire137 = state.wire63 & state.wire137;
        // wire142 still holds wire55 & ~wire31 from above. It is masked by ~wire39, XORed with
        // wire31 and masked by wire47, then replaced by a term that is ORed with wire23.
        state.wire142 = state.wire142 & ~state.wire39;
        state.wire142 = state.wire31 ^ state.wire142;
        state.wire142 = state.wire47 & ~state.wire142;
        state.wire137 = state.wire142 ^ state.wire137;
        state.wire142 = state.wire61 & ~state.wire39;
        state.wire142 = state.wire31 | state.wire142;
        state.wire142 = state.wire151 ^ state.wire142;
        state.wire142 = state.wire23 | state.wire142;
        state.wire88 = state.wire89 ^ state.wire88;
        state.wire67 = state.wire88 ^ state.wire67;
        state.wire113 = state.wire67 ^ state.wire113;
        state.wire67 = state.wire10 & state.wire89;
        state.wire67 = state.wire140 ^ state.wire67;
        state.wire138 = state.wire67 ^ state.wire138;
        state.wire81 = state.wire138 ^ state.wire81;
        // wire81 is accumulated into wire43. The block that follows builds terms from wire43,
        // wire5, wire51 and wire135, gated by wire121, wire35 and wire27.
        state.wire43 = state.wire81 ^ state.wire43;
        state.wire81 = state.wire135 & ~state.wire43;
        state.wire138 = state.wire135 & ~state.wire43;
        state.wire138 = state.wire159 ^ state.wire138;
        state.wire67 = state.wire121 & state.wire138;
        state.wire140 = state.wire112 & ~state.wire43;
        state.wire140 = state.wire121 & state.wire140;
        state.wire88 = state.wire129 & ~state.wire43;
        state.wire88 = state.wire164 ^ state.wire88;
        state.wire88 = state.wire35 & ~state.wire88;
        state.wire77 = state.wire43 | state.wire5;
        state.wire77 = state.wire51 ^ state.wire77;
        state.wire77 = state.wire121 & state.wire77;
        state.wire56 = state.wire5 & ~state.wire43;
        state.wire56 = state.wire51 ^ state.wire56;
        state.wire74 = state.wire5 & ~state.wire43;
        state.wire74 = state.wire135 ^ state.wire74;
        state.wire74 = state.wire121 & state.wire74;
        state.wire124 = state.wire5 & ~state.wire43;
        state.wire124 = state.wire159 ^ state.wire124;
        state.wire74 = state.wire124 ^ state.wire74;
        state.wire74 = state.wire35 & ~state.wire74;
        state.wire124 = state.wire43 | state.wire112;
        state.wire141 = state.wire121 & ~state.wire124;
        // wire104 is reused several times here. Each version is XORed into wire140, wire139,
        // wire88 or wire164 before the next assignment replaces it.
        state.wire104 = state.wire129 ^ state.wire43;
        state.wire140 = state.wire104 ^ state.wire140;
        state.wire104 = state.wire135 & ~state.wire43;
        state.wire104 = state.wire5 ^ state.wire104;
        state.wire104 = state.wire104 | state.wire121;
        state.wire104 = state.wire56 ^ state.wire104;
        state.wire139 = state.wire118 ^ state.wire43;
        state.wire139 = state.wire121 & state.wire139;
        state.wire139 = state.wire81 ^ state.wire139;
        state.wire139 = state.wire35 & ~state.wire139;
        state.wire139 = state.wire104 ^ state.wire139;
        state.wire104 = state.wire43 | state.wire118;
        state.wire104 = state.wire121 & state.wire104;
        state.wire104 = state.wire138 ^ state.wire104;
        state.wire88 = state.wire104 ^ state.wire88;
        state.wire104 = state.wire5 & ~state.wire43;
        state.wire104 = state.wire118 ^ state.wire104;
        state.wire104 = state.wire121 & ~state.wire104;
        state.wire129 = state.wire129 & ~state.wire43;
        state.wire129 = state.wire135 ^ state.wire129;
        state.wire135 = state.wire43 | state.wire5;
        state.wire135 = state.wire112 ^ state.wire135;
        state.wire135 = state.wire135 | state.wire121;
        state.wire135 = state.wire124 ^ state.wire135;
        state.wire135 = state.wire35 & state.wire135;
        state.wire135 = state.wire140 ^ state.wire135;
        state.wire135 = state.wire27 & ~state.wire135;
        state.wire159 = state.wire43 | state.wire159;
        state.wire159 = state.wire112 ^ state.wire159;
        state.wire67 = state.wire159 ^ state.wire67;
        state.wire159 = state.wire164 ^ state.wire43;
        state.wire140 = state.wire121 & state.wire159;
        state.wire140 = state.wire56 ^ state.wire140;
        state.wire56 = state.wire159 ^ state.wire121;
        state.wire74 = state.wire56 ^ state.wire74;
        state.wire135 = state.wire74 ^ state.wire135;
        // wire135 ends this branch with an XOR by wire86.
        state.wire135 = state.wire135 ^ state.wire86;
        state.wire159 = state.wire121 & ~state.wire159;
        state.wire159 = state.wire129 ^ state.wire159;
        state.wire159 = state.wire35 & state.wire159;
        state.wire159 = state.wire164 ^ state.wire159;
        state.wire159 = state.wire27 & ~state.wire159;
        state.wire164 = state.wire5 & ~state.wire43;
        state.wire164 = state.wire5 ^ state.wire164;
        state.wire104 = state.wire164 ^ state.wire104;
        state.wire104 = state.wire35 & ~state.wire104;
        state.wire104 = state.wire67 ^ state.wire104;
        state.wire159 = state.wire104 ^ state.wire159;
        // wire159 is accumulated into wire46. That field was read earlier in this call when it was
        // ORed into wire97, wire135 and wire121.
        state.wire46 = state.wire159 ^ state.wire46;
        state.wire159 = state.wire43 | state.wire51;
        state.wire159 = state.wire112 ^ state.wire159;
        state.wire77 = state.wire159 ^ state.wire77;
        state.wire77 = state.wire35 & ~state.wire77;
        state.wire77 = state.wire140 ^ state.wire77;
        state.wire77 = state.wire77 & state.wire27;
        state.wire77 = state.wire139 ^ state.wire77;
        // The wire77 chain, gated by wire27 and XORed with wire139, is accumulated into wire6.
        // wire6's old value gated many terms above.
        state.wire6 = state.wire77 ^ state.wire6;
        state.wire77 = state.wire43 | state.wire5;
        state.wire141 = state.wire77 ^ state.wire141;
        state.wire118 = state.wire118 & ~state.wire43;
        state.wire118 = state.wire35 & state.wire118;
        state.wire118 = state.wire141 ^ state.wire118;
        state.wire118 = state.wire27 & state.wire118;
        state.wire118 = state.wire88 ^ state.wire118;
        // The wire118 chain is accumulated into wire20.
        state.wire20 = state.wire118 ^ state.wire20;
        // wire89 still holds wire34 ^ wire2. It is ANDed with wire26 and XORed with wire157, then
        // carried through wire103 and wire113 into wire45.
        state.wire89 = state.wire26 & state.wire89;
        state.wire89 = state.wire157 ^ state.wire89;
        state.wire103 = state.wire89 ^ state.wire103;
        state.wire103 = state.wire105 | state.wire103;
        state.wire103 = state.wire113 ^ state.wire103;
        state.wire45 = state.wire103 ^ state.wire45;
        // The last steps take products of the new wire45 with wire29 and wire53. wire89 = (wire53
        // | wire45) ^ wire45 equals wire53 & ~wire45, so wire53 = 1 and wire45 = 0 give 1, while
        // wire157 = wire45 & ~wire53 gives 0 in that lane.
        state.wire103 = state.wire45 | state.wire29;
        state.wire113 = state.wire53 | state.wire103;
        state.wire113 = state.wire29 ^ state.wire113;
        state.wire89 = state.wire53 | state.wire45;
        state.wire89 = state.wire45 ^ state.wire89;
        state.wire157 = state.wire45 & ~state.wire53;
    }
}
