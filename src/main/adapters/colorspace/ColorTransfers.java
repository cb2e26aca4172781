// androidx.compose.ui.graphics.colorspace.ColorSpaces' transfer functions of Bt2020Hlg (curve) and Bt2020Pq (alt); Kotlin-internal, so Java
package colorspace;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * Exposes the BT.2020 HLG and PQ transfer parameters and functions from Compose's ColorSpaces
 * through plain static Java members. Each method forwards both arguments to the matching
 * ColorSpaces function and returns its double unchanged. The Out methods map linear values to
 * encoded ones and the In methods map them back. No method checks which parameter set it gets, so
 * curveParameters goes with the HLG pair and altCurveParameters with the St2048 pair only as the
 * caller passes them.
 */
public final class ColorTransfers {
    /**
     * Only static members, so no instances.
     */
    private ColorTransfers() {}

    /** Bt2020HlgTransferParameters */
    public static final TransferParameters curveParameters = ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics_release();

    /** Bt2020PqTransferParameters */
    public static final TransferParameters altCurveParameters = ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics_release();

    /** transferHlgOetf(params, x) */
    public static double transferOut(TransferParameters params, double x) {
        // Linear-to-encoded direction of the HLG curve.
        return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(params, x);
    }

    /** transferHlgEotf(params, x) */
    public static double transferIn(TransferParameters params, double x) {
        // Encoded-to-linear direction, the inverse of transferOut.
        return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(params, x);
    }

    /** transferSt2048Oetf(params, x) */
    public static double altTransferOut(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(params, x);
    }

    /** transferSt2048Eotf(params, x) */
    public static double altTransferIn(TransferParameters params, double x) {
        // Encoded-to-linear direction, the inverse of altTransferOut.
        return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(params, x);
    }
}
