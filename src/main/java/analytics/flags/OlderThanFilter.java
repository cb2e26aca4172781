/*
 * Accepts files last modified at or before a cutoff.
 */
package analytics.flags;

import java.io.File;
import java.io.FileFilter;

public final class OlderThanFilter implements FileFilter {
    public final long oldestContents;

    public OlderThanFilter(long oldestContents) {
        this.oldestContents = oldestContents;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        // The test is inclusive: a cutoff of 1000 accepts a file stamped exactly 1000.
        return file.lastModified() <= this.oldestContents;
    }
}
