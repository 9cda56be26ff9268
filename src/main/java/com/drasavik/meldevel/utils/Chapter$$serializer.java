/*
 * Serializes and deserializes Chapter with kotlinx.serialization as a structure of three optional,
 * nullable elements: title (index 0, String), start_time (index 1, Double) and end_time (index 2,
 * Double). Decoding reads elements in whatever order the decoder reports them. It records each
 * element seen in a bitmask, and Chapter's constructor uses that mask to null out absent fields.
 * Encoding writes a field only when it is non-null or the format asks for defaults. The single
 * INSTANCE is returned by Chapter.Companion.serializer().
 */
package com.drasavik.meldevel.utils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class Chapter$$serializer implements GeneratedSerializer {
    public static final Chapter$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        Chapter$$serializer chapterSerializer = new Chapter$$serializer();
        INSTANCE = chapterSerializer;
        // These element names are the serialized keys, so start_time and end_time differ from the
        // Kotlin property names; true marks each element optional, so a missing key is not an
        // error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drasavik.meldevel.utils.Chapter", chapterSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("start_time", true);
        pluginGeneratedSerialDescriptor.addElement("end_time", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order must match the element indices 0, 1 and 2 declared in the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        Object title = null;
        boolean decoding = true;
        // Bit 1 marks title, bit 2 start_time and bit 4 end_time; input with only title and
        // end_time ends with seenMask 5.
        int seenMask = 0;
        Object startTime = null;
        Object endTime = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // If a key repeats, the later value replaces the earlier one and the bit is
                    // simply set again.
                    title = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, title);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    startTime = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, startTime);
                    seenMask |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        // Any index outside 0 to 2 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    endTime = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, endTime);
                    seenMask |= 4;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // An explicit null in the input also sets the bit, so that field stays null either way.
        return new Chapter(seenMask, (String) title, (Double) startTime, (Double) endTime);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not a Chapter.
        Chapter chapter = (Chapter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(chapter, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null field equals its default, so it is omitted unless the encoder's configuration
        // asks for defaults to be written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String title = chapter.title;
        if (shouldEncodeElementDefault || title != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, title);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || chapter.startTime != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, chapter.startTime);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        Double endTime = chapter.endTime;
        if (shouldEncodeElementDefault2 || endTime != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, endTime);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Chapter has no type parameters, so the default implementation is enough.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
