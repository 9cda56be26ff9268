package com.drasavik.meldevel.utils;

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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SponsorEntity. Fields are addressed by index: 0 is login and 1 is avatarUrl.
 * These indexes must match the order of the addElement calls below.
 */
public final class SponsorEntity$$serializer implements GeneratedSerializer {
    public static final SponsorEntity$$serializer INSTANCE = new SponsorEntity$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 2 must equal the number of addElement calls. The false flag marks each
        // element as not optional, so an absent field makes the SponsorEntity constructor throw.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drasavik.meldevel.utils.SponsorEntity", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("login", false);
        pluginGeneratedSerialDescriptor.addElement("avatarUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // The result is not used. The index loop below also handles formats that deliver fields in
        // any order.
        compositeDecoderBeginStructure.decodeSequentially();
        String login = null;
        String avatarUrl = null;
        int i3 = 1;
        int i7 = 0;
        // Reads until decodeElementIndex returns -1. An index other than 0 or 1 throws
        // UnknownFieldException, and a repeated field keeps its last value.
        while (i3 != 0) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    avatarUrl = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    // Each decoded field sets its bit in i7. The constructor rejects any mask
                    // without both bits, that is 3.
                    i7 |= 2;
                } else {
                    login = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i7 |= 1;
                }
            } else {
                i3 = 0;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new SponsorEntity(i7, login, avatarUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SponsorEntity sponsorEntity = (SponsorEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sponsorEntity, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Fields are written in descriptor order, index 0 and then 1, with no optional-field
        // skipping.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, sponsorEntity.login);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, sponsorEntity.avatarUrl);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
