// Stand-in for Bukkit's JavaPlugin with its config, and the server (main).
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
	private String name;
	private Path file;
	private Map<String, Object> values, defaults;
	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		var commands = (Map<String, Map<String, String>>) description.get("commands");
		var plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.file = Path.of("plugins", plugin.name, "config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
		var ops = new HashSet<String>();
		var in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			if(words[0].equals("op")){
				ops.add(words[1]);
				continue;
			}
			int at = words[0].startsWith("/") ? 0 : 5;
			CommandSender sender = at == 0 ? System.out::println : new Player(words[0], ops.contains(words[0]),
					new Location("world", Double.parseDouble(words[1]), Double.parseDouble(words[2]),
							Double.parseDouble(words[3]), Float.parseFloat(words[4])));
			String label = words[at].substring(1);
			if(!commands.containsKey(label)){
				sender.sendMessage("Unknown command");
			}else if(!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length))){
				sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
	public String getName(){
		return name;
	}
	/**
	 * Returns the plugin itself in place of the server or plugin manager.
	 */
	public JavaPlugin getServer(){
		return this;
	}
	public JavaPlugin getPluginManager(){
		return this;
	}
	/**
	 * Ignores the listener, where Bukkit would register its event handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
	}
	public JavaPlugin getConfig(){
		return this;
	}
	public void reloadConfig(){
		try{
			values = new Yaml().load(Files.exists(file) ? Files.readString(file) : "{}");
			defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void saveConfig(){
		try{
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(values));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public JavaPlugin options(){
		return this;
	}
	public void copyDefaults(boolean copy){
		if(copy){
			defaults.forEach(values::putIfAbsent);
		}
	}
	private Object get(String path){
		Object value = values, fallback = defaults;
		for(String key : path.split("\\.")){
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
			fallback = fallback instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value != null ? value : fallback;
	}
	public boolean getBoolean(String path){
		return get(path) instanceof Boolean b && b;
	}
	/**
	 * Casts the value, so a non-string value throws here, where Bukkit returns its text.
	 */
	public String getString(String path){
		return (String) get(path);
	}
	public int getInt(String path){
		return get(path) instanceof Number n ? n.intValue() : 0;
	}
	/**
	 * Stores the whole dotted path as one top-level key, where Bukkit creates nested sections; get
	 * still splits the path on dots.
	 */
	public void set(String path, Object value){
		values.put(path, value);
	}
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
