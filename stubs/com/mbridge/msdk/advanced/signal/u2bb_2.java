// Stand-in for a barcode helper (ZXing's BarcodeFormat names) that R8 moved into the Mintegral
// (mbridge) SDK's package: ᵔ gives the name of a format by its number (1 = AZTEC ... 15 = UPC_A).
package com.mbridge.msdk.advanced.signal;

public final class u2bb_2 {
    private static final String[] NAMES = {
        "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE",
        "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"
    };

    private u2bb_2() {}

    public static String ᵔ(int format) {
        return format >= 1 && format <= NAMES.length ? NAMES[format - 1] : "null";
    }
}
