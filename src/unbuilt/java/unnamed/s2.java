/*
 * Declares one factory method that builds a t2 from a w10 target and sy options.
 */
package unnamed;

public interface s2 {
    t2 newStub(w10 target, sy options);
}
