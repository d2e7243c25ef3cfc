package app.ads.adapter;

/** ZXing's BarcodeFormat names: nameOf gives the name of a format by its number (1 = AZTEC ... 15 = UPC_A). */
public final class BarcodeFormatNames {
    private static final String[] NAMES = {
        "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE",
        "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"
    };

    private BarcodeFormatNames() {}

    public static String nameOf(int format) {
        return format >= 1 && format <= NAMES.length ? NAMES[format - 1] : "null";
    }
}
