// Replacement for zxing's BarcodeFormat.
package ee;

public enum a_2 {
    QR_CODE
}
