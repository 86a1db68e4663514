/*
 * Keeps a single saved teleport point in the plugin config and lets players set it, jump to it and
 * reload it through three chat commands. A setlocation call must come before tp main works,
 * because both share the config flag location and the keys teleportx, teleporty and teleportz. The
 * name shown in both messages comes from Location.name. Each branch checks for a player sender and
 * a permission before touching the config.
 */
package me.WelsaRa.Teleport;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Locations extends JavaPlugin implements Listener {
	 public final Logger logger = Logger.getLogger("Minecraft");

	
		public void onEnable(){
			logger.info(getName() + " Has Been Enabled");
			getServer().getPluginManager().registerEvents(this, this);
			// Copying defaults and then saving writes the bundled config values, such as
			// Location.name, into the on-disk file the first time the plugin runs.
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	    @Override
		public void onDisable(){
			logger.info(getName() + " Has Been Disabled");
		}
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args){
			// Commands are matched by the typed label, ignoring case.
			if (CommandLabel.equalsIgnoreCase("locationreload")){
				if(!(sender instanceof Player)){
					sender.sendMessage(ChatColor.RED + "That Command Is Only For Players");
					return true;
				}
				Player p = (Player) sender;
				if(!p.hasPermission("location.reload")){
					p.sendMessage(ChatColor.RED + "You Don't Have Permission To Use That Command");
					return true;
				}
				p.sendMessage(ChatColor.GREEN + "Teleportation Has Been Reloaded");
				// Rereading from disk makes hand edits, like clearing the location flag, take
				// effect without a restart.
				reloadConfig();
				return true;
			}
			
if(CommandLabel.equalsIgnoreCase("setlocation")){
	if(!(sender instanceof Player)){
		sender.sendMessage(ChatColor.RED + "That Command Is Only For Players");
		return true;
	}
	Player player = (Player) sender;
	if(!player.hasPermission("location.setlocation")){
		player.sendMessage(ChatColor.RED + "You Don't Have Permission To Use That Command");
		return true;
	}
	// An absent flag reads as false, so the first call stores the point; after that the point can
	// only change through the config file.
	if(getConfig().getBoolean("location")){
		player.sendMessage(ChatColor.RED + "You've Already Created A Location," +
				" If You Wish To Delete The Location You Can " +
				"Delete/Edit It In The Config");
	}else{
	player.sendMessage(ChatColor.GREEN + "You've Seccessfully Seted " + ChatColor.RED + ChatColor.BOLD 
			+ getConfig().getString("Location.name"));
	getConfig().set("location", true);
	// Block coordinates are floored to whole numbers, so x 10.7 is stored as 10 and x -0.5 as -1.
	getConfig().set("teleportx", player.getLocation().getBlockX());
	getConfig().set("teleporty", player.getLocation().getBlockY());
	getConfig().set("teleportz", player.getLocation().getBlockZ());
	getConfig().set("teleportp", player.getLocation().getPitch());
	saveConfig();
	}
	return true;
}
// Only the exact form tp main with one argument enters here; any other tp usage falls through to
// return false.
if(CommandLabel.equalsIgnoreCase("tp") && args.length == 1 && args[0].equalsIgnoreCase("main")){
	if(!(sender instanceof Player)){
		sender.sendMessage(ChatColor.RED + "That Command Is Only For Players");
		return true;
	}
	Player player = (Player) sender;
	if(!player.hasPermission("location.teleport")){
		player.sendMessage(ChatColor.RED + "You Don't Have Permission To Use That Command");
		return true;
	}
	if (sender instanceof Player){
		
		if(args.length == 0){
			player.sendMessage("You Dont Use It Right You Need To Do /tp main");
		}
		else if (args.length == 1){
			if(!getConfig().getBoolean("location")){
				player.sendMessage(ChatColor.RED + "You Didnt Set A Location, If You Want To "
						+ "Create 1 You Need To Do /setlocation");
			}else{
				player.sendMessage(ChatColor.GREEN + "You've Been Teleported To " + ChatColor.RED + ChatColor.BOLD 
						+ getConfig().getString("Location.name"));
				int x = getConfig().getInt("teleportx");
				int y = getConfig().getInt("teleporty");
				int z = getConfig().getInt("teleportz");
				// The point is placed in the player's current world at the block corner, such as x
				// 10.0, with yaw and pitch zero.
				Location loc = new Location(player.getWorld(),x,y,z);
				player.teleport(loc);
			}
				
		}
	}
	return true;
}
			
			// Returning false makes Bukkit send the usage text; only a form no branch handles ends here.
			return false;
		}
		
}
