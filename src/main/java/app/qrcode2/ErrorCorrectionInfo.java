/*
 * Pairs an int codeword count with a byte array, both fixed at construction.
 */
package app.qrcode2;

public final class ErrorCorrectionInfo {
    public final int ecCodewords;
    public final byte[] ecData;

    public ErrorCorrectionInfo(int ecCodewords, byte[] ecData) {
        this.ecCodewords = ecCodewords;
        this.ecData = ecData;
    }
}
