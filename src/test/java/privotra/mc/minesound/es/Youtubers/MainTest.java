/*
 * Runs the stub server in this JVM for each test: run feeds console lines through System.in,
 * captures System.out, and each test checks that text for fragments that must or must not appear.
 * Script lines are a join with a name and permissions, a world change, a name with a slash
 * command, or a name with chat text. Each test gets a fresh temporary plugins folder, so
 * config.yml never carries over between tests.
 */
package privotra.mc.minesound.es.Youtubers;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	/**
	 * FW matches what the Firework stub prints after "Cohete " for a rocket spawned at ana, since
	 * the stub uses the player name as the location.
	 */
	static final String P = "§8[§cYT§8] ", FW = "junto a ana: [RED WHITE BURST flicker false trail true fade RED fade WHITE] potencia 3";
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	//Arranca el servidor con estas lineas y devuelve lo que escribe.
	String run(String... lines) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// main reads lines until input ends, so run returns once every line has been handled.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(b, true, "UTF-8"));
		Bukkit.main(new String[] {plugins.getRoot().getPath()});
		return b.toString("UTF-8");
	}
	
	void has(String out, String... texts) {
		for(String text : texts) assertTrue(text, out.contains(text));
	}
	
	@Test
	public void enableAndDisable() throws Exception {
		has(run(), "[console] " + P + "§ePlugin de §aYoutubers §ecreado por §bautorejemplo §2activado", "§4desactivado");
	}
	
	@Test
	public void editedConfig() throws Exception {
		run();
		Path config = Path.of(plugins.getRoot() + "/Youtubers/config.yml");
		// Swapping the prefix and turning every true into false should give the TY prefix, raw &
		// codes and no rocket; this needs the first run to have written config.yml.
		Files.writeString(config, Files.readString(config).replace("&cYT", "&6TY").replace("true", "false"));
		String out = run("join ana youtubers.use.youtube youtubers.chatcolor youtubers.fireworkonjoin", "ana /youtube", "ana &ahola", "world ana");
		has(out, "[ana] §8[§6TY§8] §eRequisitos", "<ana> &ahola");
		assertFalse(out.contains("junto"));
	}
	
	@Test
	public void youtubeConfirmytAdvantages() throws Exception {
		has(run("join ana youtubers.use.youtube", "join eva youtubers.use.confirmyt youtubers.use.advantages", "ana /youtube", "ana /confirmyt", "eva /confirmyt", "eva /advantages"),
				"[ana] " + P + "§eRequisitos", "[ana] " + P + "§cNo tienes", "[eva] " + P + "§ePara", "§eVentajas");
	}
	
	@Test
	public void ytfw() throws Exception {
		String out = run("join ana youtubers.use.firework", "join bob", "ana /ytfw", "bob /ytfw");
		// One string pins the order: ana's confirmation, then her rocket, then bob's denial.
		has(out, "[ana] " + P + "§aCohete lanzado.\nCohete " + FW + "\n[bob] " + P + "§cNo");
		// "a bob" would only appear as "junto a bob" if a rocket were spawned at bob.
		assertFalse(out.contains("a bob"));
	}
	
	@Test
	public void chatyt() throws Exception {
		String out = run("join ana youtubers.chat", "join eva youtubers.chat", "join bob", "ana /chatyt hola a", "ana /chatyt", "bob /chatyt hola");
		has(out, "[eva] §c[YT] §bana§7: §fhola a", "[ana] §cUsage: /chatyt (message)", "[bob] " + P + "§cNo");
		assertFalse(out.contains("[bob] §c[YT]"));
	}
	
	@Test
	public void consoleCommands() throws Exception {
		// Five commands give five "No se" replies, so the split yields 6 parts, since text follows
		// the last match.
		assertEquals(6, run("console /youtube", "console /confirmyt", "console /advantages", "console /ytfw", "console /chatyt hola").split("console\\] §8\\[§cYT§8\\] §cNo se").length);
	}
	
	@Test
	public void join() throws Exception {
		String out = run("join ana youtubers.fireworkonjoin youtubers.messageonjoin", "join bob");
		// bob has no permission, so he keeps the stub's default join message.
		has(out, FW, "§eEl Youtuber §bana §eha entrado.", "§ebob joined");
		assertFalse(out.contains("a bob"));
	}
	
	@Test
	public void chatColor() throws Exception {
		has(run("join ana youtubers.chatcolor", "join bob", "ana &ahola", "bob &ahola"), "<ana> §ahola", "<bob> &ahola");
	}
	
	@Test
	public void changeWorld() throws Exception {
		has(run("join ana", "world ana"), FW);
	}
}
