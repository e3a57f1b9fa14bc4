/*
 * Callback taking one untyped result; LottieResultListener implements it.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(Object result);
}
