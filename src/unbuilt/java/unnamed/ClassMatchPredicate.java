/*
 * One-argument function chosen by the id. Id 0 looks up the captured identifier in the given
 * Annotations. Any other id checks that the given identifier is the captured one's direct member.
 */
package unnamed;

public final class ClassMatchPredicate implements Function1 {
    public final int $r8$classId;
    public final ClassIdentifier $classId;

    public ClassMatchPredicate(ClassIdentifier classIdentifier, int classId) {
        this.$r8$classId = classId;
        this.$classId = classIdentifier;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$r8$classId) {
            case 0:
                return ((Annotations) p1).findAnnotation(this.$classId);
            default:
                ClassIdentifier classId = (ClassIdentifier) p1;
                // Local identifiers return false at once, so getOuterClass is never called on
                // them.
                return !classId.isLocal() && classId.getOuterClass().equals(this.$classId);
        }
    }
}
