/*
 * One arity-1 function class whose kind chooses among unrelated actions. The thirteen static
 * instances cover kinds 0 to 12, and the default branch serves any higher kind. Kinds 1 to 9 act
 * on a FormatBuilder, and several chain to another instance through FloatMathHelper.O. Those
 * chains run endWriter into keyWriter, nameWriter into endWriter, objectWriter into arrayWriter,
 * fieldWriter into objectWriter and pairWriter into fieldWriter. Kinds 10 to 12 inspect Android
 * views or name a class, and the default reads an animated-content target state.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.google.android.gms.auth.api.R;

import java.util.Iterator;

public final class JsonWriterAction extends ArityBase implements Function1 {
    /**
     * The first constructor argument, 1, is the arity passed to ArityBase for every instance.
     */
    public static final JsonWriterAction   emptyWriter      = new JsonWriterAction(1, 0);
    public static final JsonWriterAction   zeroWriter       = new JsonWriterAction(1, 1);
    public static final JsonWriterAction   keyWriter        = new JsonWriterAction(1, 2);
    public static final JsonWriterAction   endWriter        = new JsonWriterAction(1, 3);
    public static final JsonWriterAction   nameWriter       = new JsonWriterAction(1, 4);
    public static final JsonWriterAction   valueWriter      = new JsonWriterAction(1, 5);
    public static final JsonWriterAction   arrayWriter      = new JsonWriterAction(1, 6);
    public static final JsonWriterAction   objectWriter     = new JsonWriterAction(1, 7);
    public static final JsonWriterAction   fieldWriter      = new JsonWriterAction(1, 8);
    public static final JsonWriterAction   pairWriter       = new JsonWriterAction(1, 9);
    public static final JsonWriterAction   parentViewFinder = new JsonWriterAction(1, 10);
    public static final JsonWriterAction   tagOwnerFinder   = new JsonWriterAction(1, 11);
    public static final JsonWriterAction   classNameFinder  = new JsonWriterAction(1, 12);
    public final        int   kind;

    public JsonWriterAction(int n, int i) {
        super(n);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Shared result for the formatting kinds, which return no value of their own.
        UnitValue unitValue = UnitValue.a;
        switch (i) {
            case 0:
                // getClass acts only as a null check here: null throws NullPointerException, and
                // anything else returns null.
                obj.getClass();
                return null;
            case 1:
                FormatBuilder pl0Var = (FormatBuilder) obj;
                pl0Var.getClass();
                pl0Var.accept("z");
                return unitValue;
            case 2:
                FormatBuilder pl0Var2 = (FormatBuilder) obj;
                pl0Var2.getClass();
                unnamed.FloatMathHelper.l(pl0Var2, ':');
                pl0Var2.p();
                return unitValue;
            case 3:
                FormatBuilder pl0Var3 = (FormatBuilder) obj;
                pl0Var3.getClass();
                pl0Var3.n();
                unnamed.FloatMathHelper.l(pl0Var3, ':');
                pl0Var3.f();
                // The static keyWriter is read when invoke runs, not when this instance is built,
                // so static initialization order does not matter for the chain.
                unnamed.FloatMathHelper.O(pl0Var3, "", keyWriter);
                return unitValue;
            case 4:
                FormatBuilder pl0Var4 = (FormatBuilder) obj;
                pl0Var4.getClass();
                // Unlike the empty-string chains, nameWriter and pairWriter pass "Z" as the string
                // argument to FloatMathHelper.O.
                unnamed.FloatMathHelper.O(pl0Var4, "Z", endWriter);
                return unitValue;
            case 5:
                FormatBuilder pl0Var5 = (FormatBuilder) obj;
                pl0Var5.getClass();
                pl0Var5.accept("z");
                return unitValue;
            case 6:
                FormatBuilder pl0Var6 = (FormatBuilder) obj;
                pl0Var6.getClass();
                pl0Var6.p();
                return unitValue;
            case 7:
                FormatBuilder pl0Var7 = (FormatBuilder) obj;
                pl0Var7.getClass();
                pl0Var7.f();
                unnamed.FloatMathHelper.O(pl0Var7, "", arrayWriter);
                return unitValue;
            case 8:
                FormatBuilder pl0Var8 = (FormatBuilder) obj;
                pl0Var8.getClass();
                pl0Var8.n();
                unnamed.FloatMathHelper.O(pl0Var8, "", objectWriter);
                return unitValue;
            case 9:
                FormatBuilder pl0Var9 = (FormatBuilder) obj;
                pl0Var9.getClass();
                unnamed.FloatMathHelper.O(pl0Var9, "Z", fieldWriter);
                return unitValue;
            case 10: {
                View view = (View) obj;
                view.getClass();
                // The root view's parent is a ViewParent that is not a View, so the top of a
                // hierarchy yields null.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            case 11: {
                View view = (View) obj;
                view.getClass();
                // A missing tag is null, which fails the instanceof test below, so both a missing
                // tag and a tag of another type return null.
                final Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag instanceof BackPressedOwner) {
                    return (BackPressedOwner) tag;
                }
                return null;
            }
            case 12:
                final ConstraintController gestureStateHolder = (ConstraintController) obj;
                gestureStateHolder.getClass();
                // Returns the runtime class's simple name, which is an empty string for anonymous
                // classes.
                return gestureStateHolder.getClass().getSimpleName();
            default: {
                // The target state must be a MediaItem2 whose field b is a ModifierKindGroup,
                // otherwise a cast fails. This branch always returns null.
                final ModifierKind target = ((MediaItem2) ((AnimatedContentTransitionScope) obj).getTargetState()).b;
                target.getClass();
                final ModifierKindGroup group = (ModifierKindGroup) target;
                final int j = ModifierKind.j;
                // walks the sequence; every element must be a ModifierKind
                for (final Iterator iterator = SequenceSupport.S(ParentAccessor.J, group).iterator(); iterator.hasNext(); ) {
                    final ModifierKind entry = (ModifierKind) iterator.next();
                }
                return null;
            }
        }
    }
}
