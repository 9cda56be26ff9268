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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for Tier, which has one required int element at index 0.
 */
public final class Tier$$serializer implements GeneratedSerializer {
    public static final Tier$$serializer INSTANCE = new Tier$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 1 must equal the single addElement call. The false flag makes the
        // field required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drasavik.meldevel.utils.Tier", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("monthlyPriceInDollars", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        compositeDecoderBeginStructure.decodeSequentially();
        // The 0 is only a placeholder. If the field never arrives, bit 0 stays clear and the Tier
        // constructor throws, so this default never reaches a Tier.
        int monthlyPriceInDollars = 0;
        int i3 = 1;
        int i7 = 0;
        // Reads until -1. Any index other than 0 throws UnknownFieldException, and a repeated
        // field keeps its last value.
        while (i3 != 0) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                monthlyPriceInDollars = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                // Marks the field as present, which the constructor requires.
                i7 |= 1;
            } else {
                i3 = 0;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new Tier(i7, monthlyPriceInDollars);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Tier tier = (Tier) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tier, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, tier.monthlyPriceInDollars);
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
