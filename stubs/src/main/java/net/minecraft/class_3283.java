// Stand-in for Minecraft's ResourcePackManager (class_3283): the built-in vanilla pack plus one pack
// per file of the pack folder, and the list of enabled packs.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class class_3283 {
    private final File folder;
    private final List<class_3288> profiles = new ArrayList<>(List.of(new class_3288("vanilla", "builtin")));
    private final List<class_3288> enabled = new ArrayList<>(profiles);

    public class_3283(File folder) {
        this.folder = folder;
    }

    void scan() {
        File[] files = folder.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            class_3288 profile = new class_3288("file/" + file.getName(), "file");
            if (!profiles.contains(profile)) profiles.add(profile);
        }
    }

    public Collection<class_3288> method_14441() {
        return profiles;
    }

    public Collection<class_3288> method_14444() {
        return enabled;
    }
}
