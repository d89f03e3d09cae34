package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import gd.d_2;
import gd.f_2;
import gd.h_2;
import gd.i_2;
import gd.j_2;
import gd.m_2;
import gd.q_2;

import java.util.Map;

/**
 * Picks a writer by format, making a new one on every call so no state carries over between
 * encodings.
 */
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
        writer = new i_2();
        break;
      case UPC_E:
        writer = new q_2();
        break;
      case EAN_13:
        writer = new h_2();
        break;
      case UPC_A:
        writer = new m_2();
        break;
      case QR_CODE:
        writer = new jd.a_2();
        break;
      case CODE_39:
        writer = new d_2();
        break;
      case CODE_93:
        writer = new f_2();
        break;
      case CODE_128:
        writer = new Code128Writer();
        break;
      case ITF:
        writer = new j_2();
        break;
      case PDF_417:
        writer = new hd.a_2();
        break;
      case CODABAR:
        writer = new gd.b_2();
        break;
      case DATA_MATRIX:
        writer = new ed.a_2();
        break;
      case AZTEC:
        writer = new ad.a_2();
        break;
      // Unlisted formats fail with IllegalArgumentException rather than WriterException, so
      // callers catching only WriterException will not see it.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // Contents, size and hints pass through unchanged, and any WriterException from the chosen
    // writer reaches the caller.
    return writer.encode(contents, format, width, height, encodingHints);
  }
}
