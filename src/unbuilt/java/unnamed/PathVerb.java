/*
 * Path commands: move, line and curve segments, close, and an end marker.
 */
package unnamed;

public enum PathVerb {
  Move,
  Line,
  Quadratic,
  Conic,
  Cubic,
  Close,
  Done
}
