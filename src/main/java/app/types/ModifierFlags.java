/*
 * Immutable set of type-handling flags and nested modes. It is built through a constructor whose
 * defaults bit mask replaces chosen arguments with fixed values. The static initializer builds
 * DEFAULT on top of a base instance.
 */
package app.types;

public final class ModifierFlags {
    public static final ModifierFlags DEFAULT;
    public final boolean enabled;
    public final boolean wrapped;
    public final boolean annotated;
    public final boolean skipDeclared;
    public final boolean skipDeclaredIfPossible;
    public final ModifierFlags argumentMode;
    public final boolean convertCollections;
    public final ModifierFlags contravariantMode;
    public final ModifierFlags invariantMode;
    public final boolean expandAliases;

    // Each bit set in defaults replaces the matching argument by its default value.
    public ModifierFlags(boolean enabled, boolean wrapped, boolean annotated, boolean skipDeclared, boolean skipDeclaredIfPossible, ModifierFlags argumentMode, boolean convertCollections, ModifierFlags contravariantMode, ModifierFlags invariantMode, int defaults) {
        // Bits 1 and 2 force true, bits 4, 8 and 0x10 force false, and bit 0x20 clears
        // argumentMode.
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if ((defaults & 2) != 0) {
            wrapped = true;
        }
        if ((defaults & 4) != 0) {
            annotated = false;
        }
        if ((defaults & 8) != 0) {
            skipDeclared = false;
        }
        if ((defaults & 0x10) != 0) {
            skipDeclaredIfPossible = false;
        }
        if ((defaults & 0x20) != 0) {
            argumentMode = null;
        }
        boolean convert = (defaults & 0x40) != 0 ? true : convertCollections;
        // Bits 0x80 and 0x100 copy argumentMode into the contravariant and invariant modes, after
        // bit 0x20 may already have cleared it to null.
        ModifierFlags contravariant = (defaults & 0x80) != 0 ? argumentMode : contravariantMode;
        ModifierFlags invariant = (defaults & 0x100) != 0 ? argumentMode : invariantMode;
        // Unlike the others, bit 0x200 turns its flag off: expandAliases is true exactly when that
        // bit is clear.
        boolean aliases = (defaults & 0x200) == 0;
        this.enabled = enabled;
        this.wrapped = wrapped;
        this.annotated = annotated;
        this.skipDeclared = skipDeclared;
        this.skipDeclaredIfPossible = skipDeclaredIfPossible;
        this.argumentMode = argumentMode;
        this.convertCollections = convert;
        this.contravariantMode = contravariant;
        this.invariantMode = invariant;
        this.expandAliases = aliases;
    }

    static {
        // 1023 sets all ten bits. enabled, wrapped and convertCollections become true, the other
        // booleans including expandAliases become false, and all three modes end up null.
        ModifierFlags base = new ModifierFlags(false, false, false, false, false, (ModifierFlags)null, false, (ModifierFlags)null, (ModifierFlags)null, 1023);
        // 988 is 0x200+0x100+0x80+0x40+0x10+8+4, leaving bits 1, 2 and 0x20 clear. enabled and
        // wrapped stay false and argumentMode stays base, while both variance modes also become
        // base. convertCollections is true and expandAliases is false.
        DEFAULT = new ModifierFlags(false, false, false, false, false, base, false, (ModifierFlags)null, (ModifierFlags)null, 988);
    }
}
