/*
 * Runs one fixed, straight-line sequence of AND, AND-NOT, OR, XOR and NOT operations over numbered
 * words held in a CipherState object that the constructor receives and keeps sharing with its
 * caller. All data flows through those words: apply reads their current values, overwrites
 * many of them as scratch space, and leaves results behind, so the byte arrays it is handed play
 * no part. Each call starts from whatever the previous call, or any other holder of the same
 * state, left in the words. Calls on one state therefore have to run one at a time and in the
 * order the caller depends on.
 */
package unnamed;

/**
 * Its only behaviour is in-place mutation of the shared CipherState. It has no other fields, so
 * two instances built on the same state act on exactly the same words.
 */
final class BitsliceTransform2 implements BlockTransform {
    /**
     * Holds the caller's object by reference, not a copy. Every word written by apply is
     * visible to all other holders of this CipherState and becomes input to the next call.
     */
    private CipherState state;

    /**
     * Stores the reference without checking it. A null state is accepted here and only fails with
     * a NullPointerException at the first word access inside apply.
     */
    BitsliceTransform2(CipherState cipherState) {
        this.state = cipherState;
    }

    // One step of the bitsliced boolean network over the shared state words; the byte arrays are not read here.
    @Override public final void apply(byte[] in, byte[] out) {
        // The in and out parameters are never dereferenced, so null arrays are accepted. Every
        // operator below acts on each bit position independently, so each bit column is a separate
        // evaluation of the whole sequence. These four steps build a scratch value in w1: ((w26 &
        // w66) ^ w139) | w42, with bits cleared wherever w124 is set. Trace for four low bits
        // w26=1100, w66=1010: the AND gives 1000 before the XOR.
        state.w1 = state.w26 & state.w66;
        state.w1 = state.w139 ^ state.w1;
        state.w1 = state.w1 | state.w42;
        state.w1 = state.w1 & (~state.w124);
        // w177 is scratch: the w26 bits where w4 is clear, flipped by w50. It is XORed into w144,
        // which keeps and updates its old contents. The new w144 then absorbs the w1 scratch
        // value, and the result is written back into w1, so w1 changes role from temporary to
        // result.
        state.w177 = state.w26 & (~state.w4);
        state.w177 = state.w50 ^ state.w177;
        state.w144 = state.w177 ^ state.w144;
        state.w1 = state.w144 ^ state.w1;
        // The AND-NOT reads w181's own previous value, so this must come before any later write to
        // w181. The new value is XOR-accumulated into w138 and from there into w174, so w174 ends
        // as its old value XOR the whole chain.
        state.w181 = state.w26 & (~state.w181);
        state.w181 = state.w184 ^ state.w181;
        state.w138 = state.w181 ^ state.w138;
        state.w174 = state.w138 ^ state.w174;
        // w138 has just been consumed by the accumulation into w174, so it is free to hold a new
        // term: w66 flipped where w26 is set and w4 is clear. That term is folded into w100 and
        // then into w148, again as XOR updates of their old contents. The next three lines follow
        // the same shape for w44 and w64.
        state.w138 = state.w26 & (~state.w4);
        state.w138 = state.w66 ^ state.w138;
        state.w100 = state.w138 ^ state.w100;
        state.w148 = state.w100 ^ state.w148;
        state.w100 = state.w26 & (~state.w50);
        state.w44 = state.w100 ^ state.w44;
        state.w64 = state.w44 ^ state.w64;
        // w139 is narrowed to the bits it shares with w26, flipped by w180, and folded into w168.
        // It is then narrowed again by w42 and flipped by w71. That second value stays in w139
        // until it is masked by w34 further down, so nothing in between may overwrite it.
        state.w139 = state.w26 & state.w139;
        state.w139 = state.w180 ^ state.w139;
        state.w168 = state.w139 ^ state.w168;
        state.w139 = state.w42 & state.w139;
        state.w139 = state.w71 ^ state.w139;
        // XOR with w26 first, then keep only bits where w42 is set and that XOR is clear. For a
        // bit with w186=1, w26=1, w42=1, the XOR gives 0, so the bit survives as 1 before the w127
        // flip, the OR with w124 and the XOR with the w168 just updated.
        state.w186 = state.w186 ^ state.w26;
        state.w186 = state.w42 & (~state.w186);
        state.w186 = state.w127 ^ state.w186;
        state.w186 = state.w124 | state.w186;
        state.w186 = state.w168 ^ state.w186;
        // Chain of in-place XORs: w128, w101 and w82 each absorb the previous result, and w5 ends
        // as its old value XOR the old w122, w128, w101 and w82. The new w5 is the main input of
        // the terms that follow, so it must be complete before any of them run.
        state.w128 = state.w122 ^ state.w128;
        state.w101 = state.w128 ^ state.w101;
        state.w82 = state.w101 ^ state.w82;
        state.w5 = state.w82 ^ state.w5;
        // The freed words w82, w101, w128, w122, w168, w127, w71 and w180 now hold combinations of
        // w5, w21 and w37. w101 and w128 read w82 before it is narrowed. Trace one bit with w5=1,
        // w21=0, w37=0: w82 becomes 1, stays 1 after the AND-NOT with w37, then becomes 0 after
        // the XOR with w5.
        state.w82 = state.w21 | state.w5;
        state.w101 = state.w37 | state.w82;
        state.w128 = state.w82 & (~state.w21);
        state.w82 = state.w82 & (~state.w37);
        state.w82 = state.w5 ^ state.w82;
        state.w122 = state.w5 & state.w21;
        state.w168 = state.w37 | state.w122;
        state.w168 = state.w128 ^ state.w168;
        state.w165 = state.w168 ^ state.w165;
        // An OR followed by XOR with one of its operands is an AND-NOT: (w37 | w122) ^ w122 equals
        // w37 & ~w122. For w37=1 and w122=0 the bit is 1. Wherever w122 is 1 the result is 0.
        state.w128 = state.w37 | state.w122;
        state.w128 = state.w122 ^ state.w128;
        state.w127 = state.w122 & (~state.w37);
        state.w71 = state.w37 | state.w122;
        state.w71 = state.w29 & state.w71;
        // In the same way, (w122 & ~w37) ^ w122 equals w122 & w37, and the AND-NOT then keeps the
        // w29 bits where that product is 0. Trace w122=1, w37=1, w29=1: the steps give 0, then 1,
        // then 0.
        state.w180 = state.w122 & (~state.w37);
        state.w180 = state.w122 ^ state.w180;
        state.w180 = state.w29 & (~state.w180);
        // w122 was consumed above and is reused for w154 & ~w5, a term that many of the following
        // lines share. It has to be computed after w5 was updated, because every later read
        // expects the new w5.
        state.w122 = state.w154 & (~state.w5);
        state.w49 = state.w122 ^ state.w49;
        state.w49 = state.w121 | state.w49;
        state.w44 = state.w33 & (~state.w122);
        state.w44 = state.w122 ^ state.w44;
        state.w44 = state.w44 & (~state.w121);
        state.w100 = state.w33 & (~state.w122);
        state.w100 = state.w5 ^ state.w100;
        state.w49 = state.w100 ^ state.w49;
        // Same expression as a few lines earlier, because the previous copy in w100 was replaced
        // by the XOR with w5 and consumed by w49. This fresh copy is the one that waits in w100
        // until w91 is folded into it much later.
        state.w100 = state.w33 & (~state.w122);
        state.w138 = state.w5 | state.w122;
        state.w66 = state.w138 & (~state.w121);
        state.w28 = state.w138 ^ state.w28;
        state.w181 = state.w138 ^ state.w33;
        state.w138 = state.w33 & state.w138;
        state.w138 = state.w122 ^ state.w138;
        state.w184 = state.w138 & (~state.w121);
        state.w144 = state.w33 & (~state.w5);
        state.w177 = state.w121 | state.w144;
        state.w177 = state.w181 ^ state.w177;
        state.w177 = state.w51 | state.w177;
        // w181 is reused for w5 ^ w21, the base of several mixes with w29, w37 and w84. In each
        // one, a & ~b keeps the bits of a where b is clear, and the following XOR flips another
        // word only there. For example, w166 becomes w84 & ~((w29 & ~w181) ^ w82).
        state.w181 = state.w5 ^ state.w21;
        state.w52 = state.w181 & (~state.w37);
        state.w52 = state.w5 ^ state.w52;
        state.w166 = state.w29 & (~state.w181);
        state.w166 = state.w82 ^ state.w166;
        state.w166 = state.w84 & (~state.w166);
        state.w101 = state.w181 ^ state.w101;
        state.w101 = state.w29 & (~state.w101);
        state.w101 = state.w52 ^ state.w101;
        state.w52 = state.w181 & (~state.w37);
        state.w52 = state.w21 ^ state.w52;
        state.w82 = state.w29 & (~state.w52);
        state.w82 = state.w5 ^ state.w82;
        state.w82 = state.w84 & state.w82;
        state.w82 = state.w165 ^ state.w82;
        state.w52 = state.w29 & (~state.w52);
        state.w52 = state.w128 ^ state.w52;
        state.w52 = state.w84 & (~state.w52);
        state.w128 = state.w29 & (~state.w181);
        state.w128 = state.w168 ^ state.w128;
        state.w128 = state.w84 & state.w128;
        state.w128 = state.w101 ^ state.w128;
        // Both statements read the same w128. The OR into w101 must run before w128 is narrowed to
        // its AND with w121; swapping them would feed the narrowed value into w101.
        state.w101 = state.w121 | state.w128;
        state.w128 = state.w128 & state.w121;
        state.w127 = state.w181 ^ state.w127;
        state.w180 = state.w127 ^ state.w180;
        state.w166 = state.w180 ^ state.w166;
        state.w180 = state.w121 | state.w166;
        state.w180 = state.w82 ^ state.w180;
        // w108 absorbs the result in place. w180 is then immediately reused to keep w93 ^ w108,
        // which stays unchanged until it is read again when w162 is built near the w132 terms.
        state.w108 = state.w180 ^ state.w108;
        state.w180 = state.w93 ^ state.w108;
        state.w166 = state.w121 & state.w166;
        state.w166 = state.w82 ^ state.w166;
        state.w164 = state.w166 ^ state.w164;
        // w164, fresh from XOR accumulation, drives this cluster with w38. w6 and w173 each have
        // their old value read once (by the AND-NOT with w164 and by the XOR) before both are
        // replaced by the same value, w38 & ~w164.
        state.w119 = state.w164 & state.w119;
        state.w119 = state.w131 ^ state.w119;
        state.w41 = state.w119 ^ state.w41;
        state.w119 = state.w164 ^ state.w38;
        state.w131 = state.w38 & state.w164;
        state.w6 = state.w164 & (~state.w6);
        state.w6 = state.w173 ^ state.w6;
        state.w84 = state.w6 ^ state.w84;
        state.w6 = state.w38 & (~state.w164);
        state.w173 = state.w38 & (~state.w164);
        state.w58 = state.w164 & (~state.w58);
        state.w58 = state.w172 ^ state.w58;
        state.w31 = state.w58 ^ state.w31;
        state.w58 = state.w38 & state.w164;
        state.w83 = state.w83 & (~state.w164);
        state.w83 = state.w172 ^ state.w83;
        // w83 ends as ((w83 & ~w164) ^ w172) ^ w154, using the old w172 and the old w154. Both of
        // those words are overwritten further down, so these reads must stay ahead of those
        // writes.
        state.w83 = state.w83 ^ state.w154;
        state.w71 = state.w127 ^ state.w71;
        state.w52 = state.w71 ^ state.w52;
        state.w101 = state.w52 ^ state.w101;
        state.w34 = state.w101 ^ state.w34;
        state.w148 = state.w34 & state.w148;
        state.w148 = state.w68 ^ state.w148;
        state.w161 = state.w148 ^ state.w161;
        state.w174 = state.w34 & state.w174;
        state.w174 = state.w186 ^ state.w174;
        state.w7 = state.w174 ^ state.w7;
        state.w64 = state.w34 & (~state.w64);
        state.w64 = state.w74 ^ state.w64;
        state.w47 = state.w64 ^ state.w47;
        // Four words receive the same value, w47 & w31. Each copy is later changed differently:
        // w186 is XORed with w39, w74 with w167, w174 with w100, and w64 with w155. One shared
        // word would therefore not do. All four must be set after w47 is updated.
        state.w64 = state.w47 & state.w31;
        state.w74 = state.w47 & state.w31;
        state.w174 = state.w47 & state.w31;
        state.w186 = state.w47 & state.w31;
        state.w139 = state.w34 & (~state.w139);
        state.w139 = state.w1 ^ state.w139;
        state.w21 = state.w139 ^ state.w21;
        // Uses the w21 just updated. The value waits in w139 untouched until it is XORed with the
        // w5 & w21 term near the end.
        state.w139 = state.w84 | state.w21;
        state.w128 = state.w52 ^ state.w128;
        state.w149 = state.w128 ^ state.w149;
        // w149 acts as a selector in this block. The pattern x = x & w149; x = y ^ x gives y where
        // w149 is 0 and x ^ y where it is 1. For x=1, y=0 the result bit simply equals w149. A
        // following OR with w2 forces bits to 1, and an AND-NOT with w2 clears them.
        state.w114 = state.w114 & state.w149;
        state.w114 = state.w171 ^ state.w114;
        state.w60 = state.w60 & state.w149;
        state.w60 = state.w97 ^ state.w60;
        state.w60 = state.w60 & (~state.w2);
        state.w60 = state.w114 ^ state.w60;
        state.w114 = state.w149 & (~state.w81);
        state.w114 = state.w175 ^ state.w114;
        state.w114 = state.w114 | state.w2;
        state.w175 = state.w149 & (~state.w142);
        state.w175 = state.w19 ^ state.w175;
        state.w175 = state.w175 | state.w2;
        state.w94 = state.w149 & (~state.w94);
        state.w94 = state.w142 ^ state.w94;
        state.w94 = state.w2 & state.w94;
        state.w56 = state.w56 & state.w149;
        state.w56 = state.w40 ^ state.w56;
        // Here an OR is used instead: w171 becomes all ones wherever w149 is set, so after the XOR
        // with w81 those bits equal ~w81, while the other bits are w171 ^ w81.
        state.w171 = state.w149 | state.w171;
        state.w171 = state.w81 ^ state.w171;
        state.w114 = state.w171 ^ state.w114;
        state.w94 = state.w171 ^ state.w94;
        state.w102 = state.w102 ^ state.w149;
        state.w175 = state.w102 ^ state.w175;
        state.w167 = state.w149 & state.w167;
        state.w167 = state.w97 ^ state.w167;
        state.w167 = state.w167 | state.w2;
        state.w167 = state.w56 ^ state.w167;
        state.w56 = state.w19 & (~state.w149);
        state.w56 = state.w2 | state.w56;
        state.w97 = state.w149 & (~state.w97);
        state.w97 = state.w95 ^ state.w97;
        state.w56 = state.w97 ^ state.w56;
        state.w97 = state.w149 & (~state.w24);
        state.w97 = state.w72 ^ state.w97;
        state.w97 = state.w97 & (~state.w2);
        state.w19 = state.w19 ^ state.w149;
        state.w97 = state.w19 ^ state.w97;
        state.w136 = state.w149 & (~state.w136);
        state.w136 = state.w158 ^ state.w136;
        state.w136 = state.w2 | state.w136;
        state.w183 = state.w149 & state.w183;
        state.w183 = state.w185 ^ state.w183;
        state.w136 = state.w183 ^ state.w136;
        // w183 and w185 start from the same value, w33 & ~w5. w185 is refined at once, while w183
        // keeps the raw value until it is XORed with w91.
        state.w183 = state.w33 & (~state.w5);
        state.w185 = state.w33 & (~state.w5);
        state.w185 = state.w122 ^ state.w185;
        state.w185 = state.w185 & (~state.w121);
        // w158 briefly holds w154 | w5. w19, w72 and w122 each take w33 & ~w158 before w158 is
        // overwritten with w154 & w5. w72 also reads w122 before w122 changes, so the order of
        // these lines is fixed.
        state.w158 = state.w154 | state.w5;
        state.w19 = state.w33 & (~state.w158);
        state.w72 = state.w33 & (~state.w158);
        state.w72 = state.w122 ^ state.w72;
        state.w122 = state.w33 & (~state.w158);
        state.w122 = state.w158 ^ state.w122;
        state.w158 = state.w154 & state.w5;
        // w95 = w5 & ~w154 seeds another set of terms. In the next w49 steps, (w33 & ~w95) ^ w95
        // equals w33 | w95: where w95 is 1 the AND part is 0 and the XOR gives 1, and elsewhere
        // the result is w33.
        state.w95 = state.w5 & (~state.w154);
        state.w185 = state.w95 ^ state.w185;
        state.w185 = state.w51 | state.w185;
        state.w185 = state.w49 ^ state.w185;
        state.w49 = state.w33 & (~state.w95);
        state.w49 = state.w95 ^ state.w49;
        state.w49 = state.w121 & (~state.w49);
        state.w49 = state.w144 ^ state.w49;
        state.w49 = state.w51 | state.w49;
        state.w144 = state.w5 & (~state.w95);
        state.w102 = state.w121 | state.w144;
        state.w91 = state.w144 ^ state.w91;
        state.w177 = state.w91 ^ state.w177;
        state.w91 = state.w33 & state.w95;
        state.w91 = state.w95 ^ state.w91;
        state.w171 = state.w91 & state.w121;
        state.w171 = state.w144 ^ state.w171;
        state.w171 = state.w51 | state.w171;
        state.w66 = state.w91 ^ state.w66;
        state.w66 = state.w51 | state.w66;
        state.w144 = state.w121 | state.w91;
        state.w144 = state.w138 ^ state.w144;
        state.w171 = state.w144 ^ state.w171;
        state.w102 = state.w91 ^ state.w102;
        state.w102 = state.w102 & (~state.w51);
        // w91 finished its earlier role as an accumulator and is reused for w154 ^ w5. This value
        // is read by several later terms and is the input of the very last statement of the
        // method.
        state.w91 = state.w154 ^ state.w5;
        state.w100 = state.w91 ^ state.w100;
        state.w100 = state.w100 & (~state.w121);
        state.w100 = state.w122 ^ state.w100;
        state.w102 = state.w100 ^ state.w102;
        // w123 selects here, and the result updates w135 in place. The new w135 is the main input
        // of the next block, together with w26, w10, w34, w105 and w2.
        state.w102 = state.w123 & (~state.w102);
        state.w102 = state.w171 ^ state.w102;
        state.w135 = state.w102 ^ state.w135;
        // w102 keeps the bits set in both w26 and w135 but clear in w34, then ORs in w105. For
        // w26=1, w135=1, w34=0, w105=0 the bit is 1; any bit with w105=1 is forced to 1.
        state.w102 = state.w26 & state.w135;
        state.w102 = state.w102 & (~state.w34);
        state.w102 = state.w105 | state.w102;
        state.w171 = state.w10 ^ state.w135;
        state.w100 = state.w26 & state.w171;
        state.w122 = state.w171 ^ state.w26;
        state.w144 = state.w10 & (~state.w135);
        state.w138 = state.w26 & state.w144;
        state.w138 = state.w10 ^ state.w138;
        state.w81 = state.w138 | state.w34;
        state.w81 = state.w10 ^ state.w81;
        state.w81 = state.w105 | state.w81;
        state.w142 = state.w26 & state.w144;
        state.w128 = state.w34 & (~state.w142);
        state.w128 = state.w10 ^ state.w128;
        state.w52 = state.w34 & (~state.w142);
        state.w52 = state.w171 ^ state.w52;
        state.w142 = state.w34 & state.w142;
        state.w142 = state.w26 ^ state.w142;
        state.w142 = state.w142 & (~state.w105);
        state.w142 = state.w52 ^ state.w142;
        state.w52 = state.w26 & (~state.w144);
        state.w52 = state.w135 ^ state.w52;
        // (w26 & ~w135) ^ w135 equals w26 | w135. w1 holds it for two uses: first masked by ~w34
        // inside w148, then masked by ~w34 in w1 itself.
        state.w1 = state.w26 & (~state.w135);
        state.w1 = state.w135 ^ state.w1;
        state.w148 = state.w1 & (~state.w34);
        state.w148 = state.w26 ^ state.w148;
        state.w148 = state.w105 | state.w148;
        state.w1 = state.w1 & (~state.w34);
        state.w175 = state.w135 & (~state.w175);
        state.w175 = state.w94 ^ state.w175;
        // w37 is updated in place and then paired with w7 into several scratch words (XOR, AND, OR
        // and AND-NOT forms) that stay available for the w29 block much later. w175 keeps w7 ^ w37
        // until then.
        state.w37 = state.w175 ^ state.w37;
        state.w175 = state.w7 ^ state.w37;
        state.w94 = state.w7 & state.w37;
        // w37 & ~(w7 & w37) equals w37 & ~w7, the same value w101 receives on the next line. Both
        // copies are needed because w68 is later combined with w29 while w101 feeds other terms.
        state.w68 = state.w37 & (~state.w94);
        state.w101 = state.w37 & (~state.w7);
        state.w71 = state.w7 | state.w37;
        // (w7 | w37) & ~w37 equals w7 & ~w37, which is also what w172 gets on the next line. w127
        // keeps this value until it masks w45.
        state.w127 = state.w71 & (~state.w37);
        state.w172 = state.w7 & (~state.w37);
        state.w167 = state.w135 & (~state.w167);
        state.w167 = state.w114 ^ state.w167;
        state.w89 = state.w167 ^ state.w89;
        state.w167 = state.w135 & state.w10;
        state.w167 = state.w26 & state.w167;
        state.w167 = state.w144 ^ state.w167;
        state.w167 = state.w34 & state.w167;
        state.w114 = state.w10 | state.w135;
        state.w166 = state.w26 & (~state.w114);
        state.w166 = state.w144 ^ state.w166;
        state.w166 = state.w166 & (~state.w34);
        state.w144 = state.w114 ^ state.w26;
        state.w167 = state.w144 ^ state.w167;
        state.w81 = state.w167 ^ state.w81;
        state.w100 = state.w114 ^ state.w100;
        state.w100 = state.w100 | state.w34;
        state.w100 = state.w138 ^ state.w100;
        state.w60 = state.w135 & (~state.w60);
        state.w60 = state.w136 ^ state.w60;
        state.w67 = state.w60 ^ state.w67;
        state.w60 = state.w26 & (~state.w135);
        state.w60 = state.w34 & (~state.w60);
        state.w136 = state.w26 & state.w135;
        state.w136 = state.w171 ^ state.w136;
        state.w136 = state.w136 | state.w34;
        state.w136 = state.w10 ^ state.w136;
        state.w136 = state.w136 & (~state.w105);
        state.w136 = state.w100 ^ state.w136;
        state.w136 = state.w2 & (~state.w136);
        state.w136 = state.w81 ^ state.w136;
        state.w134 = state.w136 ^ state.w134;
        state.w97 = state.w135 & (~state.w97);
        state.w97 = state.w56 ^ state.w97;
        state.w15 = state.w97 ^ state.w15;
        // w97 is overwritten with w135 & ~w10. The next line's w135 & ~w97 therefore equals w135 &
        // w10, because a & ~(a & ~b) is a & b.
        state.w97 = state.w135 & (~state.w10);
        state.w56 = state.w135 & (~state.w97);
        state.w56 = state.w34 & (~state.w56);
        state.w56 = state.w105 | state.w56;
        state.w56 = state.w128 ^ state.w56;
        state.w56 = state.w2 & (~state.w56);
        state.w1 = state.w97 ^ state.w1;
        state.w1 = state.w105 | state.w1;
        state.w1 = state.w166 ^ state.w1;
        state.w1 = state.w2 & state.w1;
        state.w1 = state.w142 ^ state.w1;
        // w39 absorbs the combined result. The long run that follows mixes w39 with w31, w47, w7,
        // w89 and w15, and must run while those words still hold the values set above.
        state.w39 = state.w1 ^ state.w39;
        state.w1 = state.w39 & state.w31;
        state.w142 = state.w47 & state.w1;
        state.w142 = state.w39 ^ state.w142;
        state.w142 = state.w89 & (~state.w142);
        state.w166 = state.w47 & state.w1;
        state.w128 = state.w47 & (~state.w39);
        state.w128 = state.w31 ^ state.w128;
        state.w128 = state.w128 | state.w89;
        state.w136 = state.w39 & state.w7;
        state.w81 = state.w7 & (~state.w136);
        // w186 still holds the copy of w47 & w31 made earlier. This is where that copy diverges
        // from the other three.
        state.w186 = state.w39 ^ state.w186;
        state.w100 = state.w47 & (~state.w39);
        state.w171 = state.w39 & (~state.w7);
        state.w167 = state.w31 ^ state.w39;
        state.w144 = state.w47 & (~state.w167);
        state.w144 = state.w31 ^ state.w144;
        state.w144 = state.w89 & state.w144;
        state.w144 = state.w39 ^ state.w144;
        state.w82 = state.w47 & (~state.w167);
        state.w82 = state.w1 ^ state.w82;
        state.w82 = state.w82 & (~state.w89);
        state.w181 = state.w47 & state.w167;
        state.w168 = state.w47 & state.w167;
        state.w74 = state.w167 ^ state.w74;
        state.w74 = state.w74 & (~state.w89);
        state.w165 = state.w47 & (~state.w167);
        state.w176 = state.w39 & state.w15;
        state.w182 = state.w31 | state.w39;
        state.w100 = state.w182 ^ state.w100;
        state.w111 = state.w100 | state.w89;
        state.w111 = state.w168 ^ state.w111;
        state.w142 = state.w100 ^ state.w142;
        state.w182 = state.w47 & (~state.w182);
        state.w182 = state.w1 ^ state.w182;
        state.w74 = state.w182 ^ state.w74;
        state.w182 = state.w89 & state.w182;
        state.w1 = state.w7 & (~state.w39);
        state.w100 = state.w31 & (~state.w39);
        state.w181 = state.w100 ^ state.w181;
        state.w128 = state.w181 ^ state.w128;
        state.w181 = state.w100 | state.w89;
        state.w178 = state.w47 & (~state.w100);
        state.w174 = state.w100 ^ state.w174;
        state.w99 = state.w174 & (~state.w89);
        state.w99 = state.w186 ^ state.w99;
        state.w174 = state.w174 & (~state.w89);
        state.w174 = state.w31 ^ state.w174;
        state.w100 = state.w100 | state.w39;
        state.w163 = state.w47 & state.w100;
        state.w163 = state.w163 & (~state.w89);
        state.w165 = state.w100 ^ state.w165;
        state.w165 = state.w89 & state.w165;
        state.w165 = state.w168 ^ state.w165;
        state.w168 = state.w47 & state.w100;
        state.w168 = state.w100 ^ state.w168;
        state.w168 = state.w168 & (~state.w89);
        state.w168 = state.w186 ^ state.w168;
        // w186 is reused. (w39 | w7) & ~w7 equals w39 & ~w7, and w113 then ORs that with w15.
        state.w186 = state.w39 | state.w7;
        state.w100 = state.w186 & (~state.w7);
        state.w113 = state.w15 | state.w100;
        state.w155 = state.w39 & (~state.w31);
        state.w166 = state.w155 ^ state.w166;
        state.w182 = state.w166 ^ state.w182;
        state.w166 = state.w166 & (~state.w89);
        state.w166 = state.w39 ^ state.w166;
        state.w178 = state.w155 ^ state.w178;
        state.w181 = state.w178 ^ state.w181;
        state.w178 = state.w47 & state.w155;
        state.w178 = state.w167 ^ state.w178;
        state.w163 = state.w178 ^ state.w163;
        state.w64 = state.w155 ^ state.w64;
        state.w178 = state.w64 & (~state.w89);
        state.w178 = state.w155 ^ state.w178;
        state.w64 = state.w64 & (~state.w89);
        state.w64 = state.w47 ^ state.w64;
        state.w155 = state.w39 ^ state.w7;
        // Returns to the w135, w26 and w34 terms. w97 still holds w135 & ~w10 here, and these
        // lines finish the values folded into w56 and later w45.
        state.w167 = state.w26 & state.w97;
        state.w60 = state.w167 ^ state.w60;
        state.w60 = state.w60 & (~state.w105);
        state.w167 = state.w34 & (~state.w97);
        state.w167 = state.w122 ^ state.w167;
        state.w60 = state.w167 ^ state.w60;
        state.w56 = state.w60 ^ state.w56;
        state.w56 = state.w56 ^ state.w33;
        state.w97 = state.w26 & (~state.w97);
        state.w97 = state.w114 ^ state.w97;
        state.w114 = state.w34 & (~state.w97);
        state.w114 = state.w52 ^ state.w114;
        state.w148 = state.w114 ^ state.w148;
        state.w148 = state.w2 & (~state.w148);
        state.w97 = state.w34 & state.w97;
        state.w97 = state.w138 ^ state.w97;
        state.w102 = state.w97 ^ state.w102;
        state.w148 = state.w102 ^ state.w148;
        // w45 is updated in place. w148 and w102 both receive w7 & w45 and diverge later in the
        // w29 block: w148 is XORed with w151, and w102 with w98.
        state.w45 = state.w148 ^ state.w45;
        state.w148 = state.w7 & state.w45;
        state.w102 = state.w7 & state.w45;
        // w127 still holds w7 & ~w37 as derived above, so this keeps the w45 bits that lie outside
        // that product.
        state.w127 = state.w45 & (~state.w127);
        state.w19 = state.w91 ^ state.w19;
        state.w184 = state.w19 ^ state.w184;
        state.w183 = state.w91 ^ state.w183;
        state.w44 = state.w183 ^ state.w44;
        state.w49 = state.w44 ^ state.w49;
        state.w44 = state.w33 & (~state.w91);
        state.w44 = state.w154 ^ state.w44;
        state.w44 = state.w44 & (~state.w51);
        state.w44 = state.w72 ^ state.w44;
        state.w44 = state.w123 & (~state.w44);
        state.w44 = state.w49 ^ state.w44;
        // w20 is updated in place. The block that follows combines it with w4, w36, w140, w12 and
        // w124 before folding results into w63, w53 and w11.
        state.w20 = state.w44 ^ state.w20;
        // (w4 | w20) & ~w4 equals w20 & ~w4. w44 holds that while w49, w72, w154 and w183 each
        // take w36 | w44 as separate copies that are changed differently afterwards.
        state.w44 = state.w4 | state.w20;
        state.w44 = state.w44 & (~state.w4);
        state.w49 = state.w36 | state.w44;
        state.w49 = state.w4 ^ state.w49;
        state.w72 = state.w36 | state.w44;
        state.w154 = state.w36 | state.w44;
        state.w183 = state.w36 | state.w44;
        state.w19 = state.w4 & (~state.w20);
        state.w19 = state.w19 & (~state.w36);
        state.w19 = state.w44 ^ state.w19;
        state.w19 = state.w140 & (~state.w19);
        state.w44 = state.w20 & state.w4;
        state.w97 = state.w4 & (~state.w44);
        state.w138 = state.w36 | state.w97;
        state.w138 = state.w44 ^ state.w138;
        state.w44 = state.w20 & (~state.w4);
        state.w72 = state.w44 ^ state.w72;
        state.w72 = state.w140 & (~state.w72);
        state.w114 = state.w44 & (~state.w36);
        state.w114 = state.w140 & (~state.w114);
        state.w44 = state.w44 & (~state.w36);
        state.w44 = state.w97 ^ state.w44;
        state.w72 = state.w44 ^ state.w72;
        state.w114 = state.w44 ^ state.w114;
        state.w44 = state.w140 & state.w20;
        state.w97 = state.w20 ^ state.w4;
        state.w154 = state.w97 ^ state.w154;
        state.w44 = state.w154 ^ state.w44;
        state.w154 = state.w140 & state.w97;
        state.w154 = state.w49 ^ state.w154;
        state.w154 = state.w154 & state.w12;
        state.w49 = state.w36 | state.w97;
        state.w49 = state.w20 ^ state.w49;
        state.w19 = state.w49 ^ state.w19;
        state.w154 = state.w19 ^ state.w154;
        // w19 keeps the w124 bits outside w154, and then w154 drops its own w124 bits. The first
        // statement must read w154 before the second overwrites it.
        state.w19 = state.w124 & (~state.w154);
        state.w154 = state.w154 & (~state.w124);
        state.w49 = state.w36 | state.w97;
        state.w49 = state.w4 ^ state.w49;
        state.w52 = state.w140 & (~state.w49);
        state.w52 = state.w183 ^ state.w52;
        state.w52 = state.w12 & state.w52;
        state.w52 = state.w72 ^ state.w52;
        state.w19 = state.w52 ^ state.w19;
        // w63 is updated in place, then selects for eight words prepared earlier (w178, w142, w99,
        // w174, w82, w111, w182, w64). Each uses x = w63 & x, or w63 & ~x, followed by an XOR with
        // its partner word.
        state.w63 = state.w19 ^ state.w63;
        state.w178 = state.w63 & state.w178;
        state.w178 = state.w166 ^ state.w178;
        state.w142 = state.w63 & state.w142;
        state.w142 = state.w181 ^ state.w142;
        state.w99 = state.w63 & (~state.w99);
        state.w99 = state.w168 ^ state.w99;
        state.w174 = state.w63 & (~state.w174);
        state.w174 = state.w163 ^ state.w174;
        state.w82 = state.w63 & (~state.w82);
        state.w82 = state.w74 ^ state.w82;
        state.w111 = state.w63 & state.w111;
        state.w111 = state.w165 ^ state.w111;
        state.w182 = state.w63 & (~state.w182);
        state.w182 = state.w128 ^ state.w182;
        state.w64 = state.w63 & state.w64;
        state.w64 = state.w144 ^ state.w64;
        state.w154 = state.w52 ^ state.w154;
        state.w53 = state.w154 ^ state.w53;
        state.w49 = state.w140 & (~state.w49);
        state.w49 = state.w4 ^ state.w49;
        state.w49 = state.w12 & (~state.w49);
        state.w49 = state.w44 ^ state.w49;
        state.w97 = state.w140 & state.w97;
        state.w97 = state.w138 ^ state.w97;
        state.w97 = state.w12 & state.w97;
        state.w97 = state.w114 ^ state.w97;
        state.w114 = state.w124 & (~state.w97);
        state.w114 = state.w49 ^ state.w114;
        state.w11 = state.w114 ^ state.w11;
        // (w11 & ~w41) ^ w41 equals w11 | w41. Three lines on, (w11 & w41) ^ w41 in w44 equals w41
        // & ~w11.
        state.w114 = state.w11 & (~state.w41);
        state.w114 = state.w41 ^ state.w114;
        state.w138 = state.w11 & state.w41;
        state.w44 = state.w11 & state.w41;
        state.w44 = state.w41 ^ state.w44;
        state.w154 = state.w44 & (~state.w134);
        state.w154 = state.w138 ^ state.w154;
        state.w44 = state.w44 & (~state.w134);
        state.w138 = state.w11 & (~state.w41);
        state.w97 = state.w97 & (~state.w124);
        state.w97 = state.w49 ^ state.w97;
        // After the XOR with w123, w97 and w83 are expanded into many combination words. w49 = w97
        // & ~w83, so w52 = w49 | w83 equals w97 | w83, the same value w144 gets on the next line.
        state.w97 = state.w97 ^ state.w123;
        state.w49 = state.w97 & (~state.w83);
        state.w52 = state.w49 | state.w83;
        state.w144 = state.w97 | state.w83;
        state.w128 = state.w67 | state.w144;
        state.w165 = state.w67 | state.w144;
        state.w74 = state.w97 ^ state.w83;
        state.w163 = state.w83 & state.w97;
        state.w168 = state.w83 & (~state.w97);
        state.w165 = state.w168 ^ state.w165;
        // w83 & ~(w83 & ~w97) equals w83 & w97, the value w163 already holds.
        state.w181 = state.w83 & (~state.w168);
        state.w166 = state.w33 & state.w91;
        state.w166 = state.w158 ^ state.w166;
        state.w125 = state.w166 ^ state.w125;
        state.w125 = state.w125 & (~state.w51);
        state.w125 = state.w184 ^ state.w125;
        state.w125 = state.w123 & state.w125;
        state.w125 = state.w185 ^ state.w125;
        // w132 is updated in place and drives a long block with w30, w38, w36, w187, w108 and w93.
        // w125 takes w0 ^ w132 using the old w0; w0 keeps that old value until it is masked by
        // w132 in the w27 mix further down.
        state.w132 = state.w125 ^ state.w132;
        state.w125 = state.w0 ^ state.w132;
        state.w185 = state.w36 | state.w132;
        state.w184 = state.w132 & (~state.w48);
        state.w184 = state.w141 ^ state.w184;
        state.w184 = state.w30 | state.w184;
        state.w166 = state.w104 & (~state.w132);
        state.w166 = state.w187 ^ state.w166;
        state.w166 = state.w30 | state.w166;
        state.w156 = state.w132 & (~state.w156);
        state.w156 = state.w3 ^ state.w156;
        state.w184 = state.w156 ^ state.w184;
        state.w156 = state.w132 & state.w14;
        state.w156 = state.w18 ^ state.w156;
        state.w156 = state.w30 | state.w156;
        state.w156 = state.w125 ^ state.w156;
        state.w141 = state.w132 & (~state.w141);
        state.w141 = state.w48 ^ state.w141;
        state.w141 = state.w30 | state.w141;
        state.w48 = state.w132 & state.w104;
        state.w48 = state.w104 ^ state.w48;
        state.w125 = state.w48 & (~state.w30);
        state.w125 = state.w48 ^ state.w125;
        state.w125 = state.w125 | state.w38;
        state.w48 = state.w132 & (~state.w93);
        state.w18 = state.w108 & state.w48;
        state.w3 = state.w48 ^ state.w108;
        state.w3 = state.w3 & state.w36;
        state.w3 = state.w3 & (~state.w187);
        state.w158 = state.w48 & state.w36;
        state.w162 = state.w132 & (~state.w162);
        state.w162 = state.w137 ^ state.w162;
        state.w17 = state.w162 ^ state.w17;
        // w125 is accumulated into w112 and then reused for w41 ^ w112. From here on, w11, w41,
        // w112 and w134 drive the terms.
        state.w125 = state.w17 ^ state.w125;
        state.w112 = state.w125 ^ state.w112;
        state.w125 = state.w41 ^ state.w112;
        state.w17 = state.w125 ^ state.w11;
        state.w17 = state.w17 | state.w134;
        state.w162 = state.w11 & (~state.w125);
        state.w137 = state.w11 & (~state.w125);
        state.w137 = state.w125 ^ state.w137;
        state.w137 = state.w137 | state.w134;
        state.w19 = state.w112 & (~state.w41);
        state.w138 = state.w19 ^ state.w138;
        state.w138 = state.w134 & state.w138;
        state.w138 = state.w114 ^ state.w138;
        state.w72 = state.w112 & (~state.w19);
        state.w72 = state.w11 & (~state.w72);
        state.w72 = state.w19 ^ state.w72;
        state.w72 = state.w72 | state.w134;
        state.w183 = state.w11 & state.w19;
        state.w183 = state.w183 & (~state.w134);
        state.w60 = state.w19 & (~state.w134);
        state.w60 = state.w11 ^ state.w60;
        state.w167 = state.w19 ^ state.w11;
        state.w122 = state.w167 | state.w134;
        state.w122 = state.w114 ^ state.w122;
        state.w114 = state.w11 & (~state.w19);
        state.w114 = state.w125 ^ state.w114;
        state.w125 = state.w114 | state.w134;
        state.w114 = state.w114 ^ state.w134;
        state.w8 = state.w41 & (~state.w112);
        state.w162 = state.w8 ^ state.w162;
        state.w44 = state.w162 ^ state.w44;
        state.w162 = state.w112 | state.w8;
        state.w85 = state.w11 & state.w162;
        state.w85 = state.w8 ^ state.w85;
        state.w179 = state.w134 & state.w162;
        state.w179 = state.w167 ^ state.w179;
        state.w167 = state.w11 & state.w162;
        state.w167 = state.w19 ^ state.w167;
        state.w167 = state.w167 ^ state.w134;
        state.w160 = state.w11 & state.w162;
        state.w160 = state.w112 ^ state.w160;
        state.w160 = state.w160 | state.w134;
        state.w8 = state.w11 & state.w8;
        state.w8 = state.w19 ^ state.w8;
        state.w160 = state.w8 ^ state.w160;
        state.w8 = state.w11 & state.w112;
        state.w72 = state.w8 ^ state.w72;
        state.w8 = state.w11 & state.w112;
        state.w19 = state.w41 & state.w112;
        state.w8 = state.w19 ^ state.w8;
        state.w137 = state.w8 ^ state.w137;
        state.w19 = state.w19 ^ state.w11;
        state.w125 = state.w19 ^ state.w125;
        state.w19 = state.w112 | state.w41;
        state.w19 = state.w11 & (~state.w19);
        state.w19 = state.w162 ^ state.w19;
        state.w19 = state.w19 & (~state.w134);
        state.w19 = state.w85 ^ state.w19;
        state.w96 = state.w132 & (~state.w96);
        state.w96 = state.w98 ^ state.w96;
        state.w96 = state.w96 & (~state.w30);
        state.w98 = state.w93 ^ state.w132;
        state.w158 = state.w98 ^ state.w158;
        state.w158 = state.w187 | state.w158;
        state.w85 = state.w108 & state.w132;
        state.w162 = state.w93 & state.w132;
        state.w85 = state.w162 ^ state.w85;
        state.w85 = state.w36 | state.w85;
        state.w8 = state.w108 & (~state.w162);
        state.w8 = state.w162 ^ state.w8;
        state.w8 = state.w8 & (~state.w187);
        state.w153 = state.w108 & (~state.w162);
        state.w153 = state.w48 ^ state.w153;
        state.w153 = state.w153 & (~state.w36);
        state.w133 = state.w108 & (~state.w162);
        state.w133 = state.w132 ^ state.w133;
        state.w153 = state.w133 ^ state.w153;
        state.w3 = state.w153 ^ state.w3;
        state.w3 = state.w140 | state.w3;
        state.w153 = state.w108 & state.w162;
        state.w153 = state.w48 ^ state.w153;
        state.w153 = state.w153 & (~state.w36);
        state.w133 = state.w132 & (~state.w162);
        state.w133 = state.w108 & (~state.w133);
        state.w150 = state.w108 & state.w162;
        state.w150 = state.w36 | state.w150;
        state.w150 = state.w98 ^ state.w150;
        state.w8 = state.w150 ^ state.w8;
        state.w3 = state.w8 ^ state.w3;
        // w117 is updated in place and selects among many prepared words, mostly together with w67
        // and later w161.
        state.w117 = state.w3 ^ state.w117;
        state.w52 = state.w117 & state.w52;
        state.w52 = state.w168 ^ state.w52;
        state.w52 = state.w67 | state.w52;
        state.w3 = state.w117 & (~state.w168);
        state.w3 = state.w168 ^ state.w3;
        state.w8 = state.w67 | state.w3;
        state.w150 = state.w117 & (~state.w168);
        state.w98 = state.w117 & state.w168;
        state.w98 = state.w83 ^ state.w98;
        state.w72 = state.w117 & state.w72;
        state.w72 = state.w125 ^ state.w72;
        state.w125 = state.w117 & state.w97;
        state.w125 = state.w74 ^ state.w125;
        state.w146 = state.w67 | state.w125;
        state.w126 = state.w67 | state.w125;
        state.w65 = state.w117 & state.w74;
        state.w128 = state.w65 ^ state.w128;
        state.w65 = state.w117 & state.w49;
        state.w143 = state.w117 & state.w97;
        state.w143 = state.w143 & (~state.w67);
        state.w143 = state.w98 ^ state.w143;
        state.w17 = state.w117 & (~state.w17);
        state.w17 = state.w60 ^ state.w17;
        state.w17 = state.w161 & state.w17;
        state.w49 = state.w49 ^ state.w117;
        state.w49 = state.w67 | state.w49;
        state.w49 = state.w3 ^ state.w49;
        state.w3 = state.w117 & state.w168;
        state.w3 = state.w168 ^ state.w3;
        state.w3 = state.w3 & (~state.w67);
        state.w60 = state.w67 & (~state.w117);
        state.w168 = state.w117 & state.w168;
        state.w168 = state.w97 ^ state.w168;
        state.w168 = state.w67 | state.w168;
        state.w98 = state.w117 & (~state.w97);
        state.w98 = state.w83 ^ state.w98;
        state.w90 = state.w98 & state.w67;
        state.w90 = state.w125 ^ state.w90;
        state.w126 = state.w98 ^ state.w126;
        state.w163 = state.w117 & state.w163;
        state.w163 = state.w144 ^ state.w163;
        state.w146 = state.w163 ^ state.w146;
        state.w163 = state.w117 & (~state.w83);
        state.w163 = state.w97 ^ state.w163;
        state.w168 = state.w163 ^ state.w168;
        state.w160 = state.w117 & (~state.w160);
        state.w160 = state.w19 ^ state.w160;
        state.w163 = state.w117 & (~state.w97);
        state.w163 = state.w144 ^ state.w163;
        state.w183 = state.w117 & (~state.w183);
        state.w183 = state.w114 ^ state.w183;
        state.w17 = state.w183 ^ state.w17;
        state.w14 = state.w17 ^ state.w14;
        state.w17 = state.w117 & (~state.w74);
        state.w17 = state.w181 ^ state.w17;
        state.w17 = state.w67 | state.w17;
        state.w17 = state.w163 ^ state.w17;
        state.w163 = state.w117 & state.w97;
        state.w163 = state.w97 ^ state.w163;
        state.w8 = state.w163 ^ state.w8;
        state.w167 = state.w167 | state.w117;
        state.w167 = state.w19 ^ state.w167;
        state.w137 = state.w117 & (~state.w137);
        state.w137 = state.w138 ^ state.w137;
        state.w137 = state.w137 & state.w161;
        state.w137 = state.w72 ^ state.w137;
        state.w105 = state.w137 ^ state.w105;
        state.w44 = state.w117 & state.w44;
        state.w44 = state.w154 ^ state.w44;
        state.w44 = state.w161 & (~state.w44);
        state.w44 = state.w160 ^ state.w44;
        // The result is XORed with w76 into w44, and w160 is set to its bitwise complement, so w44
        // ^ w160 is all ones in every bit. The same pairing of a word with its complement appears
        // for w122/w167, w124/w174, w64/w82 and w86/w178.
        state.w44 = state.w44 ^ state.w76;
        state.w160 = ~state.w44;
        state.w122 = state.w117 & (~state.w122);
        state.w122 = state.w179 ^ state.w122;
        state.w122 = state.w161 & (~state.w122);
        state.w122 = state.w167 ^ state.w122;
        state.w122 = state.w122 ^ state.w36;
        state.w167 = ~state.w122;
        state.w74 = state.w74 ^ state.w117;
        state.w52 = state.w74 ^ state.w52;
        // The remaining w132 terms (w147, w74, w0, w73, w130) use the updated w132. Their results
        // are absorbed into w51 and w55.
        state.w147 = state.w132 & state.w147;
        state.w147 = state.w187 ^ state.w147;
        state.w141 = state.w147 ^ state.w141;
        state.w141 = state.w38 | state.w141;
        state.w147 = state.w108 & state.w132;
        state.w147 = state.w132 ^ state.w147;
        state.w147 = state.w147 & (~state.w36);
        state.w147 = state.w93 ^ state.w147;
        state.w147 = state.w187 | state.w147;
        state.w74 = state.w108 & (~state.w132);
        state.w74 = state.w74 & (~state.w36);
        state.w0 = state.w132 & (~state.w0);
        state.w0 = state.w27 ^ state.w0;
        state.w166 = state.w0 ^ state.w166;
        state.w141 = state.w166 ^ state.w141;
        // w51 is updated. w141 and w166 both take w51 & ~w56 and then diverge: w166 is XORed with
        // w18 and w141 with w19.
        state.w51 = state.w141 ^ state.w51;
        state.w141 = state.w51 & (~state.w56);
        state.w166 = state.w51 & (~state.w56);
        state.w73 = state.w132 & (~state.w73);
        state.w73 = state.w104 ^ state.w73;
        state.w73 = state.w73 & (~state.w30);
        state.w130 = state.w132 & (~state.w130);
        state.w130 = state.w57 ^ state.w130;
        state.w96 = state.w130 ^ state.w96;
        state.w96 = state.w96 & (~state.w38);
        state.w96 = state.w184 ^ state.w96;
        state.w55 = state.w96 ^ state.w55;
        state.w174 = state.w55 & (~state.w174);
        state.w174 = state.w182 ^ state.w174;
        state.w124 = state.w174 ^ state.w124;
        state.w174 = ~state.w124;
        state.w64 = state.w55 & state.w64;
        state.w64 = state.w82 ^ state.w64;
        state.w64 = state.w64 ^ state.w187;
        state.w82 = ~state.w64;
        state.w178 = state.w55 & (~state.w178);
        state.w178 = state.w111 ^ state.w178;
        state.w86 = state.w178 ^ state.w86;
        state.w178 = ~state.w86;
        state.w99 = state.w55 & state.w99;
        state.w99 = state.w142 ^ state.w99;
        state.w10 = state.w99 ^ state.w10;
        // w99 is reused for w132 ^ w108, then for w93 | w132. Much later it is masked by ~w132,
        // which leaves w93 & ~w132, the same value w94 is given near the end.
        state.w99 = state.w132 ^ state.w108;
        state.w85 = state.w99 ^ state.w85;
        state.w99 = state.w93 | state.w132;
        state.w142 = state.w108 & (~state.w99);
        state.w142 = state.w162 ^ state.w142;
        state.w162 = state.w108 & state.w99;
        state.w162 = state.w99 ^ state.w162;
        state.w162 = state.w36 | state.w162;
        state.w162 = state.w142 ^ state.w162;
        state.w18 = state.w99 ^ state.w18;
        state.w18 = state.w18 & (~state.w187);
        state.w18 = state.w162 ^ state.w18;
        state.w162 = state.w108 & (~state.w99);
        state.w162 = state.w93 ^ state.w162;
        state.w162 = state.w162 & (~state.w36);
        state.w162 = state.w180 ^ state.w162;
        state.w158 = state.w162 ^ state.w158;
        state.w162 = state.w108 & (~state.w99);
        state.w162 = state.w48 ^ state.w162;
        state.w162 = state.w162 & state.w36;
        state.w162 = state.w93 ^ state.w162;
        state.w147 = state.w162 ^ state.w147;
        state.w147 = state.w147 | state.w140;
        state.w147 = state.w18 ^ state.w147;
        // w5 is updated in place a second time. Every read of w5 below sees this new value, paired
        // with w84, w21, w51 and w56.
        state.w5 = state.w147 ^ state.w5;
        state.w147 = state.w5 & (~state.w84);
        state.w18 = state.w5 & (~state.w56);
        // w5 & ~(w5 & ~w56) equals w5 & w56.
        state.w162 = state.w5 & (~state.w18);
        state.w162 = state.w51 & (~state.w162);
        state.w166 = state.w18 ^ state.w166;
        state.w48 = state.w18 ^ state.w51;
        state.w180 = state.w51 & state.w18;
        state.w142 = state.w51 & state.w18;
        state.w111 = state.w5 & (~state.w84);
        state.w111 = state.w21 ^ state.w111;
        state.w182 = state.w5 & (~state.w21);
        // w96 is reused four times over the next lines: w5 ^ w21, then w21 | w5, then that value
        // minus w21, then w51 & w5. Each value is read before the next write.
        state.w96 = state.w5 ^ state.w21;
        state.w184 = state.w84 | state.w96;
        state.w130 = state.w96 & (~state.w84);
        state.w57 = state.w84 | state.w96;
        state.w104 = state.w96 & (~state.w84);
        state.w0 = state.w51 & state.w5;
        state.w179 = state.w51 & (~state.w5);
        state.w154 = state.w84 | state.w5;
        state.w154 = state.w96 ^ state.w154;
        state.w96 = state.w21 | state.w5;
        state.w137 = state.w84 | state.w96;
        state.w96 = state.w96 & (~state.w21);
        state.w72 = state.w84 | state.w96;
        state.w137 = state.w96 ^ state.w137;
        state.w96 = state.w51 & state.w5;
        state.w138 = state.w51 & (~state.w5);
        state.w19 = state.w56 | state.w5;
        state.w163 = state.w19 ^ state.w51;
        state.w181 = state.w51 & (~state.w19);
        state.w181 = state.w56 ^ state.w181;
        state.w183 = state.w51 & (~state.w19);
        state.w141 = state.w19 ^ state.w141;
        state.w141 = state.w97 & (~state.w141);
        state.w19 = state.w51 & (~state.w5);
        state.w19 = state.w18 ^ state.w19;
        state.w114 = state.w5 & state.w21;
        // w21 & ~(w5 & w21) equals w21 & ~w5, the same value w87 is given a few lines later.
        state.w144 = state.w21 & (~state.w114);
        state.w184 = state.w144 ^ state.w184;
        state.w104 = state.w144 ^ state.w104;
        state.w98 = state.w84 | state.w144;
        state.w98 = state.w144 ^ state.w98;
        state.w139 = state.w114 ^ state.w139;
        state.w114 = state.w56 & (~state.w5);
        state.w144 = state.w51 & (~state.w114);
        state.w162 = state.w114 ^ state.w162;
        state.w96 = state.w114 ^ state.w96;
        state.w142 = state.w114 ^ state.w142;
        state.w125 = state.w114 | state.w5;
        state.w180 = state.w125 ^ state.w180;
        state.w144 = state.w125 ^ state.w144;
        state.w144 = state.w97 & state.w144;
        state.w125 = state.w51 & (~state.w114);
        state.w125 = state.w114 ^ state.w125;
        state.w70 = state.w51 & state.w114;
        state.w70 = state.w18 ^ state.w70;
        state.w138 = state.w114 ^ state.w138;
        state.w157 = state.w114 ^ state.w51;
        state.w88 = state.w51 & state.w5;
        state.w88 = state.w56 ^ state.w88;
        state.w87 = state.w56 ^ state.w5;
        state.w43 = state.w51 & state.w87;
        state.w43 = state.w56 ^ state.w43;
        state.w92 = state.w87 ^ state.w51;
        state.w179 = state.w87 ^ state.w179;
        state.w87 = state.w21 & (~state.w5);
        state.w147 = state.w87 ^ state.w147;
        state.w69 = state.w5 ^ state.w84;
        // The mask leaves w93 & ~w132 in w99. w36 is then rebuilt starting from its own old value,
        // accumulated into w115, and freed.
        state.w99 = state.w99 & (~state.w132);
        state.w36 = state.w36 | state.w99;
        state.w36 = state.w133 ^ state.w36;
        state.w36 = state.w36 & (~state.w187);
        state.w133 = state.w108 & (~state.w132);
        state.w133 = state.w132 ^ state.w133;
        state.w153 = state.w133 ^ state.w153;
        state.w36 = state.w153 ^ state.w36;
        state.w36 = state.w36 & (~state.w140);
        state.w36 = state.w158 ^ state.w36;
        state.w115 = state.w36 ^ state.w115;
        // w36 is reused. w36, w133, w109 and w35 all take w89 & ~w115, and w153 and w118 take w115
        // | w89. In the w35 steps, (w89 & ~w115) ^ w89 equals w89 & w115.
        state.w36 = state.w89 & (~state.w115);
        state.w158 = state.w89 ^ state.w115;
        state.w153 = state.w115 | state.w89;
        state.w133 = state.w89 & (~state.w115);
        state.w118 = state.w115 | state.w89;
        state.w109 = state.w89 & (~state.w115);
        state.w35 = state.w89 & (~state.w115);
        state.w35 = state.w89 ^ state.w35;
        state.w35 = state.w35 & state.w112;
        state.w35 = state.w134 & (~state.w35);
        state.w78 = state.w132 & (~state.w78);
        state.w78 = state.w27 ^ state.w78;
        state.w73 = state.w78 ^ state.w73;
        state.w73 = state.w73 | state.w38;
        state.w73 = state.w156 ^ state.w73;
        // w29 is updated in place, and the final block combines it with w7, w37, w45, w53, w71,
        // w101, w172 and w175.
        state.w29 = state.w73 ^ state.w29;
        state.w73 = state.w71 & (~state.w29);
        state.w73 = state.w37 ^ state.w73;
        state.w73 = state.w45 | state.w73;
        // w172 still holds w7 & ~w37, and (w172 & ~w29) ^ w172 equals w172 & w29.
        state.w156 = state.w172 & (~state.w29);
        state.w156 = state.w172 ^ state.w156;
        state.w78 = state.w156 & (~state.w45);
        state.w182 = state.w182 & state.w29;
        state.w182 = state.w98 ^ state.w182;
        state.w182 = state.w37 & state.w182;
        state.w27 = state.w29 | state.w71;
        state.w27 = state.w7 ^ state.w27;
        state.w27 = state.w45 & (~state.w27);
        state.w130 = state.w29 & (~state.w130);
        state.w130 = state.w137 ^ state.w130;
        state.w137 = state.w101 & (~state.w29);
        state.w151 = state.w29 | state.w37;
        state.w151 = state.w37 ^ state.w151;
        state.w78 = state.w151 ^ state.w78;
        state.w148 = state.w151 ^ state.w148;
        state.w148 = state.w53 & (~state.w148);
        state.w148 = state.w78 ^ state.w148;
        state.w151 = state.w151 & (~state.w45);
        state.w78 = state.w29 | state.w7;
        state.w110 = state.w45 & (~state.w78);
        state.w110 = state.w101 ^ state.w110;
        state.w110 = state.w53 & state.w110;
        state.w13 = state.w45 & (~state.w78);
        state.w13 = state.w137 ^ state.w13;
        state.w110 = state.w13 ^ state.w110;
        state.w78 = state.w45 & (~state.w78);
        state.w78 = state.w37 ^ state.w78;
        state.w78 = state.w53 & (~state.w78);
        state.w68 = state.w29 | state.w68;
        state.w68 = state.w71 ^ state.w68;
        state.w127 = state.w68 ^ state.w127;
        state.w78 = state.w127 ^ state.w78;
        // w175 still holds w7 ^ w37 from earlier, so w127 becomes w7 ^ w37 ^ w29. w175 itself is
        // only overwritten later in this block.
        state.w127 = state.w175 ^ state.w29;
        state.w151 = state.w127 ^ state.w151;
        state.w184 = state.w184 & (~state.w29);
        state.w184 = state.w98 ^ state.w184;
        state.w184 = state.w37 & (~state.w184);
        state.w98 = state.w94 & (~state.w29);
        state.w98 = state.w172 ^ state.w98;
        state.w102 = state.w98 ^ state.w102;
        state.w102 = state.w53 & state.w102;
        state.w73 = state.w98 ^ state.w73;
        state.w94 = state.w94 & (~state.w29);
        state.w94 = state.w45 & (~state.w94);
        state.w94 = state.w127 ^ state.w94;
        state.w111 = state.w29 & state.w111;
        state.w111 = state.w69 ^ state.w111;
        state.w69 = state.w45 | state.w29;
        state.w102 = state.w69 ^ state.w102;
        state.w57 = state.w29 | state.w57;
        state.w57 = state.w87 ^ state.w57;
        state.w57 = state.w37 & state.w57;
        state.w57 = state.w111 ^ state.w57;
        state.w87 = state.w29 & state.w87;
        state.w87 = state.w72 ^ state.w87;
        state.w87 = state.w37 & (~state.w87);
        state.w87 = state.w130 ^ state.w87;
        state.w130 = state.w172 & (~state.w29);
        state.w130 = state.w175 ^ state.w130;
        state.w130 = state.w130 & (~state.w45);
        state.w130 = state.w156 ^ state.w130;
        state.w130 = state.w53 & (~state.w130);
        state.w147 = state.w29 & state.w147;
        state.w147 = state.w154 ^ state.w147;
        state.w184 = state.w147 ^ state.w184;
        state.w104 = state.w29 & (~state.w104);
        state.w104 = state.w139 ^ state.w104;
        state.w182 = state.w104 ^ state.w182;
        state.w104 = state.w71 & (~state.w29);
        state.w104 = state.w101 ^ state.w104;
        state.w104 = state.w104 & (~state.w45);
        state.w104 = state.w127 ^ state.w104;
        state.w130 = state.w104 ^ state.w130;
        state.w175 = state.w29 | state.w175;
        state.w175 = state.w71 ^ state.w175;
        state.w27 = state.w175 ^ state.w27;
        state.w27 = state.w53 & (~state.w27);
        state.w27 = state.w151 ^ state.w27;
        // (w7 & ~w29) ^ w7 equals w7 & w29, which is then masked by ~w45 and XORed with w29.
        state.w151 = state.w7 & (~state.w29);
        state.w151 = state.w7 ^ state.w151;
        state.w151 = state.w151 & (~state.w45);
        state.w151 = state.w29 ^ state.w151;
        state.w151 = state.w53 & state.w151;
        state.w151 = state.w73 ^ state.w151;
        state.w172 = state.w172 & (~state.w29);
        state.w172 = state.w172 & state.w45;
        state.w172 = state.w53 & (~state.w172);
        state.w172 = state.w94 ^ state.w172;
        // w94's previous value was consumed by w172 just above, so it is reused for w108 & (w93 &
        // ~w132).
        state.w94 = state.w93 & (~state.w132);
        state.w94 = state.w108 & state.w94;
        state.w185 = state.w94 ^ state.w185;
        state.w185 = state.w187 | state.w185;
        state.w185 = state.w99 ^ state.w185;
        state.w185 = state.w185 & (~state.w140);
        state.w74 = state.w94 ^ state.w74;
        state.w74 = state.w187 | state.w74;
        state.w74 = state.w85 ^ state.w74;
        state.w185 = state.w74 ^ state.w185;
        // w23 absorbs the final combination in place.
        state.w23 = state.w185 ^ state.w23;
        // w91 still holds the w154 ^ w5 value set earlier. This is the last write of the step, and
        // it remains in the state as input for the next call.
        state.w91 = state.w33 & (~state.w91);
    }
}
