package app.tracking

/**
 * Koin keeps a single instance (DefinitionFactory2, index 3) and hands it to AppViewModel,
 * StateViewModel and OtpVerificationViewModel, which only hold it; no caller calls a member.
 */
class HistoryRepository
