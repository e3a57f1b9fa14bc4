/*
 * Builds fixed lookup tables from nullability annotation names to DefaultQualifiers, once, at
 * class load. The statements run in order, so allTargets and parameterTargets are set before the
 * entries that reference them, and allQualifiers merges the two smaller maps last.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AnnotationTargets {
    public static final List allTargets;
    public static final List parameterTargets;
    public static final Object defaultQualifiers;
    public static final Object parameterQualifiers;
    public static final LinkedHashMap allQualifiers;

    static {
        QualifierTarget fieldTarget = QualifierTarget.FIELD;
        QualifierTarget returnTypeTarget = QualifierTarget.METHOD_RETURN_TYPE;
        QualifierTarget parameterTarget = QualifierTarget.VALUE_PARAMETER;
        // Five targets: field, method return type, value parameter, type parameter bounds and type
        // use.
        allTargets = ListUtils.listOf(new QualifierTarget[]{fieldTarget, returnTypeTarget, parameterTarget, QualifierTarget.TYPE_PARAMETER_BOUNDS, QualifierTarget.TYPE_USE});
        parameterTargets = ListUtils.singletonListOf(parameterTarget);
        // The two NOT_NULL entries for all targets differ only in their annotation name; both pass
        // false as the third constructor argument, while the flexible entry uses the two-argument
        // constructor.
        PairValue defaultNotNullPair = new PairValue(NullabilityAnnotationNames.defaultNotNull, new DefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL), allTargets, false));
        PairValue markedNotNullPair = new PairValue(NullabilityAnnotationNames.markedNotNull, new DefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL), allTargets, false));
        PairValue flexiblePair = new PairValue(NullabilityAnnotationNames.defaultFlexible, new DefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY), allTargets));
        defaultQualifiers = MapUtils.mapOfPairs(defaultNotNullPair, markedNotNullPair, flexiblePair);
        // These entries apply only to VALUE_PARAMETER: one maps to NOT_NULL, the other to
        // NULLABLE.
        parameterQualifiers = MapUtils.mapOfPairs(new PairValue(NullabilityAnnotationNames.parametersNotNull, new DefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL), parameterTargets)), new PairValue(NullabilityAnnotationNames.parametersNullable, new DefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NULLABLE), parameterTargets)));
        allQualifiers = MapUtils.combineMaps((Map) defaultQualifiers, (Map) parameterQualifiers);
    }
}
