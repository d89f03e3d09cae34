package qrcode;

import Zc.c_2;

import cd.b_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

import ld.f_2;

/**
 * This object renders a QR Code as a 2D bit matrix.
 */
public final class QrCodeWriter implements c_2 {

    private static b_2 renderMatrix(f_2 code, int width, int height, int quietZone) {
        ld.b_2 input = code.a();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.e();
        int inputHeight = input.d();
        // The quiet zone is added on both sides, so a 25-module code with the default 4 becomes 33
        // wide.
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        // The output never shrinks below the code plus its quiet zone, even when width or height
        // is 0.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // Integer division picks one scale for both axes, so modules stay square. A tall or wide
        // request is padded, not stretched.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        b_2 output = new b_2(outputWidth, outputHeight);

        // Each set module fills a multiple-by-multiple block starting at its padded offset.
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.b(inputX, inputY) == 1) {
                    output.i(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    @Override
    public b_2 a(String contents,
                 BarcodeFormat format,
                 int width,
                 int height,
                 Map<EncodeHintType, ?> hints)
            throws WriterException {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is allowed here. Math.max in renderMatrix raises it to the code's own size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions are too small: " + width + 'x' + height);
        }

        // The defaults are error correction L and a 4-module quiet zone, and hints override either
        // one.
        ErrorCorrectionLevel ecLevel = ErrorCorrectionLevel.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint's string must name an ErrorCorrectionLevel constant, or valueOf throws
                // IllegalArgumentException. MARGIN must likewise parse as an int.
                ecLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        f_2 code = ld.c_2.n(contents, ecLevel, hints);
        return renderMatrix(code, width, height, quietZone);
    }

}
