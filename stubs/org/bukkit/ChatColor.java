// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor{
	RED, GREEN, BOLD;
	@Override
	public String toString(){
		return "§" + "cal".charAt(ordinal());
	}
}
