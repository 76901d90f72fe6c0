// Bukkit API stand-in.
package org.bukkit.util;

import java.util.Arrays;

public class Vector {
	double[] xyz;
	
	public Vector(double... xyz) { this.xyz = xyz; }
	/**
	 * Returns a new vector, while Bukkit's multiply changes this one and returns it.
	 */
	public Vector multiply(double m) { return new Vector(Arrays.stream(xyz).map(v -> v * m).toArray()); }
	public String toString() { return Arrays.toString(xyz); }
}
