package app.chat2

/**
 * State of the conversation history details screen; [HistoryDetailsSuccess] carries the details.
 */
abstract class HistoryDetailsState
