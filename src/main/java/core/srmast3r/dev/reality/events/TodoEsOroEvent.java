/*
 * Reality event whose effects come from hooks outside the RealityEvent interface. onPlayerTick
 * turns the block under an affected player into class_2246.field_10205, onMobKilled spawns
 * class_1802.field_8397 item entities plus extra calls at the victim, and a block-break listener
 * adds nine extra drops for ten listed ores. applyEffect and removeEffect only change membership
 * in affectedPlayers, besides the sound and title, so every hook begins by checking that set.
 */
package core.srmast3r.dev.reality.events;

import core.srmast3r.dev.reality.RealityEvent;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class TodoEsOroEvent implements RealityEvent {

    /**
     * The set belongs to one instance, so the tick, kill and block-break hooks must run on the
     * same instance whose applyEffect was called, or they see no players.
     */
    private final Set<UUID> affectedPlayers = new HashSet<>();

    @Override
    public void applyEffect(class_3222 player) {
        affectedPlayers.add(player.method_5667());

        player.method_5783(class_3417.field_14709, 1.0F, 1.0F);

        sendTitle(player);
    }

    @Override
    public void removeEffect(class_3222 player) {
        affectedPlayers.remove(player.method_5667());
    }

    public static class_2561 color(String input) {
        return class_2561.method_43470(input.replace("&", "§"));
    }

    @Override
    public class_2561 getStartMessage() {
        return color("  \n &8| &fRealidad Modificada \n \n &6¡Soy Millonario! &fTodo es &eRiqueza&f para ti.\n ");
    }

    public void sendTitle(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server != null) {
            String name = player.method_5477().getString();

            // The times command comes first so the subtitle and title use those timings, and the
            // subtitle is sent before the title so the two appear together.
            server.method_3734().method_44252(server.method_3739(), "title " + name + " times 10 70 20");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " subtitle {\"text\":\"Caminas entre la riqueza dorada\",\"color\":\"yellow\"}");
            server.method_3734().method_44252(server.method_3739(), "title " + name + " title {\"text\":\"¡TODO ES ORO!\",\"color\":\"gold\",\"bold\":true}");
        }
    }

    @Override
    public int getWeight() {
        return 2;
    }
    public void onPlayerTick(class_3222 player) {
        // Returns before touching the world for any player not in the set.
        if (!affectedPlayers.contains(player.method_5667())) return;

        class_2338 below = player.method_24515().method_10074();
        class_3218 world = player.method_51469();

        // Leaves blocks for which method_26215 is true alone, and skips blocks that are already
        // field_10205 so the same block is not set again on every tick.
        if (!world.method_8320(below).method_26215() && world.method_8320(below).method_26204() != class_2246.field_10205) {
            world.method_8501(below, class_2246.field_10205.method_9564());
        }
    }

    public void onMobKilled(class_3222 killer, class_1309 victim) {
        if (!affectedPlayers.contains(killer.method_5667())) return;

        class_3218 world = killer.method_51469();
        class_243 pos = victim.method_19538();

        boolean esMobDeOro = isGoldenMob(victim);


        // Golden mobs give 12 items and all others give 6; each item is a new entity placed half a
        // block above the victim's position.
        int nuggets = esMobDeOro ? 12 : 6; // Los de oro sueltan el doble
        for (int i = 0; i < nuggets; i++) {
            class_1542 nugget = new class_1542(world, pos.field_1352, pos.field_1351 + 0.5, pos.field_1350, class_1802.field_8397.method_7854());
            // The first and third values fall in [-0.15, 0.15), because Math.random() - 0.5 spans
            // [-0.5, 0.5) and is scaled by 0.3; the second value is always 0.5.
            nugget.method_18800((Math.random() - 0.5) * 0.3, 0.5, (Math.random() - 0.5) * 0.3);
            world.method_8649(nugget);
        }


        // Golden victims get a method_8437 call with 2.0f plus the method_14199 and method_43128
        // calls; every other victim gets only a method_8437 call with 0.0f and a different
        // class_7867 value.
        if (esMobDeOro) {
            world.method_8437(null, pos.field_1352, pos.field_1351, pos.field_1350, 2.0f, class_1937.class_7867.field_40890);
            world.method_14199(class_2398.field_11211, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 20, 0.5, 0.5, 0.5, 0.1);
            world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_14709, class_3419.field_15248, 1.0f, 1.2f);
        } else {
            world.method_8437(null, pos.field_1352, pos.field_1351, pos.field_1350, 0.0f, class_1937.class_7867.field_40888);
        }
    }


    /**
     * Compares the entity type by identity against ten fixed class_1299 constants; any other type
     * counts as an ordinary mob.
     */
    private boolean isGoldenMob(class_1309 entity) {
        class_1299<?> type = entity.method_5864();
        return type == class_1299.field_6050 ||
                type == class_1299.field_22281 ||
                type == class_1299.field_25751 ||
                type == class_1299.field_21973 ||
                type == class_1299.field_23696 ||
                type == class_1299.field_6099 ||
                type == class_1299.field_6107 ||
                type == class_1299.field_6119 ||
                type == class_1299.field_6076 ||
                type == class_1299.field_23214;
    }

    /**
     * Each call adds another Fabric AFTER listener, so calling it twice doubles the extra drops;
     * call it once, on the instance whose affectedPlayers should be read.
     */
    public void registerBlockBreakListener() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // Only class_3222 players go on, because affectedPlayers is keyed by their UUIDs.
            if (player instanceof class_3222 serverPlayer) {
                if (!affectedPlayers.contains(serverPlayer.method_5667())) return;

                class_2248 block = state.method_26204();
                if (isValuableOre(block)) {
                    // Nine rolls per break; for field_10090 or field_10080, whose stacks hold 4
                    // items each, that adds up to 36 extra items.
                    for (int i = 0; i < 9; i++) {
                        class_1799 stack = getExtraOreLoot(block);
                        if (!stack.method_7960()) {
                            // A copy goes to method_9577, and the method_7960 check above skips
                            // the shared empty constant.
                            class_2248.method_9577(world, pos, stack.method_7972());
                        }
                    }
                }
            }
        });
    }

    /**
     * Each of these ten blocks must also have a branch in getExtraOreLoot; a block added here
     * alone would get the empty stack and drop nothing.
     */
    private boolean isValuableOre(class_2248 block) {
        return block == class_2246.field_10212 || block == class_2246.field_10571 ||
                block == class_2246.field_10442 || block == class_2246.field_10013 ||
                block == class_2246.field_10418 || block == class_2246.field_27120 ||
                block == class_2246.field_10080 || block == class_2246.field_10090 ||
                block == class_2246.field_10213 || block == class_2246.field_23077;
    }

    /**
     * field_10571 and field_23077 give the same item; field_10090 and field_10080 give stacks of
     * 4, and every other listed ore gives a single item.
     */
    private class_1799 getExtraOreLoot(class_2248 block) {
        if (block == class_2246.field_10442)
            return new class_1799(class_1802.field_8477);
        if (block == class_2246.field_10013)
            return new class_1799(class_1802.field_8687);
        if (block == class_2246.field_10571 || block == class_2246.field_23077)
            return new class_1799(class_1802.field_33402);
        if (block == class_2246.field_10212)
            return new class_1799(class_1802.field_33400);
        if (block == class_2246.field_10418)
            return new class_1799(class_1802.field_8713);
        if (block == class_2246.field_10090)
            return new class_1799(class_1802.field_8759, 4);
        if (block == class_2246.field_10080)
            return new class_1799(class_1802.field_8725, 4);
        if (block == class_2246.field_27120)
            return new class_1799(class_1802.field_33401);
        if (block == class_2246.field_10213)
            return new class_1799(class_1802.field_8155);
        // Any other block gets the empty stack, which the listener filters out through method_7960
        // before dropping.
        return class_1799.field_8037;
    }
}
