/*
 * Starts the local web server from stubs/Web.java in its own JVM on the port named by the
 * http.proxyPort system property, then tests DB3's two walks and FetchSearchResults against it.
 * The logged helper clears db3.log, runs one walk and insists it wrote exactly one line. Each walk
 * test then checks that line against what the server offers. Files the code reads or writes are in
 * the current directory, while source data is read from basedir.
 */
package com.dorvovex.db3;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/* Runs both walks through the web stand-in in stubs/, started as the README does */
public class DB3Test {

	static final Path BASEDIR = Paths.get(System.getProperty("basedir"));
	static Process web;

	@BeforeClass
	public static void startWeb() throws Exception {
		// The working directory is set to basedir because Web.java finds stubs/web by a relative
		// path.
		web = new ProcessBuilder("java", "stubs/Web.java", System.getProperty("http.proxyPort")).directory(BASEDIR.toFile()).start();
		// the stand-in prints its one line once it listens
		assertNotNull(new BufferedReader(new InputStreamReader(web.getInputStream())).readLine());
	}

	@AfterClass
	public static void stopWeb() {
		web.destroy();
	}

	/**
	 * Deleting the log first means only this walk's output is read; no line or several lines fail
	 * the size check.
	 */
	static String logged(Runnable walk) throws Exception {
		new File("db3.log").delete();
		walk.run();
		List<String> lines = Files.readAllLines(Paths.get("db3.log"));
		assertEquals(1, lines.size());
		return lines.get(0);
	}

	@Test
	public void browseLogsAResultOfASearchForADictionaryWord() throws Exception {
		// The dictionary is copied into the working directory, and the loop skips its first line,
		// so only the lines after it are searched.
		List<String> words = Files.readAllLines(Files.copy(BASEDIR.resolve("dico.txt"), Paths.get("dico.txt"), StandardCopyOption.REPLACE_EXISTING));
		List<String> results = new ArrayList<>();
		FetchSearchResults fsr = new FetchSearchResults();
		for (String word : words.subList(1, words.size()))
			results.addAll(Arrays.asList(fsr.parseWebsite(fsr.getContent(word))));
		// Passes only if the logged URL is among the results of some dictionary word.
		assertTrue(results.contains(logged(new DB3()::browse)));
	}

	@Test
	public void searchFindsAWordWithUmlauts() {
		assertTrue(new FetchSearchResults().getContent("Würstchen").contains("www.wurstbude.example/menu.html"));
	}

	@Test
	public void browseInternalFetchesTheIndexAndLogsOneOfItsPages() throws Exception {
		// a stale copy of an earlier walk must give way to the server's index
		Files.write(Paths.get("db3.serverindex"), Arrays.asList("1", "gone.html"));
		List<String> index = Files.readAllLines(BASEDIR.resolve("stubs/web/db3-server.example/db3.serverindex"));
		String url = logged(new DB3()::browse_internal);
		assertTrue(url.startsWith("http://db3-server.example/"));
		assertTrue(index.subList(1, index.size()).contains(url.substring(26)));
	}
}
