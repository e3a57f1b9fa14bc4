/*
 * A version with a flag that sets the limit used when checking compatibility. When allowUnstable
 * is set, the limit is DEFAULT_VERSION (2.0.0); otherwise it is NEXT_VERSION, which the static
 * block derives as the next minor release.
 */
package unnamed;

import java.util.Arrays;

public final class SemanticVersion extends Version {
    public final boolean allowUnstable;
    public static final SemanticVersion NEXT_VERSION;
    public static final SemanticVersion DEFAULT_VERSION = new SemanticVersion(new int[]{2, 0, 0}, false);

    public final boolean isCompatibleWith(SemanticVersion semanticVersion) {
        Version limit = DEFAULT_VERSION;
        int minor = this.minor;
        int major = this.major;
        if (major == 2 && minor == 0 && limit.major == 1 && limit.minor == 8) {
            return true;
        }
        if (!allowUnstable) {
            limit = NEXT_VERSION;
        }
        int limitMajor = limit.major;
        int otherMajor = semanticVersion.major;
        // compare against at least the limit version
        if (limitMajor > otherMajor || limitMajor >= otherMajor && limit.minor > semanticVersion.minor) {
            semanticVersion = (SemanticVersion) limit;
        }
        // A major of 0, or exactly 1.0, is never compatible. Any other version is compatible only
        // when it does not exceed the compared version, judged by major and then minor: 2.0
        // against 2.1 returns true, and 2.2 against 2.1 returns false.
        if (major == 1 && minor == 0 || major == 0) {
            return false;
        }
        int comparedMajor = semanticVersion.major;
        return !(major > comparedMajor || major >= comparedMajor && minor > semanticVersion.minor);
    }

    static {
        int minor = DEFAULT_VERSION.minor;
        int major = DEFAULT_VERSION.major;
        // With DEFAULT_VERSION at 2.0.0 this yields 2.1.0; a default of 1.9 would instead roll
        // over to 2.0.0.
        NEXT_VERSION = major == 1 && minor == 9 ? new SemanticVersion(new int[]{2, 0, 0}, false) : new SemanticVersion(new int[]{major, minor + 1, 0}, false);
        new SemanticVersion(new int[0], false);
    }

    public SemanticVersion(int[] compareTo, boolean inferred) {
        super(Arrays.copyOf(compareTo, compareTo.length));
        this.allowUnstable = inferred;
    }
}
