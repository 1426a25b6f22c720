// Game stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50752_ = new Block("minecraft:bedrock");
    public static final Block f_50069_ = new Block("minecraft:stone");
    public static final Block f_50493_ = new Block("minecraft:dirt");
    public static final Block f_50440_ = new Block("minecraft:grass_block");
}
