/*
 * Single-method callback that is handed an AnimationComposition result.
 */
package unnamed;

public interface ResultCallback {
	public void onResult(AnimationComposition lottieComposition);
}
