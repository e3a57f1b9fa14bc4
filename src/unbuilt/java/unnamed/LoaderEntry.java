/*
 * Links a DataLoader to an observable value. It registers itself with the loader under id 0,
 * forwards start and stop to the loader, and can replay a remembered owner and observer. reset
 * drops that remembered pair, after which replay does nothing.
 */
package unnamed;

public final class LoaderEntry extends ObservableValue implements LoadCompleteListener {
	
	public final DataLoader loader;
	public Object loaderData;
	public LoadObserver loaderResult;

	public LoaderEntry(DataLoader loader) {
		this.loader = loader;
		loader.registerListener(0, this);
	}

	@Override
	public final void onStartLoading() {
		this.loader.startLoading();
	}

	@Override
	public final void onStopLoading() {
		this.loader.stopLoading();
	}

	@Override
	public final void reset(ValueObserver observer) {
		super.reset(observer);
		this.loaderData = null;
		this.loaderResult = null;
	}

	// Re-attaches the current observer so it receives the data again.
	public final void deliverCachedResult() {
		Object owner = this.loaderData;
		LoadObserver observer = this.loaderResult;
		if (owner != null && observer != null) {
			// super.reset is used so this class's reset does not clear the two fields just read.
			// owner must be a HasLifecycle, or the cast throws.
			super.reset(observer);
			this.observe((HasLifecycle) owner, observer);
		}
	}

	@Override
	public final String toString() {
		// Produces output such as LoaderInfo{1b6d3586 #0 : MyLoader{4554617c}}. The id is fixed at
		// 0 to match the registration in the constructor.
		StringBuilder builder = new StringBuilder(64);
		builder.append("LoaderInfo{");
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append(" #");
		builder.append(0);
		builder.append(" : ");
		Class loaderClass = this.loader.getClass();
		builder.append(loaderClass.getSimpleName());
		builder.append("{");
		builder.append(Integer.toHexString(System.identityHashCode(loaderClass)));
		builder.append("}}");
		return builder.toString();
	}
}
