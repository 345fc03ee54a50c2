// Stand-in for Fabric API's FabricDataGenerator: the type that the datagen entrypoint receives.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
