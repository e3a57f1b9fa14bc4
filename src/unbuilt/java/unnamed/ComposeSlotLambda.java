/*
 * Two-argument lambda that holds the full parameter set of one of six composable calls and replays
 * it once a Composer and a changed-flags Integer are supplied. Each constructor sets kind and
 * spreads its arguments over the shared slots: first to fifth, modifier, enabled, flags and
 * changed. invoke's branch for that kind must read every slot back as the same type, so the slot a
 * constructor fills and the cast in invoke always go together. Which slot holds a given parameter
 * differs from kind to kind, as the constructors show.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.IconButtonKt;
import com.jalvedex.android.ui.component.ImageCustomization;
import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.component.ShareLyricsKt;

public final class ComposeSlotLambda implements SuspendFunction2 {
   // Selects which composable invoke calls.
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Modifier modifier;
   public final boolean enabled;
   public final Object fourth;
   public final Object fifth;
   /**
    * flags and changed are ints captured at construction and passed before the Composer and
    * Integer of each call; they are separate from invoke's changedFlags argument.
    */
   public final int flags;
   public final int changed;

   /**
    * Kind 0: first holds the ContextMenuState, second and fourth the two actions, third the
    * callback and fifth the content.
    */
   public ComposeSlotLambda(ContextMenuState state, NullaryFunction firstAction, Function1 callback, Modifier modifier, boolean enabled, NullaryFunction secondAction, SuspendFunction2 content, int flags, int changed) {
      this.kind = 0;
      this.first = state;
      this.second = firstAction;
      this.third = callback;
      this.modifier = modifier;
      this.enabled = enabled;
      this.fourth = secondAction;
      this.fifth = content;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 1: the colors go into first and the interaction source into third, while the two actions
    * use second and fourth as in kind 0.
    */
   public ComposeSlotLambda(NullaryFunction firstAction, NullaryFunction secondAction, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, SuspendFunction2 content, int flags, int changed) {
      this.kind = 1;
      this.second = firstAction;
      this.fourth = secondAction;
      this.modifier = modifier;
      this.enabled = enabled;
      this.first = colors;
      this.third = interactionSource;
      this.fifth = content;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 2: the strings fill first and second, the first ThreeArgFunction goes to fourth and the
    * last one to third, so invoke reads fourth, fifth, third to get back the constructor's order.
    */
   public ComposeSlotLambda(Modifier modifier, String firstText, String secondText, ThreeArgFunction firstSlot, SuspendFunction2 content, ThreeArgFunction secondSlot, boolean enabled, int flags, int changed) {
      this.kind = 2;
      this.modifier = modifier;
      this.first = firstText;
      this.second = secondText;
      this.fourth = firstSlot;
      this.fifth = content;
      this.third = secondSlot;
      this.enabled = enabled;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 3: the state goes into first, the alignment into fourth, and the two ThreeArgFunctions
    * into third and then fifth.
    */
   public ComposeSlotLambda(boolean enabled, NullaryFunction action, Modifier modifier, PullToRefreshState state, Alignment alignment, ThreeArgFunction firstSlot, ThreeArgFunction secondSlot, int flags, int changed) {
      this.kind = 3;
      this.enabled = enabled;
      this.second = action;
      this.modifier = modifier;
      this.first = state;
      this.fourth = alignment;
      this.third = firstSlot;
      this.fifth = secondSlot;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 4: the text goes into first, the metadata into fourth, the customization into fifth, the
    * callback into third and the action into second.
    */
   public ComposeSlotLambda(String text, MediaMetadata metadata, ImageCustomization customization, Function1 callback, NullaryFunction action, boolean enabled, Modifier modifier, int flags, int changed) {
      this.kind = 4;
      this.first = text;
      this.fourth = metadata;
      this.fifth = customization;
      this.third = callback;
      this.second = action;
      this.enabled = enabled;
      this.modifier = modifier;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 5 keeps the colors in second and the interaction source in fourth, unlike kind 1, which
    * stores them in first and third.
    */
   public ComposeSlotLambda(SliderState state, Modifier modifier, boolean enabled, SliderColors colors, MutableInteractionSource interactionSource, ThreeArgFunction firstSlot, ThreeArgFunction secondSlot, int flags, int changed) {
      this.kind = 5;
      this.first = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.second = colors;
      this.fourth = interactionSource;
      this.third = firstSlot;
      this.fifth = secondSlot;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      switch (this.kind) {
         case 0:
            // Each branch passes its arguments in the constructor's parameter order, not in slot
            // order.
            Object contextMenu = ContextMenuAreaKt.e((ContextMenuState)this.first, (NullaryFunction)this.second, (Function1)this.third, this.modifier, this.enabled, (NullaryFunction)this.fourth, (SuspendFunction2)this.fifth, this.flags, this.changed, (Composer)composer, (Integer)changedFlags);
            return contextMenu;
         case 1:
            Object iconButton = IconButtonKt.iconButtonContent((NullaryFunction)this.second, (NullaryFunction)this.fourth, this.modifier, this.enabled, (IconButtonColors)this.first, (MutableInteractionSource)this.third, (SuspendFunction2)this.fifth, this.flags, this.changed, (Composer)composer, (Integer)changedFlags);
            return iconButton;
         case 2:
            Object listItem = ItemsKt.listItemContent(this.modifier, (String)this.first, (String)this.second, (ThreeArgFunction)this.fourth, (SuspendFunction2)this.fifth, (ThreeArgFunction)this.third, this.enabled, this.flags, this.changed, (Composer)composer, (Integer)changedFlags);
            return listItem;
         case 3:
            Object pullToRefresh = PullToRefreshKt.a(this.enabled, (NullaryFunction)this.second, this.modifier, (PullToRefreshState)this.first, (Alignment)this.fourth, (ThreeArgFunction)this.third, (ThreeArgFunction)this.fifth, this.flags, this.changed, (Composer)composer, (Integer)changedFlags);
            return pullToRefresh;
         case 4:
            Object shareLyrics = ShareLyricsKt.shareLyricsContent((String)this.first, (MediaMetadata)this.fourth, (ImageCustomization)this.fifth, (Function1)this.third, (NullaryFunction)this.second, this.enabled, this.modifier, this.flags, this.changed, (Composer)composer, (Integer)changedFlags);
            return shareLyrics;
         // kind is final and the constructors assign only 0 through 5, so only kind 5 reaches this
         // branch.
         default:
            Object slider = SliderKt.c((SliderState)this.first, this.modifier, this.enabled, (SliderColors)this.second, (MutableInteractionSource)this.fourth, (ThreeArgFunction)this.third, (ThreeArgFunction)this.fifth, this.flags, this.changed, (Composer)composer, (Integer)changedFlags);
            return slider;
      }
   }
}
