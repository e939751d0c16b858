// Replacement for zxing's BitMatrix: its row size and packed bits, row after row.
package fe;

public class b_2 {
    /** row size, in 32-bit words */
    public final int n;
    /** bits */
    public final int[] o;

    public b_2(int rowSize, int[] bits) {
        n = rowSize;
        o = bits;
    }
}
