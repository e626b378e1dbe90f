/*
 * Checks that Executer appends each URL to db3.log as its own line.
 */
package com.dorvovex.db3;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;

public class ExecuterTest {

	@Test
	public void logAppendsEachURLAsOneLine() throws Exception {
		new File("db3.log").delete();
		Executer.main(null);
		new Executer().log("http://market.example/");
		assertEquals(Arrays.asList("www.heise.de", "http://market.example/"), Files.readAllLines(Paths.get("db3.log")));
	}
}
