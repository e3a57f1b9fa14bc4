/*
 * Contract for deciding whether two classifier descriptors count as the same; each implementation
 * supplies its own rule.
 */
package unnamed;

public interface EquivalenceChecker {
    boolean areEquivalent(ClassifierDescriptor2 a, ClassifierDescriptor2 b);
}
