/*
 * Chooses an encoder by barcode format and forwards the call to it unchanged. A new writer
 * instance is made on each call, so the class keeps no state between calls. Contents, size and
 * hints go straight to the chosen writer, which decides whether they are valid and may throw
 * WriterException.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;

import java.util.Map;

public final class DefaultBarcodeWriter implements BarcodeWriter {

  /**
   * @param contents      contents
   * @param format        format of the barcode
   * @param width         pixels
   * @param height        pixels
   * @param encodingHints hints
   * @return bit matrix
   * @throws WriterException generation error
   */
  @Override
  public cd.b_2 encode(String contents,
                       BarcodeFormat format,
                       int width,
                       int height,
                       Map<EncodeHintType, ?> encodingHints) throws WriterException {
    BarcodeWriter writer;
    // Switching on a null format throws NullPointerException before any writer is chosen.
    switch (format) {
      case EAN_8:
        writer = new EAN8Writer();
        break;
      case UPC_E:
        writer = new UPCEWriter();
        break;
      case EAN_13:
        writer = new EAN13Writer();
        break;
      case UPC_A:
        writer = new UPCAWriter();
        break;
      case QR_CODE:
        writer = new com.google.zxing.qrcode.QRCodeWriter();
        break;
      case CODE_39:
        writer = new Code39Writer();
        break;
      case CODE_93:
        writer = new Code93Writer();
        break;
      case CODE_128:
        writer = new Code128Writer();
        break;
      case ITF:
        writer = new ITFWriter();
        break;
      case PDF_417:
        writer = new com.google.zxing.pdf417.PDF417Writer();
        break;
      case CODABAR:
        writer = new com.google.zxing.oned.CodaBarWriter();
        break;
      case DATA_MATRIX:
        writer = new com.google.zxing.datamatrix.DataMatrixWriter();
        break;
      case AZTEC:
        writer = new com.google.zxing.aztec.AztecWriter();
        break;
      // Formats with no case above, such as MAXICODE or RSS_14, end here with an
      // IllegalArgumentException naming the format.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // The format is passed on as given; the result and any exception come straight from the chosen
    // writer.
    return writer.encode(contents, format, width, height, encodingHints);
  }
}
