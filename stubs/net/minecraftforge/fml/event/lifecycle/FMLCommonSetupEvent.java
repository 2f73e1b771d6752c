// Stand-in for the Forge class net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** The stand-in loads on one thread, so queued work runs at once. */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        return CompletableFuture.runAsync(work, Runnable::run);
    }
}
