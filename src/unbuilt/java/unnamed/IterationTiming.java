/*
 * Names two timing choices: Immediately and OnIterationFinish.
 */
package unnamed;

public enum IterationTiming {
    Immediately,
    OnIterationFinish,
    ;
}
