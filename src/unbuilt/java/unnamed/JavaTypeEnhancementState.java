/*
 * Builds a shared DEFAULT state from the nullability annotation package's status and the current
 * language version, and derives from a Jsr305Settings whether type enhancement is turned off.
 */
package unnamed;

public final class JavaTypeEnhancementState {
	public static final JavaTypeEnhancementState DEFAULT;

	static {
		ClassIdentifier annotationPackage = NullabilityAnnotationDefaults.ANNOTATION_PACKAGE;
		LanguageVersion current = LanguageVersion.CURRENT;
		AnnotationStatus status = NullabilityAnnotationDefaults.DEFAULT_STATUS;
		LanguageVersion since = status.sinceVersion;
		// the later level applies once the current version has reached the version it was introduced in
		JsrReportLevel js = since != null && since.number - current.number <= 0 ? status.levelAfter : status.levelBefore;
		// A WARN level gets no separate migration level, so migration is null in that case.
		JsrReportLevel migration = js == JsrReportLevel.WARN ? null : js;
		Jsr305Settings settings = new Jsr305Settings(js, migration);
		DefaultReportLevelFunction reportLevelFunction = DefaultReportLevelFunction.INSTANCE;
		DEFAULT = new JavaTypeEnhancementState(settings);
	}

	public final Jsr305Settings jsr305;
	public final boolean isDisabled;

	public JavaTypeEnhancementState(Jsr305Settings jsr305) {
		DefaultReportLevelFunction reportLevelFunction = DefaultReportLevelFunction.INSTANCE;
		this.jsr305 = jsr305;
		// Disabled when the settings say so, or when the default report level for the annotation
		// package is IGNORE.
		this.isDisabled = this.jsr305.isDisabled || reportLevelFunction.invoke(NullabilityAnnotationDefaults.ANNOTATION_PACKAGE) ==
		                                           JsrReportLevel.IGNORE;
	}

	@Override
	public String toString() {
		return "JavaTypeEnhancementState(jsr305=" + this.jsr305 + ", " +
				       "getReportLevelForAnnotation=" + DefaultReportLevelFunction.INSTANCE + ")";
	}


}
