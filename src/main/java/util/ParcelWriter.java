/*
 * Serializes typed fields into an Android Parcel, each starting with a header int that carries a
 * field id. Fixed-size values pack their byte size into the header's high 16 bits. Variable-size
 * values write a header whose high bits are all ones, then a placeholder length int, then the
 * payload, and writeHeaderEnd seeks back to fill in the length. A whole object is framed the same
 * way: call beginHeader, write its fields, then call endHeader with the returned position. A null
 * value writes nothing unless writeNull is set, in which case a header with size 0 is written.
 */
package util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {
	/** Writes the object header and returns the position to pass to {@link #endHeader}. */
	public static int beginHeader(Parcel parcel) {
		// Uses the same length-prefixed framing as a variable-size field, with 20293 in the field
		// id slot.
		return writeHeaderStart(parcel, 20293);
	}

	/**
	 * Call this only after every field is written, passing the value from beginHeader; otherwise
	 * the object's length stays 0.
	 */
	public static void endHeader(Parcel parcel, int startPosition) {
		writeHeaderEnd(parcel, startPosition);
	}

	public static void writeBoolean(Parcel parcel, int fieldId,
			boolean value) {
		// The header records size 4, so fieldId 3 gives 0x00040003; the boolean itself goes out as
		// a full int, 1 or 0.
		writeHeader(parcel, fieldId, 4);
		parcel.writeInt(value ? 1 : 0);
	}
	public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle,
			boolean writeNull) {
		if (bundle == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeBundle(bundle);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeByteArray(Parcel parcel, int fieldId,
			byte[] bytes, boolean writeNull) {
		if (bytes == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeByteArray(bytes);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeDouble(Parcel parcel, int fieldId, double value) {
		writeHeader(parcel, fieldId, 8);
		parcel.writeDouble(value);
	}

	public static void writeFloat(Parcel parcel, int fieldId, float value) {
		writeHeader(parcel, fieldId, 4);
		parcel.writeFloat(value);
	}

	public static void writeFloatArray(Parcel parcel, int fieldId,
			float[] values, boolean writeNull) {
		if (values == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeFloatArray(values);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeBinder(Parcel parcel, int fieldId,
			IBinder binder, boolean writeNull) {
		if (binder == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeStrongBinder(binder);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeInt(Parcel parcel, int fieldId, int value) {
		writeHeader(parcel, fieldId, 4);
		parcel.writeInt(value);
	}

	public static void writeIntArray(Parcel parcel, int fieldId,
			int[] values, boolean writeNull) {
		if (values == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeIntArray(values);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeLong(Parcel parcel, int fieldId, long value) {
		writeHeader(parcel, fieldId, 8);
		parcel.writeLong(value);
	}

	public static void writeLongObject(Parcel parcel, int fieldId, Long value,
			boolean writeNull) {
		if (value == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			// A non-null Long uses the fixed-size header with size 8, the same as writeLong,
			// rather than the length-prefixed form.
			writeHeader(parcel, fieldId, 8);
			parcel.writeLong(value.longValue());
		}
	}

	public static void writeParcel(Parcel parcel, int fieldId, Parcel source,
			boolean writeNull) {
		if (source == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			// Copies the source from offset 0 through dataSize, whatever its current data position
			// is.
			parcel.appendFrom(source, 0, source.dataSize());
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeParcelable(Parcel parcel, int fieldId,
			Parcelable parcelable, int flags, boolean writeNull) {
		if (parcelable == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			// The nested object writes straight into this parcel, so writeHeaderEnd counts its
			// bytes as this field's length.
			parcelable.writeToParcel(parcel, flags);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeString(Parcel parcel, int fieldId, String value,
			boolean writeNull) {
		if (value == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeString(value);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeStringArray(Parcel parcel, int fieldId,
			String[] values, boolean writeNull) {
		if (values == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeStringArray(values);
			writeHeaderEnd(parcel, start);
		}
	}

	public static void writeStringList(Parcel parcel, int fieldId,
			List<String> values, boolean writeNull) {
		if (values == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
		}
		else {
			int start = writeHeaderStart(parcel, fieldId);
			parcel.writeStringList(values);
			writeHeaderEnd(parcel, start);
		}
	}

	public static <T extends Parcelable> void writeParcelableArray(Parcel parcel,
			int fieldId, T[] values, int flags, boolean writeNull) {
		if (values == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
			return;
		}
		int start = writeHeaderStart(parcel, fieldId);
		int count = values.length;
		// The element count comes first, and every element, null or not, then takes at least one
		// int.
		parcel.writeInt(count);
		for (int index = 0; index < count; index++) {
			Parcelable item = values[index];
			if (item == null) {
				// A null element is written as a single 0 in place of a length.
				parcel.writeInt(0);
			} else {
				writeNestedParcelable(parcel, item, flags);
			}
		}
		writeHeaderEnd(parcel, start);
	}

	public static <T extends Parcelable> void writeParcelableList(Parcel parcel,
			int fieldId, List<T> values, boolean writeNull) {
		if (values == null) {
			if (writeNull)
				writeHeader(parcel, fieldId, 0);
			return;
		}

		int start = writeHeaderStart(parcel, fieldId);
		int count = values.size();
		parcel.writeInt(count);
		for (int index = 0; index < count; index++) {
			Parcelable item = (Parcelable) values.get(index);
			if (item == null) {
				parcel.writeInt(0);
			} else {
				// List items are written with flags 0, because this method takes no flags
				// argument.
				writeNestedParcelable(parcel, item, 0);
			}
		}
		writeHeaderEnd(parcel, start);
	}

	/** Writes a header with a placeholder length and returns the position after it. */
	private static int writeHeaderStart(Parcel parcel, int fieldId) {
		// Sets the high 16 bits to all ones in place of a size, so the length has to come from the
		// next int; fieldId 2 gives 0xFFFF0002.
		parcel.writeInt(0xFFFF0000 | fieldId);
		parcel.writeInt(0);
		// The returned position is the start of the payload, just past the placeholder, and
		// writeHeaderEnd relies on that.
		return parcel.dataPosition();
	}

	/** Fills in the length placeholder written by {@link #writeHeaderStart}. */
	private static void writeHeaderEnd(Parcel parcel, int startPosition) {
		int end = parcel.dataPosition();
		// Steps back 4 bytes onto the placeholder: a start of 8 and an end of 20 write a length of
		// 12. Moving back to 20 afterwards lets later writes append instead of overwriting.
		parcel.setDataPosition(startPosition - 4);
		parcel.writeInt(end - startPosition);
		parcel.setDataPosition(end);
	}

	/** Packs the field id and the payload size (in the high 16 bits) into one int. */
	private static void writeHeader(Parcel parcel, int fieldId, int size) {
		// Shift binds tighter than OR, so this is fieldId | (size << 16); fieldId must fit in the
		// low 16 bits to stay separate from the size.
		parcel.writeInt(fieldId | size << 16);
	}

	private static <T extends Parcelable> void writeNestedParcelable(Parcel parcel,
			T value, int flags) {
		int sizePosition = parcel.dataPosition();
		// A placeholder that is overwritten below with the item's byte length once it is known.
		parcel.writeInt(1);
		int start = parcel.dataPosition();
		value.writeToParcel(parcel, flags);
		int end = parcel.dataPosition();
		parcel.setDataPosition(sizePosition);
		parcel.writeInt(end - start);
		// Returning to the end keeps the next element from being written over this one.
		parcel.setDataPosition(end);
	}
}
