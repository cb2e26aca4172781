// com.google.android.datatransport.Priority
package scheduling

/**
 * Priority values for datatransport uploads: DEFAULT, VERY_LOW and HIGHEST.
 */
typealias UploadPriority = com.google.android.datatransport.Priority
