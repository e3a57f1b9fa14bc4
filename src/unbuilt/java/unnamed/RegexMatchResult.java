/*
 * Represents one java.util.regex match over a retained input. The value and the range read the
 * matcher's current match, groups are wrapped lazily, and next finds the following match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult implements PatternMatch {
    public final Matcher matcher;

    public GroupValuesList groups;
    public final CharSequence input;

    public final MatchGroups groupCollection;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupCollection = new MatchGroups(this);
    }

    /**
     * The wrapper is created on the first call and reused afterwards.
     */
    public final List getGroups() {
        if (this.groups == null) {
            this.groups = new GroupValuesList(this);
        }
        return this.groups;
    }

    public final IntegerRange getRange() {
        Matcher matcher = this.matcher;
        return FloatMathHelper.rangeUntil(matcher.start(), matcher.end());
    }

    public final String getValue() {
        return this.matcher.group();
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // an empty match advances by one so the search cannot stall
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // For example, an empty match at 3 in a 3-character input gives end 4, which exceeds the
        // length, so null ends the iteration.
        if (end > charSequence.length()) {
            return null;
        }
        // A new matcher from the same pattern does the search, so this result's matcher keeps its
        // current match.
        Matcher matcher2 = matcher.pattern().matcher(charSequence);
        return ListUtils.findMatch(matcher2, end, charSequence);
    }
}
