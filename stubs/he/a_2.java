// Replacement for zxing's QRCodeWriter: hands on to com.google.zxing:core.
package he;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import fe.b_2;

public class a_2 {
    /** encode */
    public static b_2 a(String contents, ee.a_2 format, int width, int height) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.valueOf(format.name()), width, height);
        int rowSize = matrix.getRowSize();
        int[] bits = new int[rowSize * matrix.getHeight()];
        BitArray row = new BitArray(matrix.getWidth());
        for (int y = 0; y < matrix.getHeight(); y++) {
            // Copies each row's rowSize words, keeping BitMatrix's row-major bit layout.
            System.arraycopy(matrix.getRow(y, row).getBitArray(), 0, bits, y * rowSize, rowSize);
        }
        return new b_2(rowSize, bits);
    }
}
