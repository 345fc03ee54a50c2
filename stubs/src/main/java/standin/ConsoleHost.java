// The console host, a stand-in for the game's launcher: starts the client with an integrated server
// (or, with --server, a dedicated server and no client), has the stand-in loader call the mod's
// entrypoints, puts one player, Steve, in the world and ticks the server 20 times a second. Each line
// of standard input is what Steve does; all that he would see or hear is printed.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5134;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

public class ConsoleHost {
    private static final List<String> SHOWN = Collections.synchronizedList(new ArrayList<>());

    public final class_310 client;
    public final MinecraftServer server;
    public final class_3222 steve;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();

    public ConsoleHost(boolean dedicated) throws ReflectiveOperationException {
        client = dedicated ? null : new class_310();
        FabricLoader.getInstance().launch(dedicated ? EnvType.SERVER : EnvType.CLIENT);
        server = new MinecraftServer();
        class_3218 world = server.method_3738().iterator().next();
        steve = new class_3222(world, "Steve");
        world.method_8649(steve);
        server.method_3760().method_14571().add(steve);
        if (client != null) client.field_1724 = steve;
        // Server and client both tick every 50 ms on this one thread, unlike the game, where the
        // integrated server ticks on a thread of its own.
        ticker.scheduleAtFixedRate(this::tick, 50, 50, TimeUnit.MILLISECONDS);
    }

    public static boolean dedicated(String[] args) {
        return Arrays.asList(args).contains("--server");
    }

    public static void show(String line) {
        SHOWN.add(line);
        System.out.println(line);
    }

    /** Every line shown so far, in order. */
    public static List<String> shown() {
        return SHOWN;
    }

    public static String plain(class_2561 text) {
        return text.getString().replaceAll("§.", "");
    }

    private void tick() {
        try {
            server.tick();
            if (client != null) client.tick();
        } catch (Throwable failure) {
            // A failed tick is printed and ticking goes on, unlike the game, which stops with a
            // crash report; letting it escape would also cancel all later runs of the schedule.
            failure.printStackTrace();
        }
    }

    /** Runs a job on the tick thread, between two ticks. */
    public <T> T call(Callable<T> job) throws InterruptedException, ExecutionException {
        return ticker.submit(job).get();
    }

    public void run(String line) throws InterruptedException, ExecutionException {
        call(() -> act(line.trim()));
    }

    private Void act(String line) {
        String[] words = line.split(" +");
        class_3218 world = steve.method_51469();
        double x = steve.method_23317() + 1, y = steve.method_23318(), z = steve.method_23321();
        switch (words[0]) {
            case "kill" -> {
                class_1309 mob = new class_1309(constant(class_1299.class, words[1]), world, x, y, z);
                world.method_8649(mob);
                mob.kill();
                show("Steve killed a " + words[1]);
                // The kill event is fired by hand after the kill is shown, not from the game's
                // death handling, so only kills made by this command reach listeners.
                ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.listeners().forEach(listener -> listener.afterKilledOtherEntity(world, steve, mob));
            }
            case "break" -> {
                class_2338 pos = class_2338.ofFloored(x, y, z);
                class_2248 block = constant(class_2246.class, words[1]);
                world.method_8501(pos, class_2246.field_10124);
                show("Steve broke " + block + " at " + pos);
                // The block entity argument is always null here, whereas the game passes the
                // broken block's block entity when it had one.
                PlayerBlockBreakEvents.AFTER.listeners().forEach(listener -> listener.afterBlockBreak(world, steve, pos, block, null));
            }
            case "drop" -> {
                double away = words.length > 2 ? Double.parseDouble(words[2]) : 1;
                world.method_8649(new class_1542(world, x - 1 + away, y, z, new class_1799(constant(class_1802.class, words[1]))));
                show("Steve dropped " + words[1] + " " + away + " blocks away");
            }
            // HUD listeners run only when a hud line is read, not on every rendered frame as in
            // the game.
            case "hud" -> HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(new class_332(), new class_9779(1)));
            case "status" -> status(world);
            default -> {
                if (line.startsWith("/")) server.method_3734().method_44252(new class_2168(server, steve), line);
                else show("Unknown line: " + line);
            }
        }
        return null;
    }

    private void status(class_3218 world) {
        show("Steve at " + steve.method_19538() + ", standing on " + world.method_8320(steve.method_24515().method_10074()));
        show("effects " + steve.effects() + ", scale " + steve.method_5996(class_5134.field_47760).method_6194());
        if (client != null) {
            show("keys " + Arrays.toString(client.field_1690.field_1839) + ", main arm " + client.field_1690.mainArm.method_41753());
            show("FOV " + client.field_1773.getFov() + ", packs enabled " + client.method_1520().method_14444());
        }
        class_238 near = new class_238(steve.method_23317() - 32, -64, steve.method_23321() - 32, steve.method_23317() + 32, 320, steve.method_23321() + 32);
        for (class_1542 item : world.method_8390(class_1542.class, near, item -> true)) {
            show("item " + item.method_6983() + " at " + item.method_19538());
        }
    }

    private static <T> T constant(Class<?> holder, String name) {
        for (Field field : holder.getFields()) {
            try {
                Object value = field.get(null);
                if (String.valueOf(value).equals(name)) {
                    @SuppressWarnings("unchecked") T found = (T) value;
                    return found;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No " + holder.getSimpleName() + " is named " + name);
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        ConsoleHost host = new ConsoleHost(dedicated(args));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                if (line.trim().startsWith("wait ")) Thread.sleep((long) (Double.parseDouble(line.trim().substring(5)) * 1000));
                else if (!line.isBlank()) host.run(line);
            } catch (ExecutionException | IllegalArgumentException e) {
                show("Error: " + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
            }
        }
        System.exit(0);
    }
}
