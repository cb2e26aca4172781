/*
 * Names two export modes, BATCH and SNAPSHOT, with no behaviour attached.
 */
package analytics.flags;

public enum ExportMode {
    BATCH,

    SNAPSHOT,
}
