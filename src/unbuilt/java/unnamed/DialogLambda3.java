/*
 * Holds a header, a label, a footer and three callbacks captured for a dialog body. On invoke with
 * a Composer and an Integer, it passes them to ConfirmDialogContent when selector is 0, or to
 * ActionDialogContent for any other selector.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.DialogKt;

// selector picks which lambda body runs
public final class DialogLambda3 implements BinaryFunction {
    public final int selector;
    // variables captured by the lambda
    public final ThreeArgFunction header;
    public final String $label;
    public final ThreeArgFunction footer;
    public final NullaryFunction $onConfirm;
    public final NullaryFunction $onDismiss;
    public final NullaryFunction $onCancel;


    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0:
                // p1 is unboxed to the int parameter, and p0 must be a Composer.
                return DialogKt.ConfirmDialogContent(header, $label, footer, $onConfirm, $onDismiss, $onCancel, (Composer)p0, ((Integer)p1).intValue());
            default:
                return DialogKt.ActionDialogContent(header, $label, footer, $onConfirm, $onDismiss, $onCancel, (Composer)p0, ((Integer)p1).intValue());
        }
    }

    /**
     * The selector is the last constructor argument, while header comes first and is stored in the
     * header field.
     */
    public DialogLambda3(ThreeArgFunction object, String $label, ThreeArgFunction $footer, NullaryFunction $onConfirm, NullaryFunction $onDismiss, NullaryFunction $onCancel, int i) {
        this.selector = i;
        this.header = object;
        this.$label = $label;
        this.footer = $footer;
        this.$onConfirm = $onConfirm;
        this.$onDismiss = $onDismiss;
        this.$onCancel = $onCancel;
    }
}
