/*
 * Packs ten different composable calls into one three-argument function: kind picks the target
 * that invoke calls, and three untyped slots plus one boolean carry its captured arguments. invoke
 * casts the receiver to the scope or Modifier the target expects, casts the composer and unboxes
 * the changed flags, then forwards everything along with the slots. Which slot holds which value
 * differs per kind, so the constructor used and the switch branch must agree. A mismatch surfaces
 * only as a ClassCastException inside invoke.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import androidx.navigation.NavController;
import com.jalvedex.android.constants.SongSortType;
import com.jalvedex.android.playback.AudioEffectsManager;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassBottomSheetKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.backdrops.LayerBackdrop;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.PermissionScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.AudioEffectsSettingsKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;

import java.util.ArrayList;

public final class TileContentLambda implements ThreeArgFunction {
	/**
	 * 0 to 8 select named branches; any other value, negative included, reaches the tri-state
	 * toggleable branch.
	 */
	public final int kind;
	public final Object slotC;
	/**
	 * The one boolean every target takes: it is the first argument for kinds 2, 3, 5, 6 and 7, and
	 * the second for kinds 0, 1, 4, 8 and the default.
	 */
	public final boolean tileContentId;
	public final Object slotD;
	public final Object slotE;

	/**
	 * This constructor and the next store the same fields and differ only in parameter order. The
	 * caller alone ensures that each slot matches the casts of the chosen kind.
	 */
	public TileContentLambda(Object slotC, boolean flag, Object slotD, Object slotE, int kind) {
		this.kind = kind;
		this.slotC = slotC;
		this.tileContentId = flag;
		this.slotD = slotD;
		this.slotE = slotE;
	}

	public TileContentLambda(boolean flag, Object slotC, Object slotD, Object slotE, int kind) {
		this.kind = kind;
		this.tileContentId = flag;
		this.slotC = slotC;
		this.slotD = slotD;
		this.slotE = slotE;
	}

	/**
	 * Fixes kind 1: the sort type goes in slotE and the two callbacks in slotC and slotD, in the
	 * order sortHeaderItem receives them.
	 */
	public TileContentLambda(SongSortType sortType, boolean flag, Function1 first, Function1 second) {
		this.kind = 1;
		this.slotE = sortType;
		this.tileContentId = flag;
		this.slotC = first;
		this.slotD = second;
	}

	/**
	 * Fixes kind 0: the preset goes in slotE, and the two callbacks it sits between go in slotC
	 * and slotD.
	 */
	public TileContentLambda(Function1 first, boolean flag, AudioEffectsManager.DspPreset preset, Function1 second) {
		this.kind = 0;
		this.slotC = first;
		this.tileContentId = flag;
		this.slotE = preset;
		this.slotD = second;
	}

	/**
	 * Fixes kind 7: the text goes in slotD, the callback in slotC and the nested content function
	 * in slotE.
	 */
	public TileContentLambda(boolean flag, String text, Function1 callback, ThreeArgFunction content) {
		this.kind = 7;
		this.tileContentId = flag;
		this.slotD = text;
		this.slotC = callback;
		this.slotE = content;
	}

	@Override
	public Object invoke(Object receiver, Object composerArg, Object changedArg) {
		// Holds whatever the chosen target returns; invoke passes it back unchanged.
		Object result;
		switch (this.kind) {
		case 0: {
			Function1 first = (Function1) this.slotC;
			AudioEffectsManager.DspPreset preset = (AudioEffectsManager.DspPreset) this.slotE;
			Function1 second = (Function1) this.slotD;
			ColumnScope scope = (ColumnScope) receiver;
			Composer composer = (Composer) composerArg;
			// changedArg must be a non-null Integer: null throws NullPointerException on unboxing,
			// and another type throws ClassCastException.
			int changed = ((Integer) changedArg).intValue();
			result = AudioEffectsSettingsKt.presetSwitchSection(first, this.tileContentId, preset, second, scope, composer, changed);
			break;
		}
		case 1: {
			SongSortType sortType = (SongSortType) this.slotE;
			Function1 first = (Function1) this.slotC;
			Function1 second = (Function1) this.slotD;
			// List-item branch: the receiver must be a LazyItemScope, as in kind 4.
			LazyItemScope scope = (LazyItemScope) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = AutoPlaylistScreenKt.sortHeaderItem(sortType, this.tileContentId, first, second, scope, composer, changed);
			break;
		}
		case 2: {
			NavController handler = (NavController) this.slotC;
			String text = (String) this.slotD;
			Context context = (Context) this.slotE;
			// The only branch whose receiver is a RowScope.
			RowScope scope = (RowScope) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = BeautifulAccountScreenKt.accountActionRow(this.tileContentId, handler, text, context, scope, composer, changed);
			break;
		}
		// Kinds 3, 8 and the default take a Modifier as receiver rather than a layout scope, and
		// build a composed modifier.
		case 3: {
			String label = (String) this.slotC;
			Role role = (Role) this.slotD;
			NullaryFunction onClick = (NullaryFunction) this.slotE;
			Modifier modifier = (Modifier) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = ClickableKt.clickableComposed(this.tileContentId, label, role, onClick, modifier, composer, changed);
			break;
		}
		case 4: {
			Section section = (Section) this.slotC;
			PlayerConnection connection = (PlayerConnection) this.slotD;
			// slotE must hold an ArrayList, not just any List, or the cast fails.
			ArrayList items = (ArrayList) this.slotE;
			LazyItemScope scope = (LazyItemScope) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = HomeScreenKt.sectionItem(section, this.tileContentId, connection, items, scope, composer, changed);
			break;
		}
		case 5: {
			LayerBackdrop backdrop = (LayerBackdrop) this.slotC;
			Shape shape = (Shape) this.slotD;
			// slotE carries a nested three-argument content function, forwarded as is.
			ThreeArgFunction content = (ThreeArgFunction) this.slotE;
			ColumnScope scope = (ColumnScope) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = LiquidGlassBottomSheetKt.sheetContent(this.tileContentId, backdrop, shape, content, scope, composer, changed);
			break;
		}
		case 6: {
			ImageVector icon = (ImageVector) this.slotC;
			String title = (String) this.slotD;
			String description = (String) this.slotE;
			// Kinds 0, 5, 6 and 7 all render into a ColumnScope receiver.
			ColumnScope scope = (ColumnScope) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = PermissionScreenKt.permissionTileContent(this.tileContentId, icon, title, description, scope, composer, changed);
			break;
		}
		case 7: {
			String text = (String) this.slotD;
			Function1 callback = (Function1) this.slotC;
			ThreeArgFunction content = (ThreeArgFunction) this.slotE;
			ColumnScope scope = (ColumnScope) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = ShareLyricsDialogKt.shareLyricsContent(this.tileContentId, text, callback, content, scope, composer, changed);
			break;
		}
		case 8: {
			TextFieldScrollerPosition position = (TextFieldScrollerPosition) this.slotC;
			OverscrollEffect overscroll = (OverscrollEffect) this.slotD;
			MutableInteractionSource interactionSource = (MutableInteractionSource) this.slotE;
			Modifier modifier = (Modifier) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = TextFieldScrollKt.textFieldScrollComposed(position, this.tileContentId, overscroll, interactionSource, modifier, composer, changed);
			break;
		}
		default: {
			ToggleableState state = (ToggleableState) this.slotC;
			Role role = (Role) this.slotD;
			NullaryFunction onClick = (NullaryFunction) this.slotE;
			Modifier modifier = (Modifier) receiver;
			Composer composer = (Composer) composerArg;
			int changed = ((Integer) changedArg).intValue();
			result = ToggleableKt.triStateToggleableComposed(state, this.tileContentId, role, onClick, modifier, composer, changed);
		}
		}

		return result;
	}
}
