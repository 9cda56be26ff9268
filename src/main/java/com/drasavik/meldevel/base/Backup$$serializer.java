/*
 * Serializer for Backup, which has two list elements: templates at index 0 and shortcuts at index
 * 1. One shared instance owns a static descriptor, and both directions use the element serializers
 * held in Backup.$childSerializers. serialize writes the two elements in index order inside one
 * structure. deserialize reads elements by index until the decoder reports the end, recording in a
 * bitmask which ones it saw. It then passes the lists and mask to Backup's mask constructor, which
 * rejects the data unless both elements appeared.
 */
package com.drasavik.meldevel.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Backup$$serializer implements GeneratedSerializer {
    /**
     * This is the instance that Backup$Companion.serializer returns.
     */
    public static final Backup$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        Backup$$serializer backup$$serializer = new Backup$$serializer();
        INSTANCE = backup$$serializer;
        // The descriptor declares 2 elements; the order of the addElement calls sets the indexes 0
        // and 1 used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drasavik.meldevel.base.Backup", backup$$serializer, 2);
        // false marks the element as not optional, so decoded input must contain it.
        pluginGeneratedSerialDescriptor.addElement("templates", false);
        pluginGeneratedSerialDescriptor.addElement("shortcuts", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Static overload that does the actual writing; the Object overload casts and delegates here.
     */
    public static void serialize(Encoder encoder, Backup backup) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(backup, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = Backup.$childSerializers;
        CompositeEncoder elementEncoder = beginStructure;
        // Elements are written in index order, each with its matching list serializer.
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], backup.templates);
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], backup.shortcuts);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (Backup) obj);
    }

    /**
     * Returns a new array each call, so callers cannot replace entries in
     * Backup.$childSerializers.
     */
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = Backup.$childSerializers;
        return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = Backup.$childSerializers;
        // The result is ignored; the index loop below reads the elements whatever order the
        // decoder returns them in.
        beginStructure.decodeSequentially();
        List<CommandTemplate> list = null;
        List<OptionShortcut> list2 = null;
        boolean z = true;
        // Bit 1 marks templates and bit 2 marks shortcuts; with both present the mask is 3.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], list);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0, 1 or -1 ends decoding with an exception.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                list2 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list2);
                i |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Presence is checked in the constructor: if only templates was read, i is 1 and
        // construction throws.
        return new Backup(i, list, list2);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Backup has no type parameters, so this is the library's default, an empty array.
     */
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
