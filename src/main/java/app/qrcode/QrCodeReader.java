/*
 * Decodes a QR code from a binarised image with ZXing's decoder and returns the text, raw bytes,
 * corner points and metadata. With the PURE_BARCODE hint the image is taken to contain only the
 * code, which is sampled straight from the bounding box of its black pixels. Otherwise the finder
 * pattern scan, outlier pruning, version estimate, alignment search and perspective sampling run
 * inline, reading and writing fields of a Detector and a FinderPatternFinder built for each call.
 * Both paths hand a square BitMatrix to the shared Decoder and build the Result the same way.
 */
package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class QrCodeReader implements Reader {

  /**
   * Shared empty array used as the points of a pure-barcode result, because that path locates no
   * finder patterns.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * The reader holds no field besides this decoder, which is why reset has nothing to clear.
   */
  public final Decoder decoder;

  public QrCodeReader()
  {
    decoder = new Decoder();
  }

  @Override public final void reset()
  {
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws ChecksumException, FormatException, NotFoundException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();
      int[] leftTopBlack = bits.getTopLeftOnBit();
      int[] rightBottomBlack = bits.getBottomRightOnBit();
      // An image with no black pixel has no top-left or bottom-right on-bit, and decoding stops
      // here.
      if (leftTopBlack == null || rightBottomBlack == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // The module size is measured from the top-left black pixel. In a pure code that pixel is
      // the outer corner of the top-left finder pattern.
      float moduleSize = moduleSize(leftTopBlack, bits);

      int top = leftTopBlack[1];
      int bottom = rightBottomBlack[1];
      int left = leftTopBlack[0];
      int right = rightBottomBlack[0];

      if (left >= right || top >= bottom) {
        throw NotFoundException.getNotFoundInstance();
      }
      if (bottom - top != right - left) {
        // A non-square barcode
        right = left + (bottom - top);
        if (right >= bits.width) {
            throw NotFoundException.getNotFoundInstance();
        }
      }

      // Modules per side: a box spanning 101 pixels with moduleSize 4.0 gives round(101 / 4.0) =
      // 25, the side of a version 2 code.
      int matrixWidth = Math.round((right - left + 1) / moduleSize);
      int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      if (matrixHeight != matrixWidth) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Starting half a module in puts every sample near a module's centre rather than on its
      // edge. For example, moduleSize 4.0 gives a 2-pixel nudge.
      int halfModuleSize = (int) (moduleSize / 2.0f);
      top += halfModuleSize;
      left += halfModuleSize;

      // How far the last sampled module would land past the barcode's edge
      int rotationPoint = (int)(moduleSize * (matrixWidth - 1)) + left - right;
      // An overshoot of up to half a module is absorbed by moving the start back, and anything
      // larger means the measured size does not fit the box. With halfModuleSize 2, an overshoot
      // of 2 moves left back by 2, while an overshoot of 3 throws.
      if (rotationPoint > 0) {
        if (rotationPoint > halfModuleSize) {
            throw NotFoundException.getNotFoundInstance();
        } else {
          left -= rotationPoint;
        }
      }
      // Same check and correction for the vertical direction, using top and bottom.
      rotationPoint = (int)(moduleSize * (matrixHeight - 1)) + top - bottom;
      if (rotationPoint > 0) {
        if (rotationPoint > halfModuleSize) {
            throw NotFoundException.getNotFoundInstance();
        } else {
          top -= rotationPoint;
        }
      }

      // Sample at the middle of each module
      BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        int iOffset = top + (int)(y * moduleSize);
        for (int x = 0; x < matrixWidth; x++) {
          if (bits.get(left + (int)(x * moduleSize), iOffset)) {
            bits2.set(x, y);
          }
        }
      }
      decoderResult = decoder.decode(bits2, hints);
      // With no points, the mirrored swap further down is skipped for this path.
      points = NO_POINTS;
    } else {
      // The detection steps below run inline, using these objects' image, result point callback,
      // candidate list and helper methods.
      Detector detector = new Detector(image.getBlackMatrix());
      detector.resultPointCallback = (hints == null) ? null : (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      FinderPatternFinder finder = new FinderPatternFinder(detector.image, detector.resultPointCallback);
      boolean tryHarder = (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER));

      int maxI     = finder.image.height;
      int maxJ     = finder.image.width;
      // Rows are stepped by about 3/388 of the height, so a height of 1000 gives 3000 / 388 = 7. A
      // step under 3, or the TRY_HARDER hint, forces a step of 3 so that small codes are not
      // stepped over.
      int iSkip    = (3 * maxI) / (4 * 97);
      if (iSkip < 3 || tryHarder) iSkip = 3;

      // stateCount holds the pixel widths of five runs, black, white, black, white, black, for a
      // candidate 1:1:3:1:1 finder cross. currentState is the index being counted; even indices
      // are black runs and odd indices are white runs.
      int[] stateCount = new int[5];
      boolean done = false;

      // Scan rows for finder pattern candidates
      for (int i = iSkip - 1; i < maxI && !done; i += iSkip) {
        for (int s = 0; s < 5; s++) stateCount[s] = 0;
        int currentState = 0;
        for (int j = 0; j < maxJ; j++) {
          if (finder.image.get(j, i)) {
            // Black pixel
            if ((currentState & 1) == 1) currentState++;
            stateCount[currentState]++;
          } else if ((currentState & 1) == 0) {
            // White pixel while counting black pixels
            if (currentState == 4) {
              // foundPatternCross tests the five widths against the finder ratio, and both it and
              // finder.c must succeed for this branch.
              if (FinderPatternFinder.foundPatternCross(stateCount) && finder.c(i, j, stateCount)) {
                // hasSkipped is set by findRowSkip. Once it is set, scanning ends as soon as the
                // finder reports multiply confirmed centers; before that, a large row skip can
                // jump ahead.
                if (finder.hasSkipped) {
                  done = finder.haveMultiplyConfirmedCenters();
                } else {
                  int rowSkip = findRowSkip(finder);
                  if (rowSkip > stateCount[2]) {
                    // Jumps down towards the other confirmed center's rows and ends the current
                    // row by moving j to its last column.
                    i += rowSkip - stateCount[2] - 2;
                    j = maxJ - 1;
                  }
                }
                for (int s = 0; s < 5; s++) stateCount[s] = 0;
                currentState = 0;
                // After a hit, rows are scanned every 2 pixels to gather more candidates nearby.
                iSkip = 2;
              } else {
                // No match, so the first black and white runs are dropped and the last three runs
                // start a new candidate, now counting its second white run. For example, widths
                // 5,2,2,2,2 become 2,2,2,1,0.
                stateCount[0] = stateCount[2];
                stateCount[1] = stateCount[3];
                stateCount[2] = stateCount[4];
                stateCount[3] = 1;
                stateCount[4] = 0;
                currentState = 3;
              }
            } else {
              currentState++;
              stateCount[currentState]++;
            }
          } else {
            // A pixel of the same colour as the current run just lengthens it.
            stateCount[currentState]++;
          }
        }

        // A cross that ends at the right image edge has no closing white pixel, so it is tested
        // after the row, with maxJ as its end column.
        if (FinderPatternFinder.foundPatternCross(stateCount) && finder.c(i, maxJ, stateCount)) {
          iSkip = stateCount[0];
          if (finder.hasSkipped) done = finder.haveMultiplyConfirmedCenters();
        }
      }

      int startSize = finder.possibleCenters.size();
      // Fewer than three candidates cannot supply the three finder patterns of a QR code.
      if (startSize < 3) {
        throw NotFoundException.getNotFoundInstance();
      }
      // Drop centers whose module size is far from the average
      if (startSize > 3) {
        float totalModuleSize = 0.0f;
        float square = 0.0f;
        for (FinderPattern center : finder.possibleCenters) {
          float size = center.estimatedModuleSize;
          totalModuleSize += size;
          square += size * size;
        }
        float average = totalModuleSize / (float) startSize;
        float stdDev = (float) Math.sqrt(square / (float) startSize - average * average);
        Collections.sort(finder.possibleCenters, new FinderPatternFinder.FurthestFromAverageComparator(average));
        float limit = Math.max(0.2f * average, stdDev);
        for (int i = 0; i < finder.possibleCenters.size() && finder.possibleCenters.size() > 3; i++) {
          if (Math.abs(finder.possibleCenters.get(i).estimatedModuleSize - average) > limit) {
            finder.possibleCenters.remove(i);
            i--;
          }
        }
      }
      // Keep only the three best centers
      if (finder.possibleCenters.size() > 3) {
        float totalModuleSize = 0.0f;
        for (FinderPattern center : finder.possibleCenters) {
          totalModuleSize += center.estimatedModuleSize;
        }
        float average = totalModuleSize / finder.possibleCenters.size();
        Collections.sort(finder.possibleCenters, new FinderPatternFinder.CenterComparator(average));
        finder.possibleCenters.subList(3, finder.possibleCenters.size()).clear();
      }

      FinderPattern[] patterns = { finder.possibleCenters.get(0), finder.possibleCenters.get(1), finder.possibleCenters.get(2) };
      // orderBestPatterns arranges the array as bottom-left, top-left, top-right, and the three
      // assignments below depend on that order.
      ResultPoint.orderBestPatterns(patterns);
      FinderPattern bottomLeft = patterns[0];
      FinderPattern topLeft = patterns[1];
      FinderPattern topRight = patterns[2];

      float topRightModuleSize = detector.calculateModuleSizeOneWay(topLeft, topRight);
      // The module size averages the two arms from the top-left pattern. Under one pixel per
      // module, nothing can be sampled.
      float moduleSize = (detector.calculateModuleSizeOneWay(topLeft, bottomLeft) + topRightModuleSize) / 2.0f;
      if (moduleSize < 1.0f) {
          throw NotFoundException.getNotFoundInstance();
      }
      int tltrCentersDimension = MathUtils.round(ResultPoint.distance(topLeft, topRight) / moduleSize);
      // Finder centres sit 3.5 modules in from each edge, so 7 is added to the average
      // centre-to-centre count. The switch then snaps the result to the form 4k+1. For example, 18
      // modules give 25 and are kept, 24 becomes 25, 26 becomes 25, and 27 throws.
      int dimension = (MathUtils.round(ResultPoint.distance(topLeft, bottomLeft) / moduleSize) + tltrCentersDimension) / 2 + 7;
      switch (dimension & 0x03) {
        case 0:
          dimension++;
          break;
        case 2:
          dimension--;
          break;
        case 3:
          throw NotFoundException.getNotFoundInstance();
        default:
          break;
      }

      if (dimension % 4 != 1) {
        throw FormatException.getFormatInstance();
      }
      Version provisionalVersion;
      try {
        // Version number is (dimension - 17) / 4, so 25 gives 2. An IllegalArgumentException from
        // getVersionForNumber is reported as a FormatException.
        provisionalVersion = Version.getVersionForNumber((dimension - 17) / 4);
      } catch (IllegalArgumentException e) {
        throw FormatException.getFormatInstance();
      }
      // This is the side minus 7, the module distance between finder centres; version 2 gives 25 -
      // 7 = 18.
      int modulesBetweenFPCenters = provisionalVersion.versionNumber * 4 + 17 - 7;

      ResultPoint alignmentPattern = null;
      // Anything above version 1 has an alignment pattern
      if (provisionalVersion.alignmentPatternCenters.length > 0) {

        // Guess where a "bottom right" finder pattern would have been
        float bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
        float bottomRightY = topRight.y - topLeft.y + bottomLeft.y;

        // Estimate that alignment pattern is closer by 3 modules
        // from "bottom right" to known top left location
        float correctionToTopLeft = 1.0f - 3.0f / (float) modulesBetweenFPCenters;
        int estAlignmentX = (int) (topLeft.x + correctionToTopLeft * (bottomRightX - topLeft.x));
        int estAlignmentY = (int) (topLeft.y + correctionToTopLeft * (bottomRightY - topLeft.y));

        // Kind of arbitrary -- expand search radius before giving up
        for (int i = 4; i <= 16; i <<= 1) {
          try {
            alignmentPattern = detector.b(moduleSize, (float) i, estAlignmentX, estAlignmentY);
            break;
          } catch (NotFoundException re) {
            // try again with a larger radius
          }
        }
      }

      // In module coordinates a finder centre lies at 3.5, and the far finder centres lie at
      // dimension - 3.5. An alignment pattern centre lies 3 modules further in than that.
      float dimMinusThree = dimension - 3.5f;
      BitMatrix bits;
      float bottomRightX;
      float bottomRightY;
      float sourceBottomRightX;
      float sourceBottomRightY;
      if (alignmentPattern != null) {
        bottomRightX = alignmentPattern.x;
        bottomRightY = alignmentPattern.y;
        sourceBottomRightX = sourceBottomRightY = dimMinusThree - 3.0f;
      } else {
          bottomRightX = (topRight.x - topLeft.x) + bottomLeft.x;
          bottomRightY = (topRight.y - topLeft.y) + bottomLeft.y;
          sourceBottomRightX = sourceBottomRightY = dimMinusThree;
      }

      // Maps the module-grid positions of the three finder centres and the fourth point onto their
      // image positions. sampleGrid then reads one pixel per module through this transform into a
      // dimension-by-dimension matrix.
      PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRightX, sourceBottomRightY, 3.5f, dimMinusThree, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y);

      bits = GridSampler.getInstance().sampleGrid(detector.image, dimension, dimension, transform);

      if (alignmentPattern == null) {
        // Points follow the order bottom-left, top-left, top-right, with the alignment pattern
        // added fourth when it was found.
        points = new ResultPoint[] { bottomLeft, topLeft, topRight };
      } else {
        points = new ResultPoint[] { bottomLeft, topLeft, topRight, alignmentPattern };
      }
      decoderResult = decoder.decode(bits, hints);
    }

    if (decoderResult.other instanceof QRCodeDecoderMetaData) {
      QRCodeDecoderMetaData data = (QRCodeDecoderMetaData) decoderResult.other;
      // For a mirrored read, bottom-left and top-right swap places so that the reported corners
      // match the code as it appears.
      if (data.mirrored && points.length >= 3) {
        ResultPoint bottomLeft = points[0];
        points[0] = points[2];
        points[2] = bottomLeft;
      }
    }

    Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.QR_CODE);
    List<byte[]> byteSegments = decoderResult.byteSegments;

    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }

    String ecLevel = decoderResult.ecLevel;

    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    // Structured append metadata is added only when both the parity and the sequence number are
    // non-negative.
    boolean structuredAppend = decoderResult.structuredAppendParity >= 0 && decoderResult.structuredAppendSequenceNumber >= 0;

    if (structuredAppend) {
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.structuredAppendSequenceNumber);

      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.structuredAppendParity);
    }

    return result;
  }

  /**
   * Walks diagonally down and right from the top-left black pixel, counting colour changes.
   * Crossing the finder pattern's 1:1:3:1:1 runs gives the fifth change at the first white pixel
   * after it, so the distance covers 7 modules; for example, 28 pixels gives 4.0. Reaching the
   * image edge first throws NotFoundException.
   */
  private static float moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
    int height = image.height;
    int width = image.width;
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    boolean inBlack = true;
    int transitions = 0;
    while (x < width && y < height) {
      if (inBlack != image.get(x, y)) {
        if (++transitions == 5) break;
        inBlack = !inBlack;
      }
      x++;
      y++;
    }
    if (x == width || y == height) throw NotFoundException.getNotFoundInstance();

    return (x - leftTopBlack[0]) / 7.0f;
  }

  /**
   * Returns 0 unless two candidates with a count of at least 2 exist. For the first such pair it
   * sets hasSkipped and returns (|dx| - |dy|) / 2 after truncating to int. For example, centres at
   * (100,100) and (300,120) give (200 - 20) / 2 = 90.
   */
  private static int findRowSkip(FinderPatternFinder finder) {
        if (finder.possibleCenters.size() <= 1) return 0;

        FinderPattern firstConfirmedCenter = null;
        for (FinderPattern center : finder.possibleCenters) {
        if (center.count >= 2) {
            if (firstConfirmedCenter == null) {
                firstConfirmedCenter = center;
                continue;
            }
          } else continue;

          finder.hasSkipped = true;
          return (int) (Math.abs(firstConfirmedCenter.x - center.x) - Math.abs(firstConfirmedCenter.y - center.y)) / 2;
        }
        return 0;
  }
}
