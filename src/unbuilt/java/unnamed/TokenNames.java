/*
 * Holds one shared constant of four short strings, built when the class loads.
 */
package unnamed;

public abstract class TokenNames {
    public static final bz2 tokens = bz2.O("nm", "ind", "ks", "hd");
}
