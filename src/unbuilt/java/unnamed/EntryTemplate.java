/*
 * Abstract base that holds a label and a nullable sequence number; subclasses turn an id, name,
 * value and flags into an Entry.
 */
package unnamed;

public abstract class EntryTemplate {
   public final Integer sequenceNumber;
   public final String label;

   public EntryTemplate(String label, Integer sequenceNumber) {
      this.sequenceNumber = sequenceNumber;
      this.label = label;
   }

   public abstract Entry createEntry(int id, String name, Object value, int flags);
}
