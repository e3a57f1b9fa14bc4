/*
 * A single-method callback interface that receives a Fragment, usable as a lambda.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {
   void onFragmentAttached(Fragment fragment);
}
