/*
 * Reads a square or rectangular 2D barcode symbol from a sampled bit matrix. The constructor
 * checks the size, finds the matching entry in Version.VERSIONS, and copies the data regions into
 * one contiguous matrix with the region borders removed. readCodeword then builds eight-bit
 * codewords from that matrix through readModule, which wraps positions that run off an edge. Each
 * module read is also set in mirror, which starts empty and has the same size as matrix, so mirror
 * records which modules have been read.
 */
package app.qrcode2;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

public final class BitMatrixParser {
    public final Object matrix;
    public final Object mirror;
    public final Object version;

    /**
     * Throws FormatException for a height outside 8 to 144, an odd height or width, or a size that
     * matches no version.
     */
    public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int numRows = bitMatrix.getHeight();
        if (numRows >= 8 && numRows <= 144) {
            int oddRows = numRows & 1;
            if (oddRows == 0) {
                int numColumns = bitMatrix.getWidth();
                if (oddRows != 0 || (numColumns & 1) != 0) {
                    throw FormatException.getFormatInstance();
                }
                Version[] iterator = Version.VERSIONS;
                for (Version itemsInBox2 : iterator) {
                    int versionRows = itemsInBox2.width;
                    // The version's width field is compared with the row count, and its height
                    // field with the column count.
                    if (versionRows == numRows) {
                        int versionColumns = itemsInBox2.height;
                        if (versionColumns == numColumns) {
                            this.version = itemsInBox2;
                            if (bitMatrix.getHeight() != versionRows) {
                                throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                            }
                            int regionRows = ((Version) this.version).alignmentWidth;
                            int regionColumns = ((Version) this.version).alignmentHeight;
                            // Example: a 32x32 symbol matches version 10, which has 14x14 regions.
                            // That gives 32 / 14 = 2 region rows and 2 region columns, and a 28x28
                            // output matrix.
                            int numRegionRows = versionRows / regionRows;
                            int numRegionColumns = versionColumns / regionColumns;
                            BitMatrix bitMatrix2 = new BitMatrix(numRegionColumns * regionColumns, numRegionRows * regionRows);
                            // Copy the inside of every data region, skipping the one-module border around each
                            for (int regionRow = 0; regionRow < numRegionRows; regionRow++) {
                                int rowOffset = regionRow * regionRows;
                                for (int regionColumn = 0; regionColumn < numRegionColumns; regionColumn++) {
                                    int columnOffset = regionColumn * regionColumns;
                                    for (int i = 0; i < regionRows; i++) {
                                        // Each source region spans regionRows + 2 rows, so reading
                                        // skips one border row on each side. For region row 1 with
                                        // 14-row regions, i = 0 reads source row 17 and writes
                                        // output row 14.
                                        int readRow = (regionRows + 2) * regionRow + 1 + i;
                                        int writeRow = rowOffset + i;
                                        for (int j = 0; j < regionColumns; j++) {
                                            if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + j, readRow)) {
                                                bitMatrix2.set(columnOffset + j, writeRow);
                                            }
                                        }
                                    }
                                }
                            }
                            this.matrix = bitMatrix2;
                            this.mirror = new BitMatrix(((BitMatrix) this.matrix).getWidth(), ((BitMatrix) this.matrix).getHeight());
                            return;
                        }
                    }
                }
                throw FormatException.getFormatInstance();
            }
        }
        throw FormatException.getFormatInstance();
    }

    /**
     * numRows and numColumns are the size of the border-free matrix. Row and column are adjusted
     * in a fixed order before the module is marked in mirror and read from matrix.
     */
    public final boolean readModule(int row, int column, int numRows, int numColumns) {
        // Wrap positions that fall outside the symbol
        if (row < 0) {
            row = row + numRows;
            // A negative row moves to the bottom and shifts the column by 4 - ((numRows + 4) & 7):
            // -2 for 10 rows, +4 for 28 rows. Negative positions wrap, and so does a row that the
            // column wrap shifts past the last row. The column check runs after this, so it also
            // catches a column made negative here.
            column = column + (4 - ((numRows + 4) & 7));
        }
        if (column < 0) {
            column = column + numColumns;
            // Same rule as for rows: a negative column moves right by numColumns and shifts the
            // row by 4 - ((numColumns + 4) & 7). For 12 columns, (16 & 7) = 0, so the row shifts
            // by +4.
            row = row + (4 - ((numColumns + 4) & 7));
        }
        // Only one subtraction is made, so the adjusted row must stay below twice numRows.
        if (row >= numRows) {
            row = row - numRows;
        }
        ((BitMatrix) this.mirror).set(column, row);
        return ((BitMatrix) this.matrix).get(column, row);
    }

    /**
     * Reads eight modules in a fixed pattern ending at (x, y); x is passed to readModule as the
     * row and y as the column. The module at (x - 2, y - 2) becomes bit 7 and (x, y) itself
     * becomes bit 0.
     */
    public final int readCodeword(int x, int y, int height, int dimension) {
        boolean bit2 = this.readModule(x - 2, y - 2, height, dimension);
        int bitValue2 = bit2 ? 1 : 0;
        boolean bit3 = this.readModule(x - 2, y - 1, height, dimension);
        int bitValue3 = bit3 ? 1 : 0;
        boolean bit4 = this.readModule(x - 1, y - 2, height, dimension);
        int bitValue4 = bit4 ? 1 : 0;
        boolean bit5 = this.readModule(x - 1, y - 1, height, dimension);
        int bitValue5 = bit5 ? 1 : 0;
        boolean bit6 = this.readModule(x - 1, y, height, dimension);
        int bitValue6 = bit6 ? 1 : 0;
        boolean bit7 = this.readModule(x, y - 2, height, dimension);
        int bitValue7 = bit7 ? 1 : 0;
        boolean bit8 = this.readModule(x, y - 1, height, dimension);
        boolean bit = this.readModule(x, y, height, dimension);
        // Each step shifts the value left by one and ORs in the next bit. For example, modules
        // 1,0,0,0,0,0,0,1 give 128 + 1 = 129.
        return ((((((bitValue2 << 1 | bitValue3) << 1 | bitValue4) << 1 | bitValue5) << 1 | bitValue6) << 1 | bitValue7) << 1 | (bit8 ? 1 : 0)) << 1 | (bit ? 1 : 0);
    }
}
