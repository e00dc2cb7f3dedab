package zxing.qr;

import barcode.BarcodeFormat;
import barcode.EncodeHintType;
import barcode.Writer;
import barcode.WriterException;

import java.util.Map;

import matrix.BitMatrix;

import correction.ErrorCorrectionLevel;

import encoder.ByteMatrix;
import encoder.QrCode;
import encoder.QrEncoder;

import util.StringDecoder;

public final class QrCodeWriter implements Writer {

    public static BitMatrix renderMatrix(QrCode qrCode, int w, int h, int quietZone) {
        ByteMatrix input = qrCode.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }

        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        int outputWidth = Math.max(w, qrWidth);
        int outputHeight = Math.max(h, qrHeight);

        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);

        // Pad bit content to whole image.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> config)
            throws WriterException {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException(StringDecoder.decode("") + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("") + width + 'x' + height);
        }

        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int margin = 4;

        if (config != null) {
            if (config.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(config.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (config.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(config.get(EncodeHintType.MARGIN).toString());
            }
        }

        QrCode code = QrEncoder.encode(contents, errorCorrectionLevel, config);
        return renderMatrix(code, width, height, margin);
    }
}
