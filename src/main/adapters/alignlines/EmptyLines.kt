// the empty alignment-line map that MeasureScope.layout(width, height) passes (kotlin.collections.emptyMap)
package alignlines

import androidx.compose.ui.layout.AlignmentLine

object EmptyLines {
    @JvmField val instance: Map<AlignmentLine, Int> = emptyMap()
}
