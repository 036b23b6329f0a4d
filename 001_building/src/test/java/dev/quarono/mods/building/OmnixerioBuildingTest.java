/*
 * Tests the building module end to end by starting host.Launcher in a child JVM with
 * target/classes as the mod. The first two tests check the lines it prints and the files that data
 * generation writes into a temporary folder. The third test instead builds an item tag provider in
 * this JVM, where no mod init has run.
 */
package dev.quarono.mods.building;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.quarono.mods.building.datagen.BuildingItemTagProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OmnixerioBuildingTest {
    @TempDir
    Path generated;

    // The README's start, in a JVM of its own, with this module's classes as the mod.
    static List<String> launch(String... datagen) throws Exception {
        // Reuses this JVM's java binary and class path. addAll at index 5 puts any datagen flags
        // between "fabric" and "target/classes", because Launcher expects its flags before the
        // mods.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "host.Launcher", "fabric", "target/classes"));
        command.addAll(5, List.of(datagen));
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing stdin gives the child an immediate end of input. Reading stdout to its end then
        // waits until the child closes it, and stderr is inherited so that failures show in the
        // test output.
        process.getOutputStream().close();
        return new String(process.getInputStream().readAllBytes()).lines().toList();
    }

    String read(String file) throws Exception {
        // Removes each line break together with the indentation after it, so pretty-printed JSON
        // compares as a single line, as in the expected recipe string below.
        return Files.readString(generated.resolve("data/omnixerio_building/" + file + ".json")).replaceAll("\n *", "");
    }

    @Test
    void fabricStartRegistersEveryBlockAndItsItem() throws Exception {
        List<String> output = launch();
        assertTrue(output.containsAll(List.of("main entrypoint dev.quarono.mods.building.fabric.OmnixerioBuildingFabric",
                "client entrypoint dev.quarono.mods.building.fabric.client.OmnixerioBuildingFabricClient")));
        // 22 is the number of blocks declared in ModBlocks, and ModItems gives each of them one
        // item.
        assertEquals(22, output.stream().filter(line -> line.startsWith("registered block omnixerio_building:")).count());
        assertEquals(22, output.stream().filter(line -> line.startsWith("registered item omnixerio_building:")).count());
    }

    @Test
    void dataGenerationWritesWhatTheProvidersDefine() throws Exception {
        launch("--datagen", generated.toString());
        // Counts the entries in each folder: 22 recipes and 22 loot tables, one per block; 5
        // advancement files; and 1 entry under tags, which is its item folder.
        assertEquals(List.of(22, 5, 22, 1), List.of("recipe", "advancement/building", "loot_table/blocks", "tags").stream()
                .map(folder -> generated.resolve("data/omnixerio_building/" + folder).toFile().list().length).toList());
        assertEquals("""
                {"type": "minecraft:crafting_shaped","category": "misc","key": {"p": "minecraft:stripped_oak_log"},\
                "pattern": ["ppp","p p","p p"],"result": {"count": 1,"id": "omnixerio_building:oak_table"}}""", read("recipe/oak_table"));
        assertTrue(read("advancement/building/get_table").matches(
                "\\{\"parent\": \"omnixerio_building:building/root\",.*\"items\": \"#omnixerio_building:tables\".*"));
        assertEquals(9, read("tags/item/tables").split(",").length);
        assertEquals(9, read("tags/item/coffee_tables").split(",").length);
        assertTrue(read("loot_table/blocks/trash_can").contains("\"name\": \"omnixerio_building:trash_can\""));
    }

    @Test
    void itemTagOfAnUnregisteredItemFailsGeneration() {
        // Nothing called init() in this JVM, so no item of the mod is registered.
        assertThrows(NoSuchElementException.class, () -> new BuildingItemTagProvider(new FabricPackOutput(generated)).run());
    }
}
