/*
 * Sends a one-way server-to-client packet asking one player's client to start a horror shader for
 * a number of ticks. trigger addresses a FogPacket to a single player over NETWORK. NetworkSetup
 * must register the packet during common setup before anything is sent. On arrival, handle passes
 * the duration to ClientRenderSettings on the client's main thread.
 */
package net.mcreator.isntitfun;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PurgatoryFogNetwork {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both version checks accept only "1", so this channel refuses a client or server that reports
     * any other version.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("isnt_it_fun", "purgatory_fog"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void trigger(ServerPlayer player, int durationTicks) {
        NETWORK.send(PacketDistributor.PLAYER.with(() -> player),
                new FogPacket(durationTicks));
    }

    @Mod.EventBusSubscriber(
            modid = "isnt_it_fun",
            bus = Mod.EventBusSubscriber.Bus.MOD
    )
    public static class NetworkSetup {

        @SubscribeEvent
        public static void onCommonSetup(FMLCommonSetupEvent event) {
            // Registration is queued rather than run inside the event, and message id 0 must stay
            // unique on this channel.
            event.enqueueWork(() -> NETWORK.messageBuilder(
                    FogPacket.class,
                    0,
                    NetworkDirection.PLAY_TO_CLIENT
            )
                    .encoder(FogPacket::encode)
                    .decoder(FogPacket::decode)
                    .consumerMainThread(FogPacket::handle)
                    .add());
        }
    }

    public static class FogPacket {

        private final int durationTicks;

        public FogPacket(int durationTicks) {
            this.durationTicks = durationTicks;
        }

        /**
         * The wire format is a single int, so decode must read exactly what encode writes, in the
         * same order.
         */
        public static void encode(FogPacket msg, FriendlyByteBuf buf) {
            buf.writeInt(msg.durationTicks);
        }

        public static FogPacket decode(FriendlyByteBuf buf) {
            return new FogPacket(buf.readInt());
        }

        public static void handle(FogPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
            NetworkEvent.Context ctx = ctxSupplier.get();

            // The double supplier keeps the ClientRenderSettings reference from being resolved on
            // a dedicated server, where this lambda never runs.
            ctx.enqueueWork(() ->
                    DistExecutor.unsafeRunWhenOn(
                            Dist.CLIENT,
                            // Hanya dijalankan di sisi klien
                            () -> () -> ClientRenderSettings.triggerHorrorShader(msg.durationTicks)
                    )
            );

            ctx.setPacketHandled(true);
        }
    }
}
