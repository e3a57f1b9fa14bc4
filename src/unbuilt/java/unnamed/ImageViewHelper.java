/*
 * Reads image attributes for an ImageView from XML and the default style. If the view has no
 * drawable it sets one from a resource, then applies the tint list and tint mode. applyTint later
 * reapplies the stored tint to the current drawable, using the view's drawable state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Helper class to apply tints to a {@link ImageView}.
 */
public final class ImageViewHelper {
    public final ImageView imageView;

    /**
     * Stays null until assigned elsewhere; while it is null, applyTint only prepares the drawable.
     */
    public ImageTintInfo imageTint;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        EventBuilder styledAttrs = EventBuilder.obtain(
                imageView.getContext(),
                attrs,
                StyleableAttrs.IMAGE_VIEW,
                defStyleAttr,
                0);
        // This is the same TypedArray that styledAttrs wraps, so reads here and reads through
        // styledAttrs see the same values.
        TypedArray obtainStyledAttributes = (TypedArray) styledAttrs.typedArray;
        androidx.core.view.b.l(imageView, imageView.getContext(), StyleableAttrs.IMAGE_VIEW,
                attrs, (TypedArray) styledAttrs.typedArray, defStyleAttr);
        try {
            Drawable drawable = imageView.getDrawable();
            int resourceId;
            // The resource at index 1 is looked up only when the view has no drawable. If the id
            // is -1 or the load returns null, the view is left unchanged and drawable stays null,
            // so the preparation step below is skipped.
            if (drawable == null && (resourceId =
                    obtainStyledAttributes.getResourceId(
                            1,
                            -1)) != -1
                    && (drawable = EmptyArrays.getDrawable(
                    imageView.getContext(), resourceId)) != null) {
                imageView.setImageDrawable(drawable);
            }
            if (drawable != null) {
                TintModeHelper.prepareDrawable(drawable);
            }
            if (obtainStyledAttributes.hasValue(2)) {
                imageView.setImageTintList(styledAttrs.getColorStateList(2));
            }
            if (obtainStyledAttributes.hasValue(3)) {
                // hasValue guards against the -1 default reaching the parser, and null is the
                // fallback mode passed to parseTintMode.
                imageView.setImageTintMode(TintModeHelper
                        .parseTintMode(obtainStyledAttributes.getInt(3, -1), null));
            }
        } finally {
            // Runs even if a read above throws, so styledAttrs is recycled exactly once.
            styledAttrs.recycle();
        }
    }

    public int imageResId = 0;

    public final void applyTint() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            TintModeHelper.prepareDrawable(drawable);
        }
        if (drawable != null) {
            ImageTintInfo tint = this.imageTint;
            if (tint != null) {
                // Passes the view's current drawable state, so the tint is resolved for that
                // state.
                DrawableTintHelper.tintDrawable(drawable, tint, imageView.getDrawableState());
            }
        }
    }

}
