package app.evrerex;

public class DarShaghsfConstant {

    /**
     * Asset path of the font that shows coupon codes as barcodes.
     */
    public static final String Barcode_Font = "fonts/barcode.ttf";
}
