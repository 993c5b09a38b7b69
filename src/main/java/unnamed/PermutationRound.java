/*
 * Rewrites a shared CipherState in place through one fixed, straight-line network of AND, OR, XOR,
 * AND-NOT and NOT on its numbered word fields, so the CipherState given to the constructor is the
 * only input and output of a call. Because every operator works bit by bit, each bit position of
 * the words runs its own copy of the circuit, with no carries or shifts between positions. Fields
 * serve both as lasting state, updated by XOR, and as scratch, so the order of the assignments
 * fixes the result. Nothing is synchronised, so concurrent calls on one state interleave their
 * writes.
 */
package unnamed;

/**
 * Keeps no data of its own beyond the state reference, so two instances built on the same
 * CipherState act on the same words and their calls compound.
 */
final class PermutationRound implements BlockTransform
{
	/**
	 * Held by reference and never reassigned after construction; transform reads and writes its fields
	 * directly, so every change is visible to any other holder of the same CipherState, and each
	 * call starts from whatever the previous call left.
	 */
	private CipherState cipherState;
	
	/**
	 * Stores the argument without copying or checking it; a null is kept as is, and transform then
	 * throws NullPointerException at its first field access.
	 */
	PermutationRound(CipherState cipherState)
	{
		this.cipherState = cipherState;
	}

