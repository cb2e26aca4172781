package app.theme

/** The app's typography lives in theme.AppTypography. */
typealias AppTypography = theme.AppTypography
