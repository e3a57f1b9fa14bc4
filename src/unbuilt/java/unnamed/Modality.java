/*
 * Four modality constants, each holding the number 0 to 3 that getNumber returns.
 */
package unnamed;

public enum Modality implements EnumNumberHolder {
	FINAL(0),
	
	OPEN(1),
	
	ABSTRACT(2),
	
	SEALED(3),
	;

	public final int value;

	private Modality(int value) {
		this.value = value;
	}

	@Override
	public final int getNumber() {
		return value;
	}
}
