/*
 * Enum of three directions, each carrying the integer that getNumber reports.
 */
package unnamed;

public enum Direction  implements ProtoEnum  {
	IN(0),
	OUT(1),
	INV(2);

	public final int number;

	Direction(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		return this.number;
	}
}
