/*
 * Deals server-side realities to Steve and checks their effects on blocks, drops, status effects
 * and attributes in the shared world. The tests act through host text commands (kill, break, drop,
 * hud). They read results back through host.call, counting item entities in a fixed box with
 * items, and shown lines with TestHost.count. Only the deck test is ordered. It deals by hand,
 * while the others use dealUntil and dealAway, which deal as often as needed.
 */
package core.srmast3r.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.srmast3r.dev.reality.RealityEvent;
import core.srmast3r.dev.reality.events.EventoPitufo;
import core.srmast3r.dev.reality.events.Gravity;
import core.srmast3r.dev.reality.events.RealityEventManager;
import core.srmast3r.dev.reality.events.TodoEsOroEvent;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_5134;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.ConsoleHost;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerRealitiesTest {
    /**
     * Mobs that, per the assertions below, each pay twelve nuggets beyond an ordinary kill's six
     * and set off a power 2.0 explosion.
     */
    private static final String[] GOLDEN = {"zombified_piglin", "piglin", "piglin_brute", "hoglin", "zoglin", "blaze", "ghast", "wither", "wither_skeleton", "strider"};
    /**
     * Each entry is a block, then the stack it pays. For example, breaking redstone_ore must add
     * nine item entities whose stack prints as "4 redstone".
     */
    private static final String[] ORES = {"iron_ore 1 raw_iron", "gold_ore 1 raw_gold", "diamond_ore 1 diamond", "emerald_ore 1 emerald", "coal_ore 1 coal",
            "copper_ore 1 raw_copper", "redstone_ore 4 redstone", "lapis_ore 4 lapis_lazuli", "nether_quartz_ore 1 quartz", "nether_gold_ore 1 raw_gold"};

    @Test
    @Order(1)
    void eachRealityIsDealtOnceBeforeAnyRepeats() throws Exception {
        ConsoleHost host = TestHost.boot(false);
        Set<RealityEvent> dealt = new HashSet<>();
        // Six deals in a row must give six distinct realities that together equal getAllEvents().
        // That holds only if the deck is fresh at this point.
        for (int i = 0; i < 6; i++) {
            dealt.add(host.call(() -> {
                RealityEventManager.executeRandomEvent(host.server, host.steve);
                return RealityEventManager.getActiveEvent(host.steve);
            }));
        }
        assertEquals(Set.copyOf(RealityEventManager.getAllEvents()), dealt);
        assertEquals(6, dealt.size());
    }

    @Test
    void todoEsOroTurnsTheGroundToGoldAndPaysForKillsAndOres() throws Exception {
        ConsoleHost host = TestHost.dealUntil(TodoEsOroEvent.class);
        Thread.sleep(200);
        // Expects gold_block at the block position derived from Steve's, read on the host's thread
        // through host.call.
        assertEquals("gold_block", host.call(() -> host.steve.method_51469().method_8320(host.steve.method_24515().method_10074()).toString()));

        host.run("kill zombie");
        // An ordinary zombie kill must drop six single-nugget entities, with an explosion of power
        // 0.0.
        assertEquals(6, items(host, "1 gold_nugget"));
        assertEquals(1, TestHost.count("[explosion] power 0.0 (none)"));
        for (String mob : GOLDEN) host.run("kill " + mob);
        // Worked total: 6 from the zombie plus 12 × 10 golden mobs = 126 single nuggets. Each
        // golden kill also shows one power 2.0 explosion and one particle burst.
        assertEquals(6 + 12 * GOLDEN.length, items(host, "1 gold_nugget"));
        assertEquals(GOLDEN.length, TestHost.count("[explosion] power 2.0 (mob)"));
        assertEquals(GOLDEN.length, TestHost.count("[particles] 20 happy_villager"));

        for (String ore : ORES) {
            String[] rule = ore.split(" ", 2);
            // Counting just before each break makes the check depend only on that break. Stacks
            // left by earlier kills and ores do not disturb the difference of nine.
            long before = items(host, rule[1]);
            host.run("break " + rule[0]);
            assertEquals(before + 9, items(host, rule[1]), rule[0]);
        }
        // With null, items counts every item entity in the box, so breaking stone must leave this
        // total unchanged.
        long all = items(host, null);
        host.run("break stone");
        assertEquals(all, items(host, null), "stone pays nothing extra");

        TestHost.dealAway();
        host.run("kill piglin");
        host.run("break diamond_ore");
        assertEquals(all, items(host, null), "no gold once another reality is on");
    }

    @Test
    void gravedadLiftsItemsWithinSixteenBlocksAndIsRemovedWhole() throws Exception {
        ConsoleHost host = TestHost.dealUntil(Gravity.class);
        // Effects print as name, amplifier plus one and duration. For example, amplifier 5 prints
        // as jump_boost 6.
        assertEquals("[jump_boost 6 (6000 ticks), slow_falling 3 (6000 ticks)]", host.steve.effects().toString());
        host.run("drop emerald 1");
        host.run("drop emerald 20");
        Thread.sleep(1000);
        // Items are judged by x alone. Below x 2 they must have risen above 66 within a second,
        // and above x 20 they must still be at 64.0. Items in between are not checked.
        host.call(() -> {
            for (class_1542 item : host.steve.method_51469().method_8390(class_1542.class, new class_238(-99, 0, -99, 99, 999, 99), e -> true)) {
                if (item.method_23317() < 2) assertTrue(item.method_23318() > 66, "near item floats up");
                else if (item.method_23317() > 20) assertEquals(64.0, item.method_23318(), "far item stays down");
            }
            return null;
        });
        TestHost.dealAway();
        // Removal must clear both effects, not only one.
        assertTrue(host.steve.effects().isEmpty());
    }

    @Test
    void mictiaPovShrinksSteveAndShowsItsName() throws Exception {
        ConsoleHost host = TestHost.dealUntil(EventoPitufo.class);
        // The attribute must read 0.05 while the reality is on and 1.0 once it is dealt away.
        assertEquals(0.05, host.steve.method_5996(class_5134.field_47760).method_6194());
        host.run("hud");
        assertTrue(TestHost.count("[hud] text \"Mictia POV\"") > 0);
        TestHost.dealAway();
        assertEquals(1.0, host.steve.method_5996(class_5134.field_47760).method_6194());
    }

    /**
     * Counts item entities in the box from (-99, 0, -99) to (99, 999, 99) whose stack prints
     * exactly as stack, or all of them when stack is null. Runs through host.call so the world is
     * read on the host's thread.
     */
    private static long items(ConsoleHost host, String stack) throws Exception {
        return host.call(() -> host.steve.method_51469().method_8390(class_1542.class, new class_238(-99, 0, -99, 99, 999, 99),
                item -> stack == null || item.method_6983().toString().equals(stack)).stream().count());
    }
}
