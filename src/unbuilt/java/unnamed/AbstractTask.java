/*
 * Abstract TaskBase2 subtype; each subclass supplies its work in perform().
 */
package unnamed;

public abstract class AbstractTask extends TaskBase2 {
    public abstract void perform();
}
