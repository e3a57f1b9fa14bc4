/*
 * Routes invoke by kind to one of ten stateless callbacks from the account, settings and storage
 * screens. Kinds 2 and 3 cast the argument to cm3, and kinds 0, 1 and 4 through 8 cast it to yq2.
 * Every other kind, including 9 and negatives, casts it to CachedSongInfo and maps it through
 * StorageSettingsKt.mapCachedSong. Because only kind is stored, the caller must pass an argument
 * of the type its kind expects.
 */
package com.jalvedex.android.ui.screens.settings;

import unnamed.cm3;
import unnamed.r91;
import unnamed.yq2;

/**
 * Lambda wrapper for settings and account screen actions.
 */
public final class SettingsActionHandler implements r91 {
  public final int kind;

  public SettingsActionHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;

    switch (this.kind) {
      case 0:
        result = AccountSettingsKt$AccountSettings$2$1$1$2$1$1$1$2.a((yq2) value);

        break;
      case 1:
        result = AccountSettingsKt$AccountSettings$2$1$1$2$1$1$1$3.a((yq2) value);

        break;
      case 2:
        result = BeautifulAccountScreenKt$BeautifulAccountScreen$googleSignInLauncher$1$1$1.a((cm3) value);

        break;
      case 3:
        result = GoogleAccountScreenKt$GoogleAccountScreen$2$1$3$1$1.a((cm3) value);

        break;
      case 4:
        result = GoogleAccountScreenKt$GoogleAccountScreen$5$1$1$1$5.a((yq2) value);

        break;
      case 5:
        result = GoogleAccountScreenKt$GoogleAccountScreen$5$1$1$1$6.a((yq2) value);

        break;
      case 6:
        result = GoogleAccountScreenKt$GoogleAccountScreen$buttonsContent$1$2$1$1$2.a((yq2) value);

        break;
      case 7:
        result = GoogleAccountScreenKt$GoogleAccountScreen$buttonsContent$1$2$1$1$3.a((yq2) value);

        break;
      case 8:
        result = SettingsScreenKt$SettingsScreen$handleLogout$1$1.a((yq2) value);

        break;
      default:
        result = StorageSettingsKt.mapCachedSong((CachedSongInfo) value);
    }

    return result;
  }
}
