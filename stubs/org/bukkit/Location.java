// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Unlike Bukkit's Location, there is no yaw here.
 */
public record Location(String world, double x, double y, double z, float pitch){
	public Location(String world, double x, double y, double z){
		this(world, x, y, z, 0);
	}
	public int getBlockX(){
		return (int) Math.floor(x);
	}
	public int getBlockY(){
		return (int) Math.floor(y);
	}
	public int getBlockZ(){
		return (int) Math.floor(z);
	}
	public float getPitch(){
		return pitch;
	}
}
