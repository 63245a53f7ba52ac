// Example: plays the game's part, as Fabric Loader and the game would.
package example;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.*;

public class WitherExample {
    public static final class_2680 STONE = new class_2248("stone").method_9564();

    // Starts the main entrypoint of fabric.mod.json, as Fabric Loader does.
    public static ModInitializer loadMod() throws Exception {
        // Takes only the first main entrypoint, and only as a plain class name. Fabric Loader
        // starts every listed main entrypoint and also accepts object entries.
        String main = new String(WitherExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), "UTF-8").replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ModInitializer mod = (ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance();
        mod.onInitialize();
        return mod;
    }

    // A wither at 0.5 64 0.5 amid 5x5x5 stone.
    public static class_1528 witherInStone(class_3218 world) {
        for (int i = 0; i < 125; i++) world.method_8652(new class_2338(i % 5 - 2, 62 + i / 5 % 5, i / 25 - 2), STONE, 3);
        class_1528 wither = new class_1528(world);
        wither.method_5814(0.5, 64, 0.5);
        world.method_8649(wither);
        return wither;
    }

    public static boolean hit(class_1309 entity, class_1297 attacker) {
        return ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, new class_1282(attacker), 5);
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        class_3218 world = new class_3218();
        class_1528 wither = witherInStone(world);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(wither, world);
        System.out.println("wither loads: health " + wither.health + ", knockback resistance " + wither.method_5996(class_5134.field_23718).method_6201());
        class_1657 player = new class_1657(world, "Steve");
        for (long time : new long[] {0, 100, 700}) {
            world.time = time;
            System.out.println("tick " + time + ", player hits wither, damage allowed " + hit(wither, player)
                    + ", stone blocks " + world.blocks.values().stream().filter(STONE::equals).count() + ", entities:");
            world.entities.forEach(WitherExample::print);
        }
        System.out.println("wither skull hits player, damage allowed " + hit(player, new class_1687(world, wither)) + ", effects " + player.effects.values());
        class_2378<class_1887> enchantments = world.method_30349().method_30530(class_7924.field_41265);
        for (class_5321<class_1887> key : List.of(class_1893.field_9111, class_1893.field_9107, class_1893.field_9096)) enchantments.register(key, new class_1887());
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(wither, new class_1282(player));
        class_1542 drop = (class_1542) world.entities.get(world.entities.size() - 1);
        System.out.println("wither dies, drops " + drop.stack.item + " with " + drop.stack.enchantments + ", " + drop.stack.components);
        print(drop);
    }

    private static void print(class_1297 entity) {
        System.out.printf("  %s at %.1f %.1f %.1f%n", entity.getClass().getSimpleName(), entity.method_23317(), entity.method_23318(), entity.method_23321());
    }
}
