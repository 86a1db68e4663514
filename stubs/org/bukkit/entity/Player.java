// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(String name, boolean op, Location getLocation) implements CommandSender{
	public boolean hasPermission(String permission){
		return op;
	}
	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}
	public String getWorld(){
		return getLocation.world();
	}
	/**
	 * Only prints the target; Bukkit moves the player.
	 */
	public void teleport(Location to){
		sendMessage("" + to);
	}
}
