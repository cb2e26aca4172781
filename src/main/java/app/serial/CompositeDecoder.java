/*
 * Reads the elements of one structured value by index, using descriptor types from
 * kotlinx.serialization. Each typed method takes the descriptor and the element index.
 * decodeElementIndex supplies the next index and endStructure closes the structure. The byte,
 * char, short and inline reads take a SerialContext; the other reads take a SerialDescriptor.
 */
package app.serial;

import app.serialdesc.SerialContext;
import factory.SerialDescriptorHolder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CompositeDecoder {
   SerialDescriptorHolder getDescriptor();

   /**
    * Returns a Decoder for the element at index, not a decoded value.
    */
   Decoder decodeInlineElement(SerialContext descriptor, int index);

   byte decodeByteElement(SerialContext descriptor, int index);

   char decodeCharElement(SerialContext descriptor, int index);

   short decodeShortElement(SerialContext descriptor, int index);

   int decodeIntElement(SerialDescriptor descriptor, int index);

   long decodeLongElement(SerialDescriptor descriptor, int index);

   float decodeFloatElement(SerialDescriptor descriptor, int index);

   double decodeDoubleElement(SerialDescriptor descriptor, int index);

   boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

   String decodeStringElement(SerialDescriptor descriptor, int index);

   /**
    * The serializer decodes the element, and previousValue is passed along with it.
    */
   Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

   Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

   int decodeElementIndex(SerialDescriptor descriptor);

   void endStructure(SerialDescriptor descriptor);
}
