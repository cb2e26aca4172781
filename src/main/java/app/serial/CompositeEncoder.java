/*
 * Writes the elements of one structured value by index, with one typed method per kind and
 * endStructure closing the structure. shouldEncodeElementDefault lets a caller ask, per
 * descriptor, whether elements holding default values should be written.
 */
package app.serial;

import app.serialdesc.SerialContext;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface CompositeEncoder {
   /**
    * Returns an Encoder for the element at index instead of writing a value.
    */
   Encoder encodeInlineElement(SerialContext descriptor, int index);

   void encodeByteElement(SerialContext descriptor, int index, byte value);

   void encodeCharElement(SerialContext descriptor, int index, char value);

   void encodeShortElement(SerialContext descriptor, int index, short value);

   /**
    * Arguments come in the order value, index, descriptor, unlike the other methods, so callers
    * must take care not to swap them.
    */
   void encodeIntElement(int value, int index, SerialDescriptor descriptor);

   void encodeLongElement(SerialDescriptor descriptor, int index, long value);

   void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

   void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

   void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

   void encodeStringElement(SerialDescriptor descriptor, int index, String value);

   void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

   void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

   void endStructure(SerialDescriptor descriptor);

   boolean shouldEncodeElementDefault(SerialDescriptor descriptor);
}
