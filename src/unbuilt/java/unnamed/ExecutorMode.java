/*
 * Three modes, with ordinals BLOCKING 0, FUTURE 1 and ASYNC 2.
 */
package unnamed;

public enum ExecutorMode {
  BLOCKING,
  FUTURE,
  ASYNC;
}
