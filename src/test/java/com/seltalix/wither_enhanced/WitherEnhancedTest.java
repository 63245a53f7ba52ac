/*
 * Checks the mod end to end: it starts the main entrypoint once, then fires the entity-load,
 * allow-damage and after-death events by hand against a world made fresh for each test. The loaded
 * mod and the listeners it registered on the static events are shared by every test, while the
 * world and player are built anew per test. Results are read straight from the world's block map
 * and entity list and from entity fields.
 */
package com.seltalix.wither_enhanced;

import static example.WitherExample.*;
import static net.minecraft.class_1294.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class WitherEnhancedTest {
    private static Object mod;
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty world at time
     * 0.
     */
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world, "Steve");

    @BeforeAll
    static void startAsTheHostDoes() throws Exception { mod = loadMod(); }

    @Test
    void loadCreatesTheMainEntrypoint() { assertInstanceOf(WitherEnhanced.class, mod); }

    @Test
    void aLoadedWitherHas900HealthAndNoKnockback() {
        class_1528 wither = new class_1528(world);
        // Trace: the first wither load lifts health to 900, and the decrement leaves 800. The
        // player's load leaves it alone, giving 700. The second wither load must not reset it, so
        // it ends at 600.
        for (class_1309 entity : List.of(wither, player, wither)) { ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, world); wither.health -= 100; }
        assertEquals(List.of(600f, 900.0, 1.0, 20f, 0.0), List.of(wither.health, wither.method_5996(class_5134.field_23716).method_6201(), wither.method_5996(class_5134.field_23718).method_6201(),
                player.health, player.method_5996(class_5134.field_23718).method_6201()));
    }

    @Test
    void aPlayerHitClearsAroundTheWitherAndSummonsOnceIn600Ticks() {
        class_1528 wither = witherInStone(world);
        class_2338 center = new class_2338(0, 64, 0);
        // A wither hitting itself is allowed, but it must neither clear blocks nor summon, so the
        // centre stays stone and only the wither is listed.
        assertTrue(hit(wither, wither));
        assertEquals(List.of(STONE, 1), List.of(world.method_8320(center), world.entities.size()));
        assertTrue(hit(wither, player));
        // 98 of the 125 stones remain, so 27 blocks were cleared, the corner -1 65 1 among them.
        assertEquals(98, world.blocks.values().stream().filter(STONE::equals).count());
        assertTrue(world.method_8320(new class_2338(-1, 65, 1)).method_26215());
        // Entities 1 and 2 are the two summons. Each must stand at y 64, between 3 and 5 blocks
        // horizontally from the wither's 0.5 0.5.
        for (class_1297 skeleton : world.entities.subList(1, 3)) {
            double distance = Math.hypot(skeleton.method_23317() - 0.5, skeleton.method_23321() - 0.5);
            assertTrue(skeleton instanceof class_1639 && distance >= 3 && distance <= 5 && skeleton.method_23318() == 64);
        }
        // Putting the centre back shows that a hit still clears blocks even when no summon
        // follows.
        world.method_8652(center, STONE, 3);
        // The first summon came at time 0, so 599 is still inside the 600-tick wait and the count
        // stays 3. At 600, two more arrive, giving 5.
        world.time = 599;
        hit(wither, player);
        assertEquals(List.of(true, 3), List.of(world.method_8320(center).method_26215(), world.entities.size()));
        world.time = 600;
        hit(wither, player);
        assertEquals(5, world.entities.size());
    }

    @Test
    void aWitherOrItsSkullGivesThePlayerWitherAndLevitation() {
        class_1528 wither = new class_1528(world);
        class_1687 otherSkull = new class_1687(world, player);
        for (class_1297 attacker : List.of(wither, new class_1687(world, wither), otherSkull)) {
            // A fresh target on each pass keeps effects from earlier attackers out of the
            // comparison.
            class_1657 target = new class_1657(world, "Alex");
            assertTrue(hit(target, attacker));
            // The wither and its own skull give Wither at amplifier 2 and Levitation at amplifier
            // 6 for 1200 ticks. A skull owned by a player gives nothing.
            assertEquals(attacker == otherSkull ? Map.of() : Map.of(field_5920, new class_1293(field_5920, 1200, 2, false, true),
                    field_5902, new class_1293(field_5902, 1200, 6, false, true)), target.effects);
        }
    }

    @Test
    void aDeadWitherDropsTheChestplateWithEachProtectionTheRegistryHolds() {
        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
        Map<class_6880<class_1887>, Integer> levels = new HashMap<>();
        // Each pass registers one more protection kind, so the drop must carry exactly the kinds
        // registered so far, each at level 4. Map equality ignores the drop's insertion order.
        for (class_5321<class_1887> key : List.of(class_1893.field_9111, class_1893.field_9096, class_1893.field_9107)) {
            registry.register(key, new class_1887());
            levels.put(registry.method_40264(key).get(), 4);
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(witherInStone(world), new class_1282(player));
            // The drop is read as the newest entity, after a new stone-wrapped wither dies on each
            // pass.
            class_1542 drop = (class_1542) world.entities.get(world.entities.size() - 1);
            // The drop sits at 0 64 0, the block corner below the wither's 0.5 64 0.5, not at its
            // exact position.
            assertEquals(List.of(0.0, 64.0, 0.0), List.of(drop.method_23317(), drop.method_23318(), drop.method_23321()));
            assertEquals(class_1802.field_22028, drop.stack.item);
            assertEquals(levels, drop.stack.enchantments);
            assertEquals(Map.of(class_9334.field_49630, new class_9300(true), class_9334.field_49631, class_2561.method_43470("§6大佬的防弹背心")), drop.stack.components);
        }
    }
}
