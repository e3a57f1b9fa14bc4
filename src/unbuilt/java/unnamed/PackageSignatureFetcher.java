/*
 * Looks up a package with PackageManager.GET_SIGNATURES and returns the signatures of its
 * PackageInfo; an unknown package name raises NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Gets package signature from PackageManager
 */
public final class PackageSignatureFetcher extends SpecFactory {
	public PackageSignatureFetcher(int kind) {
		super(kind);
	}

	@Override
	public final Signature[] getSignatures(PackageManager pm, String packageName)
			throws PackageManager.NameNotFoundException {
		return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
	}
}
