// Stand-in for Fabric API: the data pack folder that the providers write their JSON into.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.Identifier;

/**
 * Writes files itself here; Fabric's class only names output folders.
 */
public class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setPrettyPrinting().create();
    private final Path path;

    public FabricPackOutput(Path path) {
        this.path = path;
    }

    public void write(String directory, Identifier id, Object json) {
        Path file = path.resolve("data/" + id.namespace() + "/" + directory + "/" + id.path() + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
