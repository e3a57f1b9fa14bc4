/*
 * Holds a single appcompat widget reference as a WidgetHolder subtype.
 */
package unnamed;

public final class ToolbarWrapper extends WidgetHolder {
    public final androidx.appcompat.widget.d view;

    public ToolbarWrapper(androidx.appcompat.widget.d view) {
        this.view = view;
    }
}
