/*
 * Gives every unit cell one point and one value, both drawn in a fixed order from a Random seeded
 * by the seed mixed with the cell's integer coordinates. getNoise scans the 3x3 block of cells
 * around the input and keeps the value of the point closest to it. Equal inputs and seeds
 * therefore always give equal results.
 */
package fr.teltavel.noise;

import java.util.Random;

/**
 * 2D cellular noise: the value in [-1, 1] that the seed gives to the nearest of one point per cell.
 */
public class CellularNoise2D {
    private final long seed;

    public CellularNoise2D(long seed) {
        this.seed = seed;
    }

    public double getNoise(double x, double z) {
        double nearestDistance = Double.MAX_VALUE;
        double nearestValue = 0;
        for (int cellX = (int) Math.floor(x) - 1; cellX <= Math.floor(x) + 1; cellX++) {
            for (int cellZ = (int) Math.floor(z) - 1; cellZ <= Math.floor(z) + 1; cellZ++) {
                Random cell = new Random(seed ^ cellX * 0x9E3779B97F4A7C15L ^ cellZ * 0xC2B2AE3D27D4EB4FL);
                double dx = cellX + cell.nextDouble() - x;
                double dz = cellZ + cell.nextDouble() - z;
                if (dx * dx + dz * dz < nearestDistance) {
                    nearestDistance = dx * dx + dz * dz;
                    // The value is the third draw, after the point's two coordinates, so a cell
                    // gives the same value whichever input reaches it.
                    nearestValue = cell.nextDouble() * 2 - 1;
                }
            }
        }
        return nearestValue;
    }
}