	// Runs one fixed boolean network over the shared state words; the byte arrays are not touched.
	@Override
	public final void transform(byte[] x, byte[] y) 
	{
		// The network has no branches or loops, so every call runs the same sequence. w36, w37,
		// w48, w52, w90, w98, w104, w131 and w148 are only read, never written, so they keep their
		// entry values for the whole call. The w1 built here from w2, w3, w4 and its own entry
		// value feeds only the w5 update below before w1 is reused as scratch, and it reads w3 at
		// its entry value, long before w3 is itself updated.
		cipherState.w1 = cipherState.w2 ^ cipherState.w1;
		cipherState.w1 = cipherState.w1 & ~cipherState.w3;
		cipherState.w1 = cipherState.w4 ^ cipherState.w1;
		// Per bit, w5 ends as w7 flipped wherever w6 is set and w1 equals the old w5. Example:
		// w6=1, w1=1, old w5=1, w7=0 gives w1 xor w5 = 0, w6 and not 0 = 1, then 0 xor 1 = 1; with
		// w6=0 the result is simply w7.
		cipherState.w5 = cipherState.w1 ^ cipherState.w5;
		cipherState.w5 = cipherState.w6 & ~cipherState.w5;
		cipherState.w5 = cipherState.w7 ^ cipherState.w5;
		// w8 takes the new w5 by XOR and keeps that value through the first stage and into the w54
		// update; it is reloaded as scratch only when the w88 value is assembled, so reads of this
		// w8 must stay ahead of that point.
		cipherState.w8 = cipherState.w5 ^ cipherState.w8;
		// The old w5, w7, w6 and w1 are not read again, so these lines recycle them for products
		// of w8, w9 and w10. Here w5 is w8 and not w9, w4 is w8 and w9, and w2, written as w9 and
		// not w4, reduces to w9 and not w8, since w4 can only be set where w9 is.
		cipherState.w5 = cipherState.w8 & ~cipherState.w9;
		cipherState.w7 = cipherState.w10 & cipherState.w5;
		cipherState.w6 = cipherState.w10 & ~cipherState.w8;
		cipherState.w1 = cipherState.w10 & cipherState.w8;
		cipherState.w4 = cipherState.w8 & cipherState.w9;
		cipherState.w2 = cipherState.w9 & ~cipherState.w4;
		// w11 is XOR-updated from its prior content rather than set fresh, as w15 and w18 are a
		// few lines below, so the entry values of these three enter the network here before they
		// are reused as scratch.
		cipherState.w11 = cipherState.w4 ^ cipherState.w11;
		// w4 xor (w10 and w8) equals w8 and (w9 xor w10), since both terms lie inside w8. Example:
		// w8=1, w9=1, w10=0 gives 1 xor 0 = 1; with w10=1 as well it gives 1 xor 1 = 0.
		cipherState.w1 = cipherState.w4 ^ cipherState.w1;
		// w13 captures w12 and the current w1 before the OR below widens w1; w13 is not touched
		// again until the w88 value is assembled, where it is XORed with the reloaded w8, and w1
		// stays as w1 or w12 until it absorbs that same w8 just before w117 is formed.
		cipherState.w13 = cipherState.w12 & cipherState.w1;
		cipherState.w1 = cipherState.w1 | cipherState.w12;
		// Since w4 lies inside w8, XORing w8 with w10 and w4 clears w8 only where w10 and w9 are
		// both set; ORing with w12 then sets every w12 bit. Example: w8=1, w9=1, w10=1, w12=0
		// gives 1 xor 1 = 0, and 0 after the OR.
		cipherState.w14 = cipherState.w10 & cipherState.w4;
		cipherState.w14 = cipherState.w8 ^ cipherState.w14;
		cipherState.w14 = cipherState.w14 | cipherState.w12;
		cipherState.w15 = cipherState.w4 ^ cipherState.w15;
		// Both w16 and w17 XOR w11 with a w12-gated form of the new w15. Per bit, where w12 is 0,
		// w16 is w11 and w17 is w11 xor w15; where w12 is 1, w16 is w11 xor w15 and w17 is the
		// complement of w11.
		cipherState.w16 = cipherState.w12 & cipherState.w15;
		cipherState.w16 = cipherState.w11 ^ cipherState.w16;
		cipherState.w17 = cipherState.w15 | cipherState.w12;
		cipherState.w17 = cipherState.w11 ^ cipherState.w17;
		// w18 ends cleared wherever w19 is set; w19 is read here at its entry value and is not
		// rewritten until after the w88 group has been folded into w100, so every w19 mask in this
		// first stage uses the same word.
		cipherState.w18 = cipherState.w8 ^ cipherState.w18;
		cipherState.w18 = cipherState.w12 & cipherState.w18;
		cipherState.w18 = cipherState.w15 ^ cipherState.w18;
		cipherState.w18 = cipherState.w18 & ~cipherState.w19;
		// The w15 formed from its entry value has now been consumed by w16, w17 and w18, so w15
		// becomes scratch: here w8 or w9, then narrowed and reloaded several more times. Each read
		// takes the most recent assignment, so moving a line across one of these reloads changes
		// the result.
		cipherState.w15 = cipherState.w8 | cipherState.w9;
		cipherState.w11 = cipherState.w10 & ~cipherState.w15;
		cipherState.w11 = cipherState.w9 ^ cipherState.w11;
		cipherState.w11 = cipherState.w12 & cipherState.w11;
		// This w22, w2 xor (w10 and the wide w15), is read by w20 and by the w11 update before the
		// next assignment replaces it; w22 is reloaded twice more in this stage.
		cipherState.w22 = cipherState.w10 & cipherState.w15;
		cipherState.w22 = cipherState.w2 ^ cipherState.w22;
		cipherState.w20 = cipherState.w12 | cipherState.w22;
		// w21 is read here at its entry value, a few steps before it is reloaded as scratch, so
		// this XOR must stay ahead of that reload.
		cipherState.w20 = cipherState.w21 ^ cipherState.w20;
		cipherState.w11 = cipherState.w22 ^ cipherState.w11;
		cipherState.w11 = cipherState.w11 & ~cipherState.w19;
		cipherState.w22 = cipherState.w10 & cipherState.w15;
		// w15 drops from w8 or w9 to w8 and not w9, the same value as w5; the w22 on the previous
		// line was taken while w15 was still the wider word.
		cipherState.w15 = cipherState.w15 & ~cipherState.w9;
		cipherState.w22 = cipherState.w15 ^ cipherState.w22;
		cipherState.w22 = cipherState.w12 | cipherState.w22;
		cipherState.w21 = cipherState.w10 & ~cipherState.w15;
		cipherState.w21 = cipherState.w5 ^ cipherState.w21;
		cipherState.w21 = cipherState.w21 & ~cipherState.w12;
		// w23, w9 and not w8, equals w2 from above; w24 then absorbs it by XOR from its entry
		// value.
		cipherState.w23 = cipherState.w9 & ~cipherState.w8;
		cipherState.w24 = cipherState.w23 ^ cipherState.w24;
		// w25 and the next w20 both start from w24 and not w12 but XOR it with different words
		// (w6, then w8). w25 folds in the w20 built earlier, so it must be finished before w20 is
		// reloaded.
		cipherState.w25 = cipherState.w24 & ~cipherState.w12;
		cipherState.w25 = cipherState.w6 ^ cipherState.w25;
		cipherState.w25 = cipherState.w19 | cipherState.w25;
		cipherState.w25 = cipherState.w20 ^ cipherState.w25;
		cipherState.w20 = cipherState.w24 & ~cipherState.w12;
		cipherState.w20 = cipherState.w8 ^ cipherState.w20;
		cipherState.w20 = cipherState.w19 | cipherState.w20;
		// w6 is reloaded only after its earlier value went into w25. This new w6 feeds w21 here
		// and stays unchanged until w50 reads it at the end of the stage.
		cipherState.w6 = cipherState.w10 & cipherState.w23;
		cipherState.w6 = cipherState.w15 ^ cipherState.w6;
		cipherState.w21 = cipherState.w6 ^ cipherState.w21;
		cipherState.w21 = cipherState.w19 | cipherState.w21;
		// w15 becomes w8 xor w9 and keeps that value until after w87 is updated, so the w10 and
		// not w15 formed for w14, for w22 and later for w50 is the same product each time.
		cipherState.w15 = cipherState.w8 ^ cipherState.w9;
		// w7, w14 and w18 chain by XOR, so the final w18 contains w15, the old w7 product, the
		// earlier w14 and its own w19-masked value.
		cipherState.w7 = cipherState.w15 ^ cipherState.w7;
		cipherState.w14 = cipherState.w7 ^ cipherState.w14;
		cipherState.w18 = cipherState.w14 ^ cipherState.w18;
		cipherState.w14 = cipherState.w10 & ~cipherState.w15;
		cipherState.w14 = cipherState.w2 ^ cipherState.w14;
		cipherState.w22 = cipherState.w14 ^ cipherState.w22;
		cipherState.w21 = cipherState.w22 ^ cipherState.w21;
		// w22 ends set only where w26 is set and the inner expression is 0. The w16 read in that
		// expression is the w11/w15 value from near the start; w16 is reloaded right after, so the
		// order of these two groups matters.
		cipherState.w22 = cipherState.w10 & ~cipherState.w15;
		cipherState.w22 = cipherState.w5 ^ cipherState.w22;
		cipherState.w22 = cipherState.w12 & cipherState.w22;
		cipherState.w22 = cipherState.w24 ^ cipherState.w22;
		cipherState.w22 = cipherState.w22 & ~cipherState.w19;
		cipherState.w22 = cipherState.w16 ^ cipherState.w22;
		cipherState.w22 = cipherState.w26 & ~cipherState.w22;
		// The last w16 of the stage: per bit, where w26 is 0 it equals w21, and where w26 is 1 the
		// w17-based term is XORed onto w21. Its only reader is the fold into w27, after which w16
		// is recycled.
		cipherState.w16 = cipherState.w10 & cipherState.w15;
		cipherState.w16 = cipherState.w5 ^ cipherState.w16;
		cipherState.w16 = cipherState.w16 & ~cipherState.w12;
		cipherState.w16 = cipherState.w4 ^ cipherState.w16;
		cipherState.w16 = cipherState.w16 & ~cipherState.w19;
		cipherState.w16 = cipherState.w17 ^ cipherState.w16;
		cipherState.w16 = cipherState.w16 & cipherState.w26;
		cipherState.w16 = cipherState.w21 ^ cipherState.w16;
		// w27 absorbs the first-stage result. The following groups gate entry words with the new
		// w27 and let w34 choose between pairs of them; w34 is read at its entry value throughout
		// and is rewritten only after the w177 update.
		cipherState.w27 = cipherState.w16 ^ cipherState.w27;
		// w28 reads w29 before the next line reloads it; swapping the two assignments would feed
		// w28 the w27-gated w29 instead of the entry one.
		cipherState.w28 = cipherState.w28 & cipherState.w27;
		cipherState.w28 = cipherState.w29 ^ cipherState.w28;
		cipherState.w29 = cipherState.w27 & cipherState.w30;
		cipherState.w29 = cipherState.w31 ^ cipherState.w29;
		// w32 is the XOR of the w35 term with the w34-gated w32 term, then of w10, which still
		// holds its entry value. w30 and w33 are read here at entry values just before the derived
		// products below overwrite them.
		cipherState.w32 = cipherState.w27 & cipherState.w32;
		cipherState.w32 = cipherState.w33 ^ cipherState.w32;
		cipherState.w32 = cipherState.w34 & cipherState.w32;
		cipherState.w35 = cipherState.w27 | cipherState.w35;
		cipherState.w35 = cipherState.w30 ^ cipherState.w35;
		cipherState.w32 = cipherState.w35 ^ cipherState.w32;
		cipherState.w32 = cipherState.w32 ^ cipherState.w10;
		// With w35 = w32 and w36, these lines form the AND, AND-NOT, XOR and OR combinations of
		// w32 and w36. w30 and w17 both come out as w36 and not w32, but they are consumed
		// separately later, w30 in its own update and w17 by several w68 terms and the w171 group.
		cipherState.w35 = cipherState.w32 & cipherState.w36;
		cipherState.w30 = cipherState.w36 & ~cipherState.w35;
		cipherState.w33 = cipherState.w32 & ~cipherState.w36;
		cipherState.w31 = cipherState.w37 & cipherState.w32;
		cipherState.w16 = cipherState.w32 ^ cipherState.w36;
		cipherState.w21 = cipherState.w36 | cipherState.w32;
		cipherState.w17 = cipherState.w36 & ~cipherState.w32;
		// Same gating pattern as the w28 term: the entry w38 and w39 are gated by w27 and w34,
		// then the w28 from above is XORed in and the result folded into w40.
		cipherState.w38 = cipherState.w27 & ~cipherState.w38;
		cipherState.w38 = cipherState.w39 ^ cipherState.w38;
		cipherState.w38 = cipherState.w34 & ~cipherState.w38;
		cipherState.w38 = cipherState.w28 ^ cipherState.w38;
		cipherState.w40 = cipherState.w38 ^ cipherState.w40;
		// w40 or w41, xor w41, reduces to w40 and not w41; the AND-NOT then also clears it where
		// w42 is set. Example: w40=1, w41=0, w42=0 gives 1; a 1 in either w41 or w42 gives 0.
		cipherState.w38 = cipherState.w40 | cipherState.w41;
		cipherState.w38 = cipherState.w41 ^ cipherState.w38;
		cipherState.w38 = cipherState.w38 & ~cipherState.w42;
		cipherState.w28 = ~cipherState.w40;
		// w39, w5, w24 and w14 hold combinations of the new w40 with w41 and w42, with w5 being
		// w41 xor w40 and w14 being w40 or w41; each is left as is until the w135 group reads it.
		cipherState.w39 = cipherState.w41 & ~cipherState.w40;
		cipherState.w39 = cipherState.w42 | cipherState.w39;
		cipherState.w5 = cipherState.w41 ^ cipherState.w40;
		cipherState.w24 = cipherState.w5 & cipherState.w42;
		cipherState.w14 = cipherState.w40 | cipherState.w41;
		// w47 is built like w40: a w34-selected term XOR a w27-gated term, folded in by XOR. This
		// new w47 is the one the w79 and w186 groups read.
		cipherState.w43 = cipherState.w43 & cipherState.w27;
		cipherState.w43 = cipherState.w44 ^ cipherState.w43;
		cipherState.w43 = cipherState.w34 & ~cipherState.w43;
		cipherState.w45 = cipherState.w27 & ~cipherState.w45;
		cipherState.w45 = cipherState.w46 ^ cipherState.w45;
		cipherState.w43 = cipherState.w45 ^ cipherState.w43;
		cipherState.w47 = cipherState.w43 ^ cipherState.w47;
		cipherState.w43 = cipherState.w47 & ~cipherState.w48;
		cipherState.w45 = cipherState.w47 & ~cipherState.w48;
		// w51 is formed like w40 and w47 and, after this update, serves as a mask across the w100
		// block until it is reloaded there.
		cipherState.w49 = cipherState.w49 & cipherState.w27;
		cipherState.w49 = cipherState.w50 ^ cipherState.w49;
		cipherState.w49 = cipherState.w34 & ~cipherState.w49;
		cipherState.w49 = cipherState.w29 ^ cipherState.w49;
		cipherState.w51 = cipherState.w49 ^ cipherState.w51;
		cipherState.w49 = cipherState.w52 & ~cipherState.w51;
		cipherState.w29 = ~cipherState.w51;
		// w50, w11 and w22 close the first stage, and their XOR is folded into w3. Every w3 read
		// from here on uses this new value; only the w1 step at the very start saw the entry
		// value.
		cipherState.w50 = cipherState.w10 & ~cipherState.w15;
		cipherState.w50 = cipherState.w9 ^ cipherState.w50;
		cipherState.w50 = cipherState.w50 | cipherState.w12;
		cipherState.w50 = cipherState.w6 ^ cipherState.w50;
		cipherState.w11 = cipherState.w50 ^ cipherState.w11;
		cipherState.w22 = cipherState.w11 ^ cipherState.w22;
		cipherState.w3 = cipherState.w22 ^ cipherState.w3;
		// Each pair of entry words becomes one w3-dependent word. Per bit, (w53 and not w3) xor
		// w54 equals w54 where w3 is 1 and w53 xor w54 where w3 is 0; the OR forms such as (w3 or
		// w55) xor w56 give the complement of the second word where w3 is 1.
		cipherState.w53 = cipherState.w53 & ~cipherState.w3;
		cipherState.w53 = cipherState.w54 ^ cipherState.w53;
		// w54 is reloaded only after the previous line read its entry value; w57 selects the inner
		// term and w59 is ORed on last.
		cipherState.w54 = cipherState.w3 | cipherState.w55;
		cipherState.w54 = cipherState.w56 ^ cipherState.w54;
		cipherState.w54 = cipherState.w57 & ~cipherState.w54;
		cipherState.w54 = cipherState.w58 ^ cipherState.w54;
		cipherState.w54 = cipherState.w54 | cipherState.w59;
		// w60 reads w61 at its entry value; w61 is reloaded a few lines below, so these must stay
		// in this order. w62 and that new w61 both XOR in the entry w63.
		cipherState.w60 = cipherState.w60 & ~cipherState.w3;
		cipherState.w60 = cipherState.w61 ^ cipherState.w60;
		cipherState.w60 = cipherState.w57 & ~cipherState.w60;
		cipherState.w62 = cipherState.w3 & ~cipherState.w62;
		cipherState.w62 = cipherState.w63 ^ cipherState.w62;
		cipherState.w61 = cipherState.w55 & ~cipherState.w3;
		cipherState.w61 = cipherState.w63 ^ cipherState.w61;
		cipherState.w64 = cipherState.w3 | cipherState.w64;
		cipherState.w64 = cipherState.w65 ^ cipherState.w64;
		cipherState.w64 = cipherState.w57 & ~cipherState.w64;
		cipherState.w64 = cipherState.w62 ^ cipherState.w64;
		// w66 is built from w67, w61 and w64 above and folded into w68. As with w27 and w32, the
		// new w68 then selects among combinations of w32, w35, w36, w37, w21, w17 and w33.
		cipherState.w66 = cipherState.w3 | cipherState.w66;
		cipherState.w66 = cipherState.w67 ^ cipherState.w66;
		cipherState.w66 = cipherState.w66 & cipherState.w57;
		cipherState.w66 = cipherState.w61 ^ cipherState.w66;
		cipherState.w66 = cipherState.w66 | cipherState.w59;
		cipherState.w66 = cipherState.w64 ^ cipherState.w66;
		cipherState.w68 = cipherState.w66 ^ cipherState.w68;
		// The words produced from here to the end of this group (w66, w64, w61, w31, w62, w67,
		// w65, w63, w56, w22, w11, w30, w21, w35 and w16) are left untouched until w171 is formed,
		// where each is read as an input to the selections on w171.
		cipherState.w66 = cipherState.w68 & ~cipherState.w32;
		cipherState.w66 = cipherState.w17 ^ cipherState.w66;
		cipherState.w66 = cipherState.w37 & cipherState.w66;
		// w32 xor (w68 and not w32) equals w32 or w68, because the two parts never share a bit.
		// Example: w32=0, w68=1 gives 0 xor 1 = 1; w32=1 gives 1 whatever w68 is.
		cipherState.w64 = cipherState.w68 & ~cipherState.w32;
		cipherState.w64 = cipherState.w32 ^ cipherState.w64;
		cipherState.w66 = cipherState.w64 ^ cipherState.w66;
		// These reuse w35, still w32 and w36; w31, already w37 and w32, now also takes w61 by XOR,
		// while w62 and w67 are built from w68 and not w35 with w37 as the selector.
		cipherState.w61 = cipherState.w68 & cipherState.w35;
		cipherState.w61 = cipherState.w16 ^ cipherState.w61;
		cipherState.w31 = cipherState.w61 ^ cipherState.w31;
		cipherState.w67 = cipherState.w68 & ~cipherState.w35;
		cipherState.w62 = cipherState.w67 & ~cipherState.w37;
		cipherState.w62 = cipherState.w61 ^ cipherState.w62;
		cipherState.w67 = cipherState.w37 | cipherState.w67;
		cipherState.w67 = cipherState.w64 ^ cipherState.w67;
		// The same disjoint-XOR identity turns w21 xor (w68 and not w21) into w21 or w68, which is
		// then ORed with w37. The earlier w64, w32 or w68, has already been read into w66 and w67.
		cipherState.w64 = cipherState.w68 & ~cipherState.w21;
		cipherState.w64 = cipherState.w21 ^ cipherState.w64;
		cipherState.w64 = cipherState.w64 | cipherState.w37;
		cipherState.w61 = cipherState.w68 & cipherState.w21;
		cipherState.w61 = cipherState.w33 ^ cipherState.w61;
		cipherState.w65 = cipherState.w68 & cipherState.w32;
		cipherState.w65 = cipherState.w16 ^ cipherState.w65;
		// w16 holds w36 or w68 only long enough to feed w63 and is then replaced by w68 and w35,
		// which the w30 and w35 updates below read.
		cipherState.w16 = cipherState.w68 & ~cipherState.w36;
		cipherState.w16 = cipherState.w36 ^ cipherState.w16;
		cipherState.w63 = cipherState.w68 & ~cipherState.w36;
		cipherState.w63 = cipherState.w63 & ~cipherState.w37;
		cipherState.w63 = cipherState.w16 ^ cipherState.w63;
		cipherState.w16 = cipherState.w68 & cipherState.w35;
		cipherState.w58 = cipherState.w68 & cipherState.w17;
		cipherState.w58 = cipherState.w36 ^ cipherState.w58;
		cipherState.w56 = cipherState.w68 & ~cipherState.w35;
		cipherState.w56 = cipherState.w17 ^ cipherState.w56;
		cipherState.w22 = cipherState.w68 & cipherState.w33;
		// w11 is built on the w65 from above before w65 is reloaded as w32 xor w68 xor w37.
		cipherState.w11 = cipherState.w68 & cipherState.w36;
		cipherState.w11 = cipherState.w33 ^ cipherState.w11;
		cipherState.w11 = cipherState.w11 & ~cipherState.w37;
		cipherState.w11 = cipherState.w65 ^ cipherState.w11;
		cipherState.w65 = cipherState.w32 ^ cipherState.w68;
		cipherState.w65 = cipherState.w65 ^ cipherState.w37;
		cipherState.w30 = cipherState.w30 ^ cipherState.w68;
		cipherState.w30 = cipherState.w37 & ~cipherState.w30;
		cipherState.w30 = cipherState.w16 ^ cipherState.w30;
		cipherState.w21 = cipherState.w68 & ~cipherState.w21;
		cipherState.w21 = cipherState.w37 | cipherState.w21;
		cipherState.w21 = cipherState.w58 ^ cipherState.w21;
		// w35 is read one last time as w32 and w36 and is then replaced, closing the w68 group.
		cipherState.w35 = cipherState.w68 & cipherState.w35;
		cipherState.w35 = cipherState.w36 ^ cipherState.w35;
		cipherState.w35 = cipherState.w37 & cipherState.w35;
		cipherState.w35 = cipherState.w16 ^ cipherState.w35;
		// w60 takes the w3-dependent w55 by XOR and waits until w85 is built; w55 is then free and
		// reused on the next line.
		cipherState.w55 = cipherState.w55 ^ cipherState.w3;
		cipherState.w60 = cipherState.w55 ^ cipherState.w60;
		// w70 and w69 are read at entry values here, before w70 is reloaded for the w76 group and
		// w69 for the w100 block.
		cipherState.w55 = cipherState.w3 | cipherState.w69;
		cipherState.w55 = cipherState.w70 ^ cipherState.w55;
		cipherState.w71 = cipherState.w55 ^ cipherState.w71;
		cipherState.w71 = cipherState.w71 & ~cipherState.w59;
		// w9 is XOR-updated here, so every later w9 read sees the new value, while the first stage
		// used the entry w9. w72 and w73 are still entry values and are read once more before
		// being reloaded for the w79 group.
		cipherState.w55 = cipherState.w72 & ~cipherState.w3;
		cipherState.w55 = cipherState.w73 ^ cipherState.w55;
		cipherState.w9 = cipherState.w55 ^ cipherState.w9;
		cipherState.w55 = ~cipherState.w9;
		// w76 takes a w3-gated term by XOR and is then paired with w52. As values, w50 equals w58
		// (w52 and not w76) and w7 equals w70 (w76 and not w52), but each copy is combined with
		// w100 in its own way later.
		cipherState.w70 = cipherState.w74 & cipherState.w3;
		cipherState.w70 = cipherState.w75 ^ cipherState.w70;
		cipherState.w76 = cipherState.w70 ^ cipherState.w76;
		cipherState.w70 = cipherState.w76 & ~cipherState.w52;
		cipherState.w58 = cipherState.w52 & ~cipherState.w76;
		cipherState.w33 = cipherState.w76 & cipherState.w52;
		cipherState.w50 = cipherState.w52 & ~cipherState.w33;
		cipherState.w6 = cipherState.w76 ^ cipherState.w52;
		cipherState.w46 = cipherState.w6 & cipherState.w51;
		cipherState.w44 = ~cipherState.w76;
		cipherState.w2 = cipherState.w76 | cipherState.w52;
		cipherState.w7 = cipherState.w2 & ~cipherState.w52;
		// w79 is XOR-updated from its entry value; w73 is then reloaded as w79 and not w47, using
		// the w47 folded in earlier, and waits for the w186 group.
		cipherState.w77 = cipherState.w3 | cipherState.w77;
		cipherState.w77 = cipherState.w78 ^ cipherState.w77;
		cipherState.w77 = cipherState.w77 & cipherState.w57;
		cipherState.w72 = cipherState.w3 & ~cipherState.w72;
		cipherState.w72 = cipherState.w73 ^ cipherState.w72;
		cipherState.w79 = cipherState.w72 ^ cipherState.w79;
		cipherState.w72 = cipherState.w79 & cipherState.w48;
		cipherState.w73 = cipherState.w79 & ~cipherState.w47;
		// w82 takes a w3-gated term, w71 adds w82, and w83 absorbs the total; w82 and w71 are
		// recycled afterwards.
		cipherState.w80 = cipherState.w3 | cipherState.w80;
		cipherState.w80 = cipherState.w81 ^ cipherState.w80;
		cipherState.w82 = cipherState.w80 ^ cipherState.w82;
		cipherState.w71 = cipherState.w82 ^ cipherState.w71;
		cipherState.w83 = cipherState.w71 ^ cipherState.w83;
		// w85 collects w53 and w60 under w57 and w59. w84 is then reloaded as w85 and w40, with
		// w40 the value folded in above, and waits for the w146 block.
		cipherState.w84 = cipherState.w84 & cipherState.w3;
		cipherState.w84 = cipherState.w69 ^ cipherState.w84;
		cipherState.w84 = cipherState.w57 & ~cipherState.w84;
		cipherState.w84 = cipherState.w53 ^ cipherState.w84;
		cipherState.w84 = cipherState.w84 & ~cipherState.w59;
		cipherState.w84 = cipherState.w60 ^ cipherState.w84;
		cipherState.w85 = cipherState.w84 ^ cipherState.w85;
		cipherState.w84 = cipherState.w85 & cipherState.w40;
		// w81 is read at its entry value once more here. w54 gathers w77 and w81, then the w8 from
		// the first stage, still the value set right after the first w5; the reload of w8 comes
		// later.
		cipherState.w81 = cipherState.w81 & ~cipherState.w3;
		cipherState.w81 = cipherState.w86 ^ cipherState.w81;
		cipherState.w77 = cipherState.w81 ^ cipherState.w77;
		cipherState.w54 = cipherState.w77 ^ cipherState.w54;
		cipherState.w54 = cipherState.w54 ^ cipherState.w8;
		cipherState.w77 = cipherState.w54 | cipherState.w42;
		cipherState.w81 = cipherState.w54 & cipherState.w42;
		cipherState.w86 = ~cipherState.w54;
		cipherState.w74 = cipherState.w3 | cipherState.w74;
		cipherState.w74 = cipherState.w75 ^ cipherState.w74;
		cipherState.w87 = cipherState.w74 ^ cipherState.w87;
		cipherState.w74 = ~cipherState.w87;
		// w15 still holds w8 xor w9 from the first stage, computed from the entry w9, although w9
		// itself has since been updated.
		cipherState.w15 = cipherState.w10 & cipherState.w15;
		cipherState.w15 = cipherState.w23 ^ cipherState.w15;
		cipherState.w15 = cipherState.w12 & cipherState.w15;
		// w8 reads its first-stage value once more and becomes w4 xor (w10 and not w8). This
		// reload is what w13 takes here and what w1 takes just before w117 is formed.
		cipherState.w8 = cipherState.w10 & ~cipherState.w8;
		cipherState.w8 = cipherState.w4 ^ cipherState.w8;
		cipherState.w15 = cipherState.w8 ^ cipherState.w15;
		cipherState.w15 = cipherState.w19 | cipherState.w15;
		cipherState.w13 = cipherState.w8 ^ cipherState.w13;
		cipherState.w15 = cipherState.w13 ^ cipherState.w15;
		cipherState.w15 = cipherState.w26 & ~cipherState.w15;
		cipherState.w15 = cipherState.w18 ^ cipherState.w15;
		// w88 absorbs the result of these steps. The next group builds from w88 with w89, w90 and
		// w91 and selects under w97 and w98, in the way earlier groups used w27 and w3.
		cipherState.w88 = cipherState.w15 ^ cipherState.w88;
		cipherState.w15 = cipherState.w88 | cipherState.w89;
		cipherState.w18 = cipherState.w90 | cipherState.w15;
		cipherState.w18 = cipherState.w88 ^ cipherState.w18;
		cipherState.w13 = cipherState.w15 & cipherState.w91;
		cipherState.w15 = cipherState.w91 & ~cipherState.w15;
		cipherState.w15 = cipherState.w18 ^ cipherState.w15;
		// w4 becomes w89 and not (w89 and not w88), which is w88 and w89. w94 and w95 are
		// XOR-updated from entry values; w92 reads w93 at its entry value before w93 is reloaded
		// further down.
		cipherState.w18 = cipherState.w89 & ~cipherState.w88;
		cipherState.w4 = cipherState.w89 & ~cipherState.w18;
		cipherState.w92 = cipherState.w18 ^ cipherState.w92;
		cipherState.w92 = cipherState.w92 & ~cipherState.w91;
		cipherState.w92 = cipherState.w93 ^ cipherState.w92;
		cipherState.w94 = cipherState.w18 ^ cipherState.w94;
		// From here w10 and w12 no longer hold entry values: all first-stage reads of them are
		// above, and they now hold w88 and not w89 and a w91-selected term.
		cipherState.w10 = cipherState.w88 & ~cipherState.w89;
		cipherState.w12 = cipherState.w91 & ~cipherState.w10;
		cipherState.w12 = cipherState.w94 ^ cipherState.w12;
		cipherState.w95 = cipherState.w12 ^ cipherState.w95;
		cipherState.w96 = cipherState.w10 ^ cipherState.w96;
		cipherState.w96 = cipherState.w91 & ~cipherState.w96;
		cipherState.w96 = cipherState.w4 ^ cipherState.w96;
		cipherState.w96 = cipherState.w97 & ~cipherState.w96;
		cipherState.w4 = cipherState.w89 | cipherState.w10;
		cipherState.w12 = cipherState.w88 ^ cipherState.w89;
		// w12 xor (w12 and not w90) leaves w12 and w90. Example: w12=1, w90=1 gives 1 xor 0 = 1,
		// while w90=0 gives 1 xor 1 = 0.
		cipherState.w94 = cipherState.w12 & ~cipherState.w90;
		cipherState.w94 = cipherState.w12 ^ cipherState.w94;
		cipherState.w94 = cipherState.w94 & cipherState.w91;
		cipherState.w94 = cipherState.w93 ^ cipherState.w94;
		cipherState.w94 = cipherState.w97 & ~cipherState.w94;
		cipherState.w94 = cipherState.w15 ^ cipherState.w94;
		cipherState.w94 = cipherState.w98 | cipherState.w94;
		cipherState.w99 = cipherState.w12 ^ cipherState.w99;
		// w99 xor (w99 and not w91) reduces to w99 and w91, so w15 and the w93 two lines down end
		// equal; each is then read by its own chain.
		cipherState.w15 = cipherState.w99 & ~cipherState.w91;
		cipherState.w15 = cipherState.w99 ^ cipherState.w15;
		cipherState.w93 = cipherState.w99 & cipherState.w91;
		cipherState.w99 = cipherState.w91 & ~cipherState.w99;
		cipherState.w99 = cipherState.w18 ^ cipherState.w99;
		cipherState.w18 = cipherState.w90 | cipherState.w12;
		cipherState.w18 = cipherState.w10 ^ cipherState.w18;
		cipherState.w18 = cipherState.w91 & ~cipherState.w18;
		cipherState.w10 = cipherState.w12 ^ cipherState.w90;
		cipherState.w13 = cipherState.w10 ^ cipherState.w13;
		cipherState.w96 = cipherState.w13 ^ cipherState.w96;
		cipherState.w94 = cipherState.w96 ^ cipherState.w94;
		// w100 absorbs the w88 group. The block that follows crosses the new w100 with w85, with
		// the w52/w76 words and with w51 as a mask.
		cipherState.w100 = cipherState.w94 ^ cipherState.w100;
		cipherState.w94 = cipherState.w85 & ~cipherState.w100;
		cipherState.w13 = cipherState.w100 & cipherState.w2;
		cipherState.w10 = cipherState.w100 & cipherState.w70;
		cipherState.w10 = cipherState.w7 ^ cipherState.w10;
		cipherState.w23 = cipherState.w100 & cipherState.w76;
		cipherState.w23 = cipherState.w6 ^ cipherState.w23;
		cipherState.w23 = cipherState.w23 & cipherState.w51;
		cipherState.w75 = cipherState.w100 ^ cipherState.w85;
		cipherState.w60 = cipherState.w100 & cipherState.w52;
		cipherState.w60 = cipherState.w76 ^ cipherState.w60;
		cipherState.w53 = cipherState.w60 & ~cipherState.w51;
		cipherState.w69 = cipherState.w100 & ~cipherState.w76;
		cipherState.w69 = cipherState.w70 ^ cipherState.w69;
		cipherState.w69 = cipherState.w69 & ~cipherState.w51;
		cipherState.w7 = cipherState.w100 & ~cipherState.w7;
		cipherState.w7 = cipherState.w58 ^ cipherState.w7;
		cipherState.w7 = cipherState.w7 & ~cipherState.w51;
		cipherState.w70 = cipherState.w100 & ~cipherState.w33;
		cipherState.w70 = cipherState.w2 ^ cipherState.w70;
		cipherState.w71 = cipherState.w100 & cipherState.w52;
		cipherState.w53 = cipherState.w71 ^ cipherState.w53;
		cipherState.w71 = cipherState.w100 & ~cipherState.w50;
		cipherState.w71 = cipherState.w6 ^ cipherState.w71;
		cipherState.w82 = cipherState.w51 | cipherState.w71;
		cipherState.w80 = cipherState.w100 & ~cipherState.w76;
		cipherState.w80 = cipherState.w52 ^ cipherState.w80;
		// w78 and w80 start equal, w51 or w80, and are then XORed with different words further
		// down.
		cipherState.w78 = cipherState.w51 | cipherState.w80;
		cipherState.w80 = cipherState.w51 | cipherState.w80;
		cipherState.w58 = cipherState.w100 & cipherState.w58;
		cipherState.w58 = cipherState.w51 | cipherState.w58;
		// Products of w100 and w85 prepared for the w146 block: w102 is w85 and not w100, w106 and
		// w107 are both w100 and not w85, and w108 and w109 are both w104 and w107; the equal
		// pairs are changed separately later.
		cipherState.w101 = cipherState.w100 & cipherState.w85;
		cipherState.w102 = cipherState.w85 & ~cipherState.w101;
		cipherState.w103 = cipherState.w104 & cipherState.w101;
		cipherState.w105 = cipherState.w100 | cipherState.w85;
		cipherState.w106 = cipherState.w105 & ~cipherState.w85;
		cipherState.w107 = cipherState.w100 & ~cipherState.w85;
		cipherState.w108 = cipherState.w104 & cipherState.w107;
		cipherState.w109 = cipherState.w104 & cipherState.w107;
		cipherState.w110 = cipherState.w100 & ~cipherState.w50;
		cipherState.w110 = cipherState.w2 ^ cipherState.w110;
		cipherState.w58 = cipherState.w110 ^ cipherState.w58;
		cipherState.w82 = cipherState.w110 ^ cipherState.w82;
		cipherState.w110 = cipherState.w100 & ~cipherState.w2;
		cipherState.w110 = cipherState.w2 ^ cipherState.w110;
		cipherState.w110 = cipherState.w51 | cipherState.w110;
		cipherState.w110 = cipherState.w13 ^ cipherState.w110;
		cipherState.w13 = cipherState.w100 & ~cipherState.w50;
		cipherState.w111 = cipherState.w51 | cipherState.w13;
		cipherState.w111 = cipherState.w71 ^ cipherState.w111;
		cipherState.w78 = cipherState.w13 ^ cipherState.w78;
		cipherState.w13 = cipherState.w100 & ~cipherState.w6;
		cipherState.w71 = cipherState.w13 & ~cipherState.w51;
		cipherState.w71 = cipherState.w70 ^ cipherState.w71;
		cipherState.w46 = cipherState.w13 ^ cipherState.w46;
		cipherState.w13 = cipherState.w100 & ~cipherState.w52;
		cipherState.w13 = cipherState.w52 ^ cipherState.w13;
		cipherState.w13 = cipherState.w13 & ~cipherState.w51;
		cipherState.w13 = cipherState.w60 ^ cipherState.w13;
		cipherState.w60 = cipherState.w100 & ~cipherState.w76;
		cipherState.w60 = cipherState.w6 ^ cipherState.w60;
		cipherState.w80 = cipherState.w60 ^ cipherState.w80;
		// w51 is overwritten after its last use as a mask in this block; the new value, w10 xor
		// (w60 and not w51), is read by the w46 update once w177 is formed.
		cipherState.w51 = cipherState.w60 & ~cipherState.w51;
		cipherState.w51 = cipherState.w10 ^ cipherState.w51;
		cipherState.w7 = cipherState.w60 ^ cipherState.w7;
		// w49, set earlier to w52 and not w51, absorbs w2 here; w2 is then free for the w88 terms
		// that follow.
		cipherState.w2 = cipherState.w100 & cipherState.w2;
		cipherState.w2 = cipherState.w33 ^ cipherState.w2;
		cipherState.w49 = cipherState.w2 ^ cipherState.w49;
		cipherState.w2 = cipherState.w88 & ~cipherState.w90;
		cipherState.w33 = cipherState.w2 & cipherState.w91;
		cipherState.w33 = cipherState.w97 & cipherState.w33;
		cipherState.w33 = cipherState.w15 ^ cipherState.w33;
		cipherState.w33 = cipherState.w98 | cipherState.w33;
		cipherState.w15 = cipherState.w88 & cipherState.w89;
		cipherState.w112 = cipherState.w15 ^ cipherState.w112;
		cipherState.w112 = cipherState.w112 & cipherState.w91;
		cipherState.w15 = cipherState.w88 & ~cipherState.w90;
		cipherState.w15 = cipherState.w12 ^ cipherState.w15;
		cipherState.w18 = cipherState.w15 ^ cipherState.w18;
		cipherState.w18 = cipherState.w97 & ~cipherState.w18;
		cipherState.w18 = cipherState.w99 ^ cipherState.w18;
		cipherState.w18 = cipherState.w98 & cipherState.w18;
		cipherState.w18 = cipherState.w96 ^ cipherState.w18;
		// w19 is XOR-updated here; from now on every w19 read gets the new value, while the first
		// stage used its entry value.
		cipherState.w19 = cipherState.w18 ^ cipherState.w19;
		// Combinations of the new w19 with w42 and w54, prepared for the w26 block. w19 or w99
		// equals w19 or w42, and w60 equals w96, both w19 and w42. None of these is touched again
		// until w26 is updated.
		cipherState.w18 = cipherState.w42 ^ cipherState.w19;
		cipherState.w96 = cipherState.w42 & cipherState.w19;
		cipherState.w99 = cipherState.w42 & ~cipherState.w19;
		cipherState.w15 = cipherState.w19 | cipherState.w99;
		cipherState.w15 = cipherState.w15 & ~cipherState.w54;
		cipherState.w12 = cipherState.w19 & ~cipherState.w42;
		cipherState.w60 = cipherState.w19 & ~cipherState.w12;
		cipherState.w10 = cipherState.w60 & ~cipherState.w54;
		cipherState.w6 = cipherState.w54 | cipherState.w60;
		cipherState.w70 = cipherState.w42 | cipherState.w19;
		cipherState.w113 = ~cipherState.w19;
		cipherState.w114 = cipherState.w90 | cipherState.w88;
		cipherState.w114 = cipherState.w4 ^ cipherState.w114;
		cipherState.w4 = cipherState.w91 | cipherState.w114;
		cipherState.w4 = cipherState.w2 ^ cipherState.w4;
		cipherState.w4 = cipherState.w97 & cipherState.w4;
		cipherState.w4 = cipherState.w92 ^ cipherState.w4;
		cipherState.w33 = cipherState.w4 ^ cipherState.w33;
		// w115 takes a w97-selected term by XOR; it then masks several terms in the w146 block.
		cipherState.w115 = cipherState.w33 ^ cipherState.w115;
		cipherState.w33 = ~cipherState.w115;
		cipherState.w112 = cipherState.w114 ^ cipherState.w112;
		cipherState.w112 = cipherState.w97 & cipherState.w112;
		cipherState.w93 = cipherState.w114 ^ cipherState.w93;
		cipherState.w112 = cipherState.w93 ^ cipherState.w112;
		cipherState.w112 = cipherState.w112 & ~cipherState.w98;
		cipherState.w112 = cipherState.w95 ^ cipherState.w112;
		// w116 absorbs the w97/w98 selection, and its combinations with w83 (w93 their XOR, w4
		// their OR, w2 their AND) wait for the w186 group.
		cipherState.w116 = cipherState.w112 ^ cipherState.w116;
		cipherState.w112 = cipherState.w83 & ~cipherState.w116;
		cipherState.w95 = cipherState.w112 & ~cipherState.w48;
		cipherState.w93 = cipherState.w116 ^ cipherState.w83;
		cipherState.w114 = cipherState.w116 & ~cipherState.w83;
		cipherState.w4 = cipherState.w114 | cipherState.w83;
		cipherState.w92 = ~cipherState.w116;
		cipherState.w2 = cipherState.w83 & cipherState.w116;
		// w1 absorbs the reloaded w8, and w20 combines it with the first-stage w25 and w20 under
		// the entry w26 before w117 takes the result by XOR.
		cipherState.w1 = cipherState.w8 ^ cipherState.w1;
		cipherState.w20 = cipherState.w1 ^ cipherState.w20;
		cipherState.w20 = cipherState.w26 & cipherState.w20;
		cipherState.w20 = cipherState.w25 ^ cipherState.w20;
		cipherState.w117 = cipherState.w20 ^ cipherState.w117;
		// Entry words w118 through w134 are gated by the new w117 in AND, AND-NOT and OR forms.
		// Several, such as w118, w121, w122, w124 and w127, keep their entry values well past this
		// group, so later groups still read them unchanged.
		cipherState.w20 = cipherState.w117 & ~cipherState.w118;
		cipherState.w20 = cipherState.w119 ^ cipherState.w20;
		cipherState.w25 = cipherState.w117 & ~cipherState.w120;
		cipherState.w25 = cipherState.w121 ^ cipherState.w25;
		cipherState.w25 = cipherState.w25 & ~cipherState.w122;
		cipherState.w25 = cipherState.w123 ^ cipherState.w25;
		// w120 xor (w117 and not w120) is w117 or w120, so with w124 ORed on, w1 is set wherever
		// any of the three is set.
		cipherState.w1 = cipherState.w117 & ~cipherState.w120;
		cipherState.w1 = cipherState.w120 ^ cipherState.w1;
		cipherState.w1 = cipherState.w124 | cipherState.w1;
		cipherState.w8 = cipherState.w117 & cipherState.w119;
		cipherState.w8 = cipherState.w120 ^ cipherState.w8;
		cipherState.w125 = cipherState.w117 & cipherState.w126;
		cipherState.w125 = cipherState.w127 ^ cipherState.w125;
		cipherState.w128 = cipherState.w125 ^ cipherState.w128;
		cipherState.w125 = cipherState.w117 & ~cipherState.w119;
		cipherState.w125 = cipherState.w121 ^ cipherState.w125;
		cipherState.w129 = cipherState.w117 & cipherState.w126;
		cipherState.w1 = cipherState.w129 ^ cipherState.w1;
		cipherState.w1 = cipherState.w131 & cipherState.w1;
		cipherState.w129 = cipherState.w117 & ~cipherState.w130;
		cipherState.w129 = cipherState.w122 | cipherState.w129;
		cipherState.w129 = cipherState.w8 ^ cipherState.w129;
		cipherState.w8 = cipherState.w117 & ~cipherState.w118;
		cipherState.w8 = cipherState.w127 ^ cipherState.w8;
		cipherState.w132 = cipherState.w117 & cipherState.w126;
		cipherState.w132 = cipherState.w118 ^ cipherState.w132;
		cipherState.w132 = cipherState.w124 | cipherState.w132;
		cipherState.w133 = cipherState.w117 & ~cipherState.w133;
		cipherState.w133 = cipherState.w134 ^ cipherState.w133;
		cipherState.w135 = cipherState.w133 ^ cipherState.w135;
		// w135 now selects among the w40, w41 and w42 combinations prepared above; each result
		// here is read later by a w181 selection.
		cipherState.w133 = cipherState.w135 & cipherState.w41;
		cipherState.w133 = cipherState.w133 & ~cipherState.w40;
		cipherState.w133 = cipherState.w41 ^ cipherState.w133;
		cipherState.w24 = cipherState.w133 ^ cipherState.w24;
		cipherState.w134 = cipherState.w41 & ~cipherState.w135;
		cipherState.w134 = cipherState.w134 & ~cipherState.w40;
		cipherState.w134 = cipherState.w41 ^ cipherState.w134;
		// w136 xor (w136 and not w40) reduces to w136 and w40. Example: w136=1, w40=0 gives 1 xor
		// 1 = 0, and w40=1 gives 1 xor 0 = 1.
		cipherState.w136 = cipherState.w135 & ~cipherState.w41;
		cipherState.w137 = cipherState.w136 & ~cipherState.w40;
		cipherState.w137 = cipherState.w136 ^ cipherState.w137;
		cipherState.w38 = cipherState.w137 ^ cipherState.w38;
		cipherState.w137 = cipherState.w40 | cipherState.w136;
		cipherState.w137 = cipherState.w41 ^ cipherState.w137;
		cipherState.w136 = cipherState.w40 | cipherState.w136;
		cipherState.w138 = cipherState.w135 | cipherState.w41;
		cipherState.w138 = cipherState.w138 ^ cipherState.w40;
		cipherState.w138 = cipherState.w138 & cipherState.w42;
		cipherState.w139 = cipherState.w135 & ~cipherState.w40;
		cipherState.w139 = cipherState.w41 ^ cipherState.w139;
		cipherState.w140 = cipherState.w42 | cipherState.w139;
		cipherState.w140 = cipherState.w133 ^ cipherState.w140;
		cipherState.w133 = cipherState.w139 & ~cipherState.w42;
		cipherState.w133 = cipherState.w41 ^ cipherState.w133;
		cipherState.w138 = cipherState.w139 ^ cipherState.w138;
		cipherState.w139 = ~cipherState.w135;
		cipherState.w141 = cipherState.w135 ^ cipherState.w41;
		cipherState.w14 = cipherState.w141 ^ cipherState.w14;
		cipherState.w142 = cipherState.w42 | cipherState.w14;
		cipherState.w142 = cipherState.w136 ^ cipherState.w142;
		cipherState.w14 = cipherState.w14 & ~cipherState.w42;
		cipherState.w136 = cipherState.w40 | cipherState.w141;
		cipherState.w136 = cipherState.w135 ^ cipherState.w136;
		cipherState.w143 = cipherState.w42 | cipherState.w136;
		cipherState.w143 = cipherState.w41 ^ cipherState.w143;
		cipherState.w136 = cipherState.w42 | cipherState.w136;
		cipherState.w136 = cipherState.w137 ^ cipherState.w136;
		cipherState.w137 = cipherState.w40 | cipherState.w141;
		cipherState.w137 = cipherState.w41 ^ cipherState.w137;
		// w41 is overwritten only after its last read as an input in this group: w137 xor (w137
		// and not w42) reduces to w137 and w42, and this value is what the w181 group later reads
		// as w41.
		cipherState.w41 = cipherState.w137 & ~cipherState.w42;
		cipherState.w41 = cipherState.w137 ^ cipherState.w41;
		cipherState.w137 = cipherState.w141 ^ cipherState.w40;
		cipherState.w39 = cipherState.w137 ^ cipherState.w39;
		cipherState.w137 = cipherState.w141 & ~cipherState.w40;
		cipherState.w137 = cipherState.w135 ^ cipherState.w137;
		cipherState.w14 = cipherState.w137 ^ cipherState.w14;
		cipherState.w141 = cipherState.w141 & cipherState.w42;
		cipherState.w141 = cipherState.w5 ^ cipherState.w141;
		// w135 is overwritten last, after every derived term above has read it; the new value is
		// one of the words w181 selects.
		cipherState.w135 = cipherState.w135 & ~cipherState.w42;
		cipherState.w135 = cipherState.w134 ^ cipherState.w135;
		// w146 takes a w117-gated term by XOR and then drives the largest block, crossed with w85,
		// w104, w40, w87 and w115, with w148 and w76 as the final masks of most results.
		cipherState.w144 = cipherState.w117 & ~cipherState.w144;
		cipherState.w144 = cipherState.w145 ^ cipherState.w144;
		cipherState.w146 = cipherState.w144 ^ cipherState.w146;
		cipherState.w144 = cipherState.w104 & cipherState.w146;
		cipherState.w144 = cipherState.w75 ^ cipherState.w144;
		cipherState.w145 = cipherState.w85 & cipherState.w146;
		cipherState.w106 = cipherState.w146 | cipherState.w106;
		cipherState.w106 = cipherState.w94 ^ cipherState.w106;
		cipherState.w134 = cipherState.w146 & ~cipherState.w40;
		cipherState.w5 = cipherState.w134 ^ cipherState.w85;
		cipherState.w137 = cipherState.w85 & cipherState.w134;
		cipherState.w137 = cipherState.w134 ^ cipherState.w137;
		cipherState.w137 = cipherState.w137 & cipherState.w87;
		cipherState.w134 = cipherState.w105 & ~cipherState.w146;
		cipherState.w134 = cipherState.w107 ^ cipherState.w134;
		cipherState.w147 = cipherState.w146 | cipherState.w102;
		cipherState.w147 = cipherState.w148 & ~cipherState.w147;
		cipherState.w101 = cipherState.w101 ^ cipherState.w146;
		cipherState.w103 = cipherState.w101 ^ cipherState.w103;
		cipherState.w103 = cipherState.w148 & ~cipherState.w103;
		cipherState.w103 = cipherState.w144 ^ cipherState.w103;
		// w105 xor (w146 or w105) reduces to w146 and not w105. Example: w146=1, w105=0 gives 0
		// xor 1 = 1; w105=1 always gives 0.
		cipherState.w144 = cipherState.w146 | cipherState.w105;
		cipherState.w144 = cipherState.w105 ^ cipherState.w144;
		cipherState.w108 = cipherState.w144 ^ cipherState.w108;
		cipherState.w108 = cipherState.w148 & cipherState.w108;
		// w101 is recycled as w146 or w40 once its previous value has been folded into w103; it is
		// narrowed to w146 and not w40 a few lines down.
		cipherState.w101 = cipherState.w146 | cipherState.w40;
		cipherState.w149 = cipherState.w85 & ~cipherState.w101;
		cipherState.w149 = cipherState.w101 ^ cipherState.w149;
		cipherState.w149 = cipherState.w87 | cipherState.w149;
		cipherState.w137 = cipherState.w101 ^ cipherState.w137;
		cipherState.w150 = cipherState.w85 & cipherState.w101;
		cipherState.w151 = cipherState.w87 | cipherState.w101;
		cipherState.w152 = cipherState.w85 & cipherState.w101;
		cipherState.w152 = cipherState.w40 ^ cipherState.w152;
		cipherState.w149 = cipherState.w152 ^ cipherState.w149;
		cipherState.w149 = cipherState.w149 & ~cipherState.w115;
		cipherState.w101 = cipherState.w101 & ~cipherState.w40;
		cipherState.w152 = cipherState.w94 & ~cipherState.w146;
		cipherState.w152 = cipherState.w75 ^ cipherState.w152;
		cipherState.w153 = cipherState.w104 & ~cipherState.w152;
		cipherState.w154 = cipherState.w104 & cipherState.w152;
		cipherState.w155 = ~cipherState.w146;
		cipherState.w156 = cipherState.w146 | cipherState.w105;
		cipherState.w156 = cipherState.w102 ^ cipherState.w156;
		cipherState.w156 = cipherState.w104 & cipherState.w156;
		cipherState.w156 = cipherState.w106 ^ cipherState.w156;
		cipherState.w106 = cipherState.w146 | cipherState.w85;
		cipherState.w106 = cipherState.w105 ^ cipherState.w106;
		cipherState.w157 = cipherState.w104 & ~cipherState.w106;
		cipherState.w158 = cipherState.w40 & ~cipherState.w146;
		cipherState.w159 = cipherState.w85 & cipherState.w158;
		cipherState.w159 = cipherState.w159 & ~cipherState.w87;
		cipherState.w160 = cipherState.w87 | cipherState.w158;
		cipherState.w160 = cipherState.w5 ^ cipherState.w160;
		cipherState.w5 = cipherState.w85 & cipherState.w158;
		cipherState.w158 = cipherState.w158 & cipherState.w87;
		cipherState.w161 = cipherState.w107 & ~cipherState.w146;
		cipherState.w161 = cipherState.w148 & ~cipherState.w161;
		cipherState.w162 = cipherState.w146 ^ cipherState.w40;
		cipherState.w163 = cipherState.w162 & ~cipherState.w87;
		cipherState.w164 = cipherState.w85 & ~cipherState.w162;
		cipherState.w164 = cipherState.w40 ^ cipherState.w164;
		cipherState.w158 = cipherState.w164 ^ cipherState.w158;
		cipherState.w158 = cipherState.w115 | cipherState.w158;
		cipherState.w158 = cipherState.w137 ^ cipherState.w158;
		cipherState.w5 = cipherState.w162 ^ cipherState.w5;
		cipherState.w163 = cipherState.w5 ^ cipherState.w163;
		cipherState.w163 = cipherState.w163 & ~cipherState.w115;
		cipherState.w5 = cipherState.w105 & ~cipherState.w146;
		cipherState.w5 = cipherState.w75 ^ cipherState.w5;
		cipherState.w5 = cipherState.w104 & cipherState.w5;
		cipherState.w5 = cipherState.w152 ^ cipherState.w5;
		cipherState.w147 = cipherState.w5 ^ cipherState.w147;
		// Where w76 is 1 the OR forces w147 to 1, so after the XOR with w161 below that bit
		// becomes the complement of w161; where w76 is 0 the w5-based term passes through. w165
		// then absorbs the result.
		cipherState.w147 = cipherState.w76 | cipherState.w147;
		cipherState.w75 = cipherState.w75 & ~cipherState.w146;
		cipherState.w154 = cipherState.w75 ^ cipherState.w154;
		cipherState.w102 = cipherState.w146 | cipherState.w102;
		cipherState.w102 = cipherState.w85 ^ cipherState.w102;
		cipherState.w5 = cipherState.w102 | cipherState.w104;
		cipherState.w5 = cipherState.w152 ^ cipherState.w5;
		cipherState.w161 = cipherState.w5 ^ cipherState.w161;
		cipherState.w147 = cipherState.w161 ^ cipherState.w147;
		cipherState.w165 = cipherState.w147 ^ cipherState.w165;
		cipherState.w153 = cipherState.w102 ^ cipherState.w153;
		cipherState.w105 = cipherState.w105 & ~cipherState.w146;
		cipherState.w105 = cipherState.w85 ^ cipherState.w105;
		cipherState.w157 = cipherState.w105 ^ cipherState.w157;
		cipherState.w105 = cipherState.w105 & ~cipherState.w104;
		cipherState.w105 = cipherState.w106 ^ cipherState.w105;
		cipherState.w108 = cipherState.w105 ^ cipherState.w108;
		cipherState.w108 = cipherState.w76 | cipherState.w108;
		cipherState.w105 = cipherState.w146 & cipherState.w40;
		cipherState.w106 = cipherState.w87 | cipherState.w105;
		cipherState.w106 = cipherState.w84 ^ cipherState.w106;
		cipherState.w106 = cipherState.w115 | cipherState.w106;
		cipherState.w150 = cipherState.w105 ^ cipherState.w150;
		cipherState.w84 = cipherState.w85 & cipherState.w105;
		cipherState.w102 = cipherState.w115 | cipherState.w84;
		cipherState.w106 = cipherState.w84 ^ cipherState.w106;
		cipherState.w84 = cipherState.w85 & ~cipherState.w105;
		cipherState.w84 = cipherState.w146 ^ cipherState.w84;
		cipherState.w84 = cipherState.w84 & ~cipherState.w87;
		cipherState.w84 = cipherState.w150 ^ cipherState.w84;
		cipherState.w150 = cipherState.w85 & ~cipherState.w105;
		cipherState.w150 = cipherState.w87 | cipherState.w150;
		cipherState.w150 = cipherState.w162 ^ cipherState.w150;
		cipherState.w102 = cipherState.w150 ^ cipherState.w102;
		cipherState.w145 = cipherState.w105 ^ cipherState.w145;
		cipherState.w150 = cipherState.w85 & ~cipherState.w105;
		cipherState.w150 = cipherState.w40 ^ cipherState.w150;
		cipherState.w159 = cipherState.w150 ^ cipherState.w159;
		cipherState.w159 = cipherState.w159 & ~cipherState.w115;
		cipherState.w159 = cipherState.w160 ^ cipherState.w159;
		cipherState.w105 = cipherState.w40 & ~cipherState.w105;
		cipherState.w105 = cipherState.w85 & ~cipherState.w105;
		cipherState.w105 = cipherState.w101 ^ cipherState.w105;
		cipherState.w105 = cipherState.w87 & ~cipherState.w105;
		cipherState.w101 = cipherState.w85 & cipherState.w146;
		cipherState.w101 = cipherState.w146 ^ cipherState.w101;
		cipherState.w101 = cipherState.w101 & ~cipherState.w87;
		cipherState.w101 = cipherState.w145 ^ cipherState.w101;
		cipherState.w145 = cipherState.w85 & ~cipherState.w146;
		cipherState.w145 = cipherState.w85 ^ cipherState.w145;
		// w40 is overwritten only after its last read as an input in this block; the new
		// w148-selected value is read just once, by w108.
		cipherState.w40 = cipherState.w145 & ~cipherState.w104;
		cipherState.w40 = cipherState.w144 ^ cipherState.w40;
		cipherState.w40 = cipherState.w148 & ~cipherState.w40;
		cipherState.w40 = cipherState.w156 ^ cipherState.w40;
		cipherState.w108 = cipherState.w40 ^ cipherState.w108;
		cipherState.w108 = cipherState.w108 ^ cipherState.w120;
		cipherState.w145 = cipherState.w104 & cipherState.w145;
		cipherState.w145 = cipherState.w134 ^ cipherState.w145;
		cipherState.w145 = cipherState.w148 & cipherState.w145;
		cipherState.w145 = cipherState.w157 ^ cipherState.w145;
		cipherState.w145 = cipherState.w145 & ~cipherState.w76;
		cipherState.w145 = cipherState.w103 ^ cipherState.w145;
		// w166 is XOR-updated and then complemented in place, so a bit whose XOR term is 0 still
		// flips. The same pattern recurs for w172, w174, w167, w34, w77, w27, w59, w136 and w106.
		cipherState.w166 = cipherState.w145 ^ cipherState.w166;
		cipherState.w166 = ~cipherState.w166;
		cipherState.w94 = cipherState.w94 & ~cipherState.w146;
		cipherState.w94 = cipherState.w100 ^ cipherState.w94;
		cipherState.w109 = cipherState.w94 ^ cipherState.w109;
		cipherState.w109 = cipherState.w148 & ~cipherState.w109;
		cipherState.w109 = cipherState.w153 ^ cipherState.w109;
		cipherState.w153 = cipherState.w85 & cipherState.w146;
		cipherState.w153 = cipherState.w162 ^ cipherState.w153;
		cipherState.w105 = cipherState.w153 ^ cipherState.w105;
		cipherState.w149 = cipherState.w105 ^ cipherState.w149;
		cipherState.w151 = cipherState.w153 ^ cipherState.w151;
		cipherState.w151 = cipherState.w151 & ~cipherState.w115;
		cipherState.w151 = cipherState.w101 ^ cipherState.w151;
		// w87 is overwritten only after every w87-gated term in this block is formed; the new
		// value is what the w181 group combines into w182.
		cipherState.w87 = cipherState.w153 & ~cipherState.w87;
		cipherState.w87 = cipherState.w164 ^ cipherState.w87;
		cipherState.w87 = cipherState.w115 | cipherState.w87;
		cipherState.w87 = cipherState.w84 ^ cipherState.w87;
		// w146 itself is consumed last: once XORed with w107 it becomes scratch for the result
		// that w97 absorbs.
		cipherState.w146 = cipherState.w107 ^ cipherState.w146;
		cipherState.w146 = cipherState.w104 & ~cipherState.w146;
		cipherState.w146 = cipherState.w75 ^ cipherState.w146;
		cipherState.w146 = cipherState.w148 & cipherState.w146;
		cipherState.w146 = cipherState.w154 ^ cipherState.w146;
		cipherState.w146 = cipherState.w76 | cipherState.w146;
		cipherState.w146 = cipherState.w109 ^ cipherState.w146;
		cipherState.w97 = cipherState.w146 ^ cipherState.w97;
		// w119 and w123 are read at entry values once more before being reloaded here, and w127 a
		// few lines later. w167 is also read at its entry value in these lines; it is rewritten
		// only after w177 is formed.
		cipherState.w119 = cipherState.w117 & ~cipherState.w119;
		cipherState.w123 = cipherState.w117 & ~cipherState.w123;
		cipherState.w123 = cipherState.w167 ^ cipherState.w123;
		cipherState.w123 = cipherState.w124 | cipherState.w123;
		cipherState.w123 = cipherState.w125 ^ cipherState.w123;
		cipherState.w123 = cipherState.w131 & ~cipherState.w123;
		cipherState.w125 = cipherState.w117 & ~cipherState.w167;
		cipherState.w146 = cipherState.w125 & ~cipherState.w122;
		cipherState.w146 = cipherState.w117 ^ cipherState.w146;
		cipherState.w132 = cipherState.w146 ^ cipherState.w132;
		cipherState.w132 = cipherState.w131 & ~cipherState.w132;
		cipherState.w125 = cipherState.w122 | cipherState.w125;
		cipherState.w121 = cipherState.w117 & cipherState.w121;
		cipherState.w121 = cipherState.w120 ^ cipherState.w121;
		cipherState.w121 = cipherState.w121 & cipherState.w122;
		cipherState.w120 = cipherState.w117 & ~cipherState.w127;
		cipherState.w120 = cipherState.w167 ^ cipherState.w120;
		cipherState.w120 = cipherState.w122 | cipherState.w120;
		cipherState.w120 = cipherState.w20 ^ cipherState.w120;
		cipherState.w120 = cipherState.w124 | cipherState.w120;
		cipherState.w120 = cipherState.w129 ^ cipherState.w120;
		cipherState.w123 = cipherState.w120 ^ cipherState.w123;
		// w168 absorbs the w131-gated selection; its new value is the word the w177 group ORs and
		// AND-NOTs into its results.
		cipherState.w168 = cipherState.w123 ^ cipherState.w168;
		cipherState.w123 = ~cipherState.w168;
		cipherState.w127 = cipherState.w127 ^ cipherState.w117;
		cipherState.w125 = cipherState.w127 ^ cipherState.w125;
		// w171 takes a w117-gated term and then selects, per bit, between pairs of the w68-derived
		// words kept since that group; the updated w19 masks the second half of each result.
		cipherState.w169 = cipherState.w117 & ~cipherState.w169;
		cipherState.w169 = cipherState.w170 ^ cipherState.w169;
		cipherState.w171 = cipherState.w169 ^ cipherState.w171;
		cipherState.w22 = cipherState.w171 & ~cipherState.w22;
		cipherState.w22 = cipherState.w62 ^ cipherState.w22;
		cipherState.w31 = cipherState.w171 & ~cipherState.w31;
		cipherState.w31 = cipherState.w64 ^ cipherState.w31;
		cipherState.w31 = cipherState.w19 & cipherState.w31;
		cipherState.w66 = cipherState.w171 & cipherState.w66;
		cipherState.w66 = cipherState.w30 ^ cipherState.w66;
		cipherState.w31 = cipherState.w66 ^ cipherState.w31;
		cipherState.w172 = cipherState.w31 ^ cipherState.w172;
		cipherState.w172 = ~cipherState.w172;
		cipherState.w56 = cipherState.w171 & cipherState.w56;
		cipherState.w56 = cipherState.w21 ^ cipherState.w56;
		cipherState.w17 = cipherState.w171 & cipherState.w17;
		cipherState.w17 = cipherState.w67 ^ cipherState.w17;
		cipherState.w17 = cipherState.w19 & ~cipherState.w17;
		cipherState.w17 = cipherState.w22 ^ cipherState.w17;
		cipherState.w173 = cipherState.w17 ^ cipherState.w173;
		cipherState.w63 = cipherState.w171 & ~cipherState.w63;
		cipherState.w63 = cipherState.w65 ^ cipherState.w63;
		cipherState.w16 = cipherState.w171 & ~cipherState.w16;
		cipherState.w16 = cipherState.w35 ^ cipherState.w16;
		cipherState.w16 = cipherState.w16 & cipherState.w19;
		cipherState.w16 = cipherState.w63 ^ cipherState.w16;
		// w91 is XOR-updated only now; every earlier read, including the w88 group, used its entry
		// value.
		cipherState.w91 = cipherState.w16 ^ cipherState.w91;
		cipherState.w61 = cipherState.w171 & cipherState.w61;
		cipherState.w61 = cipherState.w11 ^ cipherState.w61;
		cipherState.w61 = cipherState.w19 & ~cipherState.w61;
		cipherState.w61 = cipherState.w56 ^ cipherState.w61;
		cipherState.w174 = cipherState.w61 ^ cipherState.w174;
		cipherState.w174 = ~cipherState.w174;
		// w177 takes a w117-gated term and selects among the w100-derived words, with the new w168
		// ORed or AND-NOTed into each result, so this group must follow the w168 update.
		cipherState.w175 = cipherState.w117 & cipherState.w175;
		cipherState.w175 = cipherState.w176 ^ cipherState.w175;
		cipherState.w177 = cipherState.w175 ^ cipherState.w177;
		cipherState.w110 = cipherState.w177 & ~cipherState.w110;
		cipherState.w110 = cipherState.w111 ^ cipherState.w110;
		cipherState.w46 = cipherState.w177 & cipherState.w46;
		cipherState.w46 = cipherState.w51 ^ cipherState.w46;
		cipherState.w46 = cipherState.w168 | cipherState.w46;
		cipherState.w78 = cipherState.w177 & ~cipherState.w78;
		cipherState.w78 = cipherState.w49 ^ cipherState.w78;
		cipherState.w78 = cipherState.w78 & ~cipherState.w168;
		cipherState.w82 = cipherState.w177 & ~cipherState.w82;
		cipherState.w82 = cipherState.w7 ^ cipherState.w82;
		cipherState.w46 = cipherState.w82 ^ cipherState.w46;
		cipherState.w167 = cipherState.w46 ^ cipherState.w167;
		cipherState.w167 = ~cipherState.w167;
		cipherState.w23 = cipherState.w177 & ~cipherState.w23;
		cipherState.w23 = cipherState.w13 ^ cipherState.w23;
		cipherState.w71 = cipherState.w177 & cipherState.w71;
		cipherState.w71 = cipherState.w50 ^ cipherState.w71;
		cipherState.w71 = cipherState.w168 | cipherState.w71;
		cipherState.w71 = cipherState.w110 ^ cipherState.w71;
		// w34 is rewritten only here, long after its uses as a selector in the w27 groups; its new
		// value is stored complemented.
		cipherState.w34 = cipherState.w71 ^ cipherState.w34;
		cipherState.w34 = ~cipherState.w34;
		cipherState.w69 = cipherState.w177 & ~cipherState.w69;
		cipherState.w69 = cipherState.w58 ^ cipherState.w69;
		cipherState.w78 = cipherState.w69 ^ cipherState.w78;
		cipherState.w178 = cipherState.w78 ^ cipherState.w178;
		cipherState.w53 = cipherState.w177 & cipherState.w53;
		cipherState.w53 = cipherState.w80 ^ cipherState.w53;
		cipherState.w53 = cipherState.w168 | cipherState.w53;
		cipherState.w53 = cipherState.w23 ^ cipherState.w53;
		cipherState.w179 = cipherState.w53 ^ cipherState.w179;
		// w118 xor (w117 and not w118) reduces to w117 or w118; this w53 feeds w180, w121 and
		// later the w181 term.
		cipherState.w53 = cipherState.w117 & ~cipherState.w118;
		cipherState.w53 = cipherState.w118 ^ cipherState.w53;
		cipherState.w180 = cipherState.w53 ^ cipherState.w180;
		cipherState.w180 = cipherState.w180 & ~cipherState.w124;
		cipherState.w180 = cipherState.w25 ^ cipherState.w180;
		cipherState.w180 = cipherState.w131 & ~cipherState.w180;
		cipherState.w121 = cipherState.w53 ^ cipherState.w121;
		cipherState.w121 = cipherState.w124 | cipherState.w121;
		cipherState.w121 = cipherState.w128 ^ cipherState.w121;
		cipherState.w180 = cipherState.w121 ^ cipherState.w180;
		// w26 is updated only now; the first stage and the w20 step before w117 used its entry
		// value as a mask.
		cipherState.w26 = cipherState.w180 ^ cipherState.w26;
		// The new w26 is crossed with the w19/w42 combinations prepared earlier, with w54 and the
		// updated w9 as selectors and w32 as the final mask, producing updates to w77, w88, w3 and
		// w27.
		cipherState.w180 = cipherState.w42 ^ cipherState.w26;
		cipherState.w121 = cipherState.w26 | cipherState.w70;
		cipherState.w121 = cipherState.w18 ^ cipherState.w121;
		cipherState.w121 = cipherState.w54 | cipherState.w121;
		cipherState.w128 = cipherState.w26 | cipherState.w19;
		cipherState.w128 = cipherState.w18 ^ cipherState.w128;
		cipherState.w10 = cipherState.w128 ^ cipherState.w10;
		cipherState.w128 = cipherState.w12 & ~cipherState.w26;
		cipherState.w15 = cipherState.w128 ^ cipherState.w15;
		cipherState.w15 = cipherState.w9 | cipherState.w15;
		cipherState.w25 = cipherState.w26 | cipherState.w12;
		cipherState.w25 = cipherState.w19 ^ cipherState.w25;
		cipherState.w118 = cipherState.w18 & ~cipherState.w26;
		cipherState.w70 = cipherState.w26 | cipherState.w70;
		cipherState.w70 = cipherState.w42 ^ cipherState.w70;
		cipherState.w23 = cipherState.w54 | cipherState.w70;
		cipherState.w77 = cipherState.w70 ^ cipherState.w77;
		cipherState.w77 = cipherState.w9 | cipherState.w77;
		cipherState.w168 = cipherState.w96 & ~cipherState.w26;
		cipherState.w168 = cipherState.w168 & ~cipherState.w54;
		cipherState.w168 = cipherState.w9 | cipherState.w168;
		cipherState.w80 = cipherState.w26 | cipherState.w19;
		cipherState.w80 = cipherState.w60 ^ cipherState.w80;
		cipherState.w60 = cipherState.w12 & ~cipherState.w26;
		cipherState.w60 = cipherState.w12 ^ cipherState.w60;
		cipherState.w60 = cipherState.w54 | cipherState.w60;
		cipherState.w78 = cipherState.w19 & ~cipherState.w26;
		cipherState.w60 = cipherState.w78 ^ cipherState.w60;
		cipherState.w78 = cipherState.w26 | cipherState.w19;
		cipherState.w78 = cipherState.w19 ^ cipherState.w78;
		cipherState.w78 = cipherState.w78 & ~cipherState.w54;
		cipherState.w78 = cipherState.w118 ^ cipherState.w78;
		cipherState.w118 = cipherState.w99 & ~cipherState.w26;
		cipherState.w118 = cipherState.w99 ^ cipherState.w118;
		cipherState.w69 = cipherState.w54 | cipherState.w118;
		cipherState.w69 = cipherState.w180 ^ cipherState.w69;
		cipherState.w180 = cipherState.w42 & ~cipherState.w26;
		cipherState.w180 = cipherState.w19 ^ cipherState.w180;
		cipherState.w121 = cipherState.w180 ^ cipherState.w121;
		cipherState.w168 = cipherState.w121 ^ cipherState.w168;
		cipherState.w180 = cipherState.w54 & cipherState.w180;
		cipherState.w180 = cipherState.w128 ^ cipherState.w180;
		cipherState.w77 = cipherState.w180 ^ cipherState.w77;
		cipherState.w77 = cipherState.w77 & ~cipherState.w32;
		// w42 is overwritten only after its last read as an input; this w26 or w42, xor w12, feeds
		// w23 before w42 is reloaded again.
		cipherState.w42 = cipherState.w26 | cipherState.w42;
		cipherState.w42 = cipherState.w12 ^ cipherState.w42;
		cipherState.w23 = cipherState.w42 ^ cipherState.w23;
		cipherState.w42 = cipherState.w26 | cipherState.w12;
		cipherState.w42 = cipherState.w42 & ~cipherState.w54;
		cipherState.w42 = cipherState.w70 ^ cipherState.w42;
		cipherState.w42 = cipherState.w9 | cipherState.w42;
		cipherState.w42 = cipherState.w78 ^ cipherState.w42;
		cipherState.w77 = cipherState.w42 ^ cipherState.w77;
		// w77 takes w117 as it stood after absorbing w20 and is stored complemented; w117 is
		// reused as scratch only in the final group.
		cipherState.w77 = cipherState.w77 ^ cipherState.w117;
		cipherState.w77 = ~cipherState.w77;
		cipherState.w42 = ~cipherState.w26;
		cipherState.w78 = cipherState.w12 & ~cipherState.w26;
		cipherState.w78 = cipherState.w96 ^ cipherState.w78;
		cipherState.w96 = cipherState.w54 | cipherState.w78;
		cipherState.w96 = cipherState.w118 ^ cipherState.w96;
		cipherState.w96 = cipherState.w96 & ~cipherState.w9;
		cipherState.w96 = cipherState.w10 ^ cipherState.w96;
		cipherState.w78 = cipherState.w78 & ~cipherState.w54;
		cipherState.w78 = cipherState.w80 ^ cipherState.w78;
		cipherState.w78 = cipherState.w78 & ~cipherState.w9;
		cipherState.w78 = cipherState.w69 ^ cipherState.w78;
		cipherState.w69 = cipherState.w99 & ~cipherState.w26;
		cipherState.w69 = cipherState.w18 ^ cipherState.w69;
		cipherState.w81 = cipherState.w69 ^ cipherState.w81;
		cipherState.w81 = cipherState.w9 | cipherState.w81;
		cipherState.w81 = cipherState.w60 ^ cipherState.w81;
		cipherState.w81 = cipherState.w32 | cipherState.w81;
		cipherState.w81 = cipherState.w96 ^ cipherState.w81;
		// w88 is updated for the second time in this call; the w100 block read its first update.
		cipherState.w88 = cipherState.w81 ^ cipherState.w88;
		cipherState.w54 = cipherState.w69 & ~cipherState.w54;
		cipherState.w54 = cipherState.w25 ^ cipherState.w54;
		cipherState.w15 = cipherState.w54 ^ cipherState.w15;
		cipherState.w15 = cipherState.w15 & ~cipherState.w32;
		cipherState.w15 = cipherState.w78 ^ cipherState.w15;
		// Second update of w3; every w3-gated term above used the value from the end of the first
		// stage.
		cipherState.w3 = cipherState.w15 ^ cipherState.w3;
		cipherState.w12 = cipherState.w26 | cipherState.w12;
		cipherState.w12 = cipherState.w99 ^ cipherState.w12;
		cipherState.w6 = cipherState.w12 ^ cipherState.w6;
		cipherState.w6 = cipherState.w6 & ~cipherState.w9;
		cipherState.w6 = cipherState.w23 ^ cipherState.w6;
		cipherState.w6 = cipherState.w32 | cipherState.w6;
		cipherState.w6 = cipherState.w168 ^ cipherState.w6;
		// Second update of w27, stored complemented; the groups from w28 to w51 read its first
		// update.
		cipherState.w27 = cipherState.w6 ^ cipherState.w27;
		cipherState.w27 = ~cipherState.w27;
		// w181 absorbs the w124-masked term; w124 still holds its entry value here and is reloaded
		// only in the w186 group.
		cipherState.w53 = cipherState.w122 | cipherState.w53;
		cipherState.w53 = cipherState.w53 & ~cipherState.w124;
		cipherState.w53 = cipherState.w125 ^ cipherState.w53;
		cipherState.w132 = cipherState.w53 ^ cipherState.w132;
		cipherState.w181 = cipherState.w132 ^ cipherState.w181;
		// w181 now selects between pairs from the w135 and w146 groups; w9 from the w3 group masks
		// several results until it is itself reloaded below.
		cipherState.w163 = cipherState.w181 | cipherState.w163;
		cipherState.w163 = cipherState.w87 ^ cipherState.w163;
		cipherState.w182 = cipherState.w163 ^ cipherState.w182;
		cipherState.w136 = cipherState.w181 & ~cipherState.w136;
		cipherState.w136 = cipherState.w24 ^ cipherState.w136;
		cipherState.w136 = cipherState.w9 & ~cipherState.w136;
		cipherState.w140 = cipherState.w181 & cipherState.w140;
		cipherState.w140 = cipherState.w138 ^ cipherState.w140;
		cipherState.w140 = cipherState.w140 & ~cipherState.w9;
		cipherState.w135 = cipherState.w181 & cipherState.w135;
		cipherState.w135 = cipherState.w9 | cipherState.w135;
		cipherState.w151 = cipherState.w151 | cipherState.w181;
		cipherState.w151 = cipherState.w149 ^ cipherState.w151;
		cipherState.w89 = cipherState.w151 ^ cipherState.w89;
		// w41 here is the w42-restricted value from the w135 group; the XOR with w39 feeds both
		// w140, which w59 absorbs complemented, and w136.
		cipherState.w41 = cipherState.w181 & ~cipherState.w41;
		cipherState.w41 = cipherState.w39 ^ cipherState.w41;
		cipherState.w140 = cipherState.w41 ^ cipherState.w140;
		cipherState.w59 = cipherState.w140 ^ cipherState.w59;
		cipherState.w59 = ~cipherState.w59;
		cipherState.w136 = cipherState.w41 ^ cipherState.w136;
		cipherState.w136 = cipherState.w136 ^ cipherState.w124;
		cipherState.w136 = ~cipherState.w136;
		cipherState.w142 = cipherState.w181 & cipherState.w142;
		cipherState.w142 = cipherState.w14 ^ cipherState.w142;
		cipherState.w135 = cipherState.w142 ^ cipherState.w135;
		cipherState.w184 = cipherState.w135 ^ cipherState.w184;
		cipherState.w158 = cipherState.w158 & ~cipherState.w181;
		cipherState.w158 = cipherState.w159 ^ cipherState.w158;
		cipherState.w185 = cipherState.w158 ^ cipherState.w185;
		cipherState.w143 = cipherState.w181 & ~cipherState.w143;
		cipherState.w143 = cipherState.w38 ^ cipherState.w143;
		// w9 is overwritten only after masking w136, w140 and w135; the new value is scratch that
		// w183 absorbs.
		cipherState.w9 = cipherState.w143 & ~cipherState.w9;
		cipherState.w133 = cipherState.w181 & ~cipherState.w133;
		cipherState.w133 = cipherState.w141 ^ cipherState.w133;
		cipherState.w9 = cipherState.w133 ^ cipherState.w9;
		cipherState.w183 = cipherState.w9 ^ cipherState.w183;
		cipherState.w106 = cipherState.w106 & ~cipherState.w181;
		cipherState.w106 = cipherState.w102 ^ cipherState.w106;
		cipherState.w106 = cipherState.w106 ^ cipherState.w122;
		cipherState.w106 = ~cipherState.w106;
		// w1, w8 and w119 here hold the w117-gated values formed in the w117 group, not their
		// first-stage values. The result is folded into w186.
		cipherState.w126 = cipherState.w117 & cipherState.w126;
		cipherState.w126 = cipherState.w130 ^ cipherState.w126;
		cipherState.w130 = cipherState.w126 & ~cipherState.w122;
		cipherState.w130 = cipherState.w119 ^ cipherState.w130;
		cipherState.w124 = cipherState.w130 & ~cipherState.w124;
		cipherState.w126 = cipherState.w122 | cipherState.w126;
		cipherState.w126 = cipherState.w8 ^ cipherState.w126;
		cipherState.w124 = cipherState.w126 ^ cipherState.w124;
		cipherState.w1 = cipherState.w124 ^ cipherState.w1;
		cipherState.w186 = cipherState.w1 ^ cipherState.w186;
		// The final group crosses w186 with w79, w83, w47, w48 and w177, with w52, w68 and w36 as
		// masks, and leaves its results in the state when the method returns.
		cipherState.w1 = cipherState.w79 & ~cipherState.w186;
		cipherState.w2 = cipherState.w2 & ~cipherState.w186;
		cipherState.w2 = cipherState.w83 ^ cipherState.w2;
		cipherState.w2 = cipherState.w2 & cipherState.w48;
		cipherState.w124 = cipherState.w47 & cipherState.w186;
		cipherState.w126 = cipherState.w124 & ~cipherState.w48;
		cipherState.w126 = cipherState.w79 & cipherState.w126;
		cipherState.w126 = cipherState.w68 & ~cipherState.w126;
		cipherState.w8 = cipherState.w4 & ~cipherState.w186;
		cipherState.w8 = cipherState.w83 ^ cipherState.w8;
		cipherState.w122 = cipherState.w48 | cipherState.w186;
		cipherState.w130 = cipherState.w122 & ~cipherState.w79;
		cipherState.w122 = cipherState.w122 | cipherState.w79;
		cipherState.w119 = cipherState.w83 & ~cipherState.w186;
		cipherState.w119 = cipherState.w114 ^ cipherState.w119;
		cipherState.w119 = cipherState.w48 & ~cipherState.w119;
		// w117 is recycled here as the w177-masked term that w187 and w57 are built on.
		cipherState.w117 = cipherState.w116 & ~cipherState.w186;
		cipherState.w117 = cipherState.w83 ^ cipherState.w117;
		cipherState.w117 = cipherState.w48 | cipherState.w117;
		cipherState.w117 = cipherState.w93 ^ cipherState.w117;
		cipherState.w117 = cipherState.w177 & ~cipherState.w117;
		cipherState.w102 = cipherState.w186 | cipherState.w83;
		cipherState.w102 = cipherState.w93 ^ cipherState.w102;
		cipherState.w9 = cipherState.w102 & ~cipherState.w48;
		cipherState.w9 = cipherState.w8 ^ cipherState.w9;
		cipherState.w2 = cipherState.w102 ^ cipherState.w2;
		cipherState.w117 = cipherState.w2 ^ cipherState.w117;
		cipherState.w2 = cipherState.w47 & ~cipherState.w186;
		cipherState.w102 = cipherState.w2 & ~cipherState.w48;
		cipherState.w102 = cipherState.w124 ^ cipherState.w102;
		cipherState.w1 = cipherState.w102 ^ cipherState.w1;
		cipherState.w102 = cipherState.w79 & cipherState.w2;
		cipherState.w8 = cipherState.w2 & ~cipherState.w48;
		cipherState.w73 = cipherState.w8 ^ cipherState.w73;
		cipherState.w73 = cipherState.w68 & cipherState.w73;
		cipherState.w73 = cipherState.w130 ^ cipherState.w73;
		cipherState.w73 = cipherState.w73 & ~cipherState.w36;
		cipherState.w2 = cipherState.w2 ^ cipherState.w48;
		cipherState.w2 = cipherState.w2 ^ cipherState.w79;
		cipherState.w130 = cipherState.w186 | cipherState.w93;
		cipherState.w130 = cipherState.w83 ^ cipherState.w130;
		cipherState.w8 = cipherState.w186 | cipherState.w83;
		cipherState.w8 = cipherState.w112 ^ cipherState.w8;
		cipherState.w8 = cipherState.w8 & ~cipherState.w48;
		cipherState.w133 = cipherState.w186 | cipherState.w116;
		cipherState.w133 = cipherState.w83 ^ cipherState.w133;
		cipherState.w133 = cipherState.w48 & ~cipherState.w133;
		cipherState.w133 = cipherState.w93 ^ cipherState.w133;
		cipherState.w133 = cipherState.w177 & cipherState.w133;
		cipherState.w141 = cipherState.w186 & ~cipherState.w48;
		cipherState.w141 = cipherState.w124 ^ cipherState.w141;
		cipherState.w112 = cipherState.w112 & ~cipherState.w186;
		cipherState.w112 = cipherState.w48 | cipherState.w112;
		cipherState.w112 = cipherState.w130 ^ cipherState.w112;
		cipherState.w133 = cipherState.w112 ^ cipherState.w133;
		cipherState.w93 = cipherState.w186 | cipherState.w93;
		cipherState.w93 = cipherState.w116 ^ cipherState.w93;
		cipherState.w8 = cipherState.w93 ^ cipherState.w8;
		cipherState.w8 = cipherState.w177 & cipherState.w8;
		cipherState.w8 = cipherState.w9 ^ cipherState.w8;
		// w187 and w57 both start from w117 with w8 under w52. Where w52 is 1, w9 is w117 xor w8
		// and the reloaded w8 is the complement of w117; where w52 is 0 they are w117 and w117 xor
		// w8.
		cipherState.w9 = cipherState.w8 & cipherState.w52;
		cipherState.w9 = cipherState.w117 ^ cipherState.w9;
		cipherState.w187 = cipherState.w9 ^ cipherState.w187;
		cipherState.w8 = cipherState.w52 | cipherState.w8;
		cipherState.w8 = cipherState.w117 ^ cipherState.w8;
		// w57 was read at its entry value as a selector in the w3 group and is updated only here,
		// at the end.
		cipherState.w57 = cipherState.w8 ^ cipherState.w57;
		cipherState.w119 = cipherState.w93 ^ cipherState.w119;
		cipherState.w119 = cipherState.w177 & ~cipherState.w119;
		cipherState.w93 = cipherState.w48 | cipherState.w186;
		cipherState.w8 = ~cipherState.w186;
	}
}
