/*
 * Success state carrying a HistoryDetailsUiModel; equality and hash rest only on that model, so
 * two instances with equal details are interchangeable as keys or state values.
 */
package app.chat2

import com.cysarex.assistant.conversation_history.HistoryDetailsUiModel

class HistoryDetailsSuccess(val details: HistoryDetailsUiModel) : HistoryDetailsState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HistoryDetailsSuccess) {
            return false
        }
        if (details != other.details) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return details.hashCode()
    }

    override fun toString(): String {
        // Prints as Success(result=...), not under the class name.
        return "Success(result=" + details + ")"
    }
}
