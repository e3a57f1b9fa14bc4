package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import com.jalvedex.android.MainActivity;

/**
 * Resolves a series of attributes on the activity's current theme and, when the last one names a
 * theme resource, switches the activity to that theme.
 */
public class SplashThemeApplier {

   public final MainActivity activity;
   public final ClockSource resolver;


   public SplashThemeApplier(MainActivity activity) {
      this.activity = activity;
      this.resolver = new ClockSource(11);
   }

   public void applyTheme() {
      // One TypedValue is reused, so each resolveAttribute overwrites the previous result. Only
      // values read right after a successful resolve are used.
      TypedValue value = new TypedValue();
      MainActivity activity = this.activity;
      Resources.Theme theme = activity.getTheme();
      theme.resolveAttribute(2130969017, value, true);
      if(theme.resolveAttribute(2130969015, value, true)) {
         theme.getDrawable(value.resourceId);
      }

      theme.resolveAttribute(2130968922, value, true);
      // Switch to the follow-up theme when one is set.
      if(theme.resolveAttribute(2130968863, value, true)) {
         int resourceId = value.resourceId;
         // A resource id of 0 names no resource, so setTheme is skipped in that case.
         if(resourceId != 0) {
            activity.setTheme(resourceId);
         }
      }

   }
}
