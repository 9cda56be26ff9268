package com.drasavik.meldevel.base;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Converts OptionShortcut for kotlinx.serialization formats such as the Backup export. Elements 0
 * and 1 are id and option. The descriptor, childSerializers, the decoding loop and the decoding
 * constructor's bits must keep that order.
 */
public final class OptionShortcut$$serializer implements GeneratedSerializer {
    public static final OptionShortcut$$serializer INSTANCE;
    /**
     * The decoding constructor reads descriptor to name a missing option, so it is set here before
     * any decoding.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OptionShortcut$$serializer optionShortcut$$serializer = new OptionShortcut$$serializer();
        INSTANCE = optionShortcut$$serializer;
        // id is optional (default 0); option must appear when decoding.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drasavik.meldevel.base.OptionShortcut", optionShortcut$$serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("option", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] childSerializers() {
        // Serializers in descriptor order: Int for id, String for option.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        int id = 0;
        String option = null;
        boolean z = true;
        // i gets bit 1 for id and bit 2 for option. A record with only option gives 2.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // An index beyond the two elements stops decoding with an error.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                option = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor, not this loop, throws when option is absent.
        return new OptionShortcut(i, id, option);
    }

    public final void serialize(Encoder encoder, Object obj) {
        OptionShortcut optionShortcut = (OptionShortcut) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(optionShortcut, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id 0 is the default and is left out unless the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || optionShortcut.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, optionShortcut.id);
        }
        // option is always written, because decoding requires it.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, optionShortcut.option);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // OptionShortcut has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
