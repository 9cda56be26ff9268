/*
 * Converts Node to and from kotlinx.serialization formats as a two-element structure: index 0 is
 * sponsorEntity, handled by the SponsorEntity serializer, and index 1 is tier, handled by a
 * nullable wrapper around the Tier serializer. One shared descriptor, built in the static block,
 * names those elements, and serialize, deserialize and childSerializers all rely on that same
 * index order. Decoding gathers elements in whatever order the format yields them, records which
 * ones arrived in a bitmask, and hands that mask to the Node constructor, which rejects input
 * lacking either element.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Node$$serializer implements GeneratedSerializer {
    public static final Node$$serializer INSTANCE = new Node$$serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is declared above, so its initializer has already run and a non-null serializer
        // goes into the descriptor; the element count of 2 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drasavik.meldevel.utils.Node", INSTANCE, 2);
        // The false flag marks each element as not optional, so both must be present even though
        // tier may hold null.
        pluginGeneratedSerialDescriptor.addElement("sponsorEntity", false);
        pluginGeneratedSerialDescriptor.addElement("tier", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match descriptor indices 0 and 1; getNullable is what lets tier be
        // null.
        return new KSerializer[]{SponsorEntity$$serializer.INSTANCE, BuiltinSerializersKt.getNullable(Tier$$serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        compositeDecoderBeginStructure.decodeSequentially();
        Object tier = null;
        Object sponsorEntity = null;
        // i3 is the loop flag and i7 the seen-elements mask: bit value 1 for sponsorEntity, 2 for
        // tier.
        int i3 = 1;
        int i7 = 0;
        while (i3 != 0) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements; any index other than 0 or 1 is rejected
            // below.
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with the earlier value available.
                    tier = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, Tier$$serializer.INSTANCE, tier);
                    i7 |= 2;
                } else {
                    sponsorEntity = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, SponsorEntity$$serializer.INSTANCE, sponsorEntity);
                    i7 |= 1;
                }
            } else {
                i3 = 0;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Example: input holding only sponsorEntity leaves the mask at 1, so the constructor's
        // check (1 & 3 != 3) throws a missing-field exception.
        return new Node(i7, (SponsorEntity) sponsorEntity, (Tier) tier);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Node node = (Node) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(node, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order, matching the descriptor and childSerializers.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, SponsorEntity$$serializer.INSTANCE, node.sponsorEntity);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, Tier$$serializer.INSTANCE, node.tier);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Node takes no type parameters, so the default implementation applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
