// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.LevelHeightAccessor;

public class WorldGenRegion implements LevelHeightAccessor {
}
