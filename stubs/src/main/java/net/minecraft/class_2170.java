// Stand-in for Minecraft's CommandManager (class_2170): runs a command line through the Brigadier
// stand-in, whose tree the mods fill through Fabric's CommandRegistrationCallback, and the vanilla
// "title <player> times|subtitle|title ..." line.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        // Callbacks get null registry access and a null environment here, unlike the game.
        CommandRegistrationCallback.EVENT.listeners().forEach(callback -> callback.register(dispatcher, null, null));
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public void method_44252(class_2168 source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        String[] words = line.split(" ", 4);
        try {
            // The title line is split by hand and only its JSON "text" field is kept; the game
            // parses full text components.
            if (words[0].equals("title") && words.length == 4) {
                class_3222 target = source.method_9211().method_3760().method_14571().stream()
                        .filter(player -> player.method_5477().getString().equals(words[1])).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("No player was found"));
                target.title(words[2], words[2].equals("times") ? words[3]
                        : JsonParser.parseString(words[3]).getAsJsonObject().get("text").getAsString());
            } else {
                dispatcher.execute(line, source);
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            source.method_9213(class_2561.method_43470("§c" + e.getMessage()));
        }
    }
}
