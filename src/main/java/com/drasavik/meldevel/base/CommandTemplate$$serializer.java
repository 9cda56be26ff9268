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
 * Converts CommandTemplate for kotlinx.serialization formats such as the Backup export. Elements
 * 0, 1 and 2 are id, name and template. The descriptor, childSerializers, the decoding loop and
 * the decoding constructor's bits must all keep that order.
 */
public final class CommandTemplate$$serializer implements GeneratedSerializer {
    public static final CommandTemplate$$serializer INSTANCE;
    /**
     * The decoding constructor reads descriptor to name missing fields, so it is set in this
     * static block before any decoding can run.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CommandTemplate$$serializer commandTemplate$$serializer = new CommandTemplate$$serializer();
        INSTANCE = commandTemplate$$serializer;
        // id is optional (default 0); name and template must appear when decoding.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drasavik.meldevel.base.CommandTemplate", commandTemplate$$serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("template", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order: Int for id, then String for name and
        // for template.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        int id = 0;
        String name = null;
        String template = null;
        boolean z = true;
        // i gets one bit per element read: 1 for id, 2 for name, 4 for template. Name and template
        // without id give 6.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // An index beyond the three elements stops decoding with an error.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                template = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The loop only records what appeared. The constructor throws if name or template is
        // missing.
        return new CommandTemplate(i, id, name, template);
    }

    public final void serialize(Encoder encoder, Object obj) {
        CommandTemplate commandTemplate = (CommandTemplate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(commandTemplate, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id 0 is the default and is left out unless the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || commandTemplate.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, commandTemplate.id);
        }
        // name and template are always written, because decoding requires them.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, commandTemplate.name);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, commandTemplate.template);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // CommandTemplate has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
