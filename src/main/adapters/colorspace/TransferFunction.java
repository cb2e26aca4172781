// androidx.compose.ui.graphics.colorspace.DoubleFunction (Kotlin-internal, so Java): invoke(double) -> double
package colorspace;

public interface TransferFunction extends androidx.compose.ui.graphics.colorspace.DoubleFunction {
}
