// Stand-in for Minecraft's InGameHud (class_329): the overlay message, printed as shown.
package net.minecraft;

import standin.ConsoleHost;

public class class_329 {
    public void method_1758(class_2561 message, boolean tinted) {
        ConsoleHost.show("[overlay] " + ConsoleHost.plain(message));
    }
}
