/*
 * Looks up the title, subtitle and three image views of a list row once, from its root view, so
 * callers avoid repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViews {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final ImageView actionIcon;

    public ListItemViews(View view) {
        // findViewById returns null when the id is absent, so any of these fields can be null for
        // a layout lacking that view.
        this.title = (TextView) view.findViewById(android.R.id.text1);
        this.subtitle = (TextView) view.findViewById(android.R.id.text2);
        this.icon = (ImageView) view.findViewById(android.R.id.icon1);
        this.secondaryIcon = (ImageView) view.findViewById(android.R.id.icon2);
        this.actionIcon = (ImageView) view.findViewById(R.id.iv_drawable);
    }
}
