/*
 * Defers one of three composable calls until a Composer and a changed-flags Integer arrive,
 * storing the remaining arguments at construction. Each of the three constructors fixes a variant
 * and takes its parameters in the order the matching call uses. invoke passes the stored fields in
 * that same order, with flagsI and flagsJ placed just before the composer. The content and scope
 * fields are untyped because their types differ by variant.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.ui.component.ItemsKt;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredComposeContent implements SuspendFunction2 {
   public final int variant;
   /**
    * Holds an Album for variants 0 and 1 and a SwipeToDismissBoxState for variant 2.
    */
   public final Object content;
   public final ThreeArgFunction onDismiss;
   public final Modifier modifier;
   public final boolean expanded;
   public final boolean selected;
   public final boolean enabled;
   /**
    * Holds a CoroutineScope for variant 0 and a ThreeArgFunction for variants 1 and 2; the cast in
    * invoke depends on which constructor ran.
    */
   public final Object scope;
   public final int flagsI;
   public final int flagsJ;

   /**
    * Fixes variant 2, which is handled by the default branch of invoke.
    */
   public DeferredComposeContent(SwipeToDismissBoxState state, ThreeArgFunction onDismiss, Modifier modifier, boolean expanded, boolean selected, boolean enabled, ThreeArgFunction scope, int flagsI, int flagsJ) {
      this.variant = 2;
      this.content = state;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.expanded = expanded;
      this.selected = selected;
      this.enabled = enabled;
      this.scope = scope;
      this.flagsI = flagsI;
      this.flagsJ = flagsJ;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            Album album = (Album)this.content;
            CoroutineScope coroutineScope = (CoroutineScope)this.scope;
            Composer composer = (Composer)composerArg;
            // Scope is passed third here, between modifier and the three-argument function, as in
            // the constructor that sets variant 0.
            return ItemsKt.K(
               album,
               this.modifier,
               coroutineScope,
               this.onDismiss,
               this.expanded,
               this.selected,
               this.enabled,
               this.flagsI,
               this.flagsJ,
               composer,
               (Integer)changedArg
            );
         case 1:
            Album listAlbum = (Album)this.content;
            ThreeArgFunction listScope = (ThreeArgFunction)this.scope;
            Composer listComposer = (Composer)composerArg;
            // Here expanded comes before the function, and the scope function comes after enabled,
            // following the order of the variant 1 constructor.
            return ItemsKt.Q(
               listAlbum,
               this.modifier,
               this.expanded,
               this.onDismiss,
               this.selected,
               this.enabled,
               listScope,
               this.flagsI,
               this.flagsJ,
               listComposer,
               (Integer)changedArg
            );
         default:
            SwipeToDismissBoxState state = (SwipeToDismissBoxState)this.content;
            ThreeArgFunction swipeScope = (ThreeArgFunction)this.scope;
            Composer swipeComposer = (Composer)composerArg;
            return SwipeToDismissBoxKt.i(
               state,
               this.onDismiss,
               this.modifier,
               this.expanded,
               this.selected,
               this.enabled,
               swipeScope,
               this.flagsI,
               this.flagsJ,
               swipeComposer,
               (Integer)changedArg
            );
      }
   }

   public DeferredComposeContent(Album album, Modifier modifier, CoroutineScope scope, ThreeArgFunction onDismiss, boolean expanded, boolean selected, boolean enabled, int flagsI, int flagsJ) {
      this.variant = 0;
      this.content = album;
      this.modifier = modifier;
      this.scope = scope;
      this.onDismiss = onDismiss;
      this.expanded = expanded;
      this.selected = selected;
      this.enabled = enabled;
      this.flagsI = flagsI;
      this.flagsJ = flagsJ;
   }

   /**
    * Sets the same fields as the variant 0 constructor, but in a different parameter order and
    * with a function instead of a CoroutineScope for scope.
    */
   public DeferredComposeContent(Album album, Modifier modifier, boolean expanded, ThreeArgFunction onDismiss, boolean selected, boolean enabled, ThreeArgFunction scope, int flagsI, int flagsJ) {
      this.variant = 1;
      this.content = album;
      this.modifier = modifier;
      this.expanded = expanded;
      this.onDismiss = onDismiss;
      this.selected = selected;
      this.enabled = enabled;
      this.scope = scope;
      this.flagsI = flagsI;
      this.flagsJ = flagsJ;
   }
}
