/*
 * Makes every pack profile that isBuiltInPack rejects active and reports the outcome in the log
 * and through field_1705. The work runs after the future from method_1521 completes. It lists all
 * profiles from method_14441 and compares them with the active collection from method_14444. If
 * any are missing, it drops built-in entries from that collection, adds the list and calls
 * method_1521 again. downloadAndAddPack saves a zip from a URL into the resourcepacks folder under
 * field_1697.
 */
package core.srmast3r.dev.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3283;
import net.minecraft.class_3288;

public class ToyPackEnabler {
    public static void enableAllPacks() {
        class_310 client = class_310.method_1551();
        class_3283 manager = client.method_1520();

        // thenRun defers the whole check until the future returned by method_1521 completes.
        client.method_1521().thenRun(() -> {
            List<class_3288> packsToEnable = new ArrayList<>();

            // Obtener todos los packs menos los built-in (vanilla/builtin)
            for (class_3288 profile : manager.method_14441()) {
                if (!isBuiltInPack(profile)) {
                    packsToEnable.add(profile);
                }
            }

            // Si hay diferencia entre activos y todos los packs
            if (!manager.method_14444().containsAll(packsToEnable)) {
                // Built-in entries are removed before addAll, so afterwards the active collection
                // holds only profiles whose source does not mention builtin or vanilla.
                manager.method_14444().removeIf(profile -> isBuiltInPack(profile));
                manager.method_14444().addAll(packsToEnable);
                // Called again after the active collection has changed; its returned future is not
                // waited on.
                client.method_1521();
                System.out.println("[ToyPackEnabler] ✅ Todos los texture packs activados: " + packsToEnable.size() + " packs");
                client.field_1705.method_1758(
                        class_2561.method_43470("§aTodos los texture packs activados (" + packsToEnable.size() + ")"),
                        false
                );
            } else {
                System.out.println("[ToyPackEnabler] Todos los packs ya estaban activados");
                client.field_1705.method_1758(
                        class_2561.method_43470("§eTodos los texture packs ya estaban activados"),
                        false
                );
            }
        });
    }

    /**
     * Detecta si un pack es built-in (vanilla)
     */
    private static boolean isBuiltInPack(class_3288 profile) {
        // The check is case-insensitive, e.g. a source whose text contains "Vanilla" matches after
        // lowercasing.
        String sourceName = profile.method_29483().toString().toLowerCase();
        return sourceName.contains("builtin") || sourceName.contains("vanilla");
    }

    /**
     * Descarga un texture pack desde una URL y lo guarda en resourcepacks
     */
    private static void downloadAndAddPack(String downloadUrl, String zipName) throws IOException {
        Path resourcePacksDir = class_310.method_1551().field_1697.toPath().resolve("resourcepacks");
        // createDirectories also creates any missing parent folders.
        if (!Files.exists(resourcePacksDir)) Files.createDirectories(resourcePacksDir);

        Path zipPath = resourcePacksDir.resolve(zipName);

        try (InputStream in = new URL(downloadUrl).openStream()) {
            // REPLACE_EXISTING overwrites a zip with the same name; without it Files.copy would
            // throw FileAlreadyExistsException.
            Files.copy(in, zipPath, StandardCopyOption.REPLACE_EXISTING);
        }

        System.out.println("[ToyPackEnabler] ✅ Pack descargado y guardado como: " + zipPath.toAbsolutePath());
    }
}
