/*
 * Checks getWord on a file whose first line is the count 3 followed by three words, and on a
 * missing file.
 */
package com.dorvovex.db3;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;

public class DictionaryTest {

	@Test
	public void getWordReturnsAWordNeverTheCount() throws Exception {
		Files.write(Paths.get("words.txt"), Arrays.asList("3", "alpha", "beta", "gamma"));
		// Thirty calls, so a pick that sometimes lands on the count line would show.
		for (int i = 0; i < 30; i++)
			assertTrue(Arrays.asList("alpha", "beta", "gamma").contains(new Dictionary().getWord("words.txt")));
	}

	@Test
	public void getWordOfAMissingFileIsNull() {
		assertNull(new Dictionary().getWord("missing.txt"));
	}
}
