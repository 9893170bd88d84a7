// Stand-in for the Fabric loader's entrypoint type: the launcher calls onInitialize() at start.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
