/*
 * Runs the stub server on scripted input lines, with Steve made an op first, and returns
 * everything printed followed by the saved config text; the config file is deleted before and
 * after each run.
 */
package me.WelsaRa.Teleport;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class LocationsTest{
	static final Path CONFIG = Path.of("plugins/Teleport/config.yml");
	static InputStream lines(String lines){
		return new ByteArrayInputStream(("op Steve\n" + lines).getBytes());
	}
	static String run(InputStream in) throws Exception{
		var out = new ByteArrayOutputStream();
		Files.deleteIfExists(CONFIG);
		System.setIn(in);
		System.setOut(new PrintStream(out));
		JavaPlugin.main(null);
		String config = Files.readString(CONFIG);
		Files.delete(CONFIG);
		return out + config;
	}
	@Test
	public void tpMainGoesToTheBlockOfTheOnlyPointSet() throws Exception{
		// The config keeps Steve's first point. Its coordinates -3.7, 64.5 and 10.2 floor to block
		// -4, 64, 10, and the bare /tp then answers with /tp main.
		assertTrue(run(lines("/setlocation\nAlex 0 0 0 0 /setlocation\nSteve -3.7 64.5 10.2 30 /setlocation\nSteve 1 2 3 0 /setlocation\nSteve 9 9 9 9 /tp main\nSteve 0 0 0 0 /tp\n"))
				.endsWith("x=-4.0, y=64.0, z=10.0, pitch=0.0]\nSteve: /tp main\nLocation: {name: Main}\nlocation: true\nteleportx: -4\nteleporty: 64\nteleportz: 10\nteleportp: 30.0\n"));
	}
	@Test
	public void locationreloadTakesAnEdit() throws Exception{
		// Writes the edit to the config as a side effect of being read, then reports end of stream
		// so the sequence moves on to the remaining lines.
		InputStream edit = new InputStream(){
			public int read() throws IOException{
				Files.writeString(CONFIG, "location: false");
				return -1;
			}
		};
		String out = run(new SequenceInputStream(lines("Steve 5 7 5 0 /setlocation\n"), new SequenceInputStream(edit,
				lines("Steve 0 0 0 0 /locationreload\nSteve 2 6 3 0 /setlocation\nSteve 0 0 0 0 /tp main\n"))));
		assertTrue(!out.contains(": /") && out.contains("x=2.0, y=6.0, z=3.0, pitch=0.0]"));
	}
}
