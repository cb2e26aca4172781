/*
 * Writes objects in protobuf wire format to an OutputStream, and implements EncoderContext so that
 * registered per-class encoders call back into add(...) for each field. A field's tag number comes
 * from the Protobuf annotation in its FieldSpec properties. encodeObject chooses an encoding by
 * runtime type: strings and byte arrays as length-delimited data, collections as repeated fields,
 * maps as nested entries, Double and Float as fixed little-endian bytes, other numbers and
 * booleans as varints. Any other object goes to the registered object encoders, then the value
 * encoders, then enum handling, and last to fallbackEncoder. Nested messages swap the out field
 * temporarily, so one instance cannot encode two things at once.
 */
package encoding;

import collections.MapHelpers;

import com.google.firebase.encoders.EncodingException;

import encoderimpl.MapEntryEncoder;

import encoders.BaseEncoder;
import encoders.EncoderContext;
import encoders.FieldSpec;
import encoders.MessageEncoder;
import encoders.ScalarEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements EncoderContext {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Field specs named key and value carrying tags 1 and 2.
     */
    public static final FieldSpec keyDescriptor;
    public static final FieldSpec valueDescriptor;
    public static final MapEntryEncoder emptyHandler;
    /**
     * One context is reused for every value-encoder call. encodeObject resets hasValue, field and
     * skipDefault on it before each call.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);
    /**
     * Not final, because encodeNested points it at a counting stream for a moment and then
     * restores it.
     */
    public OutputStream out;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MessageEncoder fallbackEncoder;
    static {
        HashMap keyProperties = MapHelpers.hashMapOf(Protobuf.class, new ProtobufImpl(1));
        keyDescriptor = new FieldSpec("key", MapHelpers.readOnlyCopy(keyProperties));

        HashMap valueProperties = MapHelpers.hashMapOf(Protobuf.class, new ProtobufImpl(2));
        valueDescriptor = new FieldSpec("value", MapHelpers.readOnlyCopy(valueProperties));

        emptyHandler = new MapEntryEncoder(1);
    }
    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, HashMap objectEncoders, HashMap valueEncoders, MessageEncoder fallbackEncoder) {
        out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Callers turn the tag into a wire header as tag << 3 | wireType, so tag 3 with wire type 2
     * gives 26. Throws EncodingException if the field has no annotation.
     */
    public static int tagOf(FieldSpec field) {
        Protobuf protobuf = (Protobuf) ((Annotation) field.properties.get(Protobuf.class));
        if (protobuf != null) {
            return ((ProtobufImpl) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }
    @Override
    public final EncoderContext add(FieldSpec field, boolean value) throws IOException {
        // false becomes 0, and encodeInt then omits it because skipDefault is true.
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }
    @Override
    public final EncoderContext add(FieldSpec field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }
    @Override
    public final EncoderContext add(FieldSpec field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }
    @Override
    public final EncoderContext add(FieldSpec field, long value) throws IOException {
        // Zero is omitted. Otherwise the varint header has wire type 0. For example, tag 2 with
        // value 300 writes 0x10 and then 0xAC 0x02.
        if (value == 0) {
            return this;
        }
        Protobuf protobuf = (Protobuf) ((Annotation) field.properties.get(Protobuf.class));
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32(((ProtobufImpl) protobuf).tag << 3);
        writeVarint64(value);
        return this;
    }
    @Override
    public final EncoderContext add(FieldSpec field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    public final void encodeDouble(FieldSpec field, double value, boolean skipDefault) throws IOException {
        // Wire type 1 is a fixed 64-bit value. Tag 1 gives header 0x09 followed by the eight
        // little-endian bytes of the double.
        if (!skipDefault || value != 0.0d) {
            writeVarint32((tagOf(field) << 3) | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    public final void encodeInt(FieldSpec field, int value, boolean skipDefault) throws IOException {
        // With skipDefault false, a zero is still written. Encoding items of a collection relies
        // on this.
        if (!skipDefault || value != 0) {
            Protobuf protobuf = (Protobuf) ((Annotation) field.properties.get(Protobuf.class));
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufImpl) protobuf).tag << 3);
            writeVarint32(value);
        }
    }

    public final void encodeObject(FieldSpec field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        // The length prefix counts UTF-8 bytes, not characters. For example, "hi" in field 1
        // writes 0x0A, 0x02, 'h', 'i', but "é" has one character and a length of 2.
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            writeVarint32((tagOf(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(utf8Charset);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Each element becomes one more occurrence of the same field. skipDefault is false
            // here, so zeros and empty strings inside a list are kept, while null elements are
            // dropped by the null check above.
            for (Object item : (Collection) obj) {
                encodeObject(field, item, false);
            }
            return;
        }
        if (obj instanceof Map) {
            // Each entry is written as a nested message through emptyHandler. skipDefault is
            // false, so an entry whose encoding is empty still appears as a tag with length 0.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(emptyHandler, field, entry, false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(field, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5 is a fixed 32-bit value written as four little-endian bytes.
                writeVarint32((tagOf(field) << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        }
        if (obj instanceof Number) {
            // Integer, Long, Short and other Number types are widened to long and written as a
            // varint.
            long longValue = ((Number) obj).longValue();
            if (!skipDefault || longValue != 0) {
                Protobuf protobuf = (Protobuf) ((Annotation) field.properties.get(Protobuf.class));
                if (protobuf == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                }
                writeVarint32(((ProtobufImpl) protobuf).tag << 3);
                writeVarint64(longValue);
                return;
            }
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (!(obj instanceof byte[])) {
            // Lookups use the exact runtime class, so an encoder registered for a superclass does
            // not match a subclass here.
            MessageEncoder encoder = (MessageEncoder) objectEncoders.get(obj.getClass());
            if (encoder != null) {
                encodeNested(encoder, field, obj, skipDefault);
                return;
            }
            BaseEncoder valueEncoder = (ScalarEncoder) valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ValueEncoderContext valueEncoderContext = valueContext;
                valueEncoderContext.hasValue = false;
                valueEncoderContext.field = field;
                valueEncoderContext.skipDefault = skipDefault;
                valueEncoder.encode(obj, valueEncoderContext);
                return;
            }
            // Both enum branches pass true, so an enum whose number or ordinal is 0 is always
            // omitted, whatever skipDefault says.
            if (obj instanceof ProtoEnum) {
                encodeInt(field, ((ProtoEnum) obj).number(), true);
                return;
            } else if (obj instanceof Enum) {
                encodeInt(field, ((Enum) obj).ordinal(), true);
                return;
            } else {
                encodeNested(fallbackEncoder, field, obj, skipDefault);
                return;
            }
        }
        byte[] byteArray = (byte[]) obj;
        if (skipDefault && byteArray.length == 0) {
            return;
        }
        writeVarint32((tagOf(field) << 3) | 2);
        writeVarint32(byteArray.length);
        out.write(byteArray);
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    public final void encodeNested(MessageEncoder encoder, FieldSpec field, Object obj, boolean skipDefault) throws IOException {
        // If the first pass throws, the finally block has already restored out. The counting
        // stream is then closed, and any error from closing is attached as suppressed.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long length;
        try {
            OutputStream outputStream = out;
            out = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                out = outputStream;
            }
            length = countingOutputStream.count;
        } catch (Throwable error) {
            try {
                countingOutputStream.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when skipDefault is set.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((tagOf(field) << 3) | 2);
        // The second pass must write exactly the bytes the first pass counted, or the length
        // prefix will not match. The encoder therefore has to give the same output both times.
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // The mask -128 keeps every bit above the low seven. Bytes are written low group first,
        // with 0x80 marking that more follow, so 150 becomes 0x96 0x01. The unsigned shift lets a
        // negative value reach zero and end the loop.
        while ((value & (-128)) != 0) {
            out.write((value & 127) | 128);
            value >>>= 7;
        }
        out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            // The int cast is harmless because only the low seven bits are kept.
            out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        out.write(((int) value) & 127);
    }
}
