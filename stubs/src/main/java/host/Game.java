// Stand-in host, the game side: calls the mods' entry points as Fabric or NeoForge does, prints the ids they
// registered, then runs Fabric's data generation or the client.
package host;

import com.electronwill.nightconfig.core.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public final class Game {
    public static void start(boolean neoforge, Path datagen, Map<Path, Object> mods) throws Exception {
        if (neoforge) {
            IEventBus modBus = BusBuilder.builder().build();
            for (Map.Entry<Path, Object> mod : mods.entrySet()) {
                loadNeoforgeMod(mod.getKey(), (Config) mod.getValue(), modBus);
            }
            // Only client setup is posted; NeoForge also fires FMLCommonSetupEvent on the mod bus
            // before it.
            modBus.post(new FMLClientSetupEvent());
        } else {
            for (Object metadata : mods.values()) {
                entrypoints(metadata, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            }
            for (Object metadata : mods.values()) {
                entrypoints(metadata, "client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            }
        }
        BuiltInRegistries.REGISTRY.forEach(registry -> registry.keySet().stream().filter(id -> !id.namespace().equals("minecraft"))
                .forEach(id -> System.out.println("registered " + registry.key().location().path() + " " + id)));
        if (datagen == null) {
            Minecraft.getInstance().run();
            return;
        }
        for (Object metadata : mods.values()) {
            for (DataGeneratorEntrypoint entrypoint : entrypoints(metadata, "fabric-datagen", DataGeneratorEntrypoint.class)) {
                FabricDataGenerator generator = new FabricDataGenerator(datagen);
                entrypoint.onInitializeDataGenerator(generator);
                generator.run();
            }
        }
    }

    private static <T> List<T> entrypoints(Object metadata, String name, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        JsonArray classes = ((JsonObject) metadata).getAsJsonObject("entrypoints").getAsJsonArray(name);
        for (int i = 0; classes != null && i < classes.size(); i++) {
            System.out.println(name + " entrypoint " + classes.get(i).getAsString());
            // Each entry is read as a plain class name and built through its no-arg constructor;
            // Fabric Loader also accepts adapter objects and Class::member references.
            entrypoints.add(type.cast(Class.forName(classes.get(i).getAsString()).getConstructor().newInstance()));
        }
        return entrypoints;
    }

    // Annotations are read from the class files first, so that no other class (a mixin) is loaded.
    private static void loadNeoforgeMod(Path root, Config metadata, IEventBus modBus) throws Exception {
        // Only the first [[mods]] entry is read, though NeoForge allows several mods in one file.
        String modId = metadata.<List<Config>>get("mods").get(0).get("modId");
        List<Class<?>> annotated = new ArrayList<>();
        List<Path> classFiles;
        try (Stream<Path> files = Files.walk(root)) {
            classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : classFiles) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(annotation -> annotation.desc.equals(Type.getDescriptor(Mod.class))
                    || annotation.desc.equals(Type.getDescriptor(EventBusSubscriber.class)))) {
                annotated.add(Class.forName(node.name.replace('/', '.')));
            }
        }
        for (Class<?> type : annotated) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                System.out.println("constructing mod " + type.getName());
                // NeoForge can also pass the mod bus, the container or the dist to the
                // constructor; only a no-arg one is used here.
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : annotated) {
            if (type.isAnnotationPresent(EventBusSubscriber.class) && List.of(type.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT)) {
                modBus.register(type);
            }
        }
    }
}
