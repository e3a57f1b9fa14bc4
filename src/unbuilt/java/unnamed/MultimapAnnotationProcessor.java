/*
 * Annotation processor whose process step does no work and returns false in every round, which
 * leaves that round's annotations unclaimed for other processors to handle.
 */
package unnamed;

import com.google.common.collect.HashMultimap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;

public final class MultimapAnnotationProcessor extends AbstractProcessor {
  public final List pendingItems =
      Collections.synchronizedList(new ArrayList());

  public MultimapAnnotationProcessor() {
    HashMultimap.create();
  }

  @Override
  public boolean process(
      Set annotations,
      RoundEnvironment roundEnv) {
    return false;
  }
}
