/*
 * Immutable description of a call, keyed either by a name or by a collection of candidates, with
 * argument label providers and a config block. The keyed constructors reject a null key, copy the
 * arguments array and leave the other key and the owner null. The short forms supply a default
 * config block, which differs between name-keyed and collection-keyed calls.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class CallSpec {
  public final Name name;
  public final PackageRef owner;
  public final Collection candidates;
  public final ConfigBlock factory;
  public final LabelProvider[] arguments;

  public CallSpec(Name name, LabelProvider[] arguments, ConfigBlock factory) {
    // Copying keeps later writes to the caller's array out of this object; a null arguments array
    // fails here when its length is read.
    this(Objects.requireNonNull(name), null, null, factory, Arrays.copyOf(arguments, arguments.length));
  }

  public CallSpec(Name name, LabelProvider[] arguments) {
    this(name, arguments, DefaultFactories.DEFAULT);
  }

  /**
   * Stores the varargs array as passed, with no copy and no null checks, so any mix of name, owner
   * and candidates can be built here.
   */
  public CallSpec(Name name, PackageRef owner, Collection candidates, ConfigBlock factory, LabelProvider... arguments) {
    this.name = name;
    this.owner = owner;
    this.candidates = candidates;
    this.factory = factory;
    this.arguments = arguments;
  }

  public CallSpec(Collection candidates, LabelProvider[] arguments, ConfigBlock factory) {
    this(null, null, Objects.requireNonNull(candidates), factory, Arrays.copyOf(arguments, arguments.length));
  }

  public CallSpec(Collection candidates, LabelProvider[] arguments) {
    this(candidates, arguments, DefaultFactories.DEFAULT_FOR_COLLECTION);
  }
}
