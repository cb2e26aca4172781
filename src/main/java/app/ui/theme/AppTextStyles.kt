package app.ui.theme

/** The app's text styles live in theme.AppTextStyles. */
typealias AppTextStyles = theme.AppTextStyles
