/*
 * Three severity constants, each holding the number 0 to 2 that getNumber returns.
 */
package unnamed;

public enum Severity implements EnumNumberHolder {
	WARNING(0),
	
	ERROR(1),
	
	HIDDEN(2),
	;

	public final int value;

	private Severity(int value) {
		this.value = value;
	}

	@Override
	public final int getNumber() {
		return value;
	}
}
