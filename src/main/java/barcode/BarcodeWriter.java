package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Turns text into a barcode of one format; width and height are preferences, so the returned
 * result may differ from them.
 */
public interface BarcodeWriter {

  /**
   * @param contents      The contents to encode in the barcode
   * @param format        The barcode format to generate
   * @param width         The preferred width in pixels
   * @param height        The preferred height in pixels
   * @param encodingHints Additional parameters to supply to the encoder
   * @return the encoded barcode
   * @throws WriterException if contents cannot be encoded in the given format
   */
  cd.b_2 encode(String contents,
                BarcodeFormat format,
                int width,
                int height,
                Map<EncodeHintType, ?> encodingHints) throws WriterException;

}
