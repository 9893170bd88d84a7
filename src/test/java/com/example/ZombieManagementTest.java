/*
 * Drives the mod end to end through Launcher: a @BeforeAll step writes config files in four shapes
 * (a list, a literal null, an empty file and no file) and starts the mod once, then seven ordered
 * tests fire the join and entity-load events, press right shift through a tick, press menu and
 * editor buttons, and finally restart to reload saved sets. The tests share the static sets on
 * ZombieManagement, the single client's open screen and the files under config/, so each test
 * expects the state the earlier ones leave. Each Mob row ties a mob's constructor to the item that
 * should get it discarded, its file, its set, its button label and its editor screen.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.gui.*;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;
import launcher.Launcher;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/**
 * The mod's jobs in the order a player meets them, through the launcher that loads the mod as the
 * Fabric loader would. Runs in target/test-work, where config/ is written.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ZombieManagementTest {
    static final Path CONFIG = Path.of("config");
    /** Each mob's own item, the file holding its set, its set, its menu button and its screen. */
    record Mob(Supplier<class_1309> spawn, String item, String file, Supplier<Set<String>> set, String label, Class<?> screen) {}
    /**
     * Row order matters: index 0, the zombie, is the item checked against every other mob, and
     * each row's item is also tried on the row before it.
     */
    static final List<Mob> MOBS = List.of(
            new Mob(class_1642::new, "minecraft:iron_sword", "zblacklist", () -> ZombieManagement.zblacklist, "Zombie", ZombieScreen.class),
            new Mob(class_1613::new, "minecraft:bow", "sblacklist", () -> ZombieManagement.sblacklist, "Skeleton", SkeletonScreen.class),
            new Mob(class_1576::new, "minecraft:iron_shovel", "hblacklist", () -> ZombieManagement.hblacklist, "Husk", HuskScreen.class),
            new Mob(class_1551::new, "minecraft:trident", "dblacklist", () -> ZombieManagement.dblacklist, "Drowned", DrownedScreen.class),
            new Mob(class_4836::new, "minecraft:golden_sword", "pblacklist", () -> ZombieManagement.pblacklist, "Piglin", PiglinScreen.class));

    @BeforeAll
    static void start() throws Exception {
        // Deletes the whole config tree left by an earlier run, so no old set leaks into the load
        // assertions.
        if (Files.exists(CONFIG)) {
            try (Stream<Path> old = Files.walk(CONFIG)) {
                // Reverse order lists the deepest paths first, so each directory is already empty
                // when its delete runs.
                old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        Files.createDirectories(CONFIG);
        Files.writeString(file("zblacklist"), "[\"minecraft:iron_sword\"]");
        Files.writeString(file("sblacklist"), "null");
        Files.writeString(file("hblacklist"), "");
        // dblacklist is left unwritten, so the drowned set tests loading with no file at all.
        Files.writeString(file("pblacklist"), "[\"minecraft:golden_sword\"]");
        Launcher.start();
    }

    @Test @Order(1)
    void startLoadsEachSetFromItsFile() throws Exception {
        assertEquals(Set.of("minecraft:iron_sword"), ZombieManagement.zblacklist);
        assertEquals(Set.of("minecraft:golden_sword"), ZombieManagement.pblacklist);
        // The null file, the empty file and the missing file each load as an empty set, and the
        // missing one is then written out as [].
        assertEquals(Set.of(), ZombieManagement.sblacklist, "a file holding null");
        assertEquals(Set.of(), ZombieManagement.hblacklist, "an empty file");
        assertEquals(Set.of(), ZombieManagement.dblacklist, "a missing file");
        assertEquals("[]", Files.readString(file("dblacklist")));
    }

    @Test @Order(2)
    void joiningPlayerIsGreeted() {
        // The handler wraps a player named Alex; sender and server are null here, and the greeting
        // is caught from standard output.
        String out = printed(() -> ServerPlayConnectionEvents.JOIN.invoker().onJoin(new class_3244(new class_3222("Alex")), null, null));
        assertEquals("[to Alex] [Zombie Management] Press Right Shift To Enter The Menu", out.strip());
    }

    @Test @Order(3)
    void mobHoldingAnItemOfItsOwnSetIsDiscarded() {
        // Skeleton, husk and drowned load empty in test 1, so each gets its own item now; zombie
        // and piglin already hold theirs from the files.
        ZombieManagement.addTosBlacklist("minecraft:bow");
        ZombieManagement.addTohBlacklist("minecraft:iron_shovel");
        ZombieManagement.addTodBlacklist("minecraft:trident");
        for (int i = 0; i < MOBS.size(); i++) {
            Mob mob = MOBS.get(i);
            // In the last slot, so every slot is checked; the next mob's item and the zombie's
            // (husks and drowned are zombies too) belong to other sets.
            assertEquals(class_1297.class_5529.field_26999, load(mob, class_1304.HEAD, mob.item()), mob.label());
            // The next row's item, wrapping round: for the piglin (index 4), (4 + 1) % 5 = 0 gives
            // the zombie's iron sword, which must not get it discarded.
            assertNull(load(mob, class_1304.MAINHAND, MOBS.get((i + 1) % MOBS.size()).item()), mob.label());
            // Husk and drowned extend the zombie class, so this checks that the zombie's set is
            // not applied to them; for the piglin it repeats the check above.
            if (i > 0) assertNull(load(mob, class_1304.MAINHAND, MOBS.get(0).item()), mob.label());
        }
        class_1642 bare = new class_1642();
        // With nothing equipped, every slot gives the empty stack, and the zombie must stay.
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(bare, null);
        assertNull(bare.removal);
    }

    @Test @Order(4)
    void rightShiftOpensTheMenuAtTheEndOfTheTick() throws Exception {
        // With no screen open, a tick without the key must leave it that way; the key command then
        // holds code 344 for exactly one tick.
        class_310.method_1551().method_1507(null);
        Launcher.tick();
        assertNull(class_310.method_1551().screen);
        Launcher.run("key");
        assertInstanceOf(MobScreen.class, class_310.method_1551().screen);
    }

    @Test @Order(5)
    void menuButtonsShowEachSetAndOpenItsScreen() {
        for (Mob mob : MOBS) {
            // A fresh menu each pass, because pressing the previous mob's button replaced it with
            // that mob's editor.
            class_310.method_1551().method_1507(new MobScreen());
            class_4185 button = Launcher.widget(class_4185.class, mob.label());
            // After tests 1 and 3 each set holds one item, so the zombie button's tooltip must
            // read [minecraft:iron_sword].
            assertEquals(mob.set().get().toString(), button.tooltip.toString());
            button.press();
            assertEquals(mob.screen(), class_310.method_1551().screen.getClass());
        }
    }

    @Test @Order(6)
    void editorAddsRemovesShowsAndClosesToTheMenu() throws Exception {
        for (Mob mob : MOBS) {
            class_310.method_1551().method_1507(new MobScreen());
            Launcher.widget(class_4185.class, mob.label()).press();
            // A null label skips the button filter and takes the editor's first text field.
            Launcher.widget(class_342.class, null).setText("minecraft:stick");
            Launcher.widget(class_4185.class, "Add to Blacklist").press();
            assertTrue(mob.set().get().contains("minecraft:stick"), mob.label());
            assertTrue(Files.readString(file(mob.file())).contains("minecraft:stick"), mob.label());
            // The Show button prints the set to the player's chat, so its output must match the
            // set's own toString.
            assertEquals("[chat] " + mob.set().get(), printed(() -> Launcher.widget(class_4185.class, "Show Blacklist").press()).strip());
            Launcher.widget(class_4185.class, "Remove from Blacklist").press();
            assertFalse(mob.set().get().contains("minecraft:stick"), mob.label());
            assertFalse(Files.readString(file(mob.file())).contains("minecraft:stick"), mob.label());
            // Close in class_437 would leave no screen; the assertion requires each editor to go
            // back to a MobScreen instead.
            class_310.method_1551().screen.method_25419();
            assertInstanceOf(MobScreen.class, class_310.method_1551().screen);
        }
    }

    @Test @Order(7)
    void setSavedInOneStartLoadsAtTheNextPastAMalformedFile() throws Exception {
        ZombieManagement.addTozBlacklist("minecraft:stone_axe");
        // Emptying the in-memory sets leaves the second start as the only way they can be
        // refilled.
        ZombieManagement.zblacklist = Set.of();
        ZombieManagement.pblacklist = Set.of();
        // The missing closing bracket makes the husk file malformed; the piglin assertion then
        // shows loading still completes.
        Files.writeString(file("hblacklist"), "[\"minecraft:iron_shovel\"");
        Launcher.start();
        assertEquals(Set.of("minecraft:iron_sword", "minecraft:stone_axe"), ZombieManagement.zblacklist);
        assertEquals(Set.of("minecraft:golden_sword"), ZombieManagement.pblacklist, "loaded after a malformed file");
    }

    static Path file(String name) {
        return CONFIG.resolve(name + ".json");
    }

    /**
     * Equips one item in one slot, fires the load event and returns the removal reason: null while
     * kept, field_26999 once discarded.
     */
    static class_1297.class_5529 load(Mob mob, class_1304 slot, String item) {
        class_1309 entity = mob.spawn().get();
        // The registry creates one item per id on first use and returns that same item afterwards,
        // so the mod can read this stack's id back.
        entity.equip(slot, new class_1799(class_7923.field_41178.item(new class_2960(item))));
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, null);
        return entity.removal;
    }

    /**
     * Swaps standard output for a buffer and restores it in finally, even when the action throws;
     * the stream autoflushes so nothing is lost.
     */
    static String printed(Runnable action) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }
}
