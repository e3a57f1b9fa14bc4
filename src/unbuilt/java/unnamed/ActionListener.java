/*
 * Callback contract for expanding, error state, reset, dismiss and transforming an Attributes
 * value.
 */
package unnamed;

public interface ActionListener {
   void setExpanded(boolean expanded);

   void setState(StatusError state);

   void onReset();

   void onDismiss();

   Attributes transform(Attributes attributes);
}
