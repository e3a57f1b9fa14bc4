/*
 * Reads typed element values by descriptor and index. Most getters take a TypeArgument, while
 * getBytes, getChar, getFloat, getByte and getShort take a CharSink, and getMessage and getGroup
 * also take an ElementDeserializer and a parser object.
 */
package unnamed;

public interface CompositeDecoder {
	boolean getBoolean(TypeArgument descriptor, int index);

	double getDouble(TypeArgument descriptor, int index);

	ModuleStacktrace getBytes(CharSink descriptor, int index);

	void reset(TypeArgument descriptor);

	TypeLookup getSchema();

	char getChar(CharSink descriptor, int index);

	float getFloat(CharSink descriptor, int index);

	byte getByte(CharSink descriptor, int index);

	String getString(TypeArgument descriptor, int index);

	int getInt(TypeArgument descriptor, int index);

	Object getMessage(TypeArgument descriptor, int index, ElementDeserializer deserializer, Object parser);

	long getLong(TypeArgument descriptor, int index);

	int sizeOf(TypeArgument descriptor);

	short getShort(CharSink descriptor, int index);

	Object getGroup(TypeArgument descriptor, int index, ElementDeserializer deserializer, Object parser);
}
