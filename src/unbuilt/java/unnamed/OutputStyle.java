/*
 * Three styles; declaration order fixes the ordinals: PRETTY 0, DEBUG 1, NONE 2.
 */
package unnamed;

public enum OutputStyle {
   PRETTY,
   DEBUG,
   NONE;

}
