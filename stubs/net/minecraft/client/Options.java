// Stand-in for the Minecraft class net.minecraft.client.Options.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class Options {
    private final OptionInstance<Boolean> ambientOcclusion = new OptionInstance<>(true);
    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5);
    public final File optionsFile;

    /**
     * Nothing is read from options.txt here; the game's Options loads the saved values in its
     * constructor.
     */
    public Options(File gameDirectory) {
        optionsFile = new File(gameDirectory, "options.txt");
    }

    public OptionInstance<Boolean> m_232070_() {
        return ambientOcclusion;
    }

    public OptionInstance<Double> m_231927_() {
        return gamma;
    }

    public void m_92169_() {
        try {
            Files.createDirectories(optionsFile.getParentFile().toPath());
            Files.writeString(optionsFile.toPath(), "ao:" + ambientOcclusion.get() + "\ngamma:" + gamma.get() + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("[client] options saved: ambient occlusion " + ambientOcclusion.get() + ", gamma " + gamma.get());
    }
}
