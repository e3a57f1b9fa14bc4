/*
 * Answers two yes-or-no questions: whether a divider goes after, or before.
 */
package unnamed;

public interface DividerSpec {
    boolean needsDividerAfter();

    boolean needsDividerBefore();
}
