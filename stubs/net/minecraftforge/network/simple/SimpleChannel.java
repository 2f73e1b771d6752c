// Stand-in for the Forge class net.minecraftforge.network.simple.SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /**
     * Id and direction are ignored; messages are keyed by class, whereas Forge sends the id as
     * discriminator.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type);
    }

    /** Encodes, decodes and handles the message on the client of the target player, when that is this client. */
    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        MessageBuilder<MSG> m = (MessageBuilder<MSG>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        m.encoder.accept(message, buf);
        Minecraft mc = Minecraft.m_91087_();
        // Only this client's own player receives it; Forge sends over the target's connection.
        if (mc == null || mc.f_91074_ == null || !mc.f_91074_.m_20148_().equals(((ServerPlayer) target.target()).m_20148_())) return;
        NetworkEvent.Context context = new NetworkEvent.Context();
        // Handled at once on the sending thread; Forge queues it to the main thread.
        m.consumer.accept(m.decoder.apply(buf), () -> context);
    }

    public class MessageBuilder<MSG> {
        private final Class<MSG> type;
        private BiConsumer<MSG, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, MSG> decoder;
        private BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<MSG> type) {
            this.type = type;
        }

        public MessageBuilder<MSG> encoder(BiConsumer<MSG, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<MSG> decoder(Function<FriendlyByteBuf, MSG> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.put(type, this);
        }
    }
}
