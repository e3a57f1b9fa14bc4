/*
 * A no-argument callback standing for the sign-in and sign-out click handlers of the account
 * screen. Both handlers receive the same six captured values, and mode decides which one runs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavController;
import com.jalvedex.android.auth.AuthService;
import com.jalvedex.android.sync.SyncManager;
import com.jalvedex.android.ui.screens.settings.GoogleAccountScreenKt;

import kotlinx.coroutines.CoroutineScope;

public final class GoogleAccountLambda implements NullaryFunction {
	
	// Selects which action runs
	public final int mode;
	public final AuthService authService;
	public final CoroutineScope scope;
	public final Context context;
	public final SyncManager syncManager;
	public final MutableState state;
	public final NavController onResult;

	/**
	 * Parameter order differs from field order: errorState is stored as state and the
	 * NavController as onResult.
	 */
	public GoogleAccountLambda(
		CoroutineScope scope,
		Context context,
		AuthService svc,
		SyncManager manager,
		MutableState errorState,
		NavController onResult,
		int mode
	) {
		this.mode = mode;
		this.scope = scope;
		this.context = context;
		this.authService = svc;
		this.syncManager = manager;
		this.state = errorState;
		this.onResult = onResult;
	}

	@Override
	public final Object invoke() {
    switch (this.mode) {
      case 0:
        return GoogleAccountScreenKt.onSignInClick(
		  	this.scope, this.context, this.authService, this.syncManager, this.state, this.onResult);
      // Any mode other than 0 signs out, so an unexpected mode value never starts a sign-in.
      default:
        return GoogleAccountScreenKt.onSignOutClick(
		  	this.scope, this.context, this.authService, this.syncManager, this.state, this.onResult);
    }

	}
    
}
