/*
 * Registers four server-side Fabric event handlers that change how class_1528 entities behave. On
 * load, such an entity gets a health base of 900 and another attribute base of 1.0. When a
 * class_1657 attacker hurts it, the 3x3x3 block volume around it is cleared, and at most once per
 * 600 ticks per entity UUID two class_1639 entities spawn nearby. A class_1657 hit by a
 * class_1528, or by a class_1687 it owns, receives two 1200-tick effects, and each death drops one
 * enchanted, named class_1799. The static lastSummonTime map is the only shared state, used only
 * by the first damage handler.
 */
package com.seltalix.wither_enhanced;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1542;
import net.minecraft.class_1639;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9300;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric calls onInitialize once as the mod's entry point; everything else runs inside the
 * handlers registered there.
 */
public class WitherEnhanced implements ModInitializer {
    public static final String MOD_ID = "wither_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 记录每个凋灵上次召唤骷髅的游戏刻
    private static final Map<UUID, Long> lastSummonTime = new ConcurrentHashMap<>();
    // 30秒冷却（600刻）
    private static final long SUMMON_COOLDOWN = 600L;

    @Override
    public void onInitialize() {
        LOGGER.info("凋灵强化模组已加载！");

        // ⚔ 1. 生命值调整为 900 + 免疫击退
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // ENTITY_LOAD fires for each entity entering a server world, including reloaded ones,
            // so these checks run on every load and not just on spawn.
            if (entity instanceof class_1528 wither) {
                var healthAttr = wither.method_5996(class_5134.field_23716);
                if (healthAttr != null && healthAttr.method_6201() != 900.0) {
                    // Current health is set after the maximum because raising the base alone
                    // leaves current health unchanged. A reloaded wither already has 900 and
                    // keeps its damage.
                    healthAttr.method_6192(900.0);
                    wither.method_6033(900.0f);
                    LOGGER.info("凋灵: 生命值 → 900");
                }
                // Unlike health, this base is set to 1.0 on every load without comparing first, so
                // the log line repeats each time.
                var knockbackAttr = wither.method_5996(class_5134.field_23718);
                if (knockbackAttr != null) {
                    knockbackAttr.method_6192(1.0);
                    LOGGER.info("凋灵: 免疫击退");
                }
            }
        });

        // 🧹 2. 召唤骷髅（每30秒最多两只）+ 清除凋灵周围1格内所有方块 + 音效
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((class_1309 entity, class_1282 source, float amount) -> {
            if (entity instanceof class_1528 wither) {
                // Only damage whose method_5526() is a class_1657 triggers anything here; all
                // other sources pass through untouched.
                if (source.method_5526() instanceof class_1657) {
                    if (wither.method_37908() instanceof class_3218 world) {
                        // The cooldown is keyed by UUID rather than by the object, so an entity
                        // object recreated with the same UUID keeps its entry.
                        UUID witherId = wither.method_5667();
                        long now = world.method_8510();
                        // A null entry means this entity has never summoned, which passes the
                        // cooldown at once. Example: with a last summon at tick 1000, a hit at
                        // 1500 gives 500 < 600 and spawns nothing, while a hit at 1600 gives 600
                        // and spawns.
                        Long lastTime = lastSummonTime.get(witherId);

                        // 清除凋灵周围 3x3x3 区域内的所有方块（变为空气）
                        class_2338 center = wither.method_24515();
                        // The 27 offsets include the center block itself, and this clearing runs
                        // on every qualifying hit, whether or not the cooldown allows a summon.
                        for (int dx = -1; dx <= 1; dx++) {
                            for (int dy = -1; dy <= 1; dy++) {
                                for (int dz = -1; dz <= 1; dz++) {
                                    class_2338 pos = center.method_10069(dx, dy, dz);
                                    class_2680 state = world.method_8320(pos);
                                    // Positions where method_26215() is true are skipped; every
                                    // other one is replaced with flag value 3.
                                    if (!state.method_26215()) {
                                        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                                    }
                                }
                            }
                        }

                        // 检查冷却
                        if (lastTime == null || now - lastTime >= SUMMON_COOLDOWN) {
                            // 召唤两只骷髅
                            for (int i = 0; i < 2; i++) {
                                class_1639 skeleton = new class_1639(class_1299.field_6076, world);
                                // Each spawn gets its own random angle in [0, 2π) and distance in
                                // [3, 5). For example, angle 0 and distance 4 put it 4 blocks
                                // along +x, at the same z and height as the attacked entity.
                                double angle = Math.random() * Math.PI * 2;
                                double distance = 3.0 + Math.random() * 2.0;
                                double x = wither.method_23317() + Math.cos(angle) * distance;
                                double z = wither.method_23321() + Math.sin(angle) * distance;
                                skeleton.method_5814(x, wither.method_23318(), z);
                                world.method_8649(skeleton);
                            }
                            // The timestamp is stored only after both spawns, so the 600-tick
                            // cooldown counts from this tick.
                            lastSummonTime.put(witherId, now);
                            // This sound plays only when a summon happens; the later sound plays
                            // on every qualifying hit.
                            world.method_43128(null, wither.method_23317(), wither.method_23318(), wither.method_23321(),
                                    class_3417.field_14792, class_3419.field_15251, 1.0f, 1.0f);
                            LOGGER.info("凋灵召唤了两只凋灵骷髅！");
                        }

                        // 播放音效
                        world.method_60511(null, center.method_10263(), center.method_10264(), center.method_10260(),
                                class_3417.field_15152, class_3419.field_15245, 1.0f, 1.0f);
                    }
                }
            }
            // Returning true never cancels the damage; this handler only adds side effects.
            return true;
        });

        // 🥀 3. 攻击玩家时给予凋零 III（2级，60秒 1200刻）+ 漂浮 VII（6级，60秒 1200刻）
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1657 player) {
                boolean isWitherDamage = false;
                if (source.method_5526() instanceof class_1528) {
                    isWitherDamage = true;
                } else {
                    // Damage whose method_5526() is a class_1687 counts when that projectile's
                    // method_24921() is a class_1528, so ranged hits get the same effects as
                    // direct ones.
                    if (source.method_5526() instanceof class_1687 skull
                            && skull.method_24921() instanceof class_1528) {
                        isWitherDamage = true;
                    }
                }
                // Both effects are applied on every qualifying hit; this handler has no cooldown
                // or cap of its own.
                if (isWitherDamage) {
                    // 凋零 III：2级，时长60秒（1200刻）
                    player.method_6092(new class_1293(class_1294.field_5920, 1200, 2, false, true));
                    // 漂浮 VII：6级，时长60秒（1200刻）
                    player.method_6092(new class_1293(class_1294.field_5902, 1200, 6, false, true));
                    LOGGER.info("凋灵命中玩家 {}，给予凋零 III + 漂浮 Ⅶ", player.method_5477().getString());
                }
                // Both branches return true, so this second handler also never cancels damage.
                return true;
            }
            return true;
        });

        // 💎 4. 凋灵死后掉落特殊胸甲
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_1528 wither) {
                if (entity.method_37908() instanceof class_3218 world) {
                    class_2338 pos = wither.method_24515();
                    class_1799 chestplate = new class_1799(class_1802.field_22028);
                    // Enchantments are looked up through the world's registry at run time, and
                    // each lookup yields an Optional.
                    class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

                    Optional<class_6880.class_6883<class_1887>> protection = enchantmentRegistry.method_40264(class_1893.field_9111);
                    Optional<class_6880.class_6883<class_1887>> blastProtection = enchantmentRegistry.method_40264(class_1893.field_9107);
                    Optional<class_6880.class_6883<class_1887>> projectileProtection = enchantmentRegistry.method_40264(class_1893.field_9096);

                    // An absent enchantment is skipped without error, so the item can drop with
                    // fewer than three enchantments.
                    protection.ifPresent(p -> chestplate.method_7978(p, 4)); // 保护 IV
                    blastProtection.ifPresent(bp -> chestplate.method_7978(bp, 4)); // 爆炸保护 IV
                    projectileProtection.ifPresent(pp -> chestplate.method_7978(pp, 4)); // 弹射物保护 IV

                    chestplate.method_57379(class_9334.field_49630, new class_9300(true));
                    // The name is a literal text; its leading § sequence is a formatting code and
                    // is not part of the shown name.
                    chestplate.method_57379(class_9334.field_49631, class_2561.method_43470("§6大佬的防弹背心"));
                    // One item entity is created per death event, at the integer coordinates of
                    // the dead entity's block position.
                    class_1542 itemEntity = new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), chestplate);
                    world.method_8649(itemEntity);
                    LOGGER.info("凋灵死亡，掉落特殊胸甲『大佬的防弹背心』！");
                }
            }
        });
        // Logged once registration finishes; the handlers themselves run later, when their events
        // fire.
        LOGGER.info("凋灵强化完成！");
    }
}
