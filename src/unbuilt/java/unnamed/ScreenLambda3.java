/*
 * Single-argument callback that routes its input to one of seven screen or activity functions,
 * chosen by kind, and passes six captured values along. The captures are stored as Object and cast
 * per kind inside invoke, so the field names fit only kind 3, the voice-search result. In other
 * kinds the same fields hold unrelated objects, such as an Artist or a SoftwareKeyboardController.
 * Callers must supply values whose types match the chosen kind, or a cast in invoke throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.navigation.NavController;
import com.jalvedex.android.MainActivity;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.menu.ArtistMenuKt;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.ui.screens.UsernameCreationScreenKt;
import com.jalvedex.android.ui.screens.YouTubeBrowseScreenKt;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;
import com.jalvedex.android.utils.VoiceSearchHelper;
import com.jalvedex.android.viewmodels.ProfileViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambda3 implements Function1 {
   public final Object onResult;

   public final Object context;
   
   public final Object query;
   public final Object voiceSearchHelper;
   public final Object onSearch;
   public final Object onNavigate;
   
   public final int kind;
   
   /**
    * Typed constructor that fixes kind to 3, the onVoiceSearchResult branch.
    */
   public ScreenLambda3(VoiceSearchHelper voiceSearchHelper, Context context, String query, Function1 onResult, Function1 onSearch, Function1 onNavigate) {
	   kind=3;
	   this.voiceSearchHelper=voiceSearchHelper;
	   this.context=context;
	   this.query=query;
	   this.onResult=onResult;
	   this.onSearch=onSearch;
	   this.onNavigate=onNavigate;
   }

   @Override
   public final Object invoke(Object dump) {
	   
     // Each branch casts the input to the type its target expects: a String for the account dump,
     // a LazyGridScope for the artist menu and the browse grid, or an Intent, a Boolean, a
     // LazyListScope or a KeyboardActionScope for the other branches.
     switch(this.kind)
	{
	 case 0: return AccountSettingsKt.parseAccountDump((Function1)onResult, (Function1)onSearch, (Function1)onNavigate, (Function1)voiceSearchHelper, (Function1)context, (Function1)query, (String) dump); 
		
	 case 1: return ArtistMenuKt.artistMenuItems((Artist)onResult, (CoroutineScope)onSearch, (NullaryFunction)onNavigate, (PlayerConnection)voiceSearchHelper, (MusicDatabase)context, (Context) query, (LazyGridScope) dump);
		
	case 2: return MainActivity.handleIntent((BoxWithConstraintsScope)onResult, (ContentCallback)onSearch, (CoroutineScope)onNavigate, (MainActivity)voiceSearchHelper, ( MutableState)context,(MutableState) query, (Intent)dump);
		
	// Only this branch passes voiceSearchHelper, context and query first, matching the typed
	// constructor's parameter order.
	case 3: return MainActivity.onVoiceSearchResult((VoiceSearchHelper)voiceSearchHelper, (Context)context, (String)query, (Function1)onResult, (Function1)onSearch, (Function1)onNavigate, (Boolean)dump);
		
	case 4: return StatsScreenKt.statsListContent((State)onResult, (HapticFeedback)onSearch, (MenuState)onNavigate, (NavController)voiceSearchHelper, (State)context, (State) query, (LazyListScope)dump);
		
	case 5: return UsernameCreationScreenKt.onUsernameDone((SoftwareKeyboardController)onResult, (State)onSearch, (MutableState)onNavigate, (MutableState)voiceSearchHelper, (ProfileViewModel)context, (MutableState) query, (KeyboardActionScope)dump);
		
	// Kind 6, like any kind outside 0 to 5, builds the browse grid.
	default: return YouTubeBrowseScreenKt.browseGridContent((BrowseState)onResult, (State)onSearch, (PlayerConnection)onNavigate, (State)voiceSearchHelper, (MenuState)context, (NavController) query, (LazyGridScope)dump);
	}
     
   }

   /**
    * Generic constructor. Values are given in the order the target function takes them, which is
    * also the order invoke passes the fields for every kind except 3.
    */
   public ScreenLambda3(Object onResult, Object onSearch, Object onNavigate, Object voiceSearchHelper, Object context, Object query, int kind) {
       this.kind = kind;
	   this.onResult=onResult;
	   this.onSearch=onSearch;
	   this.onNavigate=onNavigate;
	   this.voiceSearchHelper=voiceSearchHelper;
	   this.context=context;
	   this.query=query;
   }


}
