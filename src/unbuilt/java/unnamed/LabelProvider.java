/*
 * Contract for Candidate objects: a description, a match test and a text form for each one.
 */
package unnamed;

public interface LabelProvider {
   String getDescription();

   boolean matches(Candidate candidate);

   String format(Candidate candidate);
}
