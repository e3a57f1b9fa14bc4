/*
 * A two-argument composable callback for the thumbnail corner radius selector. It captures the
 * items list, three MutableState holders, a provider, a Context and a selection callback, and
 * hands all of them with the Composer to one of two composables chosen by index.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.ThumbnailCornerRadiusSelectorKt;

import java.util.List;

public final class ThumbnailRadiusLambda implements BinaryFunction { public final int index;
	public final List items;
	public final MutableState previewState;
	public final MutableState selectedState;
	public final MutableState radiusState;
	public final NullaryFunction provider;
	public final Context context;
  public final UnaryFunction onSelect;
	
	/**
	 * index comes last in the parameter list but is stored first; the other values are kept by
	 * reference.
	 */
	public ThumbnailRadiusLambda(
		List items,
		MutableState previewState,
		MutableState selectedState,
		MutableState radiusState,
		NullaryFunction provider,
		Context context,
    UnaryFunction onSelect,
    int index

	) {
    this.index = index;
    this.items = items;
		this.previewState = previewState;
		this.selectedState = selectedState;
		this.radiusState = radiusState;
		this.provider = provider;
		this.context = context;
    this.onSelect = onSelect;
	}

  @Override
  public final Object invoke(Object param, Object count) {
    switch (this.index) {
      // Index 0 renders the selector content; count is the Integer second argument, unboxed and
      // passed on as the last argument.
      case 0: {
        int count2 = (Integer)count;

        return ThumbnailCornerRadiusSelectorKt.selectorContent(
          this.items,
          this.previewState,
          this.selectedState,
          this.radiusState,
          this.provider,
          this.context,
          this.onSelect,
          (Composer)param,
          count2
        );
      }

      // Any other index renders the preview content with the same arguments in the same order.
      default: {
        int count3 = (Integer)count;

        return ThumbnailCornerRadiusSelectorKt.previewContent(
          this.items,
          this.previewState,
          this.selectedState,
          this.radiusState,
          this.provider,
          this.context,
          this.onSelect,
          (Composer)param,
          count3
        );
      }
    }

 	}
}
