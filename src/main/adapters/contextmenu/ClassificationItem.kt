// androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem (actionIndex = index, classification = textClassification)
package contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem

typealias ClassificationItem = TextContextMenuTextClassificationItem

val TextContextMenuTextClassificationItem.actionIndex: Int get() = index
val TextContextMenuTextClassificationItem.classification: android.view.textclassifier.TextClassification get() = textClassification
